/*
 * Wires the views of a BalanceActivity to its fields and sends clicks on five of those views to
 * its onViewClicked method. unbind later undoes all of it. The constructor looks up each view by
 * id under the given root, casts it to the field's type and stores it on the target. The clickable
 * views are also kept in fields here so unbind can detach their listeners. unbind may run only
 * once; after it, the target's view fields are null.
 */
package com.example.maidumall.mine.controller;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

/**
 * Implements Unbinder so the activity can release its views. The target reference also serves as
 * the "still bound" flag that unbind checks.
 */
public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  /**
   * Holds the back icon only so unbind can clear its listener. The other View fields below do the
   * same for the remaining clickable views.
   */
  private View view7f0900bb;

  private View view7f0900bf;

  private View view7f090147;

  private View view7f090bed;

  private View view7f0906c8;

  /**
   * Uses the activity window's decor view as the lookup root, so the content view must already be
   * set or the required lookups fail.
   */
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id. The description string is used only in that
    // error message.
    view = Utils.findRequiredView(source, R.id.balance_back, "field 'balanceBack' and method 'onViewClicked'");
    target.balanceBack = Utils.castView(view, R.id.balance_back, "field 'balanceBack'", ImageView.class);
    view7f0900bb = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound with findRequiredViewAsType, which looks up and casts in one
    // step and attaches no listener.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.balance_details, "field 'balanceDetails' and method 'onViewClicked'");
    target.balanceDetails = Utils.castView(view, R.id.balance_details, "field 'balanceDetails'", TextView.class);
    view7f0900bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_out, "field 'cashOut' and method 'onViewClicked'");
    target.cashOut = Utils.castView(view, R.id.cash_out, "field 'cashOut'", Button.class);
    view7f090147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_faq, "field 'tvFaq' and method 'onViewClicked'");
    target.tvFaq = Utils.castView(view, R.id.tv_faq, "field 'tvFaq'", TextView.class);
    view7f090bed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBalanceAll = Utils.findRequiredViewAsType(source, R.id.tv_balance_all, "field 'tvBalanceAll'", TextView.class);
    target.tvBalanceFreeze = Utils.findRequiredViewAsType(source, R.id.tv_balance_freeze, "field 'tvBalanceFreeze'", TextView.class);
    target.tvBindCardTip = Utils.findRequiredViewAsType(source, R.id.tv_bind_card_tip, "field 'tvBindCardTip'", TextView.class);
    target.my_balance_tv = Utils.findRequiredViewAsType(source, R.id.my_balance_tv, "field 'my_balance_tv'", TextView.class);
    target.my_balance_wei_dao_zhang = Utils.findRequiredViewAsType(source, R.id.my_balance_wei_dao_zhang, "field 'my_balance_wei_dao_zhang'", TextView.class);
    // Last of the five clickable views. All five forward to the same onViewClicked method and pass
    // it the clicked view.
    view = Utils.findRequiredView(source, R.id.my_balance_zhu_li, "field 'my_balance_zhu_li' and method 'onViewClicked'");
    target.my_balance_zhu_li = Utils.castView(view, R.id.my_balance_zhu_li, "field 'my_balance_zhu_li'", TextView.class);
    view7f0906c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceActivity target = this.target;
    // A second unbind call throws instead of running again on a target that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding stops holding the activity.
    this.target = null;

    target.balanceBack = null;
    target.tvBalance = null;
    target.balanceDetails = null;
    target.cashOut = null;
    target.tvFaq = null;
    target.tvBalanceAll = null;
    target.tvBalanceFreeze = null;
    target.tvBindCardTip = null;
    target.my_balance_tv = null;
    target.my_balance_wei_dao_zhang = null;
    target.my_balance_zhu_li = null;

    // Listeners are removed because the anonymous listener classes capture the target activity.
    view7f0900bb.setOnClickListener(null);
    view7f0900bb = null;
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
    view7f090147.setOnClickListener(null);
    view7f090147 = null;
    view7f090bed.setOnClickListener(null);
    view7f090bed = null;
    view7f0906c8.setOnClickListener(null);
    view7f0906c8 = null;
  }
}
