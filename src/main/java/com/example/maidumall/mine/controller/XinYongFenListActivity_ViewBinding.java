/*
 * Connects XinYongFenListActivity's annotated fields to views found under a root view, and sends
 * clicks on lock_money_back and but_pay to onViewClicked. The one-argument constructor uses the
 * activity window's decor view as that root. Each required lookup passes a field or method
 * description for its error message. The two clicked views are kept in fields so that unbind can
 * detach their listeners.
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

public class XinYongFenListActivity_ViewBinding implements Unbinder {
  private XinYongFenListActivity target;

  /**
   * Holds the lock_money_back view so unbind can remove its click listener.
   */
  private View view7f0905f7;

  private View view7f09012c;

  public XinYongFenListActivity_ViewBinding(XinYongFenListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XinYongFenListActivity_ViewBinding(final XinYongFenListActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the lockMoneyBack field and the click wiring.
    view = Utils.findRequiredView(source, R.id.lock_money_back, "field 'lockMoneyBack' and method 'onViewClicked'");
    target.lockMoneyBack = Utils.castView(view, R.id.lock_money_back, "field 'lockMoneyBack'", ImageView.class);
    view7f0905f7 = view;
    // Clicks go through ButterKnife's debouncing listener before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lockMoneyRec = Utils.findRequiredViewAsType(source, R.id.lock_money_rec, "field 'lockMoneyRec'", RecyclerView.class);
    target.lockMoneyRefresh = Utils.findRequiredViewAsType(source, R.id.lock_money_refresh, "field 'lockMoneyRefresh'", SmartRefreshLayout.class);
    target.lockMoneyBlank = Utils.findRequiredViewAsType(source, R.id.lock_money_blank, "field 'lockMoneyBlank'", LinearLayout.class);
    target.ll_credit = Utils.findRequiredViewAsType(source, R.id.ll_credit, "field 'll_credit'", LinearLayout.class);
    target.msg1 = Utils.findRequiredViewAsType(source, R.id.msg1, "field 'msg1'", TextView.class);
    target.msg2 = Utils.findRequiredViewAsType(source, R.id.msg2, "field 'msg2'", TextView.class);
    // but_pay has no field in the activity. Only its click listener and a reference for unbind are
    // kept.
    view = Utils.findRequiredView(source, R.id.but_pay, "method 'onViewClicked'");
    view7f09012c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XinYongFenListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lockMoneyBack = null;
    target.lockMoneyRec = null;
    target.lockMoneyRefresh = null;
    target.lockMoneyBlank = null;
    target.ll_credit = null;
    target.msg1 = null;
    target.msg2 = null;

    // Listeners are removed so the views no longer refer back to the activity.
    view7f0905f7.setOnClickListener(null);
    view7f0905f7 = null;
    view7f09012c.setOnClickListener(null);
    view7f09012c = null;
  }
}
