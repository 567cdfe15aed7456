/*
 * Binds the activity_pay_finish2 layout, whose root is a RelativeLayout, to twenty-two typed,
 * non-null fields. Either inflate overload builds the tree and passes its root to bind. bind looks
 * up each child by id in a fixed order and, when all are present, hands them to the private
 * constructor. If any id is missing, bind throws a NullPointerException that names it, so no
 * instance ever holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityPayFinish2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to RelativeLayout, so a layout whose
   * root is another type fails with a ClassCastException after all child lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clPay;

  /**
   * Declared as a LinearLayout whatever its id suggests. The field types here must match the tags
   * in the layout.
   */
  @NonNull
  public final LinearLayout coordinator;

  @NonNull
  public final ConstraintLayout iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final LinearLayout llAddCredit;

  /**
   * An ImageView, although llAddCredit just above it is a LinearLayout. Check the declared type
   * before calling layout-specific methods on it.
   */
  @NonNull
  public final ImageView llAddCredit1;

  @NonNull
  public final LinearLayout llExtraCredit;

  @NonNull
  public final AppBarLayout myAppbar;

  /**
   * A ShapeTextView, while payBtnOrder below is a plain TextView. Code that treats both buttons
   * alike can rely only on TextView methods.
   */
  @NonNull
  public final ShapeTextView payBtnHome;

  @NonNull
  public final TextView payBtnOrder;

  @NonNull
  public final ImageView payFinishBackTop;

  @NonNull
  public final ShapeRecyclerView payHotRec;

  /**
   * Holds an ImageView despite the Tv suffix in its name.
   */
  @NonNull
  public final ImageView redRulerTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddCredit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvExtraCredit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeedHelpPerson;

  /**
   * An ImageView bound to R.id.view. It is a field of this class, not a generic View.
   */
  @NonNull
  public final ImageView view;

  /**
   * Private, so every instance comes from bind with all twenty-two references already checked for
   * null. The constructor only stores them.
   */
  private ActivityPayFinish2Binding(@NonNull RelativeLayout rootView,
      @NonNull ShapeConstraintLayout clPay, @NonNull LinearLayout coordinator,
      @NonNull ConstraintLayout iv1, @NonNull ImageView iv2, @NonNull ImageView ivAddress,
      @NonNull RoundedImageView ivImage, @NonNull LinearLayout llAddCredit,
      @NonNull ImageView llAddCredit1, @NonNull LinearLayout llExtraCredit,
      @NonNull AppBarLayout myAppbar, @NonNull ShapeTextView payBtnHome,
      @NonNull TextView payBtnOrder, @NonNull ImageView payFinishBackTop,
      @NonNull ShapeRecyclerView payHotRec, @NonNull ImageView redRulerTv, @NonNull TextView tv1,
      @NonNull TextView tvAddCredit, @NonNull TextView tvAddress, @NonNull TextView tvExtraCredit,
      @NonNull TextView tvName, @NonNull TextView tvNeedHelpPerson, @NonNull ImageView view) {
    this.rootView = rootView;
    this.clPay = clPay;
    this.coordinator = coordinator;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivAddress = ivAddress;
    this.ivImage = ivImage;
    this.llAddCredit = llAddCredit;
    this.llAddCredit1 = llAddCredit1;
    this.llExtraCredit = llExtraCredit;
    this.myAppbar = myAppbar;
    this.payBtnHome = payBtnHome;
    this.payBtnOrder = payBtnOrder;
    this.payFinishBackTop = payFinishBackTop;
    this.payHotRec = payHotRec;
    this.redRulerTv = redRulerTv;
    this.tv1 = tv1;
    this.tvAddCredit = tvAddCredit;
    this.tvAddress = tvAddress;
    this.tvExtraCredit = tvExtraCredit;
    this.tvName = tvName;
    this.tvNeedHelpPerson = tvNeedHelpPerson;
    this.view = view;
  }

  /**
   * Returns the RelativeLayout passed to bind, typed so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, leaving the root's layout_ attributes with no
   * parent to be resolved against.
   */
  @NonNull
  public static ActivityPayFinish2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayFinish2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, and the attach
    // flag is always false. The result is therefore the layout root, which bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_pay_finish2, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs whether or not the root was attached, so a missing view throws here after the root may
    // already be in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPayFinish2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is reassigned before every lookup, so after a break it names the first view not
    // found. For example, if cl_pay, coordinator and iv1 are found but iv2 is not, id is R.id.iv2
    // and nothing after it is looked up.
    missingId: {
      id = R.id.cl_pay;
      // findChildViewById takes its result type from the variable it is assigned to. If a tag in
      // the layout stops matching these declared types, the assignment fails with a
      // ClassCastException rather than the missing-view exception below.
      ShapeConstraintLayout clPay = ViewBindings.findChildViewById(rootView, id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.coordinator;
      LinearLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv1;
      ConstraintLayout iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_addCredit;
      LinearLayout llAddCredit = ViewBindings.findChildViewById(rootView, id);
      if (llAddCredit == null) {
        break missingId;
      }

      id = R.id.ll_addCredit1;
      ImageView llAddCredit1 = ViewBindings.findChildViewById(rootView, id);
      if (llAddCredit1 == null) {
        break missingId;
      }

      id = R.id.ll_extraCredit;
      LinearLayout llExtraCredit = ViewBindings.findChildViewById(rootView, id);
      if (llExtraCredit == null) {
        break missingId;
      }

      id = R.id.my_appbar;
      AppBarLayout myAppbar = ViewBindings.findChildViewById(rootView, id);
      if (myAppbar == null) {
        break missingId;
      }

      id = R.id.pay_btn_home;
      ShapeTextView payBtnHome = ViewBindings.findChildViewById(rootView, id);
      if (payBtnHome == null) {
        break missingId;
      }

      id = R.id.pay_btn_order;
      TextView payBtnOrder = ViewBindings.findChildViewById(rootView, id);
      if (payBtnOrder == null) {
        break missingId;
      }

      id = R.id.pay_finish_back_top;
      ImageView payFinishBackTop = ViewBindings.findChildViewById(rootView, id);
      if (payFinishBackTop == null) {
        break missingId;
      }

      id = R.id.pay_hot_rec;
      ShapeRecyclerView payHotRec = ViewBindings.findChildViewById(rootView, id);
      if (payHotRec == null) {
        break missingId;
      }

      id = R.id.red_ruler_tv;
      ImageView redRulerTv = ViewBindings.findChildViewById(rootView, id);
      if (redRulerTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_addCredit;
      TextView tvAddCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCredit == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_extraCredit;
      TextView tvExtraCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraCredit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_need_help_person;
      TextView tvNeedHelpPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelpPerson == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned views.
      return new ActivityPayFinish2Binding((RelativeLayout) rootView, clPay, coordinator, iv1, iv2,
          ivAddress, ivImage, llAddCredit, llAddCredit1, llExtraCredit, myAppbar, payBtnHome,
          payBtnOrder, payFinishBackTop, payHotRec, redRulerTv, tv1, tvAddCredit, tvAddress,
          tvExtraCredit, tvName, tvNeedHelpPerson, view);
    }
    // Resolves the id to its full resource name in package:type/entry form, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception that bind and both inflate overloads pass to their callers. It is
    // thrown only when the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
