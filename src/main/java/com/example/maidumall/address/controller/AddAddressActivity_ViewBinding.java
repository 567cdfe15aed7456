/*
 * Binds an AddAddressActivity's views to its fields and routes their clicks to one handler, then
 * undoes that wiring on unbind. The two-argument constructor looks up each view by id under the
 * given root with ButterKnife's Utils helpers and stores it on the target. For the six clickable
 * views it keeps its own reference and attaches a DebouncingOnClickListener that forwards to
 * target.onViewClicked. unbind is meant to run once after construction: it nulls the target's
 * fields and detaches the six listeners, and a second call throws IllegalStateException.
 */
package com.example.maidumall.address.controller;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private AddAddressActivity target;

  /**
   * The six view fields keep each clickable view so unbind can detach its listener even after the
   * target's own fields are nulled.
   */
  private View view7f0900d2;

  private View view7f090109;

  private View view7f090114;

  private View view7f0902d8;

  private View view7f09010e;

  private View view7f090122;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method being bound, for use in the error if no
    // view with this id exists under source.
    view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onViewClicked'");
    target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
    view7f0900d2 = view;
    // Each listener captures the final target and forwards to the single onViewClicked, which must
    // branch on the clicked view's id; the debouncing base class swallows rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.addressEditName = Utils.findRequiredViewAsType(source, R.id.address_edit_name, "field 'addressEditName'", EditText.class);
    target.addressEditTel = Utils.findRequiredViewAsType(source, R.id.address_edit_tel, "field 'addressEditTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.address_select_city, "field 'addressSelectCity' and method 'onViewClicked'");
    target.addressSelectCity = Utils.castView(view, R.id.address_select_city, "field 'addressSelectCity'", TextView.class);
    view7f090109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressEditStreet = Utils.findRequiredViewAsType(source, R.id.address_edit_street, "field 'addressEditStreet'", EditText.class);
    target.switchDefault = Utils.findRequiredViewAsType(source, R.id.switch_default, "field 'switchDefault'", Switch.class);
    view = Utils.findRequiredView(source, R.id.address_btn_keep, "field 'addressBtnKeep' and method 'onViewClicked'");
    target.addressBtnKeep = Utils.castView(view, R.id.address_btn_keep, "field 'addressBtnKeep'", Button.class);
    view7f090114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_delete, "field 'headDelete' and method 'onViewClicked'");
    target.headDelete = Utils.castView(view, R.id.head_delete, "field 'headDelete'", TextView.class);
    view7f0902d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_clear, "field 'addressClear' and method 'onViewClicked'");
    target.addressClear = Utils.castView(view, R.id.address_clear, "field 'addressClear'", ImageView.class);
    view7f09010e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewHeader = Utils.findRequiredView(source, R.id.view_header, "field 'viewHeader'");
    // This row is bound only for its click, with no field on the target, so only the listener
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.address_line_street, "method 'onViewClicked'");
    view7f090122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call fails the null check above.
    this.target = null;

    target.headBack = null;
    target.headTitle = null;
    target.addressEditName = null;
    target.addressEditTel = null;
    target.addressSelectCity = null;
    target.addressEditStreet = null;
    target.switchDefault = null;
    target.addressBtnKeep = null;
    target.headDelete = null;
    target.addressClear = null;
    target.viewHeader = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, and through
    // them to the captured activity.
    view7f0900d2.setOnClickListener(null);
    view7f0900d2 = null;
    view7f090109.setOnClickListener(null);
    view7f090109 = null;
    view7f090114.setOnClickListener(null);
    view7f090114 = null;
    view7f0902d8.setOnClickListener(null);
    view7f0902d8 = null;
    view7f09010e.setOnClickListener(null);
    view7f09010e = null;
    view7f090122.setOnClickListener(null);
    view7f090122 = null;
  }
}
