/*
 * Holds typed references to the views of the layout_good_two_colums_ne layout so callers can reach
 * each child directly. Both inflate overloads produce the view tree and pass it to bind. bind
 * checks every required child by id in a fixed order and aborts at the first one missing, throwing
 * an exception that names it. Only a complete set of lookups reaches the private constructor, so
 * every field is non-null and the root exposed by getRoot is a ShapeConstraintLayout. Here sl is
 * looked up as a TextView, and llBottom is an extra required child.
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
import com.hjq.shape.layout.ShapeConstraintLayout;

/**
 * Created only through bind because the constructor is private; all fields are final, so the
 * references never change after construction.
 */
public final class LayoutGoodTwoColumsNeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot and shared with rlHeightTotalLayout.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBuyNum;

  @NonNull
  public final LinearLayout llMin1;

  @NonNull
  public final LinearLayout llRedPacket;

  @NonNull
  public final LinearLayout llShoppingName;

  @NonNull
  public final TextView max11;

  @NonNull
  public final TextView max12;

  @NonNull
  public final TextView min10;

  @NonNull
  public final TextView min11;

  @NonNull
  public final TextView min12;

  /**
   * Assigned the root view itself rather than a found child, so it is identical to getRoot().
   */
  @NonNull
  public final ShapeConstraintLayout rlHeightTotalLayout;

  /**
   * Must be a TextView in this layout; a view of another type with this id makes the lookup in
   * bind fail with a ClassCastException.
   */
  @NonNull
  public final TextView sl;

  @NonNull
  public final ImageView slChaoji;

  @NonNull
  public final TextView texMin1;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvBuyNum2;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvRedPacket;

  @NonNull
  public final TextView tvShoppingName;

  /**
   * Plain field assignment; bind is responsible for guaranteeing that none of these arguments is
   * null.
   */
  private LayoutGoodTwoColumsNeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull ImageView ivPic, @NonNull LinearLayout ll,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBuyNum, @NonNull LinearLayout llMin1,
      @NonNull LinearLayout llRedPacket, @NonNull LinearLayout llShoppingName,
      @NonNull TextView max11, @NonNull TextView max12, @NonNull TextView min10,
      @NonNull TextView min11, @NonNull TextView min12,
      @NonNull ShapeConstraintLayout rlHeightTotalLayout, @NonNull TextView sl,
      @NonNull ImageView slChaoji, @NonNull TextView texMin1, @NonNull TextView tvBuyNum,
      @NonNull TextView tvBuyNum2, @NonNull TextView tvDescribe, @NonNull TextView tvGoodsName,
      @NonNull TextView tvRedPacket, @NonNull TextView tvShoppingName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivPic = ivPic;
    this.ll = ll;
    this.llBottom = llBottom;
    this.llBuyNum = llBuyNum;
    this.llMin1 = llMin1;
    this.llRedPacket = llRedPacket;
    this.llShoppingName = llShoppingName;
    this.max11 = max11;
    this.max12 = max12;
    this.min10 = min10;
    this.min11 = min11;
    this.min12 = min12;
    this.rlHeightTotalLayout = rlHeightTotalLayout;
    this.sl = sl;
    this.slChaoji = slChaoji;
    this.texMin1 = texMin1;
    this.tvBuyNum = tvBuyNum;
    this.tvBuyNum2 = tvBuyNum2;
    this.tvDescribe = tvDescribe;
    this.tvGoodsName = tvGoodsName;
    this.tvRedPacket = tvRedPacket;
    this.tvShoppingName = tvShoppingName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodTwoColumsNeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent: the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodTwoColumsNeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root rather than parent. Attaching,
    // when requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.layout_good_two_colums_ne, parent, false);
    // Requesting attachment requires a non-null parent; a null one makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws while the root already sits inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutGoodTwoColumsNeBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; when a lookup fails it still holds that id for the
    // message.
    int id;
    // Each failed lookup breaks out of this block to the throw, so later ids are never checked and
    // no binding is built.
    missingId: {
      id = R.id.iv_logo;
      // findChildViewById only searches beneath rootView, never rootView itself, and yields null
      // when the id is absent.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_buy_num;
      LinearLayout llBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (llBuyNum == null) {
        break missingId;
      }

      id = R.id.ll_min1;
      LinearLayout llMin1 = ViewBindings.findChildViewById(rootView, id);
      if (llMin1 == null) {
        break missingId;
      }

      id = R.id.ll_red_packet;
      LinearLayout llRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (llRedPacket == null) {
        break missingId;
      }

      id = R.id.ll_shopping_name;
      LinearLayout llShoppingName = ViewBindings.findChildViewById(rootView, id);
      if (llShoppingName == null) {
        break missingId;
      }

      id = R.id.max11;
      TextView max11 = ViewBindings.findChildViewById(rootView, id);
      if (max11 == null) {
        break missingId;
      }

      id = R.id.max12;
      TextView max12 = ViewBindings.findChildViewById(rootView, id);
      if (max12 == null) {
        break missingId;
      }

      id = R.id.min10;
      TextView min10 = ViewBindings.findChildViewById(rootView, id);
      if (min10 == null) {
        break missingId;
      }

      id = R.id.min11;
      TextView min11 = ViewBindings.findChildViewById(rootView, id);
      if (min11 == null) {
        break missingId;
      }

      id = R.id.min12;
      TextView min12 = ViewBindings.findChildViewById(rootView, id);
      if (min12 == null) {
        break missingId;
      }

      // The root is cast, not searched. A root of another type raises ClassCastException at this
      // point, before sl and the later views are checked, so the exception type depends on this
      // order.
      ShapeConstraintLayout rlHeightTotalLayout = (ShapeConstraintLayout) rootView;

      id = R.id.sl;
      TextView sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.sl_chaoji;
      ImageView slChaoji = ViewBindings.findChildViewById(rootView, id);
      if (slChaoji == null) {
        break missingId;
      }

      id = R.id.tex_min1;
      TextView texMin1 = ViewBindings.findChildViewById(rootView, id);
      if (texMin1 == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_buy_num2;
      TextView tvBuyNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum2 == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_red_packet;
      TextView tvRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_shopping_name;
      TextView tvShoppingName = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingName == null) {
        break missingId;
      }

      // Reached only when all lookups have returned views, which makes every constructor argument
      // non-null.
      return new LayoutGoodTwoColumsNeBinding((ShapeConstraintLayout) rootView, ivLogo, ivPic, ll,
          llBottom, llBuyNum, llMin1, llRedPacket, llShoppingName, max11, max12, min10, min11,
          min12, rlHeightTotalLayout, sl, slChaoji, texMin1, tvBuyNum, tvBuyNum2, tvDescribe,
          tvGoodsName, tvRedPacket, tvShoppingName);
    }
    // Resolves the id to its package-qualified name; a missing ll_bottom, for example, gives a
    // message ending in com.example.maidumall:id/ll_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller of bind or inflate never receives a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
