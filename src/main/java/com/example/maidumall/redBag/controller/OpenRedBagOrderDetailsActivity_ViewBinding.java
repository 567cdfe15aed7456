/*
 * Finds the order-details screen's views under a root view, stores them in the activity's fields,
 * and attaches debounced click listeners that all pass the clicked view to the activity's
 * onViewClicked. Build it only after the layout is in place: every lookup is required and fails on
 * a missing id or a wrong type. Each clickable view is also kept in a private field here so that
 * unbind can later detach its listener. unbind nulls every bound activity field and every kept
 * view, and it may run only once per instance.
 */
package com.example.maidumall.redBag.controller;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.example.maidumall.view.FadingScrollView;

/**
 * Implements Unbinder so the owning activity can hold this object and call unbind when its views
 * are torn down. One instance serves one activity.
 */
public class OpenRedBagOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind. A null value here is what marks the
   * bindings as already cleared.
   */
  private OpenRedBagOrderDetailsActivity target;

  /**
   * Each view7f... field holds one view that was given a click listener, and unbind needs these
   * references to remove the listeners. Four of them (for order_details_back, order_btn_money_go,
   * order_details_copy and home) have no matching activity field, so these fields are the only
   * references to those views here.
   */
  private View view7f09076c;

  private View view7f09074f;

  private View view7f090785;

  private View view7f09074d;

  private View view7f090749;

  private View view7f090755;

  private View view7f090747;

  private View view7f090750;

  private View view7f090753;

  private View view7f090754;

  private View view7f090748;

  private View view7f090751;

  private View view7f09074e;

  private View view7f090757;

  private View view7f090756;

  private View view7f090113;

  private View view7f09075c;

  private View view7f090752;

  private View view7f090761;

  private View view7f09038e;

  public OpenRedBagOrderDetailsActivity_ViewBinding(OpenRedBagOrderDetailsActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole window. The
    // content view must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous click listener below captures it. source is the root
   * searched for each id; it can be any view that contains this layout, not only the decor view.
   */
  public OpenRedBagOrderDetailsActivity_ViewBinding(final OpenRedBagOrderDetailsActivity target,
      View source) {
    this.target = target;

    // Scratch variable, reused for each view that needs a click listener and, for most of them, a
    // typed field as well.
    View view;
    // findRequiredViewAsType finds the id under source and casts the view to the given class. If
    // the id is absent or the view is another class, it throws, and the quoted field description
    // appears in the message to name the failing binding.
    target.iv_qjd = Utils.findRequiredViewAsType(source, R.id.iv_qjd, "field 'iv_qjd'", ImageView.class);
    target.topText = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'topText'", TextView.class);
    target.orderAddressName = Utils.findRequiredViewAsType(source, R.id.order_address_name, "field 'orderAddressName'", TextView.class);
    target.orderAddressNumber = Utils.findRequiredViewAsType(source, R.id.order_address_number, "field 'orderAddressNumber'", TextView.class);
    target.orderAddressInfo = Utils.findRequiredViewAsType(source, R.id.order_address_info, "field 'orderAddressInfo'", TextView.class);
    target.orderDetailsBrandName = Utils.findRequiredViewAsType(source, R.id.order_details_brand_name, "field 'orderDetailsBrandName'", TextView.class);
    // Only the RecyclerView itself is bound here. This class sets no adapter or layout manager on
    // it, so the activity has to supply them before any items can show.
    target.orderDetailsRec = Utils.findRequiredViewAsType(source, R.id.order_details_rec, "field 'orderDetailsRec'", RecyclerView.class);
    target.orderDetailsId = Utils.findRequiredViewAsType(source, R.id.order_details_id, "field 'orderDetailsId'", TextView.class);
    target.orderDetailsTime = Utils.findRequiredViewAsType(source, R.id.order_details_time, "field 'orderDetailsTime'", TextView.class);
    target.orderDetailsCarriage = Utils.findRequiredViewAsType(source, R.id.order_details_carriage, "field 'orderDetailsCarriage'", TextView.class);
    target.tv_subcredit = Utils.findRequiredViewAsType(source, R.id.tv_subcredit, "field 'tv_subcredit'", TextView.class);
    target.orderDetailsAllMoney = Utils.findRequiredViewAsType(source, R.id.order_details_all_money, "field 'orderDetailsAllMoney'", TextView.class);
    target.orderDetailsCarriageMoney = Utils.findRequiredViewAsType(source, R.id.order_details_carriage_money, "field 'orderDetailsCarriageMoney'", TextView.class);
    target.orderDetailsCarriageMoneyTex = Utils.findRequiredViewAsType(source, R.id.order_details_carriage_money_tex, "field 'orderDetailsCarriageMoneyTex'", TextView.class);
    target.orderDetailsData = Utils.findRequiredViewAsType(source, R.id.order_details_data, "field 'orderDetailsData'", TextView.class);
    target.orderDetailsData2 = Utils.findRequiredViewAsType(source, R.id.order_details_data2, "field 'orderDetailsData2'", TextView.class);
    target.orderDetailsScroll = Utils.findRequiredViewAsType(source, R.id.order_details_scroll, "field 'orderDetailsScroll'", FadingScrollView.class);
    target.lineTop = Utils.findRequiredViewAsType(source, R.id.line_top, "field 'lineTop'", LinearLayout.class);
    target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
    // Clickable views take two steps. findRequiredView returns the untyped view so it can be kept
    // and given a listener, then castView checks it and casts it for the typed field. The
    // description names both the field and the method, so an error for a missing id covers both
    // uses.
    view = Utils.findRequiredView(source, R.id.order_details_header_back, "field 'orderDetailsHeaderBack' and method 'onViewClicked'");
    target.orderDetailsHeaderBack = Utils.castView(view, R.id.order_details_header_back, "field 'orderDetailsHeaderBack'", ImageView.class);
    view7f09076c = view;
    // DebouncingOnClickListener calls doClick only while clicks are enabled. It then disables
    // clicks for all such listeners until the main thread runs its re-enable post. So two quick
    // taps, even on two different buttons here, deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener calls the same method with the clicked view, so onViewClicked has to tell
        // the views apart itself, for example by id. A view added here only reaches that method,
        // and it does nothing unless the method recognises that id.
        target.onViewClicked(clicked);
      }
    });
    target.orderDetailsTitle = Utils.findRequiredViewAsType(source, R.id.order_details_title, "field 'orderDetailsTitle'", TextView.class);
    target.orderDetailsPayTip = Utils.findRequiredViewAsType(source, R.id.order_details_pay_tip, "field 'orderDetailsPayTip'", TextView.class);
    target.orderDetailsHeader = Utils.findRequiredViewAsType(source, R.id.order_details_header, "field 'orderDetailsHeader'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.order_btn_go_pay, "field 'orderBtnGoPay' and method 'onViewClicked'");
    // orderBtnGoPay is cast to LinearLayout, not Button. The order_btn_go_pay element in the
    // layout must remain a LinearLayout or a subclass of it, or castView throws.
    target.orderBtnGoPay = Utils.castView(view, R.id.order_btn_go_pay, "field 'orderBtnGoPay'", LinearLayout.class);
    view7f09074f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.orderPayType = Utils.findRequiredViewAsType(source, R.id.order_pay_type, "field 'orderPayType'", TextView.class);
    // Field names do not always follow the ids. orderRefundType reads order_details_refund_type,
    // and lineRefund and lineCarriage below read line_refund_order and order_line_carriage. If an
    // id is renamed in the layout, the R.id reference here has to change; the field name does not.
    target.orderRefundType = Utils.findRequiredViewAsType(source, R.id.order_details_refund_type, "field 'orderRefundType'", TextView.class);
    target.orderPayTime = Utils.findRequiredViewAsType(source, R.id.order_pay_time, "field 'orderPayTime'", TextView.class);
    target.orderLinePay = Utils.findRequiredViewAsType(source, R.id.order_line_pay, "field 'orderLinePay'", LinearLayout.class);
    target.orderExpressStatus = Utils.findRequiredViewAsType(source, R.id.order_express_status, "field 'orderExpressStatus'", TextView.class);
    target.orderExpressInfo = Utils.findRequiredViewAsType(source, R.id.order_express_info, "field 'orderExpressInfo'", TextView.class);
    target.iv_order_express_status = Utils.findRequiredViewAsType(source, R.id.iv_order_express_status, "field 'iv_order_express_status'", ImageView.class);
    // The whole express row is made clickable, so a tap anywhere in it reaches onViewClicked with
    // the row's LinearLayout as the clicked view.
    view = Utils.findRequiredView(source, R.id.order_line_express, "field 'orderLineExpress' and method 'onViewClicked'");
    target.orderLineExpress = Utils.castView(view, R.id.order_line_express, "field 'orderLineExpress'", LinearLayout.class);
    view7f090785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.orderDetailsGoodsMoney = Utils.findRequiredViewAsType(source, R.id.order_details_goods_money, "field 'orderDetailsGoodsMoney'", TextView.class);
    target.red_money_tv = Utils.findRequiredViewAsType(source, R.id.red_money_tv, "field 'red_money_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_btn_delete, "field 'orderBtnDelete' and method 'onViewClicked'");
    target.orderBtnDelete = Utils.castView(view, R.id.order_btn_delete, "field 'orderBtnDelete'", Button.class);
    view7f09074d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_again, "field 'orderBtnAgain' and method 'onViewClicked'");
    target.orderBtnAgain = Utils.castView(view, R.id.order_btn_again, "field 'orderBtnAgain'", Button.class);
    view7f090749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_service, "field 'orderBtnService' and method 'onViewClicked'");
    target.orderBtnService = Utils.castView(view, R.id.order_btn_service, "field 'orderBtnService'", Button.class);
    view7f090755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_after, "field 'orderBtnAfter' and method 'onViewClicked'");
    target.orderBtnAfter = Utils.castView(view, R.id.order_btn_after, "field 'orderBtnAfter'", Button.class);
    view7f090747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_logistics_info, "field 'orderBtnLogisticsInfo' and method 'onViewClicked'");
    target.orderBtnLogisticsInfo = Utils.castView(view, R.id.order_btn_logistics_info, "field 'orderBtnLogisticsInfo'", Button.class);
    view7f090750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_refund, "field 'orderBtnRefund' and method 'onViewClicked'");
    target.orderBtnRefund = Utils.castView(view, R.id.order_btn_refund, "field 'orderBtnRefund'", Button.class);
    view7f090753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_remind_delivery, "field 'orderBtnRemindDelivery' and method 'onViewClicked'");
    target.orderBtnRemindDelivery = Utils.castView(view, R.id.order_btn_remind_delivery, "field 'orderBtnRemindDelivery'", Button.class);
    view7f090754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_after_finish, "field 'orderBtnAfterFinish' and method 'onViewClicked'");
    target.orderBtnAfterFinish = Utils.castView(view, R.id.order_btn_after_finish, "field 'orderBtnAfterFinish'", Button.class);
    view7f090748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_look_red, "field 'orderBtnLookRed' and method 'onViewClicked'");
    target.orderBtnLookRed = Utils.castView(view, R.id.order_btn_look_red, "field 'orderBtnLookRed'", Button.class);
    view7f090751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_evaluate, "field 'orderBtnEvaluate' and method 'onViewClicked'");
    target.orderBtnEvaluate = Utils.castView(view, R.id.order_btn_evaluate, "field 'orderBtnEvaluate'", Button.class);
    view7f09074e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_yes_receive, "field 'orderBtnYesReceive' and method 'onViewClicked'");
    target.orderBtnYesReceive = Utils.castView(view, R.id.order_btn_yes_receive, "field 'orderBtnYesReceive'", Button.class);
    view7f090757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These layout and text fields take no listener, so unbind only nulls them and keeps no
    // separate view reference for them.
    target.lineRefund = Utils.findRequiredViewAsType(source, R.id.line_refund_order, "field 'lineRefund'", LinearLayout.class);
    target.ll_mid_btn = Utils.findRequiredViewAsType(source, R.id.ll_mid_btn, "field 'll_mid_btn'", LinearLayout.class);
    target.lineCarriage = Utils.findRequiredViewAsType(source, R.id.order_line_carriage, "field 'lineCarriage'", LinearLayout.class);
    target.lingQianYiJianLl = Utils.findRequiredViewAsType(source, R.id.ling_qian_yi_jian_ll, "field 'lingQianYiJianLl'", LinearLayout.class);
    target.lingQianYiJianPriceTv = Utils.findRequiredViewAsType(source, R.id.ling_qian_yi_jian_price_tv, "field 'lingQianYiJianPriceTv'", TextView.class);
    target.getRedMoneyLl = Utils.findRequiredViewAsType(source, R.id.get_red_money_ll, "field 'getRedMoneyLl'", LinearLayout.class);
    target.getRedMoneyTv = Utils.findRequiredViewAsType(source, R.id.get_red_money_tv, "field 'getRedMoneyTv'", TextView.class);
    target.orderPayTypeLl = Utils.findRequiredViewAsType(source, R.id.order_pay_type_ll, "field 'orderPayTypeLl'", LinearLayout.class);
    target.orderPayTypeNameTv = Utils.findRequiredViewAsType(source, R.id.order_pay_type_name_tv, "field 'orderPayTypeNameTv'", TextView.class);
    target.orderPayTypePriceTv = Utils.findRequiredViewAsType(source, R.id.order_pay_type_price_tv, "field 'orderPayTypePriceTv'", TextView.class);
    target.orderPayTypePriceTv2 = Utils.findRequiredViewAsType(source, R.id.order_pay_type_price_tv2, "field 'orderPayTypePriceTv2'", TextView.class);
    target.getRedNoBgMoneyTv = Utils.findRequiredViewAsType(source, R.id.get_red_no_bg_money_tv, "field 'getRedNoBgMoneyTv'", TextView.class);
    target.getRedNoBgMoneyLl = Utils.findRequiredViewAsType(source, R.id.get_red_no_bg_money_ll, "field 'getRedNoBgMoneyLl'", LinearLayout.class);
    // Wired the same way as the earlier Button bindings, and kept in view7f090756 so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.order_btn_yan_chang_shou_huo, "field 'orderBtnYanChangShouHuo' and method 'onViewClicked'");
    target.orderBtnYanChangShouHuo = Utils.castView(view, R.id.order_btn_yan_chang_shou_huo, "field 'orderBtnYanChangShouHuo'", Button.class);
    view7f090756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_help, "field 'btnShareHelp' and method 'onViewClicked'");
    target.btnShareHelp = Utils.castView(view, R.id.btn_share_help, "field 'btnShareHelp'", Button.class);
    view7f090113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edit_address = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'edit_address'", LinearLayout.class);
    // From here on, views are bound only for their click and get no activity field, so the
    // description names just the method. The activity can reach these views only through the view
    // passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.order_details_back, "method 'onViewClicked'");
    view7f09075c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_money_go, "method 'onViewClicked'");
    view7f090752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_details_copy, "method 'onViewClicked'");
    view7f090761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // R.id.home is looked up under source like the others, so this layout must contain a view with
    // that id or construction throws.
    view = Utils.findRequiredView(source, R.id.home, "method 'onViewClicked'");
    view7f09038e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is set to
    // null.
    OpenRedBagOrderDetailsActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException instead of quietly doing nothing,
    // so callers must make sure it runs once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so that a repeat call is stopped by the check above.
    this.target = null;

    // After these lines the activity's view fields are null. Any activity code that runs after
    // unbind must not use them without a null check.
    target.iv_qjd = null;
    target.topText = null;
    target.orderAddressName = null;
    target.orderAddressNumber = null;
    target.orderAddressInfo = null;
    target.orderDetailsBrandName = null;
    target.orderDetailsRec = null;
    target.orderDetailsId = null;
    target.orderDetailsTime = null;
    target.orderDetailsCarriage = null;
    target.tv_subcredit = null;
    target.orderDetailsAllMoney = null;
    target.orderDetailsCarriageMoney = null;
    target.orderDetailsCarriageMoneyTex = null;
    target.orderDetailsData = null;
    target.orderDetailsData2 = null;
    target.orderDetailsScroll = null;
    target.lineTop = null;
    target.ll_shop = null;
    target.orderDetailsHeaderBack = null;
    target.orderDetailsTitle = null;
    target.orderDetailsPayTip = null;
    target.orderDetailsHeader = null;
    target.orderBtnGoPay = null;
    target.orderPayType = null;
    target.orderRefundType = null;
    target.orderPayTime = null;
    target.orderLinePay = null;
    target.orderExpressStatus = null;
    target.orderExpressInfo = null;
    target.iv_order_express_status = null;
    target.orderLineExpress = null;
    target.ll_address = null;
    target.orderDetailsGoodsMoney = null;
    target.red_money_tv = null;
    target.orderBtnDelete = null;
    target.orderBtnAgain = null;
    target.orderBtnService = null;
    target.orderBtnAfter = null;
    target.orderBtnLogisticsInfo = null;
    target.orderBtnRefund = null;
    target.orderBtnRemindDelivery = null;
    target.orderBtnAfterFinish = null;
    target.orderBtnLookRed = null;
    target.orderBtnEvaluate = null;
    target.orderBtnYesReceive = null;
    target.lineRefund = null;
    target.ll_mid_btn = null;
    target.lineCarriage = null;
    target.lingQianYiJianLl = null;
    target.lingQianYiJianPriceTv = null;
    target.getRedMoneyLl = null;
    target.getRedMoneyTv = null;
    target.orderPayTypeLl = null;
    target.orderPayTypeNameTv = null;
    target.orderPayTypePriceTv = null;
    target.orderPayTypePriceTv2 = null;
    target.getRedNoBgMoneyTv = null;
    target.getRedNoBgMoneyLl = null;
    target.orderBtnYanChangShouHuo = null;
    target.btnShareHelp = null;
    target.edit_address = null;

    // Each anonymous listener holds the final target, so a view that kept its listener would keep
    // the activity reachable. Every kept view is non-null here, because the constructor's required
    // lookups would have thrown before storing a null.
    view7f09076c.setOnClickListener(null);
    view7f09076c = null;
    view7f09074f.setOnClickListener(null);
    view7f09074f = null;
    view7f090785.setOnClickListener(null);
    view7f090785 = null;
    view7f09074d.setOnClickListener(null);
    view7f09074d = null;
    view7f090749.setOnClickListener(null);
    view7f090749 = null;
    view7f090755.setOnClickListener(null);
    view7f090755 = null;
    view7f090747.setOnClickListener(null);
    view7f090747 = null;
    view7f090750.setOnClickListener(null);
    view7f090750 = null;
    view7f090753.setOnClickListener(null);
    view7f090753 = null;
    view7f090754.setOnClickListener(null);
    view7f090754 = null;
    view7f090748.setOnClickListener(null);
    view7f090748 = null;
    view7f090751.setOnClickListener(null);
    view7f090751 = null;
    view7f09074e.setOnClickListener(null);
    view7f09074e = null;
    view7f090757.setOnClickListener(null);
    view7f090757 = null;
    view7f090756.setOnClickListener(null);
    view7f090756 = null;
    view7f090113.setOnClickListener(null);
    view7f090113 = null;
    view7f09075c.setOnClickListener(null);
    view7f09075c = null;
    view7f090752.setOnClickListener(null);
    view7f090752 = null;
    view7f090761.setOnClickListener(null);
    view7f090761 = null;
    // The order of these pairs has no effect. Within each pair, though, setOnClickListener(null)
    // must come before the field is nulled, or it would throw NullPointerException.
    view7f09038e.setOnClickListener(null);
    view7f09038e = null;
  }
}
