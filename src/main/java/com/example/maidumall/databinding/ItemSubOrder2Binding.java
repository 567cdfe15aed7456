/*
 * Gives typed access to the two required children of the item_sub_order2 layout, a TextView and a
 * RecyclerView, under a RelativeLayout root. The inflate overloads build the layout and pass its
 * root to bind. bind checks both IDs in order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;

/**
 * Holds references to the views of the item_sub_order2 layout.
 */
public final class ItemSubOrder2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyerMessageEt;

  @NonNull
  public final RecyclerView subOrderRec;

  private ItemSubOrder2Binding(@NonNull RelativeLayout rootView, @NonNull TextView buyerMessageEt,
      @NonNull RecyclerView subOrderRec) {
    this.rootView = rootView;
    this.buyerMessageEt = buyerMessageEt;
    this.subOrderRec = subOrderRec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubOrder2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubOrder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done separately below,
    // and it needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_sub_order2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubOrder2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.buyer_message_et;
      TextView buyerMessageEt = ViewBindings.findChildViewById(rootView, id);
      if (buyerMessageEt == null) {
        break missingId;
      }

      id = R.id.sub_order_rec;
      RecyclerView subOrderRec = ViewBindings.findChildViewById(rootView, id);
      if (subOrderRec == null) {
        break missingId;
      }

      // Reached only if both lookups found a view. The cast requires the bound root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new ItemSubOrder2Binding((RelativeLayout) rootView, buyerMessageEt, subOrderRec);
    }
    // For example, if buyer_message_et is missing, id still holds that ID and sub_order_rec is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
