/*
 * Connects a RedBagDetailsNoPaySeeActivity to its layout. Each required id is looked up under a
 * root view, checked against its declared widget class and written into an activity field. Four
 * views get debounced click listeners that all call the activity's onViewClicked(View). Those four
 * raw views are kept in this object's fields so that unbind() can remove the listeners. unbind()
 * may run once: it nulls the target first, then the activity fields, then the listeners.
 */
package com.example.maidumall.redBag.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

/**
 * Binding lasts while target is non-null; it has four clickable views and no progress-data or
 * pay-layout fields.
 */
public class RedBagDetailsNoPaySeeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind(), so a second call finds null and throws IllegalStateException.
   */
  private RedBagDetailsNoPaySeeActivity target;
  /**
   * Raw clickable views kept for unbind(); two of them, view2131231875 and view2131231545, have no
   * matching activity field.
   */
  private View view2131231876;
  private View view2131231346;
  private View view2131231875;
  private View view2131231545;

  /**
   * Searches the whole window through its decor view, so the content view must already be set; any
   * missing required id makes construction throw.
   */
  public RedBagDetailsNoPaySeeActivity_ViewBinding(RedBagDetailsNoPaySeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if its id is absent or has another class; fields
   * assigned before the failure stay on the activity.
   */
  public RedBagDetailsNoPaySeeActivity_ViewBinding(RedBagDetailsNoPaySeeActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted string is used only in the error message for a missing or wrongly typed view.
    target.id_progress = Utils.findRequiredViewAsType(source, R.id.id_progress, "field 'id_progress'", ProgressBar.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.tv_red_packet_num = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_num, "field 'tv_red_packet_num'", TextView.class);
    target.tv_red_packet_max = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_max, "field 'tv_red_packet_max'", TextView.class);
    // The raw View gets the listener and is kept for unbind(); castView separately checks that it
    // is a RelativeLayout before it is stored in detailsBtnBack.
    view = Utils.findRequiredView(source, R.id.red_details_btn_back, "field 'detailsBtnBack' and method 'onViewClicked'");
    target.detailsBtnBack = Utils.castView(view, R.id.red_details_btn_back, "field 'detailsBtnBack'", RelativeLayout.class);
    view2131231876 = view;
    // Debounced, so a click that arrives before the listener's posted re-enable runs on the main
    // thread is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured constructor parameter, so the listener keeps a reference to
        // the activity until unbind() removes it.
        target.onViewClicked(v);
      }
    });
    target.redBg = Utils.findRequiredViewAsType(source, R.id.red_bg, "field 'redBg'", RelativeLayout.class);
    target.redBagMoney1 = Utils.findRequiredViewAsType(source, R.id.red_bag_money1, "field 'redBagMoney1'", TextView.class);
    target.redBagMoney2 = Utils.findRequiredViewAsType(source, R.id.red_bag_money2, "field 'redBagMoney2'", TextView.class);
    target.tv_bounty = Utils.findRequiredViewAsType(source, R.id.tv_bounty, "field 'tv_bounty'", TextView.class);
    target.tv_jianhoujia = Utils.findRequiredViewAsType(source, R.id.tv_jianhoujia, "field 'tv_jianhoujia'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_credit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tv_credit'", TextView.class);
    target.tv_bounty100 = Utils.findRequiredViewAsType(source, R.id.tv_bounty100, "field 'tv_bounty100'", TextView.class);
    target.tv_bounty1000 = Utils.findRequiredViewAsType(source, R.id.tv_bounty1000, "field 'tv_bounty1000'", TextView.class);
    target.redDetailsRec = Utils.findRequiredViewAsType(source, R.id.red_details_rec, "field 'redDetailsRec'", RecyclerView.class);
    target.useNum = Utils.findRequiredViewAsType(source, R.id.use_num, "field 'useNum'", TextView.class);
    target.usePriceRed = Utils.findRequiredViewAsType(source, R.id.use_price_red, "field 'usePriceRed'", TextView.class);
    target.usePrice = Utils.findRequiredViewAsType(source, R.id.use_price, "field 'usePrice'", TextView.class);
    target.redDetailsShare = Utils.findRequiredViewAsType(source, R.id.red_bag_details_share, "field 'redDetailsShare'", RelativeLayout.class);
    target.redBagTvCode = Utils.findRequiredViewAsType(source, R.id.red_details_code, "field 'redBagTvCode'", TextView.class);
    target.ll_yaoqing = Utils.findRequiredViewAsType(source, R.id.ll_yaoqing, "field 'll_yaoqing'", LinearLayout.class);
    target.ll_pengzhang = Utils.findRequiredViewAsType(source, R.id.ll_pengzhang, "field 'll_pengzhang'", LinearLayout.class);
    target.iv_xiane = Utils.findRequiredViewAsType(source, R.id.iv_xiane, "field 'iv_xiane'", ImageView.class);
    target.ll_kouchu = Utils.findRequiredViewAsType(source, R.id.ll_kouchu, "field 'll_kouchu'", LinearLayout.class);
    target.tv_kouchu = Utils.findRequiredViewAsType(source, R.id.tv_kouchu, "field 'tv_kouchu'", TextView.class);
    target.needHelpNumTv1 = Utils.findRequiredViewAsType(source, R.id.need_help_num_tv1, "field 'needHelpNumTv1'", TextView.class);
    target.needHelpNumTv2 = Utils.findRequiredViewAsType(source, R.id.need_help_num_tv2, "field 'needHelpNumTv2'", TextView.class);
    target.needHelpNumTv3 = Utils.findRequiredViewAsType(source, R.id.need_help_num_tv3, "field 'needHelpNumTv3'", TextView.class);
    target.newHelpRv = Utils.findRequiredViewAsType(source, R.id.new_help_rv, "field 'newHelpRv'", RecyclerView.class);
    target.tvMaxMoney = Utils.findRequiredViewAsType(source, R.id.tv_max_money, "field 'tvMaxMoney'", TextView.class);
    // Bound as ImageView; the layout widget for each of these ids must match this class, or the
    // cast check fails.
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", ImageView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", ImageView.class);
    target.tv_des1 = Utils.findRequiredViewAsType(source, R.id.tv_des1, "field 'tv_des1'", ImageView.class);
    target.tv_des2 = Utils.findRequiredViewAsType(source, R.id.tv_des2, "field 'tv_des2'", ImageView.class);
    target.tv_help_num = Utils.findRequiredViewAsType(source, R.id.tv_help_num, "field 'tv_help_num'", TextView.class);
    target.tv_needHelpPerson = Utils.findRequiredViewAsType(source, R.id.tv_needHelpPerson, "field 'tv_needHelpPerson'", TextView.class);
    target.tv_redbagUseCredit = Utils.findRequiredViewAsType(source, R.id.tv_redbagUseCredit, "field 'tv_redbagUseCredit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pay, "field 'iv_pay' and method 'onViewClicked'");
    // In this activity iv_pay is checked as a RelativeLayout, so the layout for this screen must
    // use that class for the id.
    target.iv_pay = Utils.castView(view, R.id.iv_pay, "field 'iv_pay'", RelativeLayout.class);
    view2131231346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The scroll container is bound only as a field with no listener; it must be a
    // NestedScrollView from androidx.core.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // Listener-only binding: no activity field holds this view, so the stored reference is the
    // only way to remove its listener.
    view = Utils.findRequiredView(source, R.id.red_details_btn_share, "method 'onViewClicked'");
    view2131231875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Also listener-only here, while the other activity keeps this id in a field; all four
    // listeners share onViewClicked, which must tell them apart through v.
    view = Utils.findRequiredView(source, R.id.pop_pay_zfb_pay_iv, "method 'onViewClicked'");
    view2131231545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Order matters: target is cleared before anything else, so a repeated call throws instead of
   * nulling the fields again or calling setOnClickListener on views that were already nulled.
   */
  @Override
  public void unbind() {
    RedBagDetailsNoPaySeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the activity fields assigned in the constructor; the views that only got
    // listeners have no field to clear.
    target.id_progress = null;
    target.tv_progress = null;
    target.tv_red_packet_num = null;
    target.tv_red_packet_max = null;
    target.detailsBtnBack = null;
    target.redBg = null;
    target.redBagMoney1 = null;
    target.redBagMoney2 = null;
    target.tv_bounty = null;
    target.tv_jianhoujia = null;
    target.tv_total = null;
    target.tv_credit = null;
    target.tv_bounty100 = null;
    target.tv_bounty1000 = null;
    target.redDetailsRec = null;
    target.useNum = null;
    target.usePriceRed = null;
    target.usePrice = null;
    target.redDetailsShare = null;
    target.redBagTvCode = null;
    target.ll_yaoqing = null;
    target.ll_pengzhang = null;
    target.iv_xiane = null;
    target.ll_kouchu = null;
    target.tv_kouchu = null;
    target.needHelpNumTv1 = null;
    target.needHelpNumTv2 = null;
    target.needHelpNumTv3 = null;
    target.newHelpRv = null;
    target.tvMaxMoney = null;
    target.rl_bg = null;
    target.tv_des = null;
    target.tv_des1 = null;
    target.tv_des2 = null;
    target.tv_help_num = null;
    target.tv_needHelpPerson = null;
    target.tv_redbagUseCredit = null;
    target.iv_pay = null;
    target.nestedScrollView = null;

    // Removes the listeners through the stored raw views, which drops their references to the
    // activity; each field is nulled right after its listener is cleared.
    view2131231876.setOnClickListener(null);
    view2131231876 = null;
    view2131231346.setOnClickListener(null);
    view2131231346 = null;
    view2131231875.setOnClickListener(null);
    view2131231875 = null;
    view2131231545.setOnClickListener(null);
    view2131231545 = null;
  }
}
