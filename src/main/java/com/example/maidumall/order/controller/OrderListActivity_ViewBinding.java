/*
 * Connects OrderListActivity's annotated views to its fields and clicks. The constructor looks up
 * each required view in the source view, which defaults to the window's decor view. It assigns the
 * five fields and gives back, screen and search debouncing click listeners that all call
 * onViewClicked. unbind reverses this once by nulling the fields and listeners; a second call
 * throws IllegalStateException.
 */
package com.example.maidumall.order.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.maidumall.R;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  private View orderBackView;

  private View orderScreenView;

  private View orderSearchView;

  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // The decor view only holds these ids after the content view is set, so this constructor must
    // run after that.
    this(target, target.getWindow().getDecorView());
  }

  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, for the error that findRequiredView
    // raises when the id is missing.
    view = Utils.findRequiredView(source, R.id.order_back, "field 'orderBack' and method 'onViewClicked'");
    target.orderBack = Utils.castView(view, R.id.order_back, "field 'orderBack'", ImageView.class);
    orderBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_screen, "field 'orderScreen' and method 'onViewClicked'");
    target.orderScreen = Utils.castView(view, R.id.order_screen, "field 'orderScreen'", ImageView.class);
    orderScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.orderTab = Utils.findRequiredViewAsType(source, R.id.order_tab, "field 'orderTab'", XTabLayout.class);
    target.orderViewpager = Utils.findRequiredViewAsType(source, R.id.order_viewpager, "field 'orderViewpager'", ViewPager.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // order_search has no field; the view is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.order_search, "method 'onViewClicked'");
    orderSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderBack = null;
    target.orderScreen = null;
    target.orderTab = null;
    target.orderViewpager = null;
    target.ll = null;

    // Clearing the listeners stops the views from calling back into the unbound activity.
    orderBackView.setOnClickListener(null);
    orderBackView = null;
    orderScreenView.setOnClickListener(null);
    orderScreenView = null;
    orderSearchView.setOnClickListener(null);
    orderSearchView = null;
  }
}
