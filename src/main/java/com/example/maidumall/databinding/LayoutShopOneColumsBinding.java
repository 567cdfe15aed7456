/*
 * Binds the views of the single-column shop item layout to typed fields so callers can reach them
 * without their own id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new view to bind, or passes an already inflated view straight to bind.
 * bind resolves each required child by id in a fixed order and calls the private constructor only
 * once all are found, so a returned binding holds no null field. The root returned by getRoot is
 * also stored a second time as rlHeightTotalLayout.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutShopOneColumsBinding implements ViewBinding {
  /**
   * The view bind received, kept as a LinearLayout; rlHeightTotalLayout refers to this same
   * object.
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
  public final TextView max1;

  @NonNull
  public final TextView max2;

  @NonNull
  public final TextView min0;

  @NonNull
  public final TextView min1;

  @NonNull
  public final TextView min2;

  /**
   * Not found by id but taken from the root itself, so it is always the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rlHeightTotalLayout;

  @NonNull
  public final ShapeConstraintLayout sl;

  @NonNull
  public final ImageView slChaoji;

  @NonNull
  public final ShapeConstraintLayout slPic;

  @NonNull
  public final TextView sll;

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
   * Only bind calls this, after it has null-checked every child lookup, so the constructor just
   * stores the references.
   */
  private LayoutShopOneColumsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RoundedImageView ivPic, @NonNull LinearLayout ll, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llMin1, @NonNull LinearLayout llRedPacket,
      @NonNull LinearLayout llShoppingName, @NonNull TextView max1, @NonNull TextView max2,
      @NonNull TextView min0, @NonNull TextView min1, @NonNull TextView min2,
      @NonNull LinearLayout rlHeightTotalLayout, @NonNull ShapeConstraintLayout sl,
      @NonNull ImageView slChaoji, @NonNull ShapeConstraintLayout slPic, @NonNull TextView sll,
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
    this.max1 = max1;
    this.max2 = max2;
    this.min0 = min0;
    this.min1 = min1;
    this.min2 = min2;
    this.rlHeightTotalLayout = rlHeightTotalLayout;
    this.sl = sl;
    this.slChaoji = slChaoji;
    this.slPic = slPic;
    this.sll = sll;
    this.texMin1 = texMin1;
    this.tvBuyNum = tvBuyNum;
    this.tvDescribe = tvDescribe;
    this.tvGoodsName = tvGoodsName;
    this.tvRedPacket = tvRedPacket;
    this.tvShoppingName = tvShoppingName;
  }

  /**
   * Narrows the interface's View return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopOneColumsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopOneColumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching: the parent still supplies layout params for the root,
    // while attaching here would make the inflater return the parent instead of the inflated
    // layout that bind needs.
    View root = inflater.inflate(R.layout.layout_shop_one_colums, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopOneColumsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    // Each step writes id before its lookup, so after a break id holds the first id not found and
    // no later lookups run. For example, if iv_logo is found and iv_pic is not, the block exits at
    // the second check and the message names iv_pic.
    missingId: {
      id = R.id.iv_logo;
      // The return type is inferred from the variable, so a view with this id but of an unrelated
      // class throws ClassCastException here instead of leaving the block.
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

      id = R.id.min0;
      TextView min0 = ViewBindings.findChildViewById(rootView, id);
      if (min0 == null) {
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

      // No lookup or null check here; a root that is not a LinearLayout throws ClassCastException
      // at this point, before the later lookups run.
      LinearLayout rlHeightTotalLayout = (LinearLayout) rootView;

      id = R.id.sl;
      ShapeConstraintLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.sl_chaoji;
      ImageView slChaoji = ViewBindings.findChildViewById(rootView, id);
      if (slChaoji == null) {
        break missingId;
      }

      id = R.id.sl_pic;
      ShapeConstraintLayout slPic = ViewBindings.findChildViewById(rootView, id);
      if (slPic == null) {
        break missingId;
      }

      id = R.id.sll;
      TextView sll = ViewBindings.findChildViewById(rootView, id);
      if (sll == null) {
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

      // Reached only when all 22 lookups found a view.
      return new LayoutShopOneColumsBinding((LinearLayout) rootView, ivLogo, ivPic, ll, llBottom,
          llMin1, llRedPacket, llShoppingName, max1, max2, min0, min1, min2, rlHeightTotalLayout,
          sl, slChaoji, slPic, sll, texMin1, tvBuyNum, tvDescribe, tvGoodsName, tvRedPacket,
          tvShoppingName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a layout lacking any of these ids
    // fails at bind time rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
