/*
 * Binds one list item layout: inflate builds the tree from R.layout.rv_time_down_rob_list_item and
 * passes its root to bind. bind looks up sixteen required children by id and passes them to the
 * private constructor. Callers then use the final fields instead of searching the tree again.
 * Either every view is present and non-null, or bind throws a NullPointerException that names the
 * first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The constructor is private, so instances are made only by bind, whether it is called directly or
 * through an inflate overload.
 */
public final class RvTimeDownRobListItemBinding implements ViewBinding {
  /**
   * Root of the item tree, exposed through getRoot as a ConstraintLayout instead of the plain View
   * declared by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public view fields below are children of the root found by id in bind; each is guaranteed
   * non-null because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final LinearLayout clTdRobLabelLayout;

  @NonNull
  public final ShapeableImageView imgRob;

  @NonNull
  public final ImageView ivChaoji;

  @NonNull
  public final LinearLayout llMax;

  @NonNull
  public final LinearLayout llMin;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView max1;

  @NonNull
  public final TextView max2;

  @NonNull
  public final TextView min1;

  @NonNull
  public final TextView min2;

  @NonNull
  public final TextView sll;

  @NonNull
  public final TextView tvLimitedNum;

  @NonNull
  public final TextView tvLimitedRobNumber;

  @NonNull
  public final TextView tvNewExclusive;

  @NonNull
  public final TextView tvTdPacketMoneyNp;

  @NonNull
  public final TextView tvTdRobName;

  /**
   * Plain field assignment; it does no validation, relying on bind having checked every argument.
   */
  private RvTimeDownRobListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clTdRobLabelLayout, @NonNull ShapeableImageView imgRob,
      @NonNull ImageView ivChaoji, @NonNull LinearLayout llMax, @NonNull LinearLayout llMin,
      @NonNull LinearLayout llPrice, @NonNull TextView max1, @NonNull TextView max2,
      @NonNull TextView min1, @NonNull TextView min2, @NonNull TextView sll,
      @NonNull TextView tvLimitedNum, @NonNull TextView tvLimitedRobNumber,
      @NonNull TextView tvNewExclusive, @NonNull TextView tvTdPacketMoneyNp,
      @NonNull TextView tvTdRobName) {
    this.rootView = rootView;
    this.clTdRobLabelLayout = clTdRobLabelLayout;
    this.imgRob = imgRob;
    this.ivChaoji = ivChaoji;
    this.llMax = llMax;
    this.llMin = llMin;
    this.llPrice = llPrice;
    this.max1 = max1;
    this.max2 = max2;
    this.min1 = min1;
    this.min2 = min2;
    this.sll = sll;
    this.tvLimitedNum = tvLimitedNum;
    this.tvLimitedRobNumber = tvLimitedRobNumber;
    this.tvNewExclusive = tvNewExclusive;
    this.tvTdPacketMoneyNp = tvTdPacketMoneyNp;
    this.tvTdRobName = tvTdRobName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates standalone with a null parent and no attachment; placing the returned root in a
   * container is left to the caller.
   */
  @NonNull
  public static RvTimeDownRobListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added through parent.addView only
   * when attachToParent is true, so that case requires a non-null parent.
   */
  @NonNull
  public static RvTimeDownRobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_time_down_rob_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so a layout that lacks a required child is already in the
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Checks each required child in the order below, setting id before every lookup so that a break
   * leaves the id of the view that was not found.
   */
  @NonNull
  public static RvTimeDownRobListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If several views are missing, only the first in this order is reported: with both
      // cl_td_rob_label_layout and tv_limited_num absent, the message names
      // cl_td_rob_label_layout.
      id = R.id.cl_td_rob_label_layout;
      LinearLayout clTdRobLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTdRobLabelLayout == null) {
        break missingId;
      }

      id = R.id.img_rob;
      ShapeableImageView imgRob = ViewBindings.findChildViewById(rootView, id);
      if (imgRob == null) {
        break missingId;
      }

      id = R.id.iv_chaoji;
      ImageView ivChaoji = ViewBindings.findChildViewById(rootView, id);
      if (ivChaoji == null) {
        break missingId;
      }

      id = R.id.ll_max;
      LinearLayout llMax = ViewBindings.findChildViewById(rootView, id);
      if (llMax == null) {
        break missingId;
      }

      id = R.id.ll_min;
      LinearLayout llMin = ViewBindings.findChildViewById(rootView, id);
      if (llMin == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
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

      id = R.id.sll;
      TextView sll = ViewBindings.findChildViewById(rootView, id);
      if (sll == null) {
        break missingId;
      }

      id = R.id.tv_limited_num;
      TextView tvLimitedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedNum == null) {
        break missingId;
      }

      id = R.id.tv_limited_rob_number;
      TextView tvLimitedRobNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedRobNumber == null) {
        break missingId;
      }

      id = R.id.tv_new_exclusive;
      TextView tvNewExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvNewExclusive == null) {
        break missingId;
      }

      id = R.id.tv_td_packet_money_np;
      TextView tvTdPacketMoneyNp = ViewBindings.findChildViewById(rootView, id);
      if (tvTdPacketMoneyNp == null) {
        break missingId;
      }

      id = R.id.tv_td_rob_name;
      TextView tvTdRobName = ViewBindings.findChildViewById(rootView, id);
      if (tvTdRobName == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout; otherwise
      // this throws ClassCastException even though every child was found.
      return new RvTimeDownRobListItemBinding((ConstraintLayout) rootView, clTdRobLabelLayout,
          imgRob, ivChaoji, llMax, llMin, llPrice, max1, max2, min1, min2, sll, tvLimitedNum,
          tvLimitedRobNumber, tvNewExclusive, tvTdPacketMoneyNp, tvTdRobName);
    }
    // Runs only after a break; the resource name form package:type/name replaces the raw integer
    // id so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
