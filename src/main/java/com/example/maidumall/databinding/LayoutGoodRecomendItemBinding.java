/*
 * Binds the children of the layout_good_recomend_item layout, whose root is a ConstraintLayout, to
 * typed fields. inflate builds the tree and hands its root to bind. bind can also be called on an
 * existing root. It checks each id in order, then passes all views to the private constructor. Any
 * missing child stops binding with an exception that names the first absent id.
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
 * A view binding class for the layout file {@code layout_good_recomend_item.xml}.
 */
@SuppressWarnings("all")
public final class LayoutGoodRecomendItemBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind also stores it in rlTopGridLayout, so both fields refer to one
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgProduct;

  @NonNull
  public final ImageView ivLingbao;

  @NonNull
  public final LinearLayout llRedPacket;

  @NonNull
  public final ConstraintLayout rlTopGridLayout;

  @NonNull
  public final TextView tvFloorPrice;

  @NonNull
  public final TextView tvFloorPriceMoney;

  /**
   * This field is declared as an ImageView, so only ImageView methods apply to it, whatever its
   * prefix suggests.
   */
  @NonNull
  public final ImageView tvGuafen;

  @NonNull
  public final TextView tvGuafenPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvProductName;

  /**
   * The constructor is private and is called only from bind, after every view has been found.
   */
  private LayoutGoodRecomendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgProduct, @NonNull ImageView ivLingbao,
      @NonNull LinearLayout llRedPacket, @NonNull ConstraintLayout rlTopGridLayout,
      @NonNull TextView tvFloorPrice, @NonNull TextView tvFloorPriceMoney,
      @NonNull ImageView tvGuafen, @NonNull TextView tvGuafenPrice,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.ivLingbao = ivLingbao;
    this.llRedPacket = llRedPacket;
    this.rlTopGridLayout = rlTopGridLayout;
    this.tvFloorPrice = tvFloorPrice;
    this.tvFloorPriceMoney = tvFloorPriceMoney;
    this.tvGuafen = tvGuafen;
    this.tvGuafenPrice = tvGuafenPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_* attributes are dropped. Use the
   * three-argument form to keep them.
   */
  @NonNull
  public static LayoutGoodRecomendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodRecomendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root comes back for bind. When
    // attachToParent is true, parent must be non-null because the view is added by hand below.
    View root = inflater.inflate(R.layout.layout_good_recomend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodRecomendItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, and a null result breaks out with that id still held for
    // the error message.
    missingId: {
      id = R.id.img_product;
      ShapeableImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.iv_lingbao;
      ImageView ivLingbao = ViewBindings.findChildViewById(rootView, id);
      if (ivLingbao == null) {
        break missingId;
      }

      id = R.id.ll_red_packet;
      LinearLayout llRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (llRedPacket == null) {
        break missingId;
      }

      // The root is cast, not looked up. It must be a ConstraintLayout, or this throws
      // ClassCastException; the cast only runs after the first three lookups succeed.
      ConstraintLayout rlTopGridLayout = (ConstraintLayout) rootView;

      id = R.id.tv_floor_price;
      TextView tvFloorPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorPrice == null) {
        break missingId;
      }

      id = R.id.tv_floor_price_money;
      TextView tvFloorPriceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorPriceMoney == null) {
        break missingId;
      }

      id = R.id.tv_guafen;
      ImageView tvGuafen = ViewBindings.findChildViewById(rootView, id);
      if (tvGuafen == null) {
        break missingId;
      }

      id = R.id.tv_guafen_price;
      TextView tvGuafenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGuafenPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new LayoutGoodRecomendItemBinding((ConstraintLayout) rootView, imgProduct, ivLingbao,
          llRedPacket, rlTopGridLayout, tvFloorPrice, tvFloorPriceMoney, tvGuafen, tvGuafenPrice,
          tvOriginalPrice, tvProductName);
    }
    // Converts the id into a name of the form package:id/tv_guafen, so the message names the first
    // view in lookup order that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
