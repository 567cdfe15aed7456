/*
 * Binds the item_guodulog_details layout: inflate creates the view tree, and bind checks that its
 * six required children exist and wraps them, with the LinearLayout root, in one object whose
 * fields callers set directly. A missing child stops binding with a NullPointerException naming
 * that child's id.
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

public final class ItemGuodulogDetailsBinding implements ViewBinding {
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
  public final TextView tvXiane;

  @NonNull
  public final TextView tvYuan;

  /**
   * Reached only from bind after each view has been found, so every field holds a non-null view.
   */
  private ItemGuodulogDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemBalanceDate, @NonNull ImageView itemBalanceImage,
      @NonNull TextView itemBalanceMoney, @NonNull TextView itemBalanceName,
      @NonNull TextView tvXiane, @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.itemBalanceDate = itemBalanceDate;
    this.itemBalanceImage = itemBalanceImage;
    this.itemBalanceMoney = itemBalanceMoney;
    this.itemBalanceName = itemBalanceName;
    this.tvXiane = tvXiane;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuodulogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuodulogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent. Attaching happens
    // on the next lines, which need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_guodulog_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuodulogDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in a fixed order and id is set before each one, so on a break the message
    // names the first absent view. For example, with item_balance_date present and
    // item_balance_image missing, item_balance_money is never checked.
    missingId: {
      id = R.id.item_balance_date;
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

      id = R.id.tv_xiane;
      TextView tvXiane = ViewBindings.findChildViewById(rootView, id);
      if (tvXiane == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the passed view is not a LinearLayout, even
      // after all children were found.
      return new ItemGuodulogDetailsBinding((LinearLayout) rootView, itemBalanceDate,
          itemBalanceImage, itemBalanceMoney, itemBalanceName, tvXiane, tvYuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
