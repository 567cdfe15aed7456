/*
 * Connects a RedBagDetailsNoPayActivity to its layout. The constructor looks up each required id
 * under a root view, checks that the view has the declared widget class, and writes it into a
 * field of the activity. Five views also get debounced click listeners, and every one of them
 * forwards to the activity's single onViewClicked(View) handler. Those five raw views are also
 * kept in this object's own fields so that unbind() can remove their listeners later. unbind() may
 * run only once; afterwards every bound field on the activity is null.
 */
package com.example.maidumall.redBag.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

/**
 * A non-null target is the sign that the bindings are live; unbind() turns it off for good.
 */
public class RedBagDetailsNoPayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind(); a null here is how a second unbind() call
   * is caught.
   */
  private RedBagDetailsNoPayActivity target;
  /**
   * Views that got click listeners, kept so unbind() can remove them; each field matches one
   * findRequiredView call in the constructor.
   */
  private View view2131231876;
  private View view2131231346;
  private View view2131231734;
  private View view2131231545;
  private View view2131231875;

  /**
   * Searches the whole window through its decor view, so call this after the content view is set;
   * any required id that is not yet in the hierarchy makes the lookup throw IllegalStateException.
   */
  public RedBagDetailsNoPayActivity_ViewBinding(RedBagDetailsNoPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A lookup that finds no view, or a view of another class, throws IllegalStateException partway
   * through; fields assigned before that point stay set on the activity.
   */
  public RedBagDetailsNoPayActivity_ViewBinding(RedBagDetailsNoPayActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so one reference can be cast into the activity field and
    // also kept for removing the listener later.
    View view;
    // The quoted string is used only to name the binding in the error message when the id is
    // missing or has the wrong class.
    target.id_progress = Utils.findRequiredViewAsType(source, R.id.id_progress, "field 'id_progress'", ProgressBar.class);
    target.orderDetailsData = Utils.findRequiredViewAsType(source, R.id.order_details_data, "field 'orderDetailsData'", TextView.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.tv_red_packet_num = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_num, "field 'tv_red_packet_num'", TextView.class);
    target.tv_red_packet_max = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_max, "field 'tv_red_packet_max'", TextView.class);
    // Two-step lookup for clickable views: findRequiredView returns the raw View, which gets the
    // listener and is kept for unbind(), and castView then checks it against RelativeLayout for
    // the field.
    view = Utils.findRequiredView(source, R.id.red_details_btn_back, "field 'detailsBtnBack' and method 'onViewClicked'");
    target.detailsBtnBack = Utils.castView(view, R.id.red_details_btn_back, "field 'detailsBtnBack'", RelativeLayout.class);
    view2131231876 = view;
    // The debouncing listener ignores a click that arrives before its posted re-enable runs on the
    // main thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the captured constructor parameter, not this.target, so clicks would still reach
        // the activity after unbind() nulls the field; unbind() removes the listener to end that.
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
    // These four ids are bound as ImageView; if the widget in the layout changes class, the class
    // passed here must change too, or the cast check throws.
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", ImageView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", ImageView.class);
    target.tv_des1 = Utils.findRequiredViewAsType(source, R.id.tv_des1, "field 'tv_des1'", ImageView.class);
    target.tv_des2 = Utils.findRequiredViewAsType(source, R.id.tv_des2, "field 'tv_des2'", ImageView.class);
    target.tv_help_num = Utils.findRequiredViewAsType(source, R.id.tv_help_num, "field 'tv_help_num'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_attr = Utils.findRequiredViewAsType(source, R.id.tv_attr, "field 'tv_attr'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.orderDetailsCarriageMoneyTex = Utils.findRequiredViewAsType(source, R.id.order_details_carriage_money_tex, "field 'orderDetailsCarriageMoneyTex'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.orderDetailsBrandName = Utils.findRequiredViewAsType(source, R.id.order_details_brand_name, "field 'orderDetailsBrandName'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.iv_qjd = Utils.findRequiredViewAsType(source, R.id.iv_qjd, "field 'iv_qjd'", ImageView.class);
    target.tv_needHelpPerson = Utils.findRequiredViewAsType(source, R.id.tv_needHelpPerson, "field 'tv_needHelpPerson'", TextView.class);
    target.tv_redbagUseCredit = Utils.findRequiredViewAsType(source, R.id.tv_redbagUseCredit, "field 'tv_redbagUseCredit'", TextView.class);
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    // Here iv_pay must be a LinearLayout in the layout, and rl_home further down a RelativeLayout;
    // any other class fails the cast check.
    view = Utils.findRequiredView(source, R.id.iv_pay, "field 'iv_pay' and method 'onViewClicked'");
    target.iv_pay = Utils.castView(view, R.id.iv_pay, "field 'iv_pay'", LinearLayout.class);
    view2131231346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain field binding with no listener, placed between two clickable views; the order of
    // lookups only affects which missing id is reported first.
    target.ll_zhuli = Utils.findRequiredViewAsType(source, R.id.ll_zhuli, "field 'll_zhuli'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_home, "field 'rl_home' and method 'onViewClicked'");
    target.rl_home = Utils.castView(view, R.id.rl_home, "field 'rl_home'", RelativeLayout.class);
    view2131231734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound both as an ImageView field and as a click source; the raw view kept in view2131231545
    // is the one whose listener unbind() clears.
    view = Utils.findRequiredView(source, R.id.pop_pay_zfb_pay_iv, "field 'pop_pay_zfb_pay_iv' and method 'onViewClicked'");
    target.pop_pay_zfb_pay_iv = Utils.castView(view, R.id.pop_pay_zfb_pay_iv, "field 'pop_pay_zfb_pay_iv'", ImageView.class);
    view2131231545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Listener-only binding: no activity field receives this view, so view2131231875 is the only
    // reference through which its listener can be removed.
    view = Utils.findRequiredView(source, R.id.red_details_btn_share, "method 'onViewClicked'");
    view2131231875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same handler, so the clicked view v, for example through its
        // id, is the handler's only way to tell them apart.
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears things in a fixed order: first this.target, so a repeated call throws rather than
   * running twice, then every activity field set in the constructor, then the listeners on the
   * five stored views.
   */
  @Override
  public void unbind() {
    RedBagDetailsNoPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the view tree, so later code in the
    // activity that reads them after unbind() gets null.
    target.id_progress = null;
    target.orderDetailsData = null;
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
    target.tv_name = null;
    target.tv_attr = null;
    target.tv_price = null;
    target.orderDetailsCarriageMoneyTex = null;
    target.tv_num = null;
    target.tv_address = null;
    target.orderDetailsBrandName = null;
    target.iv_image = null;
    target.iv_qjd = null;
    target.tv_needHelpPerson = null;
    target.tv_redbagUseCredit = null;
    target.ll_pay = null;
    target.iv_pay = null;
    target.ll_zhuli = null;
    target.rl_home = null;
    target.pop_pay_zfb_pay_iv = null;

    // Listeners are removed through the stored raw views rather than the activity fields, which
    // were just nulled; this also covers the share view, which never had an activity field.
    view2131231876.setOnClickListener(null);
    view2131231876 = null;
    view2131231346.setOnClickListener(null);
    view2131231346 = null;
    view2131231734.setOnClickListener(null);
    view2131231734 = null;
    view2131231545.setOnClickListener(null);
    view2131231545 = null;
    view2131231875.setOnClickListener(null);
    view2131231875 = null;
  }
}
