/*
 * Gives typed access to the four child views of the custom_friend_item layout: a photo and three
 * text views. inflate builds the layout and hands its root to bind. bind checks each child id in
 * order and throws a NullPointerException naming the first one it cannot find. The fields are
 * final and set only by the private constructor.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class CustomFriendItemBinding implements ViewBinding {
  /**
   * The top view that getRoot returns. bind casts the given root to LinearLayout, so any other
   * root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgUserPhoto;

  @NonNull
  public final TextView tvCarveMoney;

  @NonNull
  public final TextView tvMsgTimeAgo;

  @NonNull
  public final TextView tvMsgUserName;

  private CustomFriendItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgUserPhoto, @NonNull TextView tvCarveMoney,
      @NonNull TextView tvMsgTimeAgo, @NonNull TextView tvMsgUserName) {
    this.rootView = rootView;
    this.imgUserPhoto = imgUserPhoto;
    this.tvCarveMoney = tvCarveMoney;
    this.tvMsgTimeAgo = tvMsgTimeAgo;
    this.tvMsgUserName = tvMsgUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build layout params, and attaching happens in the
    // next step. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.custom_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFriendItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The order of the checks decides which id gets reported. If img_user_photo and
      // tv_msg_time_ago are both missing, the exception names img_user_photo, because the block is
      // left at its first check.
      id = R.id.img_user_photo;
      ShapeableImageView imgUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPhoto == null) {
        break missingId;
      }

      id = R.id.tv_carve_money;
      TextView tvCarveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCarveMoney == null) {
        break missingId;
      }

      id = R.id.tv_msg_time_ago;
      TextView tvMsgTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTimeAgo == null) {
        break missingId;
      }

      id = R.id.tv_msg_user_name;
      TextView tvMsgUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgUserName == null) {
        break missingId;
      }

      // This line runs only after all four lookups return views. The cast requires the root passed
      // in to be a LinearLayout.
      return new CustomFriendItemBinding((LinearLayout) rootView, imgUserPhoto, tvCarveMoney,
          tvMsgTimeAgo, tvMsgUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
