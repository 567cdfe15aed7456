/*
 * Binds the dialog_refund layout to typed fields so that dialog code can reach its 30 child views
 * directly. Both inflate overloads finish in bind, and bind can also be called on a view inflated
 * elsewhere. bind looks up each required child by id in the fixed order of the field list and
 * builds an instance only after every lookup returns a view, so all public fields of a returned
 * object are non-null. The first lookup that returns null stops the search, and a
 * NullPointerException carrying that id's resource name is thrown instead.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogRefundBinding implements ViewBinding {
  /**
   * The view given to bind, narrowed to LinearLayout by the cast in bind, so the dialog_refund
   * layout must have a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a RoundedImageView from the com.makeramen.roundedimageview library, so callers get
   * that class's methods as well as those of ImageView.
   */
  @NonNull
  public final RoundedImageView ivImage;

  /**
   * The view under ll_has_money is a RelativeLayout even though the id starts with ll_, while
   * ll_has_money2 below is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout llHasMoney;

  @NonNull
  public final LinearLayout llHasMoney2;

  @NonNull
  public final LinearLayout llIsrefund;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llNoIsrefund;

  @NonNull
  public final LinearLayout llNoMoney;

  @NonNull
  public final LinearLayout llSubCredit;

  @NonNull
  public final TextView orderDetailsData2;

  /**
   * The id pop_pay_close_iv is also used by the dialog_payv2 layout; the lookup in bind searches
   * only below this rootView, so a view with the same id in another layout is never picked up
   * here.
   */
  @NonNull
  public final ImageView popPayCloseIv;

  @NonNull
  public final RelativeLayout rlRefundSure;

  @NonNull
  public final TextView subcredit;

  @NonNull
  public final TextView subcredit10;

  @NonNull
  public final TextView subcreditQiangdao;

  @NonNull
  public final TextView tvAttr;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final ShapeTextView tvRefundClean;

  /**
   * The five tv_subCredit fields map one to one, by number, to the ids tv_subCredit1 through
   * tv_subCredit5.
   */
  @NonNull
  public final TextView tvSubCredit1;

  @NonNull
  public final TextView tvSubCredit2;

  @NonNull
  public final TextView tvSubCredit3;

  @NonNull
  public final TextView tvSubCredit4;

  @NonNull
  public final TextView tvSubCredit5;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView youDa;

  @NonNull
  public final ImageView youXiao;

  @NonNull
  public final ImageView zouDa;

  @NonNull
  public final ImageView zouXiao;

  /**
   * Private, so instances come only from bind; the constructor stores the 31 references it is
   * given and checks none of them itself.
   */
  private DialogRefundBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivImage,
      @NonNull RelativeLayout llHasMoney, @NonNull LinearLayout llHasMoney2,
      @NonNull LinearLayout llIsrefund, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llNoIsrefund, @NonNull LinearLayout llNoMoney,
      @NonNull LinearLayout llSubCredit, @NonNull TextView orderDetailsData2,
      @NonNull ImageView popPayCloseIv, @NonNull RelativeLayout rlRefundSure,
      @NonNull TextView subcredit, @NonNull TextView subcredit10,
      @NonNull TextView subcreditQiangdao, @NonNull TextView tvAttr, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvRefund,
      @NonNull ShapeTextView tvRefundClean, @NonNull TextView tvSubCredit1,
      @NonNull TextView tvSubCredit2, @NonNull TextView tvSubCredit3, @NonNull TextView tvSubCredit4,
      @NonNull TextView tvSubCredit5, @NonNull TextView tvTitle, @NonNull ImageView youDa,
      @NonNull ImageView youXiao, @NonNull ImageView zouDa, @NonNull ImageView zouXiao) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llHasMoney = llHasMoney;
    this.llHasMoney2 = llHasMoney2;
    this.llIsrefund = llIsrefund;
    this.llMoney = llMoney;
    this.llNoIsrefund = llNoIsrefund;
    this.llNoMoney = llNoMoney;
    this.llSubCredit = llSubCredit;
    this.orderDetailsData2 = orderDetailsData2;
    this.popPayCloseIv = popPayCloseIv;
    this.rlRefundSure = rlRefundSure;
    this.subcredit = subcredit;
    this.subcredit10 = subcredit10;
    this.subcreditQiangdao = subcreditQiangdao;
    this.tvAttr = tvAttr;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRefund = tvRefund;
    this.tvRefundClean = tvRefundClean;
    this.tvSubCredit1 = tvSubCredit1;
    this.tvSubCredit2 = tvSubCredit2;
    this.tvSubCredit3 = tvSubCredit3;
    this.tvSubCredit4 = tvSubCredit4;
    this.tvSubCredit5 = tvSubCredit5;
    this.tvTitle = tvTitle;
    this.youDa = youDa;
    this.youXiao = youXiao;
    this.zouDa = zouDa;
    this.zouXiao = zouXiao;
  }

  /**
   * Returns the root that bind received, typed as LinearLayout; this is the view to pass to a
   * dialog or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root element's layout_ attributes are dropped, since no container
   * exists to build layout params from; attaching is also skipped.
   */
  @NonNull
  public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container, while
    // false keeps it detached so that attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.dialog_refund, parent, false);
    // If attachToParent is true, parent has to be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the same root view is bound, so getRoot on the result
    // returns the view that was added.
    return bind(root);
  }

  @NonNull
  public static DialogRefundBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break from any step jumps to the end of this labeled block with id set to the failed
    // lookup's id, skipping the return so that the throw below runs.
    missingId: {
      id = R.id.iv_image;
      // findChildViewById searches the descendants of rootView and returns null, not an exception,
      // when no view has the id; the null checks depend on that.
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_has_money;
      RelativeLayout llHasMoney = ViewBindings.findChildViewById(rootView, id);
      if (llHasMoney == null) {
        break missingId;
      }

      id = R.id.ll_has_money2;
      LinearLayout llHasMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (llHasMoney2 == null) {
        break missingId;
      }

      id = R.id.ll_isrefund;
      LinearLayout llIsrefund = ViewBindings.findChildViewById(rootView, id);
      if (llIsrefund == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_no_isrefund;
      LinearLayout llNoIsrefund = ViewBindings.findChildViewById(rootView, id);
      if (llNoIsrefund == null) {
        break missingId;
      }

      id = R.id.ll_no_money;
      LinearLayout llNoMoney = ViewBindings.findChildViewById(rootView, id);
      if (llNoMoney == null) {
        break missingId;
      }

      // Resource ids are case sensitive, so this lookup needs the id written as ll_subCredit in
      // the layout; ll_subcredit would not match.
      id = R.id.ll_subCredit;
      LinearLayout llSubCredit = ViewBindings.findChildViewById(rootView, id);
      if (llSubCredit == null) {
        break missingId;
      }

      id = R.id.order_details_data2;
      TextView orderDetailsData2 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsData2 == null) {
        break missingId;
      }

      id = R.id.pop_pay_close_iv;
      ImageView popPayCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (popPayCloseIv == null) {
        break missingId;
      }

      id = R.id.rl_refund_sure;
      RelativeLayout rlRefundSure = ViewBindings.findChildViewById(rootView, id);
      if (rlRefundSure == null) {
        break missingId;
      }

      id = R.id.subcredit;
      TextView subcredit = ViewBindings.findChildViewById(rootView, id);
      if (subcredit == null) {
        break missingId;
      }

      id = R.id.subcredit10;
      TextView subcredit10 = ViewBindings.findChildViewById(rootView, id);
      if (subcredit10 == null) {
        break missingId;
      }

      id = R.id.subcredit_qiangdao;
      TextView subcreditQiangdao = ViewBindings.findChildViewById(rootView, id);
      if (subcreditQiangdao == null) {
        break missingId;
      }

      id = R.id.tv_attr;
      TextView tvAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_refund_clean;
      ShapeTextView tvRefundClean = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundClean == null) {
        break missingId;
      }

      id = R.id.tv_subCredit1;
      TextView tvSubCredit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCredit1 == null) {
        break missingId;
      }

      id = R.id.tv_subCredit2;
      TextView tvSubCredit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCredit2 == null) {
        break missingId;
      }

      id = R.id.tv_subCredit3;
      TextView tvSubCredit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCredit3 == null) {
        break missingId;
      }

      id = R.id.tv_subCredit4;
      TextView tvSubCredit4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCredit4 == null) {
        break missingId;
      }

      id = R.id.tv_subCredit5;
      TextView tvSubCredit5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCredit5 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.you_da;
      ImageView youDa = ViewBindings.findChildViewById(rootView, id);
      if (youDa == null) {
        break missingId;
      }

      id = R.id.you_xiao;
      ImageView youXiao = ViewBindings.findChildViewById(rootView, id);
      if (youXiao == null) {
        break missingId;
      }

      id = R.id.zou_da;
      ImageView zouDa = ViewBindings.findChildViewById(rootView, id);
      if (zouDa == null) {
        break missingId;
      }

      id = R.id.zou_xiao;
      ImageView zouXiao = ViewBindings.findChildViewById(rootView, id);
      if (zouXiao == null) {
        break missingId;
      }

      // Reached only after all 30 lookups return a view; the cast throws ClassCastException if the
      // root given to bind is not a LinearLayout.
      return new DialogRefundBinding((LinearLayout) rootView, ivImage, llHasMoney, llHasMoney2,
          llIsrefund, llMoney, llNoIsrefund, llNoMoney, llSubCredit, orderDetailsData2,
          popPayCloseIv, rlRefundSure, subcredit, subcredit10, subcreditQiangdao, tvAttr, tvMoney,
          tvName, tvNum, tvRefund, tvRefundClean, tvSubCredit1, tvSubCredit2, tvSubCredit3,
          tvSubCredit4, tvSubCredit5, tvTitle, youDa, youXiao, zouDa, zouXiao);
    }
    // Example: if you_da is absent, the first 26 lookups pass and the 27th breaks with id set to
    // R.id.you_da, so getResourceName returns a name of the form package:id/you_da.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the name is added to the message, the error points to the exact view that the layout
    // lacks rather than reporting only a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
