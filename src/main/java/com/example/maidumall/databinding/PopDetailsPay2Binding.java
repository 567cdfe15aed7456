/*
 * Binds the pop_details_pay2 layout to typed view references. inflate builds the view tree from
 * that layout and passes its root to bind, which looks up each required child by resource ID and
 * hands them all to the private constructor. Every field is final and set once, so callers read
 * views straight from the public fields or take the whole tree from getRoot. If any looked-up view
 * is absent, bind throws instead of returning a partial binding, so an instance holds a non-null
 * reference for each view. relSku is not looked up: it is the root view itself.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;
import com.example.maidumall.view.ItalicTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class PopDetailsPay2Binding implements ViewBinding {
  /**
   * The root of the inflated tree; bind passes the same object here and to relSku, so both fields
   * refer to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView detailsAddress;

  @NonNull
  public final LinearLayout detailsSelectAddress;

  @NonNull
  public final ShapeableImageView imgBuyUser1;

  @NonNull
  public final ShapeableImageView imgBuyUser2;

  @NonNull
  public final ShapeableImageView imgBuyUser3;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivMiaosha;

  @NonNull
  public final LinearLayout lineSkuBottom;

  @NonNull
  public final LinearLayout lineSkuNum;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCar1;

  @NonNull
  public final LinearLayout llCar2;

  @NonNull
  public final LinearLayout llCar3;

  @NonNull
  public final LinearLayout llMin;

  @NonNull
  public final LinearLayout llOldPrice;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llSkuBtnPay;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView max1;

  @NonNull
  public final TextView max2;

  @NonNull
  public final TextView min1;

  @NonNull
  public final TextView min11;

  @NonNull
  public final TextView min11Text;

  @NonNull
  public final TextView min2;

  @NonNull
  public final TextView oneLineTv;

  @NonNull
  public final TextView oneLineTv2;

  /**
   * Not found by ID: bind casts the root view itself to RelativeLayout for this field, so it is
   * the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout relSku;

  @NonNull
  public final RelativeLayout rlSkuCard;

  @NonNull
  public final LinearLayout rlSkuPrice;

  @NonNull
  public final TextView shopFreightTv;

  @NonNull
  public final TextView shopFreightTv2;

  /**
   * Declared as Button, while skuBtnPay is a plain TextView; each field's type must be the layout
   * view's class or a superclass of it, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Button skuBtnCar;

  @NonNull
  public final TextView skuBtnPay;

  @NonNull
  public final CardView skuCard;

  @NonNull
  public final ImageView skuImg;

  @NonNull
  public final ImageView skuImgClose;

  @NonNull
  public final ItalicTextView skuMultiple;

  @NonNull
  public final LinearLayout skuMultiple2;

  @NonNull
  public final TextView skuNum;

  @NonNull
  public final ImageView skuNumAdd;

  @NonNull
  public final ImageView skuNumSubtract;

  @NonNull
  public final Button skuOkBtn;

  @NonNull
  public final TextView skuPrice;

  @NonNull
  public final RecyclerView skuRec;

  @NonNull
  public final TextView texMultiple2;

  @NonNull
  public final ImageView tv1;

  @NonNull
  public final TextView tvBhbt;

  @NonNull
  public final TextView tvCloseCredit;

  @NonNull
  public final TextView tvIsMultiple;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShipment;

  @NonNull
  public final TextView tvXinyong;

  /**
   * Private, so instances come only from bind (directly or through inflate), which has already
   * checked every argument for null; the constructor only stores them.
   */
  private PopDetailsPay2Binding(@NonNull RelativeLayout rootView, @NonNull TextView detailsAddress,
      @NonNull LinearLayout detailsSelectAddress, @NonNull ShapeableImageView imgBuyUser1,
      @NonNull ShapeableImageView imgBuyUser2, @NonNull ShapeableImageView imgBuyUser3,
      @NonNull ImageView ivHint, @NonNull ImageView ivMiaosha, @NonNull LinearLayout lineSkuBottom,
      @NonNull LinearLayout lineSkuNum, @NonNull LinearLayout llAddress, @NonNull LinearLayout llCar1,
      @NonNull LinearLayout llCar2, @NonNull LinearLayout llCar3, @NonNull LinearLayout llMin,
      @NonNull LinearLayout llOldPrice, @NonNull LinearLayout llRemark,
      @NonNull LinearLayout llSkuBtnPay, @NonNull LinearLayout llUser, @NonNull TextView max1,
      @NonNull TextView max2, @NonNull TextView min1, @NonNull TextView min11,
      @NonNull TextView min11Text, @NonNull TextView min2, @NonNull TextView oneLineTv,
      @NonNull TextView oneLineTv2, @NonNull RelativeLayout relSku, @NonNull RelativeLayout rlSkuCard,
      @NonNull LinearLayout rlSkuPrice, @NonNull TextView shopFreightTv,
      @NonNull TextView shopFreightTv2, @NonNull Button skuBtnCar, @NonNull TextView skuBtnPay,
      @NonNull CardView skuCard, @NonNull ImageView skuImg, @NonNull ImageView skuImgClose,
      @NonNull ItalicTextView skuMultiple, @NonNull LinearLayout skuMultiple2,
      @NonNull TextView skuNum, @NonNull ImageView skuNumAdd, @NonNull ImageView skuNumSubtract,
      @NonNull Button skuOkBtn, @NonNull TextView skuPrice, @NonNull RecyclerView skuRec,
      @NonNull TextView texMultiple2, @NonNull ImageView tv1, @NonNull TextView tvBhbt,
      @NonNull TextView tvCloseCredit, @NonNull TextView tvIsMultiple, @NonNull TextView tvMoney,
      @NonNull TextView tvOldPrice, @NonNull TextView tvRemark, @NonNull TextView tvShipment,
      @NonNull TextView tvXinyong) {
    this.rootView = rootView;
    this.detailsAddress = detailsAddress;
    this.detailsSelectAddress = detailsSelectAddress;
    this.imgBuyUser1 = imgBuyUser1;
    this.imgBuyUser2 = imgBuyUser2;
    this.imgBuyUser3 = imgBuyUser3;
    this.ivHint = ivHint;
    this.ivMiaosha = ivMiaosha;
    this.lineSkuBottom = lineSkuBottom;
    this.lineSkuNum = lineSkuNum;
    this.llAddress = llAddress;
    this.llCar1 = llCar1;
    this.llCar2 = llCar2;
    this.llCar3 = llCar3;
    this.llMin = llMin;
    this.llOldPrice = llOldPrice;
    this.llRemark = llRemark;
    this.llSkuBtnPay = llSkuBtnPay;
    this.llUser = llUser;
    this.max1 = max1;
    this.max2 = max2;
    this.min1 = min1;
    this.min11 = min11;
    this.min11Text = min11Text;
    this.min2 = min2;
    this.oneLineTv = oneLineTv;
    this.oneLineTv2 = oneLineTv2;
    // Same reference as rootView; see the cast in bind.
    this.relSku = relSku;
    this.rlSkuCard = rlSkuCard;
    this.rlSkuPrice = rlSkuPrice;
    this.shopFreightTv = shopFreightTv;
    this.shopFreightTv2 = shopFreightTv2;
    this.skuBtnCar = skuBtnCar;
    this.skuBtnPay = skuBtnPay;
    this.skuCard = skuCard;
    this.skuImg = skuImg;
    this.skuImgClose = skuImgClose;
    this.skuMultiple = skuMultiple;
    this.skuMultiple2 = skuMultiple2;
    this.skuNum = skuNum;
    this.skuNumAdd = skuNumAdd;
    this.skuNumSubtract = skuNumSubtract;
    this.skuOkBtn = skuOkBtn;
    this.skuPrice = skuPrice;
    this.skuRec = skuRec;
    this.texMultiple2 = texMultiple2;
    this.tv1 = tv1;
    this.tvBhbt = tvBhbt;
    this.tvCloseCredit = tvCloseCredit;
    this.tvIsMultiple = tvIsMultiple;
    this.tvMoney = tvMoney;
    this.tvOldPrice = tvOldPrice;
    this.tvRemark = tvRemark;
    this.tvShipment = tvShipment;
    this.tvXinyong = tvXinyong;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast; the cast in bind has already ensured the root has that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no LayoutParams from a container and is not attached
   * anywhere; the caller must add getRoot() to a window or container itself.
   */
  @NonNull
  public static PopDetailsPay2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it; when
   * false, parent may be null and only serves to supply the root's layout parameters.
   */
  @NonNull
  public static PopDetailsPay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than parent, which bind
    // needs; a non-null parent still supplies LayoutParams, and attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.pop_details_pay2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The views are resolved after attaching, so a missing ID throws from bind while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree matches pop_details_pay2, not only one produced by inflate;
   * rootView must be a RelativeLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static PopDetailsPay2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out on the first null leaves
    // id naming exactly the missing view, and the code after the block turns it into an exception;
    // reaching the return means every lookup succeeded. The label and the later String local share
    // the name missingId, which Java allows because labels live in their own namespace.
    missingId: {
      id = R.id.details_address;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this ID but of an unrelated class throws ClassCastException here rather than
      // giving null.
      TextView detailsAddress = ViewBindings.findChildViewById(rootView, id);
      // Checks run in field order, so only the first missing view is reported: for example, if
      // both details_address and sku_rec were absent, the message names details_address.
      if (detailsAddress == null) {
        break missingId;
      }

      id = R.id.details_select_address;
      LinearLayout detailsSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailsSelectAddress == null) {
        break missingId;
      }

      id = R.id.img_buy_user1;
      ShapeableImageView imgBuyUser1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBuyUser1 == null) {
        break missingId;
      }

      id = R.id.img_buy_user2;
      ShapeableImageView imgBuyUser2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBuyUser2 == null) {
        break missingId;
      }

      id = R.id.img_buy_user3;
      ShapeableImageView imgBuyUser3 = ViewBindings.findChildViewById(rootView, id);
      if (imgBuyUser3 == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.iv_miaosha;
      ImageView ivMiaosha = ViewBindings.findChildViewById(rootView, id);
      if (ivMiaosha == null) {
        break missingId;
      }

      id = R.id.line_sku_bottom;
      LinearLayout lineSkuBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineSkuBottom == null) {
        break missingId;
      }

      id = R.id.line_sku_num;
      LinearLayout lineSkuNum = ViewBindings.findChildViewById(rootView, id);
      if (lineSkuNum == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_car1;
      LinearLayout llCar1 = ViewBindings.findChildViewById(rootView, id);
      if (llCar1 == null) {
        break missingId;
      }

      id = R.id.ll_car2;
      LinearLayout llCar2 = ViewBindings.findChildViewById(rootView, id);
      if (llCar2 == null) {
        break missingId;
      }

      id = R.id.ll_car3;
      LinearLayout llCar3 = ViewBindings.findChildViewById(rootView, id);
      if (llCar3 == null) {
        break missingId;
      }

      id = R.id.ll_min;
      LinearLayout llMin = ViewBindings.findChildViewById(rootView, id);
      if (llMin == null) {
        break missingId;
      }

      id = R.id.ll_old_price;
      LinearLayout llOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (llOldPrice == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_sku_btn_pay;
      LinearLayout llSkuBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (llSkuBtnPay == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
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

      id = R.id.min11;
      TextView min11 = ViewBindings.findChildViewById(rootView, id);
      if (min11 == null) {
        break missingId;
      }

      id = R.id.min11_text;
      TextView min11Text = ViewBindings.findChildViewById(rootView, id);
      if (min11Text == null) {
        break missingId;
      }

      id = R.id.min2;
      TextView min2 = ViewBindings.findChildViewById(rootView, id);
      if (min2 == null) {
        break missingId;
      }

      id = R.id.one_line_tv;
      TextView oneLineTv = ViewBindings.findChildViewById(rootView, id);
      if (oneLineTv == null) {
        break missingId;
      }

      id = R.id.one_line_tv2;
      TextView oneLineTv2 = ViewBindings.findChildViewById(rootView, id);
      if (oneLineTv2 == null) {
        break missingId;
      }

      // Taken directly rather than searched for, so no null check is needed; this cast fails with
      // ClassCastException if rootView is not a RelativeLayout.
      RelativeLayout relSku = (RelativeLayout) rootView;

      id = R.id.rl_sku_card;
      RelativeLayout rlSkuCard = ViewBindings.findChildViewById(rootView, id);
      if (rlSkuCard == null) {
        break missingId;
      }

      id = R.id.rl_sku_price;
      LinearLayout rlSkuPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlSkuPrice == null) {
        break missingId;
      }

      id = R.id.shop_freight_tv;
      TextView shopFreightTv = ViewBindings.findChildViewById(rootView, id);
      if (shopFreightTv == null) {
        break missingId;
      }

      id = R.id.shop_freight_tv2;
      TextView shopFreightTv2 = ViewBindings.findChildViewById(rootView, id);
      if (shopFreightTv2 == null) {
        break missingId;
      }

      id = R.id.sku_btn_car;
      Button skuBtnCar = ViewBindings.findChildViewById(rootView, id);
      if (skuBtnCar == null) {
        break missingId;
      }

      id = R.id.sku_btn_pay;
      TextView skuBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (skuBtnPay == null) {
        break missingId;
      }

      id = R.id.sku_card;
      CardView skuCard = ViewBindings.findChildViewById(rootView, id);
      if (skuCard == null) {
        break missingId;
      }

      id = R.id.sku_img;
      ImageView skuImg = ViewBindings.findChildViewById(rootView, id);
      if (skuImg == null) {
        break missingId;
      }

      id = R.id.sku_img_close;
      ImageView skuImgClose = ViewBindings.findChildViewById(rootView, id);
      if (skuImgClose == null) {
        break missingId;
      }

      // ItalicTextView is the app's own view type from its view package; the layout's view with ID
      // sku_multiple must be that class or a subclass for this assignment to succeed.
      id = R.id.sku_multiple;
      ItalicTextView skuMultiple = ViewBindings.findChildViewById(rootView, id);
      if (skuMultiple == null) {
        break missingId;
      }

      id = R.id.sku_multiple2;
      LinearLayout skuMultiple2 = ViewBindings.findChildViewById(rootView, id);
      if (skuMultiple2 == null) {
        break missingId;
      }

      id = R.id.sku_num;
      TextView skuNum = ViewBindings.findChildViewById(rootView, id);
      if (skuNum == null) {
        break missingId;
      }

      id = R.id.sku_num_add;
      ImageView skuNumAdd = ViewBindings.findChildViewById(rootView, id);
      if (skuNumAdd == null) {
        break missingId;
      }

      id = R.id.sku_num_subtract;
      ImageView skuNumSubtract = ViewBindings.findChildViewById(rootView, id);
      if (skuNumSubtract == null) {
        break missingId;
      }

      id = R.id.sku_ok_btn;
      Button skuOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (skuOkBtn == null) {
        break missingId;
      }

      id = R.id.sku_price;
      TextView skuPrice = ViewBindings.findChildViewById(rootView, id);
      if (skuPrice == null) {
        break missingId;
      }

      id = R.id.sku_rec;
      // Bound as a bare RecyclerView; nothing here sets an adapter or layout manager, so the
      // caller must supply both before it can show items.
      RecyclerView skuRec = ViewBindings.findChildViewById(rootView, id);
      if (skuRec == null) {
        break missingId;
      }

      id = R.id.tex_multiple2;
      TextView texMultiple2 = ViewBindings.findChildViewById(rootView, id);
      if (texMultiple2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      ImageView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_bhbt;
      TextView tvBhbt = ViewBindings.findChildViewById(rootView, id);
      if (tvBhbt == null) {
        break missingId;
      }

      id = R.id.tv_close_credit;
      TextView tvCloseCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseCredit == null) {
        break missingId;
      }

      id = R.id.tv_is_multiple;
      TextView tvIsMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvIsMultiple == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_shipment;
      TextView tvShipment = ViewBindings.findChildViewById(rootView, id);
      if (tvShipment == null) {
        break missingId;
      }

      // Last lookup; a further view added to this binding needs a lookup step here, a field, and a
      // constructor parameter in the matching position.
      id = R.id.tv_xinyong;
      TextView tvXinyong = ViewBindings.findChildViewById(rootView, id);
      if (tvXinyong == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many neighbours share a
      // type, such as the runs of TextViews, so a swap would still compile but wire fields to the
      // wrong views. The root is passed once as rootView and again as relSku.
      return new PopDetailsPay2Binding((RelativeLayout) rootView, detailsAddress,
          detailsSelectAddress, imgBuyUser1, imgBuyUser2, imgBuyUser3, ivHint, ivMiaosha,
          lineSkuBottom, lineSkuNum, llAddress, llCar1, llCar2, llCar3, llMin, llOldPrice, llRemark,
          llSkuBtnPay, llUser, max1, max2, min1, min11, min11Text, min2, oneLineTv, oneLineTv2,
          relSku, rlSkuCard, rlSkuPrice, shopFreightTv, shopFreightTv2, skuBtnCar, skuBtnPay,
          skuCard, skuImg, skuImgClose, skuMultiple, skuMultiple2, skuNum, skuNumAdd,
          skuNumSubtract, skuOkBtn, skuPrice, skuRec, texMultiple2, tv1, tvBhbt, tvCloseCredit,
          tvIsMultiple, tvMoney, tvOldPrice, tvRemark, tvShipment, tvXinyong);
    }
    // Reached only through break: id holds the first missing view's ID, and getResourceName turns
    // it into its full resource name (package, type and entry) for the message; getResourceName
    // itself throws Resources.NotFoundException for an ID it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
