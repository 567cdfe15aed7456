/*
 * Binds the five @BindView fields of GuoDuFenListActivity to views under the given root. Clicks on
 * the back icon, the only clickable view, go to onViewClicked. unbind reverses this once and
 * throws on a second call.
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

public class GuoDuFenListActivity_ViewBinding implements Unbinder {
  private GuoDuFenListActivity target;

  /**
   * Back icon kept so unbind can detach its listener.
   */
  private View view7f0905f7;

  public GuoDuFenListActivity_ViewBinding(GuoDuFenListActivity target) {
    // Roots the lookups at the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GuoDuFenListActivity_ViewBinding(final GuoDuFenListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id.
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
    GuoDuFenListActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lockMoneyBack = null;
    target.tv_title = null;
    target.lockMoneyRec = null;
    target.lockMoneyRefresh = null;
    target.lockMoneyBlank = null;

    // Detaching the listener drops the activity reference captured by the anonymous class.
    view7f0905f7.setOnClickListener(null);
    view7f0905f7 = null;
  }
}
