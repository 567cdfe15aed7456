/*
 * Gives typed access to every child view of the item_shop_goods layout, either by inflating that
 * layout or by wrapping a view that already holds it. Both inflate overloads end in bind, and bind
 * is the only caller of the private constructor. bind looks up 32 IDs in a fixed order and builds
 * the object only when every one is found, so no field of a returned instance is null. The first
 * ID that is not found stops the lookups, and its resource name is reported in a
 * NullPointerException. getRoot hands back the outer LinearLayout so callers can place the whole
 * item.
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

/**
 * Holds references to the views of the item_shop_goods layout.
 */
public final class ItemShopGoodsBinding implements ViewBinding {
  /**
   * Outermost view of the bound layout, returned by getRoot. It is typed LinearLayout because bind
   * casts the view it is given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is set once by the constructor from a lookup in bind that already
   * passed its null check, so callers may use any of them without testing for null.
   */
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final androidx.cardview.widget.CardView carCardView;

  @NonNull
  public final ImageView itemShopBtnCheck;

  @NonNull
  public final ImageView itemShopGoodsImg;

  @NonNull
  public final TextView itemShopGoodsName;

  @NonNull
  public final TextView itemShopGoodsPrice;

  @NonNull
  public final TextView itemShopGoodsPrice2;

  @NonNull
  public final TextView itemShopGoodsPriceTex;

  @NonNull
  public final ImageView itemShopGoodsTip;

  @NonNull
  public final TextView itemShopGoodsType;

  @NonNull
  public final ImageView itemShopJia;

  @NonNull
  public final ImageView itemShopJian;

  @NonNull
  public final TextView itemShopNum;

  @NonNull
  public final LinearLayout llItemShopGoodsType;

  @NonNull
  public final LinearLayout llRedPacket;

  @NonNull
  public final TextView max1;

  @NonNull
  public final TextView max2;

  @NonNull
  public final TextView min1;

  @NonNull
  public final TextView min2;

  @NonNull
  public final LinearLayout shopCarGetRedTvLl;

  @NonNull
  public final LinearLayout shopCarGetRedTvLl2;

  @NonNull
  public final LinearLayout shopCarLineNum;

  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout sl;

  @NonNull
  public final ImageView slChaoji;

  @NonNull
  public final TextView sll;

