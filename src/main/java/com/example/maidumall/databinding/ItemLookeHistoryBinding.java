/*
 * Binds the item_looke_history layout, whose root is a RelativeLayout, to typed fields for a card,
 * images, text views, linear layouts and two ShapeConstraintLayout containers. The static inflate
 * overloads build the view tree and always end in bind, which looks up sixteen children by id in a
 * fixed order. If all are present, bind returns a binding holding them and the root. The first
 * absent child ends the search with a NullPointerException carrying its resource name. Field
 * values never change after construction.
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

public final class ItemLookeHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers attach or display this view, while the public fields point into
   * its subtree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView itemCollectedListImg;

  @NonNull
  public final ImageView itemLookHistoryDelete;

  @NonNull
  public final TextView itemLookHistoryName;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMin1;

  @NonNull
  public final LinearLayout llRedPacket;

  @NonNull
  public final TextView max11;

  @NonNull
  public final TextView max12;

  @NonNull
  public final TextView min11;

  @NonNull
  public final TextView min12;

  @NonNull
  public final ShapeConstraintLayout sl;

  @NonNull
  public final ShapeConstraintLayout slChaoji;

  @NonNull
  public final TextView texMin1;

  @NonNull
  public final TextView tvRedPacket;

  @NonNull
  public final TextView tvRedPacket2;

  /**
   * Takes the root plus all sixteen children in the order bind finds them. Only bind calls it, so
   * no argument is null.
   */
  private ItemLookeHistoryBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView itemCollectedListImg, @NonNull ImageView itemLookHistoryDelete,
      @NonNull TextView itemLookHistoryName, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llMin1, @NonNull LinearLayout llRedPacket, @NonNull TextView max11,
      @NonNull TextView max12, @NonNull TextView min11, @NonNull TextView min12,
      @NonNull ShapeConstraintLayout sl, @NonNull ShapeConstraintLayout slChaoji,
      @NonNull TextView texMin1, @NonNull TextView tvRedPacket, @NonNull TextView tvRedPacket2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.itemCollectedListImg = itemCollectedListImg;
    this.itemLookHistoryDelete = itemLookHistoryDelete;
    this.itemLookHistoryName = itemLookHistoryName;
    this.llBottom = llBottom;
    this.llMin1 = llMin1;
    this.llRedPacket = llRedPacket;
    this.max11 = max11;
    this.max12 = max12;
    this.min11 = min11;
    this.min12 = min12;
    this.sl = sl;
    this.slChaoji = slChaoji;
    this.texMin1 = texMin1;
    this.tvRedPacket = tvRedPacket;
    this.tvRedPacket2 = tvRedPacket2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into LayoutParams, since
    // there is no parent to create them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies LayoutParams, while false keeps the returned view the layout
    // root that bind casts to RelativeLayout. Attaching is done separately below and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_looke_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookeHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // An id is assigned to id just before each lookup, so a break leaves id at the view that
    // failed. If card_view is found but item_collected_list_img is absent, the error names
    // item_collected_list_img and the remaining fourteen lookups are skipped.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.item_collected_list_img;
      ImageView itemCollectedListImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCollectedListImg == null) {
        break missingId;
      }

      id = R.id.item_look_history_delete;
      ImageView itemLookHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemLookHistoryDelete == null) {
        break missingId;
      }

      id = R.id.item_look_history_name;
      TextView itemLookHistoryName = ViewBindings.findChildViewById(rootView, id);
      if (itemLookHistoryName == null) {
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

      id = R.id.tex_min1;
      TextView texMin1 = ViewBindings.findChildViewById(rootView, id);
      if (texMin1 == null) {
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

      // Reached only when all sixteen lookups succeed. The cast fails with ClassCastException if
      // rootView is not a RelativeLayout.
      return new ItemLookeHistoryBinding((RelativeLayout) rootView, cardView, itemCollectedListImg,
          itemLookHistoryDelete, itemLookHistoryName, llBottom, llMin1, llRedPacket, max11, max12,
          min11, min12, sl, slChaoji, texMin1, tvRedPacket, tvRedPacket2);
    }
    // getResourceName converts the saved id to a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
