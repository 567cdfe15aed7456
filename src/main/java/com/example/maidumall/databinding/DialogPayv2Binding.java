/*
 * Binds the dialog_payv2 layout to typed fields so that dialog code can reach its 23 child views
 * without its own id lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up each required child by id in a fixed order. It calls the private constructor only when every
 * lookup succeeds, so every public field of a returned object is non-null. If any child is absent,
 * no instance is built and a NullPointerException names the first id that failed.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;
import com.hjq.shape.view.ShapeTextView;

public final class DialogPayv2Binding implements ViewBinding {
  /**
   * Holds the view given to bind, narrowed to LinearLayout by the cast in bind, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLockMoney;

  /**
   * The view under ll_lock_money_n is held as a TextView, not a layout, so callers get only
   * TextView methods on it.
   */
  @NonNull
  public final TextView llLockMoneyN;

  @NonNull
  public final LinearLayout llLockMoneyY;

  @NonNull
  public final LinearLayout llRedbag;

  @NonNull
  public final TextView lockMoney;

  @NonNull
  public final TextView lqzfTv;

  @NonNull
  public final ImageView popPayCloseIv;

  @NonNull
  public final LinearLayout popPayGwjPayLl;

  /**
   * The view under pop_pay_pay_ll is held as a ShapeTextView from the com.hjq.shape library, so it
   * is a text view rather than a container.
   */
  @NonNull
  public final ShapeTextView popPayPayLl;

  @NonNull
  public final TextView popPayPriceTv0;

  @NonNull
  public final TextView popPayPriceTv1;

  @NonNull
  public final TextView popPayPriceTv2;

  @NonNull
  public final ImageView popPayWxPayIv;

  @NonNull
  public final LinearLayout popPayWxPayLl;

  @NonNull
  public final ImageView popPayZfbPayIv;

  @NonNull
  public final LinearLayout popPayZfbPayLl;

  @NonNull
  public final TextView tvIsGwj;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRedbag;

  @NonNull
  public final ShapeTextView tvSubcredit;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUseLockMoney;

  @NonNull
  public final TextView tvYuanjian;

  /**
   * Private, so bind is the only way to create an instance; it only stores the references bind has
   * already checked for null.
   */
  private DialogPayv2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivLockMoney,
      @NonNull TextView llLockMoneyN, @NonNull LinearLayout llLockMoneyY,
      @NonNull LinearLayout llRedbag, @NonNull TextView lockMoney, @NonNull TextView lqzfTv,
      @NonNull ImageView popPayCloseIv, @NonNull LinearLayout popPayGwjPayLl,
      @NonNull ShapeTextView popPayPayLl, @NonNull TextView popPayPriceTv0,
      @NonNull TextView popPayPriceTv1, @NonNull TextView popPayPriceTv2,
      @NonNull ImageView popPayWxPayIv, @NonNull LinearLayout popPayWxPayLl,
      @NonNull ImageView popPayZfbPayIv, @NonNull LinearLayout popPayZfbPayLl,
      @NonNull TextView tvIsGwj, @NonNull TextView tvPrice, @NonNull TextView tvRedbag,
      @NonNull ShapeTextView tvSubcredit, @NonNull TextView tvTotal,
      @NonNull TextView tvUseLockMoney, @NonNull TextView tvYuanjian) {
    this.rootView = rootView;
    this.ivLockMoney = ivLockMoney;
    this.llLockMoneyN = llLockMoneyN;
    this.llLockMoneyY = llLockMoneyY;
    this.llRedbag = llRedbag;
    this.lockMoney = lockMoney;
    this.lqzfTv = lqzfTv;
    this.popPayCloseIv = popPayCloseIv;
    this.popPayGwjPayLl = popPayGwjPayLl;
    this.popPayPayLl = popPayPayLl;
    this.popPayPriceTv0 = popPayPriceTv0;
    this.popPayPriceTv1 = popPayPriceTv1;
    this.popPayPriceTv2 = popPayPriceTv2;
    this.popPayWxPayIv = popPayWxPayIv;
    this.popPayWxPayLl = popPayWxPayLl;
    this.popPayZfbPayIv = popPayZfbPayIv;
    this.popPayZfbPayLl = popPayZfbPayLl;
    this.tvIsGwj = tvIsGwj;
    this.tvPrice = tvPrice;
    this.tvRedbag = tvRedbag;
    this.tvSubcredit = tvSubcredit;
    this.tvTotal = tvTotal;
    this.tvUseLockMoney = tvUseLockMoney;
    this.tvYuanjian = tvYuanjian;
  }

  /**
   * Returns the view that bind received, typed as LinearLayout; this is the view to hand to a
   * dialog or parent container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater ignores the root element's layout_ attributes, because there
   * is no container to build layout params from.
   */
  @NonNull
  public static DialogPayv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params built by that container, while false stops
    // the inflater from attaching it; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.dialog_payv2, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayv2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Any break leaves this labeled block with id still holding the failed lookup's id, skipping
    // the return and falling through to the throw after the block.
    missingId: {
      id = R.id.iv_lock_money;
      // findChildViewById searches the descendants of rootView and returns null rather than
      // throwing when no view has the id, which is what the null checks rely on.
      ImageView ivLockMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivLockMoney == null) {
        break missingId;
      }

      id = R.id.ll_lock_money_n;
      TextView llLockMoneyN = ViewBindings.findChildViewById(rootView, id);
      if (llLockMoneyN == null) {
        break missingId;
      }

      id = R.id.ll_lock_money_y;
      LinearLayout llLockMoneyY = ViewBindings.findChildViewById(rootView, id);
      if (llLockMoneyY == null) {
        break missingId;
      }

      id = R.id.ll_redbag;
      LinearLayout llRedbag = ViewBindings.findChildViewById(rootView, id);
      if (llRedbag == null) {
        break missingId;
      }

      id = R.id.lock_money;
      TextView lockMoney = ViewBindings.findChildViewById(rootView, id);
      if (lockMoney == null) {
        break missingId;
      }

      id = R.id.lqzf_tv;
      TextView lqzfTv = ViewBindings.findChildViewById(rootView, id);
      if (lqzfTv == null) {
        break missingId;
      }

      id = R.id.pop_pay_close_iv;
      ImageView popPayCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (popPayCloseIv == null) {
        break missingId;
      }

      id = R.id.pop_pay_gwj_pay_ll;
      LinearLayout popPayGwjPayLl = ViewBindings.findChildViewById(rootView, id);
      if (popPayGwjPayLl == null) {
        break missingId;
      }

      id = R.id.pop_pay_pay_ll;
      ShapeTextView popPayPayLl = ViewBindings.findChildViewById(rootView, id);
      if (popPayPayLl == null) {
        break missingId;
      }

      id = R.id.pop_pay_price_tv0;
      TextView popPayPriceTv0 = ViewBindings.findChildViewById(rootView, id);
      if (popPayPriceTv0 == null) {
        break missingId;
      }

      id = R.id.pop_pay_price_tv1;
      TextView popPayPriceTv1 = ViewBindings.findChildViewById(rootView, id);
      if (popPayPriceTv1 == null) {
        break missingId;
      }

      id = R.id.pop_pay_price_tv2;
      TextView popPayPriceTv2 = ViewBindings.findChildViewById(rootView, id);
      if (popPayPriceTv2 == null) {
        break missingId;
      }

      id = R.id.pop_pay_wx_pay_iv;
      ImageView popPayWxPayIv = ViewBindings.findChildViewById(rootView, id);
      if (popPayWxPayIv == null) {
        break missingId;
      }

      id = R.id.pop_pay_wx_pay_ll;
      LinearLayout popPayWxPayLl = ViewBindings.findChildViewById(rootView, id);
      if (popPayWxPayLl == null) {
        break missingId;
      }

      id = R.id.pop_pay_zfb_pay_iv;
      ImageView popPayZfbPayIv = ViewBindings.findChildViewById(rootView, id);
      if (popPayZfbPayIv == null) {
        break missingId;
      }

      id = R.id.pop_pay_zfb_pay_ll;
      LinearLayout popPayZfbPayLl = ViewBindings.findChildViewById(rootView, id);
      if (popPayZfbPayLl == null) {
        break missingId;
      }

      id = R.id.tv_is_gwj;
      TextView tvIsGwj = ViewBindings.findChildViewById(rootView, id);
      if (tvIsGwj == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_redbag;
      TextView tvRedbag = ViewBindings.findChildViewById(rootView, id);
      if (tvRedbag == null) {
        break missingId;
      }

      id = R.id.tv_subcredit;
      ShapeTextView tvSubcredit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubcredit == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_use_lock_money;
      TextView tvUseLockMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUseLockMoney == null) {
        break missingId;
      }

      id = R.id.tv_yuanjian;
      TextView tvYuanjian = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanjian == null) {
        break missingId;
      }

      // Reached only after all 23 lookups return non-null; the cast throws ClassCastException if
      // the root passed in is not a LinearLayout.
      return new DialogPayv2Binding((LinearLayout) rootView, ivLockMoney, llLockMoneyN,
          llLockMoneyY, llRedbag, lockMoney, lqzfTv, popPayCloseIv, popPayGwjPayLl, popPayPayLl,
          popPayPriceTv0, popPayPriceTv1, popPayPriceTv2, popPayWxPayIv, popPayWxPayLl,
          popPayZfbPayIv, popPayZfbPayLl, tvIsGwj, tvPrice, tvRedbag, tvSubcredit, tvTotal,
          tvUseLockMoney, tvYuanjian);
    }
    // Example: if lock_money is absent, the first four lookups pass and the fifth breaks with id
    // set to R.id.lock_money, so getResourceName gives a name of the form package:id/lock_money
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails here, at bind time, instead of at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
