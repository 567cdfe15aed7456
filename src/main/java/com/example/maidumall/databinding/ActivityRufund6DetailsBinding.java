/*
 * Wraps the inflated activity_rufund_6_details layout in an object whose final fields hold direct
 * references to its thirty-one named child views and its RelativeLayout root. Callers can use
 * either inflate overload, which builds the view tree and passes its root to bind, or call bind
 * directly on a tree they inflated themselves. bind resolves every id in a fixed order and calls
 * the private constructor only after all lookups succeed, so no instance ever has a missing view.
 * The first id that cannot be found aborts the whole bind with a NullPointerException naming that
 * id.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;
import com.example.maidumall.view.FadingScrollView;
import com.hjq.shape.view.ShapeButton;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot; every view
 * reference is set once at construction and never reassigned.
 */
public final class ActivityRufund6DetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view whose id is the snake_case form of its name, typed as
   * declared here; if the layout changes a widget to an unrelated class, bind fails with a
   * ClassCastException at that lookup.
   */
  @NonNull
  public final ImageView home;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final LinearLayout lineRefundDetailsCancel;

  @NonNull
  public final ShapeButton orderBtnAgain;

  @NonNull
  public final ShapeButton orderBtnCar;

  @NonNull
  public final FadingScrollView orderDetailsScroll;

  @NonNull
  public final LinearLayout orderLineHeader;

  @NonNull
  public final ImageView refundDetailsBack;

  @NonNull
  public final Button refundDetailsCancel;

  @NonNull
  public final TextView refundDetailsData;

  @NonNull
  public final LinearLayout refundDetailsLineMessage;

  @NonNull
  public final Button refundDetailsMaidu;

  @NonNull
  public final TextView refundDetailsMoney;

  @NonNull
  public final TextView refundDetailsOrder;

  @NonNull
  public final TextView refundDetailsOrderCopy;

  @NonNull
  public final TextView refundDetailsService;

  @NonNull
  public final TextView refundDetailsServiceCopy;

  @NonNull
  public final TextView refundDetailsText;

  @NonNull
  public final TextView refundDetailsTip;

  @NonNull
  public final TextView refundDetailsType;

  @NonNull
  public final ImageView refundDetailsTypeImg;

  @NonNull
  public final Button refundDetailsUpdate;

  @NonNull
  public final ImageView refundTopIc;

  @NonNull
  public final TextView tvAttr;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvInvalidOrder;

  @NonNull
  public final TextView tvIsPay;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayForm;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * null-checked. The argument order must match the call in bind exactly, because many parameters
   * share a type and a swapped pair would still compile.
   */
  private ActivityRufund6DetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView home,
      @NonNull ImageView ivAddress, @NonNull RoundedImageView ivImage,
      @NonNull LinearLayout lineRefundDetailsCancel, @NonNull ShapeButton orderBtnAgain,
      @NonNull ShapeButton orderBtnCar, @NonNull FadingScrollView orderDetailsScroll,
      @NonNull LinearLayout orderLineHeader, @NonNull ImageView refundDetailsBack,
      @NonNull Button refundDetailsCancel, @NonNull TextView refundDetailsData,
      @NonNull LinearLayout refundDetailsLineMessage, @NonNull Button refundDetailsMaidu,
      @NonNull TextView refundDetailsMoney, @NonNull TextView refundDetailsOrder,
      @NonNull TextView refundDetailsOrderCopy, @NonNull TextView refundDetailsService,
      @NonNull TextView refundDetailsServiceCopy, @NonNull TextView refundDetailsText,
      @NonNull TextView refundDetailsTip, @NonNull TextView refundDetailsType,
      @NonNull ImageView refundDetailsTypeImg, @NonNull Button refundDetailsUpdate,
      @NonNull ImageView refundTopIc, @NonNull TextView tvAttr, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvInvalidOrder, @NonNull TextView tvIsPay, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvPayForm) {
    this.rootView = rootView;
    this.home = home;
    this.ivAddress = ivAddress;
    this.ivImage = ivImage;
    this.lineRefundDetailsCancel = lineRefundDetailsCancel;
    this.orderBtnAgain = orderBtnAgain;
    this.orderBtnCar = orderBtnCar;
    this.orderDetailsScroll = orderDetailsScroll;
    this.orderLineHeader = orderLineHeader;
    this.refundDetailsBack = refundDetailsBack;
    this.refundDetailsCancel = refundDetailsCancel;
    this.refundDetailsData = refundDetailsData;
    this.refundDetailsLineMessage = refundDetailsLineMessage;
    this.refundDetailsMaidu = refundDetailsMaidu;
    this.refundDetailsMoney = refundDetailsMoney;
    this.refundDetailsOrder = refundDetailsOrder;
    this.refundDetailsOrderCopy = refundDetailsOrderCopy;
    this.refundDetailsService = refundDetailsService;
    this.refundDetailsServiceCopy = refundDetailsServiceCopy;
    this.refundDetailsText = refundDetailsText;
    this.refundDetailsTip = refundDetailsTip;
    this.refundDetailsType = refundDetailsType;
    this.refundDetailsTypeImg = refundDetailsTypeImg;
    this.refundDetailsUpdate = refundDetailsUpdate;
    this.refundTopIc = refundTopIc;
    this.tvAttr = tvAttr;
    this.tvCurrentTime = tvCurrentTime;
    this.tvInvalidOrder = tvInvalidOrder;
    this.tvIsPay = tvIsPay;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPayForm = tvPayForm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams at
   * this point; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityRufund6DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRufund6DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching: with true, LayoutInflater returns the
    // parent instead of the new root, and bind must receive the layout root itself. Passing the
    // parent still lets it generate LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_rufund_6_details, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, otherwise this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, but rootView must be this layout's own root, not an
   * ancestor, because of the cast to RelativeLayout at the end.
   */
  @NonNull
  public static ActivityRufund6DetailsBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // Leaving the block can only mean failure, because success returns from inside it. Each lookup
    // stores its id before searching, so after a break the variable names exactly the view that
    // failed.
    missingId: {
      // Lookups run in field order; when several views are missing, only the first one in this
      // order is reported. Example: if home is found but iv_address is not, id holds
      // R.id.iv_address at the break, and the message ends with that id's resource name.
      id = R.id.home;
      // findChildViewById searches below rootView and returns null for an absent id; its generic
      // result is cast to the declared local type at this assignment.
      ImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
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

      id = R.id.line_refund_details_cancel;
      LinearLayout lineRefundDetailsCancel = ViewBindings.findChildViewById(rootView, id);
      if (lineRefundDetailsCancel == null) {
        break missingId;
      }

      id = R.id.order_btn_again;
      ShapeButton orderBtnAgain = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnAgain == null) {
        break missingId;
      }

      id = R.id.order_btn_car;
      ShapeButton orderBtnCar = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnCar == null) {
        break missingId;
      }

      id = R.id.order_details_scroll;
      FadingScrollView orderDetailsScroll = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsScroll == null) {
        break missingId;
      }

      id = R.id.order_line_header;
      LinearLayout orderLineHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderLineHeader == null) {
        break missingId;
      }

      id = R.id.refund_details_back;
      ImageView refundDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailsBack == null) {
        break missingId;
      }

      id = R.id.refund_details_cancel;
      Button refundDetailsCancel = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailsCancel == null) {
        break missingId;
      }

      id = R.id.refund_details_data;
      TextView refundDetailsData = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailsData == null) {
        break missingId;
      }

      id = R.id.refund_details_line_message;
      LinearLayout refundDetailsLineMessage = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailsLineMessage == null) {
        break missingId;
      }

      id = R.id.refund_details_maidu;
      Button refundDetailsMaidu = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailsMaidu == null) {
        break missingId;
      }

      id = R.id.refund_details_money;
      TextView refundDetailsMoney = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailsMoney == null) {
        break missingId;
      }

      id = R.id.refund_details_order;
      TextView refundDetailsOrder = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailsOrder == null) {
        break missingId;
      }

      id = R.id.refund_details_order_copy;
      TextView refundDetailsOrderCopy = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailsOrderCopy == null) {
        break missingId;
      }

      id = R.id.refund_details_service;
      TextView refundDetailsService = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailsService == null) {
        break missingId;
      }

      id = R.id.refund_details_service_copy;
      TextView refundDetailsServiceCopy = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailsServiceCopy == null) {
        break missingId;
      }

      id = R.id.refund_details_text;
      TextView refundDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailsText == null) {
        break missingId;
      }

      id = R.id.refund_details_tip;
      TextView refundDetailsTip = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailsTip == null) {
        break missingId;
      }

      id = R.id.refund_details_type;
      TextView refundDetailsType = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailsType == null) {
        break missingId;
      }

      id = R.id.refund_details_type_img;
      ImageView refundDetailsTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailsTypeImg == null) {
        break missingId;
      }

      id = R.id.refund_details_update;
      Button refundDetailsUpdate = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailsUpdate == null) {
        break missingId;
      }

      id = R.id.refund_top_ic;
      ImageView refundTopIc = ViewBindings.findChildViewById(rootView, id);
      if (refundTopIc == null) {
        break missingId;
      }

      id = R.id.tv_attr;
      TextView tvAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_invalid_order;
      TextView tvInvalidOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidOrder == null) {
        break missingId;
      }

      id = R.id.tv_is_pay;
      TextView tvIsPay = ViewBindings.findChildViewById(rootView, id);
      if (tvIsPay == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_form;
      TextView tvPayForm = ViewBindings.findChildViewById(rootView, id);
      if (tvPayForm == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups returned non-null views. The cast is the only
      // check on the root's own class, so a root of another type throws ClassCastException here
      // rather than the missing-view error.
      return new ActivityRufund6DetailsBinding((RelativeLayout) rootView, home, ivAddress, ivImage,
          lineRefundDetailsCancel, orderBtnAgain, orderBtnCar, orderDetailsScroll, orderLineHeader,
          refundDetailsBack, refundDetailsCancel, refundDetailsData, refundDetailsLineMessage,
          refundDetailsMaidu, refundDetailsMoney, refundDetailsOrder, refundDetailsOrderCopy,
          refundDetailsService, refundDetailsServiceCopy, refundDetailsText, refundDetailsTip,
          refundDetailsType, refundDetailsTypeImg, refundDetailsUpdate, refundTopIc, tvAttr,
          tvCurrentTime, tvInvalidOrder, tvIsPay, tvMoney, tvName, tvPayForm);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string. For example,
    // if only the last lookup failed, the message ends in id/tv_pay_form.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need not declare it; a layout that does not match fails
    // at inflate or bind time rather than later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
