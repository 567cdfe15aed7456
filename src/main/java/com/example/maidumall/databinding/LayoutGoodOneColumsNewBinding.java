/*
 * Binds the children of the layout_good_one_colums_new layout to typed fields, so callers can
 * reach each view without calling findViewById themselves. Both inflate overloads build the view
 * tree and hand its root to bind, which can also be called on a root that is already inflated.
 * bind resolves each required id in a fixed order, stops at the first one it cannot find, and
 * otherwise passes all views to the private constructor. The fields are final and are set once, so
 * the object is a fixed view of one inflated tree. A root that is not a LinearLayout or any
 * missing child makes bind throw rather than return a partial binding.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding class for the layout file {@code layout_good_one_colums_new.xml}.
 */
@SuppressWarnings("all")
public final class LayoutGoodOneColumsNewBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot(); bind stores the same object in rlHeightTotalLayout as
   * well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBottom;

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
   * This field is filled by casting the root, not by an id lookup, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout rlHeightTotalLayout;

  @NonNull
  public final TextView sl;

  @NonNull
  public final ImageView slChaoji;

  @NonNull
  public final TextView texMin1;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvRedPacket;

  @NonNull
  public final TextView tvShoppingName;

  /**
   * The constructor is private, so only bind creates instances, and bind reaches this call only
   * after all lookups have returned non-null.
   */
  private LayoutGoodOneColumsNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RoundedImageView ivPic, @NonNull LinearLayout ll, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llMin1, @NonNull LinearLayout llRedPacket,
      @NonNull LinearLayout llShoppingName, @NonNull TextView max11, @NonNull TextView max12,
      @NonNull TextView min10, @NonNull TextView min11, @NonNull TextView min12,
      @NonNull LinearLayout rlHeightTotalLayout, @NonNull TextView sl, @NonNull ImageView slChaoji,
      @NonNull TextView texMin1, @NonNull TextView tvBuyNum, @NonNull TextView tvDescribe,
      @NonNull TextView tvGoodsName, @NonNull TextView tvRedPacket,
      @NonNull TextView tvShoppingName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivPic = ivPic;
    this.ll = ll;
    this.llBottom = llBottom;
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
    this.tvDescribe = tvDescribe;
    this.tvGoodsName = tvGoodsName;
    this.tvRedPacket = tvRedPacket;
    this.tvShoppingName = tvShoppingName;
  }

  /**
   * Returns the root LinearLayout captured by bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater ignores the root's layout_* attributes. Choose the
   * three-argument form when a parent is at hand.
   */
  @NonNull
  public static LayoutGoodOneColumsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodOneColumsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the returned view is the layout's own root, which
    // bind needs. The parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_good_one_colums_new, parent, false);
    // Adding the view by hand means parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodOneColumsNewBinding bind(@NonNull View rootView) {
    // The id is assigned before every lookup, so after a break it identifies the view that was not
    // found.
    int id;
    // A break out of this block skips the constructor and falls through to the exception. A full
    // pass reaches the return instead.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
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

      // This cast runs after twelve successful lookups. A root of another type therefore throws
      // ClassCastException unless an earlier id was already missing.
      LinearLayout rlHeightTotalLayout = (LinearLayout) rootView;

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

      // The arguments must follow the constructor's parameter order exactly. Many neighbouring
      // parameters are TextViews, so a swap would still compile but would bind the wrong views.
      return new LayoutGoodOneColumsNewBinding((LinearLayout) rootView, ivLogo, ivPic, ll, llBottom,
          llMin1, llRedPacket, llShoppingName, max11, max12, min10, min11, min12,
          rlHeightTotalLayout, sl, slChaoji, texMin1, tvBuyNum, tvDescribe, tvGoodsName, tvRedPacket,
          tvShoppingName);
    }
    // Turns the failing id into a name of the form package:id/min10 for the exception message.
    // Only the first absent view in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
