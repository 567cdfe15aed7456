/*
 * Connects the cashier screen's layout to a PayCashierActivity using Butter Knife. The constructor
 * looks up every required id under a root view and stores typed views in the activity's fields. It
 * also routes clicks on nine views to the activity's single onViewClicked method and keeps its own
 * reference to each of those nine views. unbind reverses all of it and may run only once: it
 * clears the activity's fields, detaches every stored listener and drops the references.
 */
package com.example.maidumall.pay.controller;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

/**
 * The binding stays live from construction until unbind, and a null target marks it as cleared.
 */
public class PayCashierActivity_ViewBinding implements Unbinder {
  private PayCashierActivity target;

  /**
   * These nine views keep the click listeners. Four of them (check_lock_money_line,
   * cashier_add_bank_card, wx_pay_ll, zfb_pay_ll) have no activity field, so this class is the
   * only place unbind can reach them.
   */
  private View headDeleteView;
  private View cashBtnPayView;
  private View cashierHeadBackView;
  private View lingMoneyLlView;
  private View lqzfTvView;
  private View checkLockMoneyLineView;
  private View cashierAddBankCardView;
  private View wxPayLlView;
  private View zfbPayLlView;

  /**
   * Searches the whole window from its decor view, so the activity's content view must already be
   * set. Otherwise the lookups find no ids and findRequiredView throws.
   */
  public PayCashierActivity_ViewBinding(PayCashierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that contains every id listed below. A single missing id aborts binding
   * with an exception whose message uses the description string passed to the lookup.
   */
  public PayCashierActivity_ViewBinding(final PayCashierActivity target, View source) {
    this.target = target;

    View view;
    // The description names both a field and a method because this view is stored in the activity
    // and also wired for clicks.
    view = Utils.findRequiredView(source, R.id.head_delete, "field 'headDelete' and method 'onViewClicked'");
    target.headDelete = Utils.castView(view, R.id.head_delete, "field 'headDelete'", TextView.class);
    headDeleteView = view;
    // The debouncing listener drops a click that arrives before an earlier one has finished
    // posting back to the main thread, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine handlers call this same method, so the activity tells the clicked view apart by
        // its id.
        target.onViewClicked(p0);
      }
    });
    target.cashierPrice = Utils.findRequiredViewAsType(source, R.id.cashier_price, "field 'cashierPrice'", TextView.class);
    target.cashLockMoney = Utils.findRequiredViewAsType(source, R.id.cash_lock_money, "field 'cashLockMoney'", TextView.class);
    // Two separate CheckBoxes are bound here, check_lock_money and ling_check_lock_money, and
    // nothing in this class links their checked states.
    target.checkLockMoney = Utils.findRequiredViewAsType(source, R.id.check_lock_money, "field 'checkLockMoney'", CheckBox.class);
    target.ling_check_lock_money = Utils.findRequiredViewAsType(source, R.id.ling_check_lock_money, "field 'ling_check_lock_money'", CheckBox.class);
    target.zfb_pay_check_box = Utils.findRequiredViewAsType(source, R.id.zfb_pay_check_box, "field 'zfb_pay_check_box'", ImageView.class);
    target.wx_pay_check_box = Utils.findRequiredViewAsType(source, R.id.wx_pay_check_box, "field 'wx_pay_check_box'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cash_btn_pay, "field 'cashBtnPay' and method 'onViewClicked'");
    target.cashBtnPay = Utils.castView(view, R.id.cash_btn_pay, "field 'cashBtnPay'", Button.class);
    cashBtnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cashRec = Utils.findRequiredViewAsType(source, R.id.cash_rec, "field 'cashRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cashier_head_back, "field 'cashierHeadBack' and method 'onViewClicked'");
    target.cashierHeadBack = Utils.castView(view, R.id.cashier_head_back, "field 'cashierHeadBack'", ImageView.class);
    cashierHeadBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cashier_dai_jin_set_tv = Utils.findRequiredViewAsType(source, R.id.cashier_dai_jin_set_tv, "field 'cashier_dai_jin_set_tv'", TextView.class);
    target.ling_money_locke_money = Utils.findRequiredViewAsType(source, R.id.ling_money_locke_money, "field 'ling_money_locke_money'", TextView.class);
    target.ling_money_iv = Utils.findRequiredViewAsType(source, R.id.ling_money_iv, "field 'ling_money_iv'", ImageView.class);
    target.lingMoneyTv = Utils.findRequiredViewAsType(source, R.id.ling_money_tv, "field 'lingMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ling_money_ll, "field 'ling_money_ll' and method 'onViewClicked'");
    target.ling_money_ll = Utils.castView(view, R.id.ling_money_ll, "field 'ling_money_ll'", LinearLayout.class);
    lingMoneyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yu_e_bu_zu_tv = Utils.findRequiredViewAsType(source, R.id.yu_e_bu_zu_tv, "field 'yu_e_bu_zu_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lqzf_tv, "field 'lqzfTv' and method 'onViewClicked'");
    target.lqzfTv = Utils.castView(view, R.id.lqzf_tv, "field 'lqzfTv'", TextView.class);
    lqzfTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jjxeTv = Utils.findRequiredViewAsType(source, R.id.jjxe_tv, "field 'jjxeTv'", TextView.class);
    // The description names only the method, so no activity field receives this view. The only
    // reference to it is kept here, for unbind.
    view = Utils.findRequiredView(source, R.id.check_lock_money_line, "method 'onViewClicked'");
    checkLockMoneyLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cashier_add_bank_card, "method 'onViewClicked'");
    cashierAddBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_pay_ll, "method 'onViewClicked'");
    wxPayLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfb_pay_ll, "method 'onViewClicked'");
    zfbPayLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local variable before the field is nulled, so the rest of the method still
    // reaches the activity.
    PayCashierActivity target = this.target;
    // A second call to unbind lands here and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it holding the view tree after unbind. Code that
    // reads these fields afterwards will see null.
    target.headDelete = null;
    target.cashierPrice = null;
    target.cashLockMoney = null;
    target.checkLockMoney = null;
    target.ling_check_lock_money = null;
    target.zfb_pay_check_box = null;
    target.wx_pay_check_box = null;
    target.cashBtnPay = null;
    target.cashRec = null;
    target.cashierHeadBack = null;
    target.cashier_dai_jin_set_tv = null;
    target.ling_money_locke_money = null;
    target.ling_money_iv = null;
    target.lingMoneyTv = null;
    target.ling_money_ll = null;
    target.yu_e_bu_zu_tv = null;
    target.lqzfTv = null;
    target.jjxeTv = null;

    // Each anonymous listener captures target, so any view that outlives the binding would
    // otherwise keep the activity reachable. Removing the listeners before dropping the view
    // references breaks that link.
    headDeleteView.setOnClickListener(null);
    headDeleteView = null;
    cashBtnPayView.setOnClickListener(null);
    cashBtnPayView = null;
    cashierHeadBackView.setOnClickListener(null);
    cashierHeadBackView = null;
    lingMoneyLlView.setOnClickListener(null);
    lingMoneyLlView = null;
    lqzfTvView.setOnClickListener(null);
    lqzfTvView = null;
    checkLockMoneyLineView.setOnClickListener(null);
    checkLockMoneyLineView = null;
    cashierAddBankCardView.setOnClickListener(null);
    cashierAddBankCardView = null;
    wxPayLlView.setOnClickListener(null);
    wxPayLlView = null;
    zfbPayLlView.setOnClickListener(null);
    zfbPayLlView = null;
  }
}
