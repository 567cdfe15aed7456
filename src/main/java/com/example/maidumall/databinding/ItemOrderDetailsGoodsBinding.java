/*
 * Binds the item_order_details_goods layout, a RelativeLayout root holding a card, an image,
 * several text views, two linear layouts and a ShapeConstraintLayout, so callers can fill one
 * goods row through typed fields. inflate produces the view tree and hands its root to bind, which
 * searches for thirteen required children by id in order. Success yields a binding whose final
 * fields and getRoot expose those views. The first missing child aborts binding with a
 * NullPointerException that names it.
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
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class ItemOrderDetailsGoodsBinding implements ViewBinding {
  /**
   * The same view bind received, kept as a RelativeLayout so that callers get that type from
   * getRoot without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llRedPacket;

  @NonNull
  public final TextView noMoney;

  @NonNull
  public final TextView orderDetailsGoodsAttr;

  @NonNull
  public final ImageView orderDetailsGoodsImg;

  @NonNull
  public final TextView orderDetailsGoodsIsReturn;

  @NonNull
  public final TextView orderDetailsGoodsName;

  @NonNull
  public final TextView orderDetailsGoodsNum;

  @NonNull
  public final TextView orderDetailsGoodsPrice;

  @NonNull
  public final ShapeConstraintLayout slHasMoney;

  @NonNull
  public final TextView sll;

  @NonNull
  public final TextView tvRedPacket;

  /**
   * Only bind constructs this, passing views it has checked for null, so every field is non-null
   * for the binding's lifetime.
   */
  private ItemOrderDetailsGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout llName, @NonNull LinearLayout llRedPacket,
      @NonNull TextView noMoney, @NonNull TextView orderDetailsGoodsAttr,
      @NonNull ImageView orderDetailsGoodsImg, @NonNull TextView orderDetailsGoodsIsReturn,
      @NonNull TextView orderDetailsGoodsName, @NonNull TextView orderDetailsGoodsNum,
      @NonNull TextView orderDetailsGoodsPrice, @NonNull ShapeConstraintLayout slHasMoney,
      @NonNull TextView sll, @NonNull TextView tvRedPacket) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llName = llName;
    this.llRedPacket = llRedPacket;
    this.noMoney = noMoney;
    this.orderDetailsGoodsAttr = orderDetailsGoodsAttr;
    this.orderDetailsGoodsImg = orderDetailsGoodsImg;
    this.orderDetailsGoodsIsReturn = orderDetailsGoodsIsReturn;
    this.orderDetailsGoodsName = orderDetailsGoodsName;
    this.orderDetailsGoodsNum = orderDetailsGoodsNum;
    this.orderDetailsGoodsPrice = orderDetailsGoodsPrice;
    this.slHasMoney = slHasMoney;
    this.sll = sll;
    this.tvRedPacket = tvRedPacket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the row is inflated detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item root rather than parent,
    // which bind relies on. Attaching is instead done by addView below, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_details_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being looked up, so leaving the block by break reports exactly the
    // child that was missing. With card_view, ll_name and ll_red_packet present but no_money
    // absent, the message names no_money and the last nine checks never run.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_red_packet;
      LinearLayout llRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (llRedPacket == null) {
        break missingId;
      }

      id = R.id.no_money;
      TextView noMoney = ViewBindings.findChildViewById(rootView, id);
      if (noMoney == null) {
        break missingId;
      }

      id = R.id.order_details_goods_attr;
      TextView orderDetailsGoodsAttr = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsGoodsAttr == null) {
        break missingId;
      }

      id = R.id.order_details_goods_img;
      ImageView orderDetailsGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsGoodsImg == null) {
        break missingId;
      }

      id = R.id.order_details_goods_is_return;
      TextView orderDetailsGoodsIsReturn = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsGoodsIsReturn == null) {
        break missingId;
      }

      id = R.id.order_details_goods_name;
      TextView orderDetailsGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsGoodsName == null) {
        break missingId;
      }

      id = R.id.order_details_goods_num;
      TextView orderDetailsGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsGoodsNum == null) {
        break missingId;
      }

      id = R.id.order_details_goods_price;
      TextView orderDetailsGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsGoodsPrice == null) {
        break missingId;
      }

      id = R.id.sl_has_money;
      ShapeConstraintLayout slHasMoney = ViewBindings.findChildViewById(rootView, id);
      if (slHasMoney == null) {
        break missingId;
      }

      id = R.id.sll;
      TextView sll = ViewBindings.findChildViewById(rootView, id);
      if (sll == null) {
        break missingId;
      }

      id = R.id.tv_red_packet;
      TextView tvRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacket == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned views. Casting rootView throws
      // ClassCastException if it is not a RelativeLayout.
      return new ItemOrderDetailsGoodsBinding((RelativeLayout) rootView, cardView, llName,
          llRedPacket, noMoney, orderDetailsGoodsAttr, orderDetailsGoodsImg,
          orderDetailsGoodsIsReturn, orderDetailsGoodsName, orderDetailsGoodsNum,
          orderDetailsGoodsPrice, slHasMoney, sll, tvRedPacket);
    }
    // Runs only after a break; getResourceName turns the stored numeric id into a
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
