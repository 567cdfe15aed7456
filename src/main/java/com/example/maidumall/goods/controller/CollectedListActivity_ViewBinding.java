/*
 * Connects CollectedListActivity's annotated fields and back-button handler to views found in a
 * source view, and detaches them again on unbind. Construction with only the activity uses its
 * window's decor view as the source. unbind nulls the bound fields and removes the click listener,
 * and may run only once per binding.
 */
package com.example.maidumall.goods.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectedListActivity_ViewBinding implements Unbinder {
  private CollectedListActivity target;

  private View collectedBackView;

  public CollectedListActivity_ViewBinding(CollectedListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the required view id is missing from the source. Binding fails early
   * instead of leaving a null field.
   */
  public CollectedListActivity_ViewBinding(final CollectedListActivity target, View source) {
    this.target = target;

    View view;
    // The back view serves as both a field and a click target, so it is kept here to clear its
    // listener on unbind.
    view = Utils.findRequiredView(source, R.id.collected_back, "field 'collectedBack' and method 'onViewClicked'");
    target.collectedBack = Utils.castView(view, R.id.collected_back, "field 'collectedBack'", ImageView.class);
    collectedBackView = view;
    // The debouncing listener forwards clicks to onViewClicked, on top of the activity's own
    // fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.collectedRec = Utils.findRequiredViewAsType(source, R.id.collected_rec, "field 'collectedRec'", RecyclerView.class);
    target.collectedRefresh = Utils.findRequiredViewAsType(source, R.id.collected_refresh, "field 'collectedRefresh'", SmartRefreshLayout.class);
    target.collectedBlank = Utils.findRequiredViewAsType(source, R.id.collected_blank, "field 'collectedBlank'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CollectedListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collectedBack = null;
    target.collectedRec = null;
    target.collectedRefresh = null;
    target.collectedBlank = null;

    collectedBackView.setOnClickListener(null);
    collectedBackView = null;
  }
}
