/*
 * Connects a CollectedShopActivity to its views: the constructor looks up the refresh layout and
 * the recycler view, writes them into the activity's fields, and routes the back view's clicks to
 * onViewClicked; unbind later undoes all of this.
 */
package com.example.maidumall.goods.controller;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectedShopActivity_ViewBinding implements Unbinder {
  private CollectedShopActivity target;

  /**
   * Holds the clicked view only so unbind can remove its listener, since the activity keeps no
   * field for it.
   */
  private View view7f0900ca;

  public CollectedShopActivity_ViewBinding(CollectedShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectedShopActivity_ViewBinding(final CollectedShopActivity target, View source) {
    this.target = target;

    View view;
    target.shopRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shop_refreshLayout, "field 'shopRefreshLayout'", SmartRefreshLayout.class);
    target.shopRecHot = Utils.findRequiredViewAsType(source, R.id.shop_rec_hot, "field 'shopRecHot'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.look_history_back, "method 'onViewClicked'");
    view7f0900ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectedShopActivity target = this.target;
    // A second unbind finds target already null and fails here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopRefreshLayout = null;
    target.shopRecHot = null;

    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
  }
}
