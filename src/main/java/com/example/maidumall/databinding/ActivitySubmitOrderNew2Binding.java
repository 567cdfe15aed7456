/*
 * Wraps the views of the activity_submit_order_new2 layout in typed, final fields, so callers
 * reach each view without looking it up again. Both inflate overloads end in bind. The
 * three-argument inflate builds the layout without attaching it, adds it to the parent only if
 * asked, and then calls bind. bind looks up every required child by ID and passes them all to the
 * private constructor. If any child is absent, bind throws instead, naming the first missing ID.
 * The layout's root must be a RelativeLayout, because bind casts it to one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Holds one reference per bound view, and nothing else. An instance exists only after bind has
 * found every view, so no field is ever null and no field changes after construction.
 */
public final class ActivitySubmitOrderNew2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. The public fields are children found beneath
   * this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is a required view, and bind refuses to build the binding if any is
   * absent. Callers can therefore use these fields without null checks.
   */
  @NonNull
  public final LinearLayout btnSubmit;

  @NonNull
  public final TextView btnSubmitOrder;

  @NonNull
  public final TextView btnSubmitOrderTex;

  @NonNull
  public final ImageView dzIv;

  @NonNull
  public final ImageView dzIv1;

  @NonNull
  public final ImageView headBack;

  @NonNull
  public final TextView headDelete;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageView imgDaiJin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLlCreditClose;

  @NonNull
  public final ImageView ivSubmitCheckTrue;

  @NonNull
  public final TextView kMoneyTv;

  @NonNull
  public final TextView kMoneyTv1;

  @NonNull
  public final LinearLayout llCredit;

  @NonNull
  public final LinearLayout llCredit2;

  @NonNull
  public final LinearLayout llGwj;

  @NonNull
  public final LinearLayout llMin;

  @NonNull
  public final LinearLayout llMin1;

  @NonNull
  public final LinearLayout llMin2;

  @NonNull
  public final TextView max1;

  @NonNull
  public final TextView max2;

  @NonNull
  public final TextView min1;

  @NonNull
  public final TextView min2;

  @NonNull
  public final TextView mintomax;

  @NonNull
  public final TextView moneyQuanTv;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final ImageView nextIv1;

  /**
   * orderAddress and orderNoAddress are both required. View lookup finds views whatever their
   * visibility, so hiding one at runtime is fine, but deleting either from the layout makes bind
   * throw.
   */
  @NonNull
  public final RelativeLayout orderAddress;

  @NonNull
  public final TextView orderDetailsBrandName;

  @NonNull
  public final ConstraintLayout orderHead;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final RelativeLayout orderNoAddress;

  @NonNull
  public final TextView orderPlace;

  @NonNull
  public final RecyclerView orderRec;

  @NonNull
  public final TextView orderTel;

  @NonNull
  public final TextView priceDaiJinQuanKouTv;

  @NonNull
  public final TextView priceDaiJinQuanTv;

  @NonNull
  public final TextView redbags;

  @NonNull
  public final ConstraintLayout submitDaiJinRl;

  @NonNull
  public final NestedScrollView submitScroll;

  /**
   * Typed as the library's ShapeTextView, not a plain TextView. The view with this ID in the
   * layout must be that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ShapeTextView submitViewBubbleView;

  @NonNull
  public final LinearLayout tjddLl;

  @NonNull
  public final TextView tvCouponBalance;

  @NonNull
  public final ImageView tvCouponBalanceCb;

  @NonNull
  public final TextView tvCouponBalanceNoSetTv;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvCredit2;

  @NonNull
  public final TextView tvCredit22;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvFinalPriceDot;

  @NonNull
  public final TextView tvFinalPriceRmbTv;

  @NonNull
  public final TextView tvGoodsFreight;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvMoneyGoodsFreight;

  @NonNull
  public final TextView tvSeeCredit;

  @NonNull
  public final TextView tvXinyong;

  /**
   * Private, so the only way to get an instance is through bind or inflate. The parameters are
   * positional and many share the type TextView or ImageView. Reordering them here without
   * matching the call in bind would still compile but would wire the wrong views to the wrong
   * fields.
   */
  private ActivitySubmitOrderNew2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnSubmit, @NonNull TextView btnSubmitOrder,
      @NonNull TextView btnSubmitOrderTex, @NonNull ImageView dzIv, @NonNull ImageView dzIv1,
      @NonNull ImageView headBack, @NonNull TextView headDelete, @NonNull TextView headTitle,
      @NonNull ImageView imgDaiJin, @NonNull ImageView ivClose, @NonNull ImageView ivLlCreditClose,
      @NonNull ImageView ivSubmitCheckTrue, @NonNull TextView kMoneyTv,
      @NonNull TextView kMoneyTv1, @NonNull LinearLayout llCredit, @NonNull LinearLayout llCredit2,
      @NonNull LinearLayout llGwj, @NonNull LinearLayout llMin, @NonNull LinearLayout llMin1,
      @NonNull LinearLayout llMin2, @NonNull TextView max1, @NonNull TextView max2,
      @NonNull TextView min1, @NonNull TextView min2, @NonNull TextView mintomax,
      @NonNull TextView moneyQuanTv, @NonNull ImageView nextIv, @NonNull ImageView nextIv1,
      @NonNull RelativeLayout orderAddress, @NonNull TextView orderDetailsBrandName,
      @NonNull ConstraintLayout orderHead, @NonNull TextView orderName,
      @NonNull RelativeLayout orderNoAddress, @NonNull TextView orderPlace,
      @NonNull RecyclerView orderRec, @NonNull TextView orderTel,
      @NonNull TextView priceDaiJinQuanKouTv, @NonNull TextView priceDaiJinQuanTv,
      @NonNull TextView redbags, @NonNull ConstraintLayout submitDaiJinRl,
      @NonNull NestedScrollView submitScroll, @NonNull ShapeTextView submitViewBubbleView,
      @NonNull LinearLayout tjddLl, @NonNull TextView tvCouponBalance,
      @NonNull ImageView tvCouponBalanceCb, @NonNull TextView tvCouponBalanceNoSetTv,
      @NonNull TextView tvCredit, @NonNull TextView tvCredit2, @NonNull TextView tvCredit22,
      @NonNull TextView tvFinalPrice, @NonNull TextView tvFinalPriceDot,
      @NonNull TextView tvFinalPriceRmbTv, @NonNull TextView tvGoodsFreight,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvInvoice,
      @NonNull TextView tvMoneyGoodsFreight, @NonNull TextView tvSeeCredit,
      @NonNull TextView tvXinyong) {
    // Stored only so getRoot can return it. The child fields are assigned the same way, each
    // straight from its matching parameter.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnSubmitOrder = btnSubmitOrder;
    this.btnSubmitOrderTex = btnSubmitOrderTex;
    this.dzIv = dzIv;
    this.dzIv1 = dzIv1;
    this.headBack = headBack;
    this.headDelete = headDelete;
    this.headTitle = headTitle;
    this.imgDaiJin = imgDaiJin;
    this.ivClose = ivClose;
    this.ivLlCreditClose = ivLlCreditClose;
    this.ivSubmitCheckTrue = ivSubmitCheckTrue;
    this.kMoneyTv = kMoneyTv;
    this.kMoneyTv1 = kMoneyTv1;
    this.llCredit = llCredit;
    this.llCredit2 = llCredit2;
    this.llGwj = llGwj;
    this.llMin = llMin;
    this.llMin1 = llMin1;
    this.llMin2 = llMin2;
    this.max1 = max1;
    this.max2 = max2;
    this.min1 = min1;
    this.min2 = min2;
    this.mintomax = mintomax;
    this.moneyQuanTv = moneyQuanTv;
    this.nextIv = nextIv;
    this.nextIv1 = nextIv1;
    this.orderAddress = orderAddress;
    this.orderDetailsBrandName = orderDetailsBrandName;
    this.orderHead = orderHead;
    this.orderName = orderName;
    this.orderNoAddress = orderNoAddress;
    this.orderPlace = orderPlace;
    this.orderRec = orderRec;
    this.orderTel = orderTel;
    this.priceDaiJinQuanKouTv = priceDaiJinQuanKouTv;
    this.priceDaiJinQuanTv = priceDaiJinQuanTv;
    this.redbags = redbags;
    this.submitDaiJinRl = submitDaiJinRl;
    this.submitScroll = submitScroll;
    this.submitViewBubbleView = submitViewBubbleView;
    this.tjddLl = tjddLl;
    this.tvCouponBalance = tvCouponBalance;
    this.tvCouponBalanceCb = tvCouponBalanceCb;
    this.tvCouponBalanceNoSetTv = tvCouponBalanceNoSetTv;
    this.tvCredit = tvCredit;
    this.tvCredit2 = tvCredit2;
    this.tvCredit22 = tvCredit22;
    this.tvFinalPrice = tvFinalPrice;
    this.tvFinalPriceDot = tvFinalPriceDot;
    this.tvFinalPriceRmbTv = tvFinalPriceRmbTv;
    this.tvGoodsFreight = tvGoodsFreight;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvInvoice = tvInvoice;
    this.tvMoneyGoodsFreight = tvMoneyGoodsFreight;
    this.tvSeeCredit = tvSeeCredit;
    this.tvXinyong = tvXinyong;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment, typical when the caller passes the root to
   * setContentView. With a null parent, the inflater cannot build layout params for the root from
   * the layout's own layout attributes.
   */
  @NonNull
  public static ActivitySubmitOrderNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is then
   * added to it directly.
   */
  @NonNull
  public static ActivitySubmitOrderNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching is requested. With true,
    // LayoutInflater would return the parent instead of the layout's root, and bind would search
    // and cast the wrong view. The parent is still passed so the root gets layout params that fit
    // it.
    View root = inflater.inflate(R.layout.activity_submit_order_new2, parent, false);
    // Attaching by hand after inflation keeps the returned binding rooted at the inflated layout.
    // With a null parent and true, this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the fresh root to bind, so inflation and attachment share bind's lookup and failure
    // rules.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only one just made by inflate. It either
   * returns a complete binding or throws; there is no partial result.
   */
  @NonNull
  public static ActivitySubmitOrderNew2Binding bind(@NonNull View rootView) {
    // Look up every required child view; the first missing one breaks out and is reported by ID.
    int id;
    // A labeled block stands in for a chain of early exits. Each failed lookup breaks out past the
    // return statement and reaches the error code below with id still set. For example, if
    // btn_submit is found but btn_submit_order is not, id holds btn_submit_order's ID when the
    // break runs, and the exception names that ID.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById returns null when no view with this ID is found under rootView. The
      // generic return type is cast by the assignment, so a view of another type raises a
      // ClassCastException here, not the missing-view error.
      LinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The lookups follow the field names in alphabetical order. Order has no effect on success,
      // only on which ID is reported when several views are missing: the first one in this
      // sequence wins.
      id = R.id.btn_submit_order;
      TextView btnSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitOrder == null) {
        break missingId;
      }

      id = R.id.btn_submit_order_tex;
      TextView btnSubmitOrderTex = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitOrderTex == null) {
        break missingId;
      }

      id = R.id.dz_iv;
      ImageView dzIv = ViewBindings.findChildViewById(rootView, id);
      if (dzIv == null) {
        break missingId;
      }

      id = R.id.dz_iv1;
      ImageView dzIv1 = ViewBindings.findChildViewById(rootView, id);
      if (dzIv1 == null) {
        break missingId;
      }

      id = R.id.head_back;
      ImageView headBack = ViewBindings.findChildViewById(rootView, id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.head_delete;
      TextView headDelete = ViewBindings.findChildViewById(rootView, id);
      if (headDelete == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.img_dai_jin;
      ImageView imgDaiJin = ViewBindings.findChildViewById(rootView, id);
      if (imgDaiJin == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_ll_credit_close;
      ImageView ivLlCreditClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLlCreditClose == null) {
        break missingId;
      }

      id = R.id.iv_submit_check_true;
      ImageView ivSubmitCheckTrue = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmitCheckTrue == null) {
        break missingId;
      }

      id = R.id.k_money_tv;
      TextView kMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (kMoneyTv == null) {
        break missingId;
      }

      id = R.id.k_money_tv1;
      TextView kMoneyTv1 = ViewBindings.findChildViewById(rootView, id);
      if (kMoneyTv1 == null) {
        break missingId;
      }

      id = R.id.ll_credit;
      LinearLayout llCredit = ViewBindings.findChildViewById(rootView, id);
      if (llCredit == null) {
        break missingId;
      }

      id = R.id.ll_credit2;
      LinearLayout llCredit2 = ViewBindings.findChildViewById(rootView, id);
      if (llCredit2 == null) {
        break missingId;
      }

      id = R.id.ll_gwj;
      LinearLayout llGwj = ViewBindings.findChildViewById(rootView, id);
      if (llGwj == null) {
        break missingId;
      }

      id = R.id.ll_min;
      LinearLayout llMin = ViewBindings.findChildViewById(rootView, id);
      if (llMin == null) {
        break missingId;
      }

      id = R.id.ll_min1;
      LinearLayout llMin1 = ViewBindings.findChildViewById(rootView, id);
      if (llMin1 == null) {
        break missingId;
      }

      id = R.id.ll_min2;
      LinearLayout llMin2 = ViewBindings.findChildViewById(rootView, id);
      if (llMin2 == null) {
        break missingId;
      }

      id = R.id.max1;
      TextView max1 = ViewBindings.findChildViewById(rootView, id);
      if (max1 == null) {
        break missingId;
      }

      id = R.id.max2;
      TextView max2 = ViewBindings.findChildViewById(rootView, id);
      if (max2 == null) {
        break missingId;
      }

      id = R.id.min1;
      TextView min1 = ViewBindings.findChildViewById(rootView, id);
      if (min1 == null) {
        break missingId;
      }

      id = R.id.min2;
      TextView min2 = ViewBindings.findChildViewById(rootView, id);
      if (min2 == null) {
        break missingId;
      }

      id = R.id.mintomax;
      TextView mintomax = ViewBindings.findChildViewById(rootView, id);
      if (mintomax == null) {
        break missingId;
      }

      id = R.id.money_quan_tv;
      TextView moneyQuanTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyQuanTv == null) {
        break missingId;
      }

      id = R.id.next_iv;
      ImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.next_iv1;
      ImageView nextIv1 = ViewBindings.findChildViewById(rootView, id);
      if (nextIv1 == null) {
        break missingId;
      }

      // Same pattern as above. Each required view is assigned to id first, then looked up, then
      // null-checked, so id always matches the view being tested.
      id = R.id.order_address;
      RelativeLayout orderAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderAddress == null) {
        break missingId;
      }

      id = R.id.order_details_brand_name;
      TextView orderDetailsBrandName = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBrandName == null) {
        break missingId;
      }

      id = R.id.order_head;
      ConstraintLayout orderHead = ViewBindings.findChildViewById(rootView, id);
      if (orderHead == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_no_address;
      RelativeLayout orderNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderNoAddress == null) {
        break missingId;
      }

      id = R.id.order_place;
      TextView orderPlace = ViewBindings.findChildViewById(rootView, id);
      if (orderPlace == null) {
        break missingId;
      }

      // The RecyclerView is only located here. Nothing in this class gives it an adapter or layout
      // manager, so the code that owns the binding must do that before it shows items.
      id = R.id.order_rec;
      RecyclerView orderRec = ViewBindings.findChildViewById(rootView, id);
      if (orderRec == null) {
        break missingId;
      }

      id = R.id.order_tel;
      TextView orderTel = ViewBindings.findChildViewById(rootView, id);
      if (orderTel == null) {
        break missingId;
      }

      id = R.id.price_dai_jin_quan_kou_tv;
      TextView priceDaiJinQuanKouTv = ViewBindings.findChildViewById(rootView, id);
      if (priceDaiJinQuanKouTv == null) {
        break missingId;
      }

      id = R.id.price_dai_jin_quan_tv;
      TextView priceDaiJinQuanTv = ViewBindings.findChildViewById(rootView, id);
      if (priceDaiJinQuanTv == null) {
        break missingId;
      }

      id = R.id.redbags;
      TextView redbags = ViewBindings.findChildViewById(rootView, id);
      if (redbags == null) {
        break missingId;
      }

      id = R.id.submit_dai_jin_rl;
      ConstraintLayout submitDaiJinRl = ViewBindings.findChildViewById(rootView, id);
      if (submitDaiJinRl == null) {
        break missingId;
      }

      id = R.id.submit_scroll;
      NestedScrollView submitScroll = ViewBindings.findChildViewById(rootView, id);
      if (submitScroll == null) {
        break missingId;
      }

      // If the layout declares this ID on a plain TextView, this assignment fails with a
      // ClassCastException rather than the missing-view error below.
      id = R.id.submit_view_bubble_view;
      ShapeTextView submitViewBubbleView = ViewBindings.findChildViewById(rootView, id);
      if (submitViewBubbleView == null) {
        break missingId;
      }

      id = R.id.tjdd_ll;
      LinearLayout tjddLl = ViewBindings.findChildViewById(rootView, id);
      if (tjddLl == null) {
        break missingId;
      }

      id = R.id.tv_coupon_balance;
      TextView tvCouponBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponBalance == null) {
        break missingId;
      }

      id = R.id.tv_coupon_balance_cb;
      ImageView tvCouponBalanceCb = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponBalanceCb == null) {
        break missingId;
      }

      id = R.id.tv_coupon_balance_no_set_tv;
      TextView tvCouponBalanceNoSetTv = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponBalanceNoSetTv == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_credit2;
      TextView tvCredit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit2 == null) {
        break missingId;
      }

      id = R.id.tv_credit22;
      TextView tvCredit22 = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit22 == null) {
        break missingId;
      }

      id = R.id.tv_final_price;
      TextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tv_final_price_dot;
      TextView tvFinalPriceDot = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPriceDot == null) {
        break missingId;
      }

      id = R.id.tv_final_price_rmb_tv;
      TextView tvFinalPriceRmbTv = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPriceRmbTv == null) {
        break missingId;
      }

      id = R.id.tv_goods_freight;
      TextView tvGoodsFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsFreight == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_money_goods_freight;
      TextView tvMoneyGoodsFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyGoodsFreight == null) {
        break missingId;
      }

      id = R.id.tv_see_credit;
      TextView tvSeeCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeCredit == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return after it means every field has a non-null view
      // of the declared type.
      id = R.id.tv_xinyong;
      TextView tvXinyong = ViewBindings.findChildViewById(rootView, id);
      if (tvXinyong == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found. A root of another type
      // therefore surfaces as a ClassCastException here, not as a missing-ID error.
      return new ActivitySubmitOrderNew2Binding((RelativeLayout) rootView, btnSubmit, btnSubmitOrder,
          btnSubmitOrderTex, dzIv, dzIv1, headBack, headDelete, headTitle, imgDaiJin, ivClose,
          ivLlCreditClose, ivSubmitCheckTrue, kMoneyTv, kMoneyTv1, llCredit, llCredit2, llGwj,
          llMin, llMin1, llMin2, max1, max2, min1, min2, mintomax, moneyQuanTv, nextIv, nextIv1,
          orderAddress, orderDetailsBrandName, orderHead, orderName, orderNoAddress, orderPlace,
          orderRec, orderTel, priceDaiJinQuanKouTv, priceDaiJinQuanTv, redbags, submitDaiJinRl,
          submitScroll, submitViewBubbleView, tjddLl, tvCouponBalance, tvCouponBalanceCb,
          tvCouponBalanceNoSetTv, tvCredit, tvCredit2, tvCredit22, tvFinalPrice, tvFinalPriceDot,
          tvFinalPriceRmbTv, tvGoodsFreight, tvGoodsPrice, tvInvoice, tvMoneyGoodsFreight,
          tvSeeCredit, tvXinyong);
    }
    // Reached only through a break, so id is the first ID that was not found. getResourceName
    // turns it into a readable name of the form package:type/entry. This throws
    // Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time rather than returning a binding with null fields, so a layout that lacks
    // a required view shows up at the first bind, not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
