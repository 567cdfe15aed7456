/*
 * Binds the views of one list item layout: the inflate methods build the view tree from
 * R.layout.rv_time_down_proceed_list_item and pass its root to bind. bind looks up sixteen
 * required children by id and hands them to the private constructor. The resulting object keeps
 * final references to the root ConstraintLayout and those children, so callers reach each view
 * through a field instead of repeating lookups. Construction either yields every field non-null or
 * fails with an exception that names the first missing id.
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
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private.
 */
public final class RvTimeDownProceedListItemBinding implements ViewBinding {
  /**
   * Root of the inflated item, returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is a descendant of the root found by id in bind, and none is
   * null, since bind throws before construction if any lookup fails.
   */
  @NonNull
  public final LinearLayout clTdProceedLabelLayout;

  @NonNull
  public final ImageView imgProgressBar;

  @NonNull
  public final ShapeableImageView imgTd;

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
  public final TextView tvNewExclusive;

  @NonNull
  public final TextView tvProgressBarNumber;

  @NonNull
  public final TextView tvTdName;

  @NonNull
  public final TextView tvTdPacketMoneyNp;

  /**
   * Only stores the references; all lookups and null checks have already happened in bind.
   */
  private RvTimeDownProceedListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clTdProceedLabelLayout, @NonNull ImageView imgProgressBar,
      @NonNull ShapeableImageView imgTd, @NonNull ImageView ivChaoji, @NonNull LinearLayout llMax,
      @NonNull LinearLayout llMin, @NonNull LinearLayout llPrice, @NonNull TextView max1,
      @NonNull TextView max2, @NonNull TextView min1, @NonNull TextView min2, @NonNull TextView sll,
      @NonNull TextView tvNewExclusive, @NonNull TextView tvProgressBarNumber,
      @NonNull TextView tvTdName, @NonNull TextView tvTdPacketMoneyNp) {
    this.rootView = rootView;
    this.clTdProceedLabelLayout = clTdProceedLabelLayout;
    this.imgProgressBar = imgProgressBar;
    this.imgTd = imgTd;
    this.ivChaoji = ivChaoji;
    this.llMax = llMax;
    this.llMin = llMin;
    this.llPrice = llPrice;
    this.max1 = max1;
    this.max2 = max2;
    this.min1 = min1;
    this.min2 = min2;
    this.sll = sll;
    this.tvNewExclusive = tvNewExclusive;
    this.tvProgressBarNumber = tvProgressBarNumber;
    this.tvTdName = tvTdName;
    this.tvTdPacketMoneyNp = tvTdPacketMoneyNp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static RvTimeDownProceedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false, so the parent is only used for layout
   * parameters, then adds the root itself when asked. A true attachToParent therefore needs a
   * non-null parent, because parent.addView is called directly on it.
   */
  @NonNull
  public static RvTimeDownProceedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_time_down_proceed_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child still throws even when the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, writing the id of each lookup into id before it
   * runs, so a failed lookup leaves exactly that id behind for the error message.
   */
  @NonNull
  public static RvTimeDownProceedListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of checks decides what is reported: if img_progress_bar and tv_td_name were both
      // absent, the exception would name img_progress_bar, because its check runs first.
      id = R.id.cl_td_proceed_label_layout;
      LinearLayout clTdProceedLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTdProceedLabelLayout == null) {
        break missingId;
      }

      id = R.id.img_progress_bar;
      ImageView imgProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imgProgressBar == null) {
        break missingId;
      }

      id = R.id.img_td;
      ShapeableImageView imgTd = ViewBindings.findChildViewById(rootView, id);
      if (imgTd == null) {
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

      id = R.id.tv_new_exclusive;
      TextView tvNewExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvNewExclusive == null) {
        break missingId;
      }

      id = R.id.tv_progress_bar_number;
      TextView tvProgressBarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBarNumber == null) {
        break missingId;
      }

      id = R.id.tv_td_name;
      TextView tvTdName = ViewBindings.findChildViewById(rootView, id);
      if (tvTdName == null) {
        break missingId;
      }

      id = R.id.tv_td_packet_money_np;
      TextView tvTdPacketMoneyNp = ViewBindings.findChildViewById(rootView, id);
      if (tvTdPacketMoneyNp == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view message.
      return new RvTimeDownProceedListItemBinding((ConstraintLayout) rootView,
          clTdProceedLabelLayout, imgProgressBar, imgTd, ivChaoji, llMax, llMin, llPrice, max1,
          max2, min1, min2, sll, tvNewExclusive, tvProgressBarNumber, tvTdName, tvTdPacketMoneyNp);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
