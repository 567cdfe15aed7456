/*
 * Connects ZhanYongListActivity's five annotated fields to views under a root view and sends
 * lock_money_back clicks to onViewClicked. The one-argument constructor uses the activity window's
 * decor view as that root. unbind clears the fields and detaches the single click listener.
 */
package com.example.maidumall.mine.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZhanYongListActivity_ViewBinding implements Unbinder {
  private ZhanYongListActivity target;

  /**
   * Holds the lock_money_back view so unbind can remove its click listener.
   */
  private View view7f0905f7;

  public ZhanYongListActivity_ViewBinding(ZhanYongListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhanYongListActivity_ViewBinding(final ZhanYongListActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the lockMoneyBack field and its debounced click wiring.
    view = Utils.findRequiredView(source, R.id.lock_money_back, "field 'lockMoneyBack' and method 'onViewClicked'");
    target.lockMoneyBack = Utils.castView(view, R.id.lock_money_back, "field 'lockMoneyBack'", ImageView.class);
    view7f0905f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lockMoneyRec = Utils.findRequiredViewAsType(source, R.id.lock_money_rec, "field 'lockMoneyRec'", RecyclerView.class);
    target.lockMoneyRefresh = Utils.findRequiredViewAsType(source, R.id.lock_money_refresh, "field 'lockMoneyRefresh'", SmartRefreshLayout.class);
    target.lockMoneyBlank = Utils.findRequiredViewAsType(source, R.id.lock_money_blank, "field 'lockMoneyBlank'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZhanYongListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lockMoneyBack = null;
    target.tv_title = null;
    target.lockMoneyRec = null;
    target.lockMoneyRefresh = null;
    target.lockMoneyBlank = null;

    // The only listener set in the constructor, removed here.
    view7f0905f7.setOnClickListener(null);
    view7f0905f7 = null;
  }
}
