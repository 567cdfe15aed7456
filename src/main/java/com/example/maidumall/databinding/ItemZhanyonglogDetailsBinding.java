/*
 * Gives typed access to six required children of the item_zhanyonglog_details layout: five
 * TextViews and one ImageView under a LinearLayout root. Callers either inflate the layout,
 * optionally attaching it to a parent, or call bind on a view that already holds it. bind looks
 * the IDs up in a fixed order and builds the object only when all are present, so no field is
 * null. Otherwise it throws a NullPointerException that names the first missing ID by resource
 * name.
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

/**
 * Holds references to the views of the item_zhanyonglog_details layout.
 */
public final class ItemZhanyonglogDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBalanceDate;

  @NonNull
  public final ImageView itemBalanceImage;

  @NonNull
  public final TextView itemBalanceMoney;

  @NonNull
  public final TextView itemBalanceName;

  @NonNull
  public final TextView priceReal;

  @NonNull
  public final TextView tvCredit1;

  /**
   * Only bind calls this, after every argument has passed its null check, so the fields never hold
   * null.
   */
  private ItemZhanyonglogDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemBalanceDate, @NonNull ImageView itemBalanceImage,
      @NonNull TextView itemBalanceMoney, @NonNull TextView itemBalanceName,
      @NonNull TextView priceReal, @NonNull TextView tvCredit1) {
    this.rootView = rootView;
    this.itemBalanceDate = itemBalanceDate;
    this.itemBalanceImage = itemBalanceImage;
    this.itemBalanceMoney = itemBalanceMoney;
    this.itemBalanceName = itemBalanceName;
    this.priceReal = priceReal;
    this.tvCredit1 = tvCredit1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhanyonglogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhanyonglogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to that parent without attaching it.
    // Attaching is done below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_zhanyonglog_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhanyonglogDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.item_balance_date;
      // A view found under this ID but of another class fails at this assignment with
      // ClassCastException instead of reaching the missing-ID path.
      TextView itemBalanceDate = ViewBindings.findChildViewById(rootView, id);
      if (itemBalanceDate == null) {
        break missingId;
      }

      id = R.id.item_balance_image;
      ImageView itemBalanceImage = ViewBindings.findChildViewById(rootView, id);
      if (itemBalanceImage == null) {
        break missingId;
      }

      id = R.id.item_balance_money;
      TextView itemBalanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemBalanceMoney == null) {
        break missingId;
      }

      id = R.id.item_balance_name;
      TextView itemBalanceName = ViewBindings.findChildViewById(rootView, id);
      if (itemBalanceName == null) {
        break missingId;
      }

      id = R.id.price_real;
      TextView priceReal = ViewBindings.findChildViewById(rootView, id);
      if (priceReal == null) {
        break missingId;
      }

      id = R.id.tv_credit1;
      TextView tvCredit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit1 == null) {
        break missingId;
      }

      // All six lookups succeeded to get here. The root itself must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ItemZhanyonglogDetailsBinding((LinearLayout) rootView, itemBalanceDate,
          itemBalanceImage, itemBalanceMoney, itemBalanceName, priceReal, tvCredit1);
    }
    // For example, if item_balance_name is absent, the three earlier lookups succeed, the break
    // leaves id on that ID, and the message ends in its full name,
    // com.example.maidumall:id/item_balance_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
