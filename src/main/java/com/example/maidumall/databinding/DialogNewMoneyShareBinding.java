/*
 * Gives typed access to the child views of the dialog_new_money_share layout, so callers can use
 * each one without a cast. inflate creates the layout's root and passes it to bind, or a caller
 * can give an existing root to bind directly. bind looks up thirteen child ids in a set order and
 * constructs the binding only when every one is found. Otherwise it throws a NullPointerException
 * that names the first missing id. All fields are final, and getRoot returns the root that bind
 * received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogNewMoneyShareBinding implements ViewBinding {
  /**
   * The root of the layout. bind casts it to RelativeLayout, so that must be the layout's top view
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alphaLl;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivIshelp;

  @NonNull
  public final RelativeLayout llNewMoneyDialogShare;

  @NonNull
  public final TextView shareGoToZhuLiLlTv;

  /**
   * This view is declared as a LinearLayout, whatever its name suggests. The view with
   * share_no_zhuli_tv must be a LinearLayout or a subclass, or the assignment in bind fails its
   * cast.
   */
  @NonNull
  public final LinearLayout shareNoZhuliTv;

  /**
   * This one must be a RelativeLayout, and it is a separate view from shareNoZhuliTv.
   */
  @NonNull
  public final RelativeLayout shareNoZhuliTv1;

  @NonNull
  public final TextView shareNoZhuliTv1Tex;

  @NonNull
  public final ImageView shareZhuLiBackIv;

  @NonNull
  public final ShapeableImageView shareZhuLiUserHeadIv;

  @NonNull
  public final TextView shareZhuLiUserNameTv;

  @NonNull
  public final TextView shareZhuliUserName;

  @NonNull
  public final TextView tv;

  private DialogNewMoneyShareBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alphaLl, @NonNull ImageView iv1, @NonNull ImageView ivIshelp,
      @NonNull RelativeLayout llNewMoneyDialogShare, @NonNull TextView shareGoToZhuLiLlTv,
      @NonNull LinearLayout shareNoZhuliTv, @NonNull RelativeLayout shareNoZhuliTv1,
      @NonNull TextView shareNoZhuliTv1Tex, @NonNull ImageView shareZhuLiBackIv,
      @NonNull ShapeableImageView shareZhuLiUserHeadIv, @NonNull TextView shareZhuLiUserNameTv,
      @NonNull TextView shareZhuliUserName, @NonNull TextView tv) {
    this.rootView = rootView;
    this.alphaLl = alphaLl;
    this.iv1 = iv1;
    this.ivIshelp = ivIshelp;
    this.llNewMoneyDialogShare = llNewMoneyDialogShare;
    this.shareGoToZhuLiLlTv = shareGoToZhuLiLlTv;
    this.shareNoZhuliTv = shareNoZhuliTv;
    this.shareNoZhuliTv1 = shareNoZhuliTv1;
    this.shareNoZhuliTv1Tex = shareNoZhuliTv1Tex;
    this.shareZhuLiBackIv = shareZhuLiBackIv;
    this.shareZhuLiUserHeadIv = shareZhuLiUserHeadIv;
    this.shareZhuLiUserNameTv = shareZhuLiUserNameTv;
    this.shareZhuliUserName = shareZhuliUserName;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewMoneyShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params do not come from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewMoneyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only reads layout params from parent. The
    // attaching is done just below, and only when attachToParent asks for it. A null parent
    // together with attachToParent set to true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_new_money_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewMoneyShareBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The checks follow field order, so the first missing view in that order is the one
      // reported. For example, if iv_ishelp and tv are both absent, the block is left with id
      // equal to R.id.iv_ishelp, and tv is never checked.
      id = R.id.alpha_ll;
      LinearLayout alphaLl = ViewBindings.findChildViewById(rootView, id);
      if (alphaLl == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_ishelp;
      ImageView ivIshelp = ViewBindings.findChildViewById(rootView, id);
      if (ivIshelp == null) {
        break missingId;
      }

      id = R.id.ll_new_money_dialog_share;
      RelativeLayout llNewMoneyDialogShare = ViewBindings.findChildViewById(rootView, id);
      if (llNewMoneyDialogShare == null) {
        break missingId;
      }

      id = R.id.share_go_to_zhu_li_ll_tv;
      TextView shareGoToZhuLiLlTv = ViewBindings.findChildViewById(rootView, id);
      if (shareGoToZhuLiLlTv == null) {
        break missingId;
      }

      id = R.id.share_no_zhuli_tv;
      LinearLayout shareNoZhuliTv = ViewBindings.findChildViewById(rootView, id);
      if (shareNoZhuliTv == null) {
        break missingId;
      }

      id = R.id.share_no_zhuli_tv1;
      RelativeLayout shareNoZhuliTv1 = ViewBindings.findChildViewById(rootView, id);
      if (shareNoZhuliTv1 == null) {
        break missingId;
      }

      id = R.id.share_no_zhuli_tv1_tex;
      TextView shareNoZhuliTv1Tex = ViewBindings.findChildViewById(rootView, id);
      if (shareNoZhuliTv1Tex == null) {
        break missingId;
      }

      id = R.id.share_zhu_li_back_iv;
      ImageView shareZhuLiBackIv = ViewBindings.findChildViewById(rootView, id);
      if (shareZhuLiBackIv == null) {
        break missingId;
      }

      id = R.id.share_zhu_li_user_head_iv;
      ShapeableImageView shareZhuLiUserHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (shareZhuLiUserHeadIv == null) {
        break missingId;
      }

      id = R.id.share_zhu_li_user_name_tv;
      TextView shareZhuLiUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shareZhuLiUserNameTv == null) {
        break missingId;
      }

      id = R.id.share_zhuli_user_name;
      TextView shareZhuliUserName = ViewBindings.findChildViewById(rootView, id);
      if (shareZhuliUserName == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // This line is reached only when all thirteen views were found. The cast throws a
      // ClassCastException if the root passed to bind is not a RelativeLayout.
      return new DialogNewMoneyShareBinding((RelativeLayout) rootView, alphaLl, iv1, ivIshelp,
          llNewMoneyDialogShare, shareGoToZhuLiLlTv, shareNoZhuliTv, shareNoZhuliTv1,
          shareNoZhuliTv1Tex, shareZhuLiBackIv, shareZhuLiUserHeadIv, shareZhuLiUserNameTv,
          shareZhuliUserName, tv);
    }
    // The resource name is looked up only on this failure path, to turn the numeric id into
    // something readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