  /**
   * Typed as plain View, so the layout may give this ID any view class without making the typed
   * lookup in bind fail.
   */
  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView tvRedPacket;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvYouhuijiaTex;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  /**
   * Private, so bind is the only path to an instance and every argument has already been checked
   * for null there.
   */
  private ItemShopGoodsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull androidx.cardview.widget.CardView carCardView, @NonNull ImageView itemShopBtnCheck,
      @NonNull ImageView itemShopGoodsImg, @NonNull TextView itemShopGoodsName,
      @NonNull TextView itemShopGoodsPrice, @NonNull TextView itemShopGoodsPrice2,
      @NonNull TextView itemShopGoodsPriceTex, @NonNull ImageView itemShopGoodsTip,
      @NonNull TextView itemShopGoodsType, @NonNull ImageView itemShopJia, @NonNull ImageView itemShopJian,
      @NonNull TextView itemShopNum, @NonNull LinearLayout llItemShopGoodsType,
      @NonNull LinearLayout llRedPacket, @NonNull TextView max1, @NonNull TextView max2,
      @NonNull TextView min1, @NonNull TextView min2, @NonNull LinearLayout shopCarGetRedTvLl,
      @NonNull LinearLayout shopCarGetRedTvLl2, @NonNull LinearLayout shopCarLineNum,
      @NonNull com.hjq.shape.layout.ShapeConstraintLayout sl, @NonNull ImageView slChaoji,
      @NonNull TextView sll, @NonNull View splitLine, @NonNull TextView tvRedPacket,
      @NonNull TextView tvShopName, @NonNull TextView tvYouhuijiaTex, @NonNull View view,
      @NonNull View view1, @NonNull View view3) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.carCardView = carCardView;
    this.itemShopBtnCheck = itemShopBtnCheck;
    this.itemShopGoodsImg = itemShopGoodsImg;
    this.itemShopGoodsName = itemShopGoodsName;
    this.itemShopGoodsPrice = itemShopGoodsPrice;
    this.itemShopGoodsPrice2 = itemShopGoodsPrice2;
    this.itemShopGoodsPriceTex = itemShopGoodsPriceTex;
    this.itemShopGoodsTip = itemShopGoodsTip;
    this.itemShopGoodsType = itemShopGoodsType;
    this.itemShopJia = itemShopJia;
    this.itemShopJian = itemShopJian;
    this.itemShopNum = itemShopNum;
    this.llItemShopGoodsType = llItemShopGoodsType;
    this.llRedPacket = llRedPacket;
    this.max1 = max1;
    this.max2 = max2;
    this.min1 = min1;
    this.min2 = min2;
    this.shopCarGetRedTvLl = shopCarGetRedTvLl;
    this.shopCarGetRedTvLl2 = shopCarGetRedTvLl2;
    this.shopCarLineNum = shopCarLineNum;
    this.sl = sl;
    this.slChaoji = slChaoji;
    this.sll = sll;
    this.splitLine = splitLine;
    this.tvRedPacket = tvRedPacket;
    this.tvShopName = tvShopName;
    this.tvYouhuijiaTex = tvYouhuijiaTex;
    this.view = view;
    this.view1 = view1;
    this.view3 = view3;
  }

  /**
   * Returns the view that was passed to bind, so callers add this object to a parent instead of
   * any single child field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. This suits a view
   * that is set as content or attached later by the caller.
   */
  @NonNull
  public static ItemShopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in
   * parent.addView below.
   */
  @NonNull
  public static ItemShopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // for that parent without adding the view to it. Adding is left to the step that follows.
    View root = inflater.inflate(R.layout.item_shop_goods, parent, false);
    // Attaching here rather than through the inflater keeps root as the inflated layout itself.
    // bind therefore always receives the view that its cast and lookups expect.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated layout can still fail in bind if the layout resource lacks one of the IDs
    // that bind looks up.
    return bind(root);
  }

  /**
   * Works on any view whose children carry the expected IDs, such as a recycled list item or a
   * view inflated elsewhere. The caller keeps ownership of that view, and the binding only holds
   * references to it.
   */
  @NonNull
  public static ItemShopGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Each break leaves this labelled block with id still holding the ID that failed, and control
    // drops to the exception below. Only a run in which all 32 lookups succeed reaches the return.
    missingId: {
      id = R.id.bottom;
      // The lookup searches among rootView's children. The generic result is checked against the
      // variable's declared type at assignment, so a view with the right ID but a different class
      // throws ClassCastException rather than breaking out.
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.car_card_view;
      androidx.cardview.widget.CardView carCardView = ViewBindings.findChildViewById(rootView, id);
      if (carCardView == null) {
        break missingId;
      }

      id = R.id.item_shop_btn_check;
      ImageView itemShopBtnCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemShopBtnCheck == null) {
        break missingId;
      }

      id = R.id.item_shop_goods_img;
      ImageView itemShopGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (itemShopGoodsImg == null) {
        break missingId;
      }

      id = R.id.item_shop_goods_name;
      TextView itemShopGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (itemShopGoodsName == null) {
        break missingId;
      }

      id = R.id.item_shop_goods_price;
      TextView itemShopGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemShopGoodsPrice == null) {
        break missingId;
      }

      id = R.id.item_shop_goods_price2;
      TextView itemShopGoodsPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (itemShopGoodsPrice2 == null) {
        break missingId;
      }

      id = R.id.item_shop_goods_price_tex;
      TextView itemShopGoodsPriceTex = ViewBindings.findChildViewById(rootView, id);
      if (itemShopGoodsPriceTex == null) {
        break missingId;
      }

      id = R.id.item_shop_goods_tip;
      ImageView itemShopGoodsTip = ViewBindings.findChildViewById(rootView, id);
      if (itemShopGoodsTip == null) {
        break missingId;
      }

      id = R.id.item_shop_goods_type;
      TextView itemShopGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (itemShopGoodsType == null) {
        break missingId;
      }

      id = R.id.item_shop_jia;
      ImageView itemShopJia = ViewBindings.findChildViewById(rootView, id);
      if (itemShopJia == null) {
        break missingId;
      }

      id = R.id.item_shop_jian;
      ImageView itemShopJian = ViewBindings.findChildViewById(rootView, id);
      if (itemShopJian == null) {
        break missingId;
      }

      id = R.id.item_shop_num;
      TextView itemShopNum = ViewBindings.findChildViewById(rootView, id);
      if (itemShopNum == null) {
        break missingId;
      }

      id = R.id.ll_item_shop_goods_type;
      LinearLayout llItemShopGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (llItemShopGoodsType == null) {
        break missingId;
      }

      id = R.id.ll_red_packet;
      LinearLayout llRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (llRedPacket == null) {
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

      id = R.id.shop_car_get_red_tv_ll;
      LinearLayout shopCarGetRedTvLl = ViewBindings.findChildViewById(rootView, id);
      if (shopCarGetRedTvLl == null) {
        break missingId;
      }

      id = R.id.shop_car_get_red_tv_ll2;
      LinearLayout shopCarGetRedTvLl2 = ViewBindings.findChildViewById(rootView, id);
      if (shopCarGetRedTvLl2 == null) {
        break missingId;
      }

      id = R.id.shop_car_line_num;
      LinearLayout shopCarLineNum = ViewBindings.findChildViewById(rootView, id);
      if (shopCarLineNum == null) {
        break missingId;
      }

      id = R.id.sl;
      com.hjq.shape.layout.ShapeConstraintLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.sl_chaoji;
      ImageView slChaoji = ViewBindings.findChildViewById(rootView, id);
      if (slChaoji == null) {
        break missingId;
      }

      id = R.id.sll;
      TextView sll = ViewBindings.findChildViewById(rootView, id);
      if (sll == null) {
        break missingId;
      }

      id = R.id.split_line;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.tv_red_packet;
      TextView tvRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_youhuijia_tex;
      TextView tvYouhuijiaTex = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhuijiaTex == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast of rootView comes only after all children are found, so a non-LinearLayout root
      // that holds every ID fails here with ClassCastException, not with the missing-ID error.
      return new ItemShopGoodsBinding((LinearLayout) rootView, bottom, carCardView, itemShopBtnCheck,
          itemShopGoodsImg, itemShopGoodsName, itemShopGoodsPrice, itemShopGoodsPrice2,
          itemShopGoodsPriceTex, itemShopGoodsTip, itemShopGoodsType, itemShopJia, itemShopJian,
          itemShopNum, llItemShopGoodsType, llRedPacket, max1, max2, min1, min2, shopCarGetRedTvLl,
          shopCarGetRedTvLl2, shopCarLineNum, sl, slChaoji, sll, splitLine, tvRedPacket, tvShopName,
          tvYouhuijiaTex, view, view1, view3);
    }
    // Turns the numeric ID into its full resource name. For example, if max2 is absent after max1
    // was found, the name is com.example.maidumall:id/max2, and no later ID is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing ID in lookup order, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
