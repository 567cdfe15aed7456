/*
 * Binds the views of MyCreditActivity to its fields and routes the clicks on five views to
 * onViewClicked. The constructor looks up each required view by id and assigns it to the activity.
 * For the clickable views it installs a debouncing listener and keeps the view in a field of its
 * own. unbind reverses this: it nulls the activity's fields and detaches the listeners. It works
 * only once, because the second call finds target already cleared.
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

public class MyCreditActivity_ViewBinding implements Unbinder {
  private MyCreditActivity target;

  private View llZhanyongView;

  private View balanceBackView;

  private View llXinYongFenView;

  private View llGuoDuFenView;

  private View llYView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set.
   */
  public MyCreditActivity_ViewBinding(MyCreditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is missing from source or the view has the wrong type.
   * A layout that lacks any bound view fails here rather than later.
   */
  public MyCreditActivity_ViewBinding(final MyCreditActivity target, View source) {
    this.target = target;

    View view;
    target.tv_credit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tv_credit'", TextView.class);
    target.tv_redbagMoney = Utils.findRequiredViewAsType(source, R.id.tv_redbagMoney, "field 'tv_redbagMoney'", TextView.class);
    target.tv_addCredit = Utils.findRequiredViewAsType(source, R.id.tv_addCredit, "field 'tv_addCredit'", TextView.class);
    target.iv_addCredit = Utils.findRequiredViewAsType(source, R.id.iv_addCredit, "field 'iv_addCredit'", ImageView.class);
    target.iv_ddzy = Utils.findRequiredViewAsType(source, R.id.iv_ddzy, "field 'iv_ddzy'", ImageView.class);
    target.iv_y = Utils.findRequiredViewAsType(source,R.id.iv_y,"field 'iv_y'", ImageView.class);
    target.lockMoneyRefresh = Utils.findRequiredViewAsType(source, R.id.lock_money_refresh, "field 'lockMoneyRefresh'", SmartRefreshLayout.class);
    target.lockMoneyRec = Utils.findRequiredViewAsType(source, R.id.lock_money_rec, "field 'lockMoneyRec'", RecyclerView.class);
    target.lockMoneyBlank = Utils.findRequiredViewAsType(source, R.id.lock_money_blank, "field 'lockMoneyBlank'", LinearLayout.class);
    // ll_zhanyong is both an injected field and a click source, so it is found once, cast for the
    // field and then given the listener.
    view = Utils.findRequiredView(source, R.id.ll_zhanyong, "field 'll_zhanyong' and method 'onViewClicked'");
    target.ll_zhanyong = Utils.castView(view, R.id.ll_zhanyong, "field 'll_zhanyong'", LinearLayout.class);
    llZhanyongView = view;
    // The debouncing listener forwards to onViewClicked, which applies its own rapid-click check
    // as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are click-only. They are stored in fields solely so unbind can remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.balance_back, "method 'onViewClicked'");
    balanceBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_XinYongFen, "method 'onViewClicked'");
    llXinYongFenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_GuoDuFen, "method 'onViewClicked'");
    llGuoDuFenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_y, "method 'onViewClicked'");
    llYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCreditActivity target = this.target;
    // A second unbind call finds target null and throws, so an activity's binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they no longer point at the released layout.
    target.tv_credit = null;
    target.tv_redbagMoney = null;
    target.tv_addCredit = null;
    target.iv_addCredit = null;
    target.iv_ddzy = null;
    target.iv_y = null;
    target.lockMoneyRefresh = null;
    target.lockMoneyRec = null;
    target.lockMoneyBlank = null;
    target.ll_zhanyong = null;

    // Each listener is removed before its view reference is dropped. Otherwise the view would keep
    // a listener holding the activity.
    llZhanyongView.setOnClickListener(null);
    llZhanyongView = null;
    balanceBackView.setOnClickListener(null);
    balanceBackView = null;
    llXinYongFenView.setOnClickListener(null);
    llXinYongFenView = null;
    llGuoDuFenView.setOnClickListener(null);
    llGuoDuFenView = null;
    llYView.setOnClickListener(null);
    llYView = null;
  }
}
