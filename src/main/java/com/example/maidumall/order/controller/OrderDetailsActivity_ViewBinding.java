/*
 * Connects an OrderDetailsActivity to the views of its inflated layout, and later disconnects it,
 * through ButterKnife's Unbinder contract. The constructor looks up each view id in a source view
 * tree, casts it to the declared widget type and stores it straight into the activity's fields,
 * failing fast when an id is absent or has the wrong type. Twenty-three views also get a
 * debouncing click listener that forwards every click to the activity's single onViewClicked(View)
 * handler. Those clickable views are also kept in this object's own fields, so unbind() can detach
 * their listeners after nulling every activity field; after that, the binding cannot be unbound
 * again.
 */
package com.example.maidumall.order.controller;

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
 * Keeps the bound activity in target between construction and unbind(). The listener objects
 * created in the constructor also capture that activity, which is why unbind() must detach them as
 * well as clear this field.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() treats a null value here as proof that the
   * bindings were already cleared.
   */
  private OrderDetailsActivity target;

  /**
   * Each ...View field keeps the exact view a listener was attached to, apart from the activity's
   * fields. unbind() nulls the activity fields before it removes listeners, so these copies are
   * what still let it reach each view and detach it.
   */
  private View orderDetailsHeaderBackView;

  private View orderBtnCloseView;

  private View orderBtnGoPayView;

  private View orderLineExpressView;

  private View orderBtnDeleteView;

  private View orderBtnCollectedView;

  private View orderBtnAgainView;

  private View orderBtnServiceView;

  private View orderBtnAfterView;

  private View orderBtnLogisticsInfoView;

  private View orderBtnRefundView;

  private View orderBtnRemindDeliveryView;

  private View orderBtnAfterFinishView;

  private View orderBtnLookRedView;

  private View orderBtnEvaluateView;

  private View orderBtnYesReceiveView;

  private View orderBtnYanChangShouHuoView;

  private View btnShareHelpView;

  /**
   * This field and the four after it back views that are bound only for clicks. The activity has
   * no field for them, so these are the only references the binding keeps for later listener
   * removal.
   */
  private View orderDetailsBackView;

  private View orderDetailsLineMessageView;

  private View orderBtnMoneyGoView;

  private View orderDetailsCopyView;

  private View homeView;

  /**
   * Entry point for activities: binds against the window's decor view, so ids anywhere in the
   * window are found. It must run after the activity has set its content view; otherwise the
   * required lookups below find nothing and throw.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup eagerly, in source order. If a required id is missing or has another
   * widget type, an exception stops construction part way: fields set before it stay assigned, and
   * views after it get no listener.
   */
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    // Reused scratch variable. Each clickable id is first fetched as a plain View, then cast for
    // the activity field when there is one, then recorded in this object's field, and finally
    // given its listener.
    View view;
    // Display-only bindings: findRequiredViewAsType fetches and casts in one step. The quoted
    // description names the field, so a failure message points at the field that could not be
    // bound.
    target.iv_qjd = Utils.findRequiredViewAsType(source, R.id.iv_qjd, "field 'iv_qjd'", ImageView.class);
    target.topText = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'topText'", TextView.class);
    target.orderAddressName = Utils.findRequiredViewAsType(source, R.id.order_address_name, "field 'orderAddressName'", TextView.class);
    target.orderAddressNumber = Utils.findRequiredViewAsType(source, R.id.order_address_number, "field 'orderAddressNumber'", TextView.class);
    target.orderAddressInfo = Utils.findRequiredViewAsType(source, R.id.order_address_info, "field 'orderAddressInfo'", TextView.class);
    target.orderDetailsBrandName = Utils.findRequiredViewAsType(source, R.id.order_details_brand_name, "field 'orderDetailsBrandName'", TextView.class);
    target.orderDetailsRec = Utils.findRequiredViewAsType(source, R.id.order_details_rec, "field 'orderDetailsRec'", RecyclerView.class);
    target.orderDetailsId = Utils.findRequiredViewAsType(source, R.id.order_details_id, "field 'orderDetailsId'", TextView.class);
    target.orderDetailsTime = Utils.findRequiredViewAsType(source, R.id.order_details_time, "field 'orderDetailsTime'", TextView.class);
    target.orderDetailsCarriage = Utils.findRequiredViewAsType(source, R.id.order_details_carriage, "field 'orderDetailsCarriage'", TextView.class);
    target.orderDetailsAllMoney = Utils.findRequiredViewAsType(source, R.id.order_details_all_money, "field 'orderDetailsAllMoney'", TextView.class);
    target.orderDetailsCarriageMoney = Utils.findRequiredViewAsType(source, R.id.order_details_carriage_money, "field 'orderDetailsCarriageMoney'", TextView.class);
    target.orderDetailsCarriageMoneyTex = Utils.findRequiredViewAsType(source, R.id.order_details_carriage_money_tex, "field 'orderDetailsCarriageMoneyTex'", TextView.class);
    target.orderDetailsData = Utils.findRequiredViewAsType(source, R.id.order_details_data, "field 'orderDetailsData'", TextView.class);
    target.orderDetailsData2 = Utils.findRequiredViewAsType(source, R.id.order_details_data2, "field 'orderDetailsData2'", TextView.class);
    // Bound as the project's FadingScrollView subclass, so the layout must declare that class at
    // this id; a plain ScrollView there would fail the cast.
    target.orderDetailsScroll = Utils.findRequiredViewAsType(source, R.id.order_details_scroll, "field 'orderDetailsScroll'", FadingScrollView.class);
    target.lineTop = Utils.findRequiredViewAsType(source, R.id.line_top, "field 'lineTop'", LinearLayout.class);
    target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
    // The description names both the field and onViewClicked, so a missing id reports that both
    // the field binding and the click handler depend on it.
    view = Utils.findRequiredView(source, R.id.order_details_header_back, "field 'orderDetailsHeaderBack' and method 'onViewClicked'");
    // castView reuses the view already fetched instead of searching the tree again. The ImageView
    // type here must match the widget the layout declares at this id.
    target.orderDetailsHeaderBack = Utils.castView(view, R.id.order_details_header_back, "field 'orderDetailsHeaderBack'", ImageView.class);
    orderDetailsHeaderBackView = view;
    // DebouncingOnClickListener calls doClick only for clicks that are not rapid repeats, so a
    // quick double tap does not run the activity's handler twice for one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same onViewClicked with the clicked view.
        // The view argument is the only thing that tells the handler which control was pressed.
        target.onViewClicked(v);
      }
    });
    target.orderDetailsTitle = Utils.findRequiredViewAsType(source, R.id.order_details_title, "field 'orderDetailsTitle'", TextView.class);
    target.orderDetailsPayTip = Utils.findRequiredViewAsType(source, R.id.order_details_pay_tip, "field 'orderDetailsPayTip'", TextView.class);
    target.orderDetailsHeader = Utils.findRequiredViewAsType(source, R.id.order_details_header, "field 'orderDetailsHeader'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.order_btn_close, "field 'orderBtnClose' and method 'onViewClicked'");
    // Bound as a LinearLayout, not a Button: the clickable area for this control is a layout
    // container, and the listener is set on that container.
    target.orderBtnClose = Utils.castView(view, R.id.order_btn_close, "field 'orderBtnClose'", LinearLayout.class);
    orderBtnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_go_pay, "field 'orderBtnGoPay' and method 'onViewClicked'");
    target.orderBtnGoPay = Utils.castView(view, R.id.order_btn_go_pay, "field 'orderBtnGoPay'", LinearLayout.class);
    orderBtnGoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A second RecyclerView besides orderDetailsRec. Only the view is bound here; no adapter or
    // layout manager is set by this binding.
    target.payHotRec = Utils.findRequiredViewAsType(source, R.id.pay_hot_rec, "field 'payHotRec'", RecyclerView.class);
    target.orderPayType = Utils.findRequiredViewAsType(source, R.id.order_pay_type, "field 'orderPayType'", TextView.class);
    // The field name and the resource id differ (orderRefundType against
    // order_details_refund_type). The description carries the field name, so error messages use it
    // rather than the id name.
    target.orderRefundType = Utils.findRequiredViewAsType(source, R.id.order_details_refund_type, "field 'orderRefundType'", TextView.class);
    target.orderPayTime = Utils.findRequiredViewAsType(source, R.id.order_pay_time, "field 'orderPayTime'", TextView.class);
    target.orderLinePay = Utils.findRequiredViewAsType(source, R.id.order_line_pay, "field 'orderLinePay'", LinearLayout.class);
    target.orderExpressStatus = Utils.findRequiredViewAsType(source, R.id.order_express_status, "field 'orderExpressStatus'", TextView.class);
    target.orderExpressInfo = Utils.findRequiredViewAsType(source, R.id.order_express_info, "field 'orderExpressInfo'", TextView.class);
    target.iv_order_express_status = Utils.findRequiredViewAsType(source, R.id.iv_order_express_status, "field 'iv_order_express_status'", ImageView.class);
    // This row is both kept in an activity field and made clickable, unlike the express status and
    // info views above, which are bound for display only.
    view = Utils.findRequiredView(source, R.id.order_line_express, "field 'orderLineExpress' and method 'onViewClicked'");
    target.orderLineExpress = Utils.castView(view, R.id.order_line_express, "field 'orderLineExpress'", LinearLayout.class);
    orderLineExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.orderDetailsGoodsMoney = Utils.findRequiredViewAsType(source, R.id.order_details_goods_money, "field 'orderDetailsGoodsMoney'", TextView.class);
    target.red_money_tv = Utils.findRequiredViewAsType(source, R.id.red_money_tv, "field 'red_money_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_btn_delete, "field 'orderBtnDelete' and method 'onViewClicked'");
    // From here on most clickable controls are Buttons. The cast type has to follow the layout, so
    // changing a widget's class in XML means changing it here and in the activity field too.
    target.orderBtnDelete = Utils.castView(view, R.id.order_btn_delete, "field 'orderBtnDelete'", Button.class);
    orderBtnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The activity field keeps its underscore name, while the binding's own field is
    // orderBtnCollectedView, so a search by one name will not find the other.
    view = Utils.findRequiredView(source, R.id.order_btn_collected, "field 'order_btn_collected' and method 'onViewClicked'");
    target.order_btn_collected = Utils.castView(view, R.id.order_btn_collected, "field 'order_btn_collected'", Button.class);
    orderBtnCollectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_again, "field 'orderBtnAgain' and method 'onViewClicked'");
    target.orderBtnAgain = Utils.castView(view, R.id.order_btn_again, "field 'orderBtnAgain'", Button.class);
    orderBtnAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_service, "field 'orderBtnService' and method 'onViewClicked'");
    target.orderBtnService = Utils.castView(view, R.id.order_btn_service, "field 'orderBtnService'", Button.class);
    orderBtnServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_after, "field 'orderBtnAfter' and method 'onViewClicked'");
    target.orderBtnAfter = Utils.castView(view, R.id.order_btn_after, "field 'orderBtnAfter'", Button.class);
    orderBtnAfterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_logistics_info, "field 'orderBtnLogisticsInfo' and method 'onViewClicked'");
    target.orderBtnLogisticsInfo = Utils.castView(view, R.id.order_btn_logistics_info, "field 'orderBtnLogisticsInfo'", Button.class);
    orderBtnLogisticsInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_refund, "field 'orderBtnRefund' and method 'onViewClicked'");
    target.orderBtnRefund = Utils.castView(view, R.id.order_btn_refund, "field 'orderBtnRefund'", Button.class);
    orderBtnRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_remind_delivery, "field 'orderBtnRemindDelivery' and method 'onViewClicked'");
    target.orderBtnRemindDelivery = Utils.castView(view, R.id.order_btn_remind_delivery, "field 'orderBtnRemindDelivery'", Button.class);
    orderBtnRemindDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_after_finish, "field 'orderBtnAfterFinish' and method 'onViewClicked'");
    target.orderBtnAfterFinish = Utils.castView(view, R.id.order_btn_after_finish, "field 'orderBtnAfterFinish'", Button.class);
    orderBtnAfterFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_look_red, "field 'orderBtnLookRed' and method 'onViewClicked'");
    target.orderBtnLookRed = Utils.castView(view, R.id.order_btn_look_red, "field 'orderBtnLookRed'", Button.class);
    orderBtnLookRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_evaluate, "field 'orderBtnEvaluate' and method 'onViewClicked'");
    target.orderBtnEvaluate = Utils.castView(view, R.id.order_btn_evaluate, "field 'orderBtnEvaluate'", Button.class);
    orderBtnEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_yes_receive, "field 'orderBtnYesReceive' and method 'onViewClicked'");
    target.orderBtnYesReceive = Utils.castView(view, R.id.order_btn_yes_receive, "field 'orderBtnYesReceive'", Button.class);
    orderBtnYesReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Another case where the field name (lineRefund) does not follow the id (line_refund_order);
    // the description string again carries the field name for error messages.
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
    target.orderPayTypePriceTvLeft = Utils.findRequiredViewAsType(source, R.id.order_pay_type_price_tv_left, "field 'orderPayTypePriceTvLeft'", TextView.class);
    target.getRedMoneyNameTv = Utils.findRequiredViewAsType(source, R.id.get_red_money_name_tv, "field 'getRedMoneyNameTv'", TextView.class);
    target.getRedNoBgMoneyTv = Utils.findRequiredViewAsType(source, R.id.get_red_no_bg_money_tv, "field 'getRedNoBgMoneyTv'", TextView.class);
    target.tv_subcredit = Utils.findRequiredViewAsType(source, R.id.tv_subcredit, "field 'tv_subcredit'", TextView.class);
    target.getRedNoBgMoneyLl = Utils.findRequiredViewAsType(source, R.id.get_red_no_bg_money_ll, "field 'getRedNoBgMoneyLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_btn_yan_chang_shou_huo, "field 'orderBtnYanChangShouHuo' and method 'onViewClicked'");
    target.orderBtnYanChangShouHuo = Utils.castView(view, R.id.order_btn_yan_chang_shou_huo, "field 'orderBtnYanChangShouHuo'", Button.class);
    orderBtnYanChangShouHuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_help, "field 'btnShareHelp' and method 'onViewClicked'");
    target.btnShareHelp = Utils.castView(view, R.id.btn_share_help, "field 'btnShareHelp'", Button.class);
    btnShareHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // edit_address is bound for the activity's use only; no click handling for it comes from this
    // binding.
    target.edit_address = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'edit_address'", LinearLayout.class);
    // From here on, ids are bound for clicks only. The description mentions just the method and no
    // activity field is assigned, so the activity can reach these views only through the View
    // passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.order_details_back, "method 'onViewClicked'");
    orderDetailsBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_details_line_message, "method 'onViewClicked'");
    orderDetailsLineMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_money_go, "method 'onViewClicked'");
    orderBtnMoneyGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_details_copy, "method 'onViewClicked'");
    orderDetailsCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last click binding. The layout must contain a view with exactly the id home, or construction
    // fails here after all earlier bindings have already been made.
    view = Utils.findRequiredView(source, R.id.home, "method 'onViewClicked'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the activity's views and listeners. It can be called once; a second call throws.
   */
  @Override
  public void unbind() {
    // Copies target to a local first, so the field can be cleared before the nulling below while
    // the local still reaches the activity.
    OrderDetailsActivity target = this.target;
    // Guard against a double unbind: because the next line sets target to null, any later call
    // lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity field assigned in the constructor, in the same order, so the activity no
    // longer holds the views. The five click-only views have no activity field and are released
    // below instead.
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
    target.orderBtnClose = null;
    target.orderBtnGoPay = null;
    target.payHotRec = null;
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
    target.order_btn_collected = null;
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
    target.orderPayTypePriceTvLeft = null;
    target.getRedMoneyNameTv = null;
    target.getRedNoBgMoneyTv = null;
    target.tv_subcredit = null;
    target.getRedNoBgMoneyLl = null;
    target.orderBtnYanChangShouHuo = null;
    target.btnShareHelp = null;
    target.edit_address = null;

    // Detaching each listener drops the anonymous DebouncingOnClickListener, which captures the
    // activity through the constructor's final target parameter. Without this, a view that
    // outlived the activity would keep it reachable. Each field is then nulled so the binding
    // itself also lets go of the view.
    orderDetailsHeaderBackView.setOnClickListener(null);
    orderDetailsHeaderBackView = null;
    orderBtnCloseView.setOnClickListener(null);
    orderBtnCloseView = null;
    orderBtnGoPayView.setOnClickListener(null);
    orderBtnGoPayView = null;
    orderLineExpressView.setOnClickListener(null);
    orderLineExpressView = null;
    orderBtnDeleteView.setOnClickListener(null);
    orderBtnDeleteView = null;
    orderBtnCollectedView.setOnClickListener(null);
    orderBtnCollectedView = null;
    orderBtnAgainView.setOnClickListener(null);
    orderBtnAgainView = null;
    orderBtnServiceView.setOnClickListener(null);
    orderBtnServiceView = null;
    orderBtnAfterView.setOnClickListener(null);
    orderBtnAfterView = null;
    orderBtnLogisticsInfoView.setOnClickListener(null);
    orderBtnLogisticsInfoView = null;
    orderBtnRefundView.setOnClickListener(null);
    orderBtnRefundView = null;
    orderBtnRemindDeliveryView.setOnClickListener(null);
    orderBtnRemindDeliveryView = null;
    orderBtnAfterFinishView.setOnClickListener(null);
    orderBtnAfterFinishView = null;
    orderBtnLookRedView.setOnClickListener(null);
    orderBtnLookRedView = null;
    orderBtnEvaluateView.setOnClickListener(null);
    orderBtnEvaluateView = null;
    orderBtnYesReceiveView.setOnClickListener(null);
    orderBtnYesReceiveView = null;
    orderBtnYanChangShouHuoView.setOnClickListener(null);
    orderBtnYanChangShouHuoView = null;
    btnShareHelpView.setOnClickListener(null);
    btnShareHelpView = null;
    orderDetailsBackView.setOnClickListener(null);
    orderDetailsBackView = null;
    orderDetailsLineMessageView.setOnClickListener(null);
    orderDetailsLineMessageView = null;
    orderBtnMoneyGoView.setOnClickListener(null);
    orderBtnMoneyGoView = null;
    orderDetailsCopyView.setOnClickListener(null);
    orderDetailsCopyView = null;
    // Last of the twenty-three click views. Any view given a listener in the constructor needs a
    // matching pair of lines here, or its listener and the captured activity stay attached.
    homeView.setOnClickListener(null);
    homeView = null;
  }
}
