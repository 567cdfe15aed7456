/*
 * Holds typed references to the views of the item_credit_list layout, so callers can fill a row
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds each required child by id, stops at the first one that is missing and reports it, and
 * otherwise passes all of them to the private constructor. Callers then use getRoot as the row's
 * view and the public fields for its content.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCreditListBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts it to LinearLayout, so a layout whose root is another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvAddCredit;

  @NonNull
  public final TextView tvAddCreditTex;

  @NonNull
  public final TextView tvBounty;

  @NonNull
  public final TextView tvHeld;

  @NonNull
  public final TextView tvNeedHelpPerson;

  @NonNull
  public final TextView tvNeedHelpPersonTex;

  @NonNull
  public final TextView tvPname;

  @NonNull
  public final TextView tvPriceReal;

  @NonNull
  public final TextView tvUpdatedAt;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the final fields then never change.
   */
  private ItemCreditListBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivImage,
      @NonNull LinearLayout ll, @NonNull TextView tvAddCredit, @NonNull TextView tvAddCreditTex,
      @NonNull TextView tvBounty, @NonNull TextView tvHeld, @NonNull TextView tvNeedHelpPerson,
      @NonNull TextView tvNeedHelpPersonTex, @NonNull TextView tvPname,
      @NonNull TextView tvPriceReal, @NonNull TextView tvUpdatedAt) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ll = ll;
    this.tvAddCredit = tvAddCredit;
    this.tvAddCreditTex = tvAddCreditTex;
    this.tvBounty = tvBounty;
    this.tvHeld = tvHeld;
    this.tvNeedHelpPerson = tvNeedHelpPerson;
    this.tvNeedHelpPersonTex = tvNeedHelpPersonTex;
    this.tvPname = tvPname;
    this.tvPriceReal = tvPriceReal;
    this.tvUpdatedAt = tvUpdatedAt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root is left detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than the parent, which
    // bind needs for its cast, while the parent still supplies layout params. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_credit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the first missing view.
    // For example, if iv_image is found but tv_addCredit is not, the exception names tv_addCredit
    // and the later ids are never checked.
    missingId: {
      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // ll is the root itself, not a looked-up child, so it needs no null check and is the same
      // object that getRoot returns.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv_addCredit;
      TextView tvAddCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCredit == null) {
        break missingId;
      }

      id = R.id.tv_addCredit_tex;
      TextView tvAddCreditTex = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCreditTex == null) {
        break missingId;
      }

      id = R.id.tv_bounty;
      TextView tvBounty = ViewBindings.findChildViewById(rootView, id);
      if (tvBounty == null) {
        break missingId;
      }

      id = R.id.tv_held;
      TextView tvHeld = ViewBindings.findChildViewById(rootView, id);
      if (tvHeld == null) {
        break missingId;
      }

      id = R.id.tv_need_help_person;
      TextView tvNeedHelpPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelpPerson == null) {
        break missingId;
      }

      id = R.id.tv_need_help_person_tex;
      TextView tvNeedHelpPersonTex = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelpPersonTex == null) {
        break missingId;
      }

      id = R.id.tv_pname;
      TextView tvPname = ViewBindings.findChildViewById(rootView, id);
      if (tvPname == null) {
        break missingId;
      }

      id = R.id.tv_price_real;
      TextView tvPriceReal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceReal == null) {
        break missingId;
      }

      id = R.id.tv_updated_at;
      TextView tvUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedAt == null) {
        break missingId;
      }

      return new ItemCreditListBinding((LinearLayout) rootView, ivImage, ll, tvAddCredit,
          tvAddCreditTex, tvBounty, tvHeld, tvNeedHelpPerson, tvNeedHelpPersonTex, tvPname,
          tvPriceReal, tvUpdatedAt);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
