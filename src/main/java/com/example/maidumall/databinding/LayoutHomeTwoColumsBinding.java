/*
 * Binds the views of the layout_home_two_colums layout to typed fields. The flow matches the
 * one-column binding: inflate builds the view tree and bind resolves each required child by id in
 * a fixed sequence. If any child is absent, bind throws a NullPointerException naming the first
 * one; otherwise it constructs the binding. Here the root must be a ShapeConstraintLayout from the
 * hjq shape library, and ivPic is a plain ImageView. The lookups include ll_buy_num and
 * tv_buy_num2 and have no sl_pic or ll_bottom entries.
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
 * Created only through bind, since the constructor is private. All fields are final and checked
 * non-null before construction.
 */
public final class LayoutHomeTwoColumsBinding implements ViewBinding {
  /**
   * The root of the bound hierarchy, typed as ShapeConstraintLayout, so getRoot returns that type
   * rather than a plain View.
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
  public final LinearLayout llBuyNum;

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
   * The same object as rootView. bind casts the root into this field instead of looking up a
   * child.
   */
  @NonNull
  public final ShapeConstraintLayout rlHeightTotalLayout;

  @NonNull
  public final ShapeConstraintLayout sl;

  @NonNull
  public final ImageView slChaoji;

  @NonNull
  public final TextView sll;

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
   * Assigns the references only. bind has already rejected any missing view.
   */
  private LayoutHomeTwoColumsBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull ImageView ivPic, @NonNull LinearLayout ll,
      @NonNull LinearLayout llBuyNum, @NonNull LinearLayout llMin1,
      @NonNull LinearLayout llRedPacket, @NonNull LinearLayout llShoppingName,
      @NonNull TextView max1, @NonNull TextView max2, @NonNull TextView min0, @NonNull TextView min1,
      @NonNull TextView min2, @NonNull ShapeConstraintLayout rlHeightTotalLayout,
      @NonNull ShapeConstraintLayout sl, @NonNull ImageView slChaoji, @NonNull TextView sll,
      @NonNull TextView texMin1, @NonNull TextView tvBuyNum, @NonNull TextView tvBuyNum2,
      @NonNull TextView tvDescribe, @NonNull TextView tvGoodsName, @NonNull TextView tvRedPacket,
      @NonNull TextView tvShoppingName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivPic = ivPic;
    this.ll = ll;
    this.llBuyNum = llBuyNum;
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
    this.sll = sll;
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
  public static LayoutHomeTwoColumsBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no container supplies layout parameters during inflation, and the
    // returned root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTwoColumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes the layout parameters, and the
    // call returns the inflated root rather than the parent. That root is what bind needs.
    View root = inflater.inflate(R.layout.layout_home_two_colums, parent, false);
    // If attachToParent is true with a null parent, addView cannot be called, so callers must
    // supply a parent whenever they request attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first writes its id into id, so when the block is exited early, id names the view
   * that failed. For example, if everything up to ll_min1 resolves but ll_red_packet does not, id
   * holds R.id.ll_red_packet and the later views are never searched.
   */
  @NonNull
  public static LayoutHomeTwoColumsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.iv_logo;
      // Searches under rootView by id. It returns null when nothing matches, which lets each check
      // below break out instead of crashing later.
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

      // Cast directly from the root, not looked up. If the root is not a ShapeConstraintLayout,
      // this throws a ClassCastException before any later lookup runs.
      ShapeConstraintLayout rlHeightTotalLayout = (ShapeConstraintLayout) rootView;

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

      // Runs only after every child is found. The root appears twice, as rootView and as
      // rlHeightTotalLayout.
      return new LayoutHomeTwoColumsBinding((ShapeConstraintLayout) rootView, ivLogo, ivPic, ll,
          llBuyNum, llMin1, llRedPacket, llShoppingName, max1, max2, min0, min1, min2,
          rlHeightTotalLayout, sl, slChaoji, sll, texMin1, tvBuyNum, tvBuyNum2, tvDescribe,
          tvGoodsName, tvRedPacket, tvShoppingName);
    }
    // Maps the integer id left by the failed lookup to its full resource name, of the form
    // package:id/entry, so the exception message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
