/*
 * Finds the views of the address-selection screen in a layout and stores them in the fields of a
 * SelectAddressActivity. It also sends clicks on four of them (back, OK, add and delete) to the
 * activity's one onViewClicked handler. unbind undoes both steps. It can run only once, after the
 * constructor.
 */
package com.example.maidumall.address.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so null means the bindings have already been released.
   */
  private SelectAddressActivity target;

  /**
   * Click views are kept here so that unbind can detach their listeners. Each is the same view
   * stored in the matching target field.
   */
  private View headBackClickView;

  private View addressOkClickView;

  private View addAddressClickView;

  private View headDeleteClickView;

  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is absent or the view
    // has another type.
    target.selectRecAddress = Utils.findRequiredViewAsType(source, R.id.select_rec_address, "field 'selectRecAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onViewClicked'");
    target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
    headBackClickView = view;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same method, so the activity must tell the clicked views
        // apart by the view passed in.
        target.onViewClicked(v);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_ok, "field 'addressOk' and method 'onViewClicked'");
    target.addressOk = Utils.castView(view, R.id.address_ok, "field 'addressOk'", TextView.class);
    addressOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast, unlike the typed lookups around it.
    target.selectHead = Utils.findRequiredView(source, R.id.select_head, "field 'selectHead'");
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'addAddress' and method 'onViewClicked'");
    target.addAddress = Utils.castView(view, R.id.tv_add, "field 'addAddress'", TextView.class);
    addAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAddress'", LinearLayout.class);
    target.selectAddressBlank = Utils.findRequiredViewAsType(source, R.id.select_address_blank, "field 'selectAddressBlank'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.head_delete, "field 'headDelete' and method 'onViewClicked'");
    target.headDelete = Utils.castView(view, R.id.head_delete, "field 'headDelete'", TextView.class);
    headDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAddressActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectRecAddress = null;
    target.headBack = null;
    target.headTitle = null;
    target.addressOk = null;
    target.selectHead = null;
    target.addAddress = null;
    target.llAddress = null;
    target.selectAddressBlank = null;
    target.headDelete = null;

    // Removing the listeners drops each view's reference to target through its anonymous listener.
    headBackClickView.setOnClickListener(null);
    headBackClickView = null;
    addressOkClickView.setOnClickListener(null);
    addressOkClickView = null;
    addAddressClickView.setOnClickListener(null);
    addAddressClickView = null;
    headDeleteClickView.setOnClickListener(null);
    headDeleteClickView = null;
  }
}
