/*
 * Connects a Refund6DetailsActivity to its layout. The constructor looks up each required view in
 * a source view tree, stores it in the matching activity field, and attaches debounced click
 * listeners. Every listener forwards to the activity's single onViewClicked method. Ten clickable
 * views are also kept in this object's own fields so that unbind can later detach their listeners.
 * unbind clears the activity fields and removes those listeners, and it throws if called again
 * once the target is null.
 */
package com.example.maidumall.afterSale.controller;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.example.maidumall.view.FadingScrollView;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can release every reference it
 * set up.
 */
public class Refund6DetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind treats null as the sign that the
   * bindings are already cleared.
   */
  private Refund6DetailsActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener. The View fields below do the same
   * for the other clickable views, including three that have no matching field on the activity.
   */
  private View view7f09090d;

  private View view7f090914;

  private View view7f090916;

  private View view7f090910;

  private View view7f09090e;

  private View view7f090911;

  private View view7f09091b;

  private View view7f09038e;

  private View view7f090749;

  private View view7f09074a;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity layout. The
   * activity must have set its content view before this runs, or the required lookups throw.
   */
  public Refund6DetailsActivity_ViewBinding(Refund6DetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: findRequiredView throws when an id is absent from source, and
   * castView throws when the view is not the expected class. The quoted string only names the
   * field or method in that error message. A failure stops binding partway, with earlier activity
   * fields already assigned.
   */
  public Refund6DetailsActivity_ViewBinding(final Refund6DetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so each one is copied into its own field right after lookup,
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.refund_details_back, "field 'refundDetailsBack' and method 'onViewClicked'");
    target.refundDetailsBack = Utils.castView(view, R.id.refund_details_back, "field 'refundDetailsBack'", ImageView.class);
    view7f09090d = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on this or any other
    // bound view does not run onViewClicked twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view through unchanged. Because all ten listeners call the same
        // method, onViewClicked must tell the views apart by the View it receives.
        target.onViewClicked(clicked);
      }
    });
    // Display-only views are found and cast in one call and get no listener, so unbind only has to
    // null their activity fields.
    target.topIc = Utils.findRequiredViewAsType(source, R.id.refund_top_ic, "field 'topIc'", ImageView.class);
    target.refundDetailsText = Utils.findRequiredViewAsType(source, R.id.refund_details_text, "field 'refundDetailsText'", TextView.class);
    target.refundDetailsData = Utils.findRequiredViewAsType(source, R.id.refund_details_data, "field 'refundDetailsData'", TextView.class);
    target.refundDetailsTip = Utils.findRequiredViewAsType(source, R.id.refund_details_tip, "field 'refundDetailsTip'", TextView.class);
    target.refundDetailsMoney = Utils.findRequiredViewAsType(source, R.id.refund_details_money, "field 'refundDetailsMoney'", TextView.class);
    target.refundDetailsType = Utils.findRequiredViewAsType(source, R.id.refund_details_type, "field 'refundDetailsType'", TextView.class);
    target.refundDetailsOrder = Utils.findRequiredViewAsType(source, R.id.refund_details_order, "field 'refundDetailsOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refund_details_order_copy, "field 'refundDetailsOrderCopy' and method 'onViewClicked'");
    target.refundDetailsOrderCopy = Utils.castView(view, R.id.refund_details_order_copy, "field 'refundDetailsOrderCopy'", TextView.class);
    view7f090914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.refundDetailsService = Utils.findRequiredViewAsType(source, R.id.refund_details_service, "field 'refundDetailsService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refund_details_service_copy, "field 'refundDetailsServiceCopy' and method 'onViewClicked'");
    target.refundDetailsServiceCopy = Utils.castView(view, R.id.refund_details_service_copy, "field 'refundDetailsServiceCopy'", TextView.class);
    view7f090916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_details_line_message, "field 'refundDetailsLineMessage' and method 'onViewClicked'");
    target.refundDetailsLineMessage = Utils.castView(view, R.id.refund_details_line_message, "field 'refundDetailsLineMessage'", LinearLayout.class);
    view7f090910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The cast succeeds only if the layout really holds a FadingScrollView at this id; a plain
    // scroll view there makes binding throw.
    target.orderDetailsScroll = Utils.findRequiredViewAsType(source, R.id.order_details_scroll, "field 'orderDetailsScroll'", FadingScrollView.class);
    view = Utils.findRequiredView(source, R.id.refund_details_cancel, "field 'refundDetailsCancel' and method 'onViewClicked'");
    target.refundDetailsCancel = Utils.castView(view, R.id.refund_details_cancel, "field 'refundDetailsCancel'", Button.class);
    view7f09090e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lineRefundDetailsCancel = Utils.findRequiredViewAsType(source, R.id.line_refund_details_cancel, "field 'lineRefundDetailsCancel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.refund_details_maidu, "field 'refundDetailsMaidu' and method 'onViewClicked'");
    target.refundDetailsMaidu = Utils.castView(view, R.id.refund_details_maidu, "field 'refundDetailsMaidu'", Button.class);
    view7f090911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_details_update, "field 'refundDetailsUpdate' and method 'onViewClicked'");
    target.refundDetailsUpdate = Utils.castView(view, R.id.refund_details_update, "field 'refundDetailsUpdate'", Button.class);
    view7f09091b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.refund_details_type_img = Utils.findRequiredViewAsType(source, R.id.refund_details_type_img, "field 'refund_details_type_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_is_pay = Utils.findRequiredViewAsType(source, R.id.tv_is_pay, "field 'tv_is_pay'", TextView.class);
    target.tv_current_time = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tv_current_time'", TextView.class);
    target.tv_invalid_order = Utils.findRequiredViewAsType(source, R.id.tv_invalid_order, "field 'tv_invalid_order'", TextView.class);
    target.tv_attr = Utils.findRequiredViewAsType(source, R.id.tv_attr, "field 'tv_attr'", TextView.class);
    target.tv_pay_form = Utils.findRequiredViewAsType(source, R.id.tv_pay_form, "field 'tv_pay_form'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // The next three views are required and clickable, but the activity keeps no field for them.
    // Only this object's fields hold them, which unbind needs in order to remove their listeners.
    view = Utils.findRequiredView(source, R.id.home, "method 'onViewClicked'");
    view7f09038e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_again, "method 'onViewClicked'");
    view7f090749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_car, "method 'onViewClicked'");
    view7f09074a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local, then nulls the field before any clearing. A second unbind call
    // therefore hits the null check and throws IllegalStateException instead of running again.
    Refund6DetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view. Any code that touches these fields
    // after unbind will get a NullPointerException.
    target.refundDetailsBack = null;
    target.topIc = null;
    target.refundDetailsText = null;
    target.refundDetailsData = null;
    target.refundDetailsTip = null;
    target.refundDetailsMoney = null;
    target.refundDetailsType = null;
    target.refundDetailsOrder = null;
    target.refundDetailsOrderCopy = null;
    target.refundDetailsService = null;
    target.refundDetailsServiceCopy = null;
    target.refundDetailsLineMessage = null;
    target.orderDetailsScroll = null;
    target.refundDetailsCancel = null;
    target.lineRefundDetailsCancel = null;
    target.refundDetailsMaidu = null;
    target.refundDetailsUpdate = null;
    target.iv_image = null;
    target.refund_details_type_img = null;
    target.tv_name = null;
    target.tv_is_pay = null;
    target.tv_current_time = null;
    target.tv_invalid_order = null;
    target.tv_attr = null;
    target.tv_pay_form = null;
    target.tv_money = null;

    // These fields are all non-null here, because an instance exists only if the constructor
    // finished, and it assigned each of them. Removing each listener stops later taps from
    // reaching the released activity.
    view7f09090d.setOnClickListener(null);
    view7f09090d = null;
    view7f090914.setOnClickListener(null);
    view7f090914 = null;
    view7f090916.setOnClickListener(null);
    view7f090916 = null;
    view7f090910.setOnClickListener(null);
    view7f090910 = null;
    view7f09090e.setOnClickListener(null);
    view7f09090e = null;
    view7f090911.setOnClickListener(null);
    view7f090911 = null;
    view7f09091b.setOnClickListener(null);
    view7f09091b = null;
    view7f09038e.setOnClickListener(null);
    view7f09038e = null;
    view7f090749.setOnClickListener(null);
    view7f090749 = null;
    // After this last pair, the binding holds no views and no target, and any further call to
    // unbind throws.
    view7f09074a.setOnClickListener(null);
    view7f09074a = null;
  }
}
