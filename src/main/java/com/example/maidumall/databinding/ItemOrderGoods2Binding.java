/*
 * Gives typed access to the views of the layout item_order_goods2, whose root is a RelativeLayout.
 * Callers get an instance either from inflate, which builds the layout and passes its root to
 * bind, or from bind on a view that has already been inflated. bind looks up each of the 26 child
 * views by id and calls the private constructor only when every lookup succeeds, so any instance
 * that exists has all its public fields non-null. The object holds only these final references and
 * keeps no other state.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;
import com.google.android.flexbox.FlexboxLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class ItemOrderGoods2Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is filled by casting the view given to bind, so
   * binding a root that is not a RelativeLayout fails with a ClassCastException even when every
   * child is found.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once, from the matching lookup in bind, and never changes, so callers
   * can keep the references for as long as they keep the binding.
   */
  @NonNull
  public final FlexboxLayout itemOrderLabel;

  @NonNull
  public final ImageView ivFufen;

  @NonNull
  public final RelativeLayout lineGoods;

  @NonNull
  public final LinearLayout lineOrderNum;

  @NonNull
  public final LinearLayout llHasRed;

  @NonNull
  public final LinearLayout llHasRed2;

  @NonNull
  public final LinearLayout llNoRed;

  @NonNull
  public final LinearLayout llRedPacket;

  @NonNull
  public final TextView minGoodsPrice;

  @NonNull
  public final ImageView orderAdd;

  @NonNull
  public final TextView orderCarNum;

  @NonNull
  public final CardView orderGoodsCard;

  @NonNull
  public final ImageView orderGoodsImg;

  @NonNull
  public final LinearLayout orderGoodsLl;

  @NonNull
  public final TextView orderGoodsName;

  @NonNull
  public final TextView orderGoodsPrice;

  @NonNull
  public final TextView orderGoodsPrice2;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final ImageView orderSubtract;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final RelativeLayout rlHasRed;

  @NonNull
  public final ShapeConstraintLayout sl;

  @NonNull
  public final ShapeConstraintLayout slChaoji;

  @NonNull
  public final TextView tvRedPacket;

  @NonNull
  public final TextView tvRedPacket2;

  @NonNull
  public final TextView tvXinyong;

  /**
   * Only bind calls this constructor. The order of its arguments must match the call in bind. Many
   * parameters share a type (ten are TextView), so swapping two of them would still compile but
   * would attach the wrong views to the fields.
   */
  private ItemOrderGoods2Binding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout itemOrderLabel, @NonNull ImageView ivFufen,
      @NonNull RelativeLayout lineGoods, @NonNull LinearLayout lineOrderNum,
      @NonNull LinearLayout llHasRed, @NonNull LinearLayout llHasRed2,
      @NonNull LinearLayout llNoRed, @NonNull LinearLayout llRedPacket,
      @NonNull TextView minGoodsPrice, @NonNull ImageView orderAdd,
      @NonNull TextView orderCarNum, @NonNull CardView orderGoodsCard,
      @NonNull ImageView orderGoodsImg, @NonNull LinearLayout orderGoodsLl,
      @NonNull TextView orderGoodsName, @NonNull TextView orderGoodsPrice,
      @NonNull TextView orderGoodsPrice2, @NonNull TextView orderNum,
      @NonNull ImageView orderSubtract, @NonNull TextView orderType,
      @NonNull RelativeLayout rlHasRed, @NonNull ShapeConstraintLayout sl,
      @NonNull ShapeConstraintLayout slChaoji, @NonNull TextView tvRedPacket,
      @NonNull TextView tvRedPacket2, @NonNull TextView tvXinyong) {
    // No null checks happen here; the non-null guarantee comes from bind, which returns before
    // this point if any view is missing.
    this.rootView = rootView;
    this.itemOrderLabel = itemOrderLabel;
    this.ivFufen = ivFufen;
    this.lineGoods = lineGoods;
    this.lineOrderNum = lineOrderNum;
    this.llHasRed = llHasRed;
    this.llHasRed2 = llHasRed2;
    this.llNoRed = llNoRed;
    this.llRedPacket = llRedPacket;
    this.minGoodsPrice = minGoodsPrice;
    this.orderAdd = orderAdd;
    this.orderCarNum = orderCarNum;
    this.orderGoodsCard = orderGoodsCard;
    this.orderGoodsImg = orderGoodsImg;
    this.orderGoodsLl = orderGoodsLl;
    this.orderGoodsName = orderGoodsName;
    this.orderGoodsPrice = orderGoodsPrice;
    this.orderGoodsPrice2 = orderGoodsPrice2;
    this.orderNum = orderNum;
    this.orderSubtract = orderSubtract;
    this.orderType = orderType;
    this.rlHasRed = rlHasRed;
    this.sl = sl;
    this.slChaoji = slChaoji;
    this.tvRedPacket = tvRedPacket;
    this.tvRedPacket2 = tvRedPacket2;
    this.tvXinyong = tvXinyong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // When inflate ran with attachToParent true, this root is already a child of that parent;
    // otherwise the caller has to add it to a container.
    return rootView;
  }

  @NonNull
  public static ItemOrderGoods2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root from a container,
    // so the layout_ attributes on the root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. With true, LayoutInflater returns the parent
    // rather than the layout's own root, and bind needs the layout's own root. The parent is still
    // passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.item_order_goods2, parent, false);
    // A true attachToParent requires a non-null parent, because the parent is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind reaches the caller. In that case the root has already been added to
    // the parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoods2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break from this labelled block skips the successful return and falls through to the error
    // path. At that point id still holds the id of the lookup that failed. For example, if
    // order_add is absent, the nine lookups before it succeed, and the break leaves id equal to
    // R.id.order_add.
    missingId: {
      id = R.id.item_order_label;
      // The lookup searches the views below rootView. The result is assigned straight to a typed
      // local, so a view that has the right id but a different class fails with a cast error
      // rather than returning null.
      FlexboxLayout itemOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderLabel == null) {
        break missingId;
      }

      id = R.id.iv_fufen;
      ImageView ivFufen = ViewBindings.findChildViewById(rootView, id);
      if (ivFufen == null) {
        break missingId;
      }

      id = R.id.line_goods;
      RelativeLayout lineGoods = ViewBindings.findChildViewById(rootView, id);
      if (lineGoods == null) {
        break missingId;
      }

      id = R.id.line_order_num;
      LinearLayout lineOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (lineOrderNum == null) {
        break missingId;
      }

      id = R.id.ll_has_red;
      LinearLayout llHasRed = ViewBindings.findChildViewById(rootView, id);
      if (llHasRed == null) {
        break missingId;
      }

      id = R.id.ll_has_red2;
      LinearLayout llHasRed2 = ViewBindings.findChildViewById(rootView, id);
      if (llHasRed2 == null) {
        break missingId;
      }

      id = R.id.ll_no_red;
      LinearLayout llNoRed = ViewBindings.findChildViewById(rootView, id);
      if (llNoRed == null) {
        break missingId;
      }

      id = R.id.ll_red_packet;
      LinearLayout llRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (llRedPacket == null) {
        break missingId;
      }

      id = R.id.min_goods_price;
      TextView minGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (minGoodsPrice == null) {
        break missingId;
      }

      id = R.id.order_add;
      ImageView orderAdd = ViewBindings.findChildViewById(rootView, id);
      if (orderAdd == null) {
        break missingId;
      }

      id = R.id.order_car_num;
      TextView orderCarNum = ViewBindings.findChildViewById(rootView, id);
      if (orderCarNum == null) {
        break missingId;
      }

      id = R.id.order_goods_card;
      CardView orderGoodsCard = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsCard == null) {
        break missingId;
      }

      id = R.id.order_goods_img;
      ImageView orderGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsImg == null) {
        break missingId;
      }

      id = R.id.order_goods_ll;
      LinearLayout orderGoodsLl = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsLl == null) {
        break missingId;
      }

      id = R.id.order_goods_name;
      TextView orderGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsName == null) {
        break missingId;
      }

      id = R.id.order_goods_price;
      TextView orderGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsPrice == null) {
        break missingId;
      }

      id = R.id.order_goods_price2;
      TextView orderGoodsPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsPrice2 == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_subtract;
      ImageView orderSubtract = ViewBindings.findChildViewById(rootView, id);
      if (orderSubtract == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.rl_has_red;
      RelativeLayout rlHasRed = ViewBindings.findChildViewById(rootView, id);
      if (rlHasRed == null) {
        break missingId;
      }

      // The short ids sl and sl_chaoji both resolve to ShapeConstraintLayout, so keep their order
      // in the constructor call in step with the field order.
      id = R.id.sl;
      ShapeConstraintLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.sl_chaoji;
      ShapeConstraintLayout slChaoji = ViewBindings.findChildViewById(rootView, id);
      if (slChaoji == null) {
        break missingId;
      }

      id = R.id.tv_red_packet;
      TextView tvRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_red_packet2;
      TextView tvRedPacket2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacket2 == null) {
        break missingId;
      }

      // This is the last required lookup; only after it succeeds can the constructor below be
      // reached.
      id = R.id.tv_xinyong;
      TextView tvXinyong = ViewBindings.findChildViewById(rootView, id);
      if (tvXinyong == null) {
        break missingId;
      }

      // The cast is the only check on the type of the root view; the child lookups do not test it.
      return new ItemOrderGoods2Binding((RelativeLayout) rootView, itemOrderLabel, ivFufen,
          lineGoods, lineOrderNum, llHasRed, llHasRed2, llNoRed, llRedPacket, minGoodsPrice,
          orderAdd, orderCarNum, orderGoodsCard, orderGoodsImg, orderGoodsLl, orderGoodsName,
          orderGoodsPrice, orderGoodsPrice2, orderNum, orderSubtract, orderType, rlHasRed, sl,
          slChaoji, tvRedPacket, tvRedPacket2, tvXinyong);
    }
    // getResourceName converts the numeric id into its resource name, so the message names the
    // missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported with an exception rather than a null return, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
