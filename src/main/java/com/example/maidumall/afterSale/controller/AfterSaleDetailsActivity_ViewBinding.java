/*
 * Connects the views of the after-sale details screen to fields on an AfterSaleDetailsActivity and
 * sends their taps to that activity. The constructor looks up each view by resource id under a
 * root view, casts it to the field's declared type and stores it on the activity. Seventeen of
 * those views also get a debouncing click listener, and every listener calls the single method
 * onViewClicked on the activity. The binding keeps its own reference to each clickable view, so
 * unbind can later clear the activity's fields and detach every listener. The intended order is
 * construct once, then unbind at most once.
 */
package com.example.maidumall.afterSale.controller;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

/**
 * 售后详情
 */

public class AfterSaleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. It is set to null in unbind, and unbind also
   * checks it to refuse a second call.
   */
  private AfterSaleDetailsActivity target;

  /**
   * This is the first of seventeen references, one for each view that gets a click listener. They
   * are kept only so unbind can remove those listeners. The activity fields can't serve that
   * purpose, because unbind nulls them first, and the phone view has no activity field at all.
   */
  private View clickedBackView;
  private View clickedCopyAddressView;
  private View clickedMessageView;
  private View clickedCopyNumberView;
  private View clickedCancelView;
  private View clickedRemindDeliveryView;
  private View clickedInterventionView;
  private View clickedUpdateApplyView;
  private View clickedApplyAfterSalesOddView;
  private View clickedUpdateExpressNumberView;
  private View clickedApplyAfterSalesPayView;
  private View clickedUpdateExpressView;
  private View clickedExchangeLineExpressInfoView;
  private View clickedLineExpressInfoView;
  private View clickedDoorToDoorPickupView;
  private View clickedCancelDoorToDoorView;
  private View clickedPhoneView;

  /**
   * Uses the activity window's decor view as the search root, so any id inside the activity's
   * content can be found. The window must already have its content set, or the required lookups
   * below will fail.
   */
  public AfterSaleDetailsActivity_ViewBinding(AfterSaleDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs all lookups and listener registrations on source, top to bottom, writing straight
   * into the activity's fields. The activity must not be null. Because every lookup is required,
   * one missing id stops construction with an exception. Any fields assigned before that point
   * stay assigned, and no unbinder is returned.
   */
  public AfterSaleDetailsActivity_ViewBinding(final AfterSaleDetailsActivity target,
          View source) {
    this.target = target;

    View view;
    // The two-step pattern is used for views that are both a field and a click target.
    // findRequiredView fetches the untyped view, which is needed for the listener. castView then
    // checks it against the field type. The quoted description names the field and method, so a
    // missing or mistyped view can be traced back to it.
    view = Utils.findRequiredView(source, R.id.order_after_sales_back, "field 'orderAfterSalesBack' and method 'onViewClicked'");
    target.orderAfterSalesBack = Utils.castView(view, R.id.order_after_sales_back, "field 'orderAfterSalesBack'", ImageView.class);
    // Saved here before the listener is attached, so unbind can later call
    // setOnClickListener(null) on this exact view.
    clickedBackView = view;
    // Butter Knife's debouncing listener drops a click that arrives while another click is still
    // being handled, which guards against double taps. Every listener in this constructor calls
    // the same onViewClicked, so the activity has to tell views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The target captured here is the constructor's final parameter, not the field. Nulling
        // this.target in unbind therefore does not stop this call; only removing the listener
        // does.
        target.onViewClicked(v);
      }
    });
    // For views that are only displayed, findRequiredViewAsType does the lookup and the type check
    // in one call. If the view in the layout is not a TextView, this line throws instead of
    // storing a wrongly typed reference.
    target.serviceDetailsStateText = Utils.findRequiredViewAsType(source, R.id.service_details_state_text, "field 'serviceDetailsStateText'", TextView.class);
    target.serviceDetailsStateImg = Utils.findRequiredViewAsType(source, R.id.service_details_state_img, "field 'serviceDetailsStateImg'", ImageView.class);
    target.serviceDetailsStateBar1 = Utils.findRequiredViewAsType(source, R.id.service_details_state_bar_1, "field 'serviceDetailsStateBar1'", TextView.class);
    target.serviceDetailsStateBar2 = Utils.findRequiredViewAsType(source, R.id.service_details_state_bar_2, "field 'serviceDetailsStateBar2'", TextView.class);
    target.serviceDetailsStateBar3 = Utils.findRequiredViewAsType(source, R.id.service_details_state_bar_3, "field 'serviceDetailsStateBar3'", TextView.class);
    target.serviceDetailsStateBar4 = Utils.findRequiredViewAsType(source, R.id.service_details_state_bar_4, "field 'serviceDetailsStateBar4'", TextView.class);
    target.serviceDetailsStateBar5 = Utils.findRequiredViewAsType(source, R.id.service_details_state_bar_5, "field 'serviceDetailsStateBar5'", TextView.class);
    target.serviceDetailsTip = Utils.findRequiredViewAsType(source, R.id.service_details_tip, "field 'serviceDetailsTip'", TextView.class);
    target.serviceDetailsData = Utils.findRequiredViewAsType(source, R.id.service_details_data, "field 'serviceDetailsData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_details_copy_address, "field 'serviceDetailsCopyAddress' and method 'onViewClicked'");
    target.serviceDetailsCopyAddress = Utils.castView(view, R.id.service_details_copy_address, "field 'serviceDetailsCopyAddress'", TextView.class);
    clickedCopyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.serviceDetailsAddress = Utils.findRequiredViewAsType(source, R.id.service_details_address, "field 'serviceDetailsAddress'", TextView.class);
    target.serviceDetailsName = Utils.findRequiredViewAsType(source, R.id.service_details_name, "field 'serviceDetailsName'", TextView.class);
    target.serviceDetailsNumber = Utils.findRequiredViewAsType(source, R.id.service_details_number, "field 'serviceDetailsNumber'", TextView.class);
    target.serviceDetailsGoodsImg = Utils.findRequiredViewAsType(source, R.id.service_details_goods_img, "field 'serviceDetailsGoodsImg'", ImageView.class);
    // The card uses the AndroidX CardView class. The layout element for card_view must therefore
    // be that class or a subclass, or the type check here fails.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.serviceDetailsGoodsName = Utils.findRequiredViewAsType(source, R.id.service_details_goods_name, "field 'serviceDetailsGoodsName'", TextView.class);
    target.serviceDetailsGoodsAttr = Utils.findRequiredViewAsType(source, R.id.service_details_goods_attr, "field 'serviceDetailsGoodsAttr'", TextView.class);
    target.serviceDetailsGoodsPrice = Utils.findRequiredViewAsType(source, R.id.service_details_goods_price, "field 'serviceDetailsGoodsPrice'", TextView.class);
    target.serviceDetailsGoodsNum = Utils.findRequiredViewAsType(source, R.id.service_details_goods_num, "field 'serviceDetailsGoodsNum'", TextView.class);
    // The message view is a TextView rather than a Button, but it is wired for clicks the same
    // way. Tapping it reaches onViewClicked with the id service_details_message.
    view = Utils.findRequiredView(source, R.id.service_details_message, "field 'serviceDetailsMessage' and method 'onViewClicked'");
    target.serviceDetailsMessage = Utils.castView(view, R.id.service_details_message, "field 'serviceDetailsMessage'", TextView.class);
    clickedMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.serviceDetailsServiceNumber = Utils.findRequiredViewAsType(source, R.id.service_details_service_number, "field 'serviceDetailsServiceNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_details_copy_number, "field 'serviceDetailsCopyNumber' and method 'onViewClicked'");
    target.serviceDetailsCopyNumber = Utils.castView(view, R.id.service_details_copy_number, "field 'serviceDetailsCopyNumber'", TextView.class);
    clickedCopyNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.serviceDetailsApplyTime = Utils.findRequiredViewAsType(source, R.id.service_details_apply_time, "field 'serviceDetailsApplyTime'", TextView.class);
    target.serviceDetailsServiceType = Utils.findRequiredViewAsType(source, R.id.service_details_service_type, "field 'serviceDetailsServiceType'", TextView.class);
    target.serviceDetailsReason = Utils.findRequiredViewAsType(source, R.id.service_details_reason, "field 'serviceDetailsReason'", TextView.class);
    target.serviceDetailsTypeTip = Utils.findRequiredViewAsType(source, R.id.service_details_type_tip, "field 'serviceDetailsTypeTip'", TextView.class);
    target.serviceDetailsRefundType = Utils.findRequiredViewAsType(source, R.id.service_details_refund_type, "field 'serviceDetailsRefundType'", TextView.class);
    target.serviceDetailsPersonName = Utils.findRequiredViewAsType(source, R.id.service_details_person_name, "field 'serviceDetailsPersonName'", TextView.class);
    target.serviceDetailsPersonNumber = Utils.findRequiredViewAsType(source, R.id.service_details_person_number, "field 'serviceDetailsPersonNumber'", TextView.class);
    // Binding is driven only by the resource id, and field names do not have to mirror ids. For
    // example, serviceDetailsBtnCancel is filled from service_details_cancel. Renaming a field
    // means changing both the assignment and the quoted description.
    view = Utils.findRequiredView(source, R.id.service_details_cancel, "field 'serviceDetailsBtnCancel' and method 'onViewClicked'");
    target.serviceDetailsBtnCancel = Utils.castView(view, R.id.service_details_cancel, "field 'serviceDetailsBtnCancel'", Button.class);
    clickedCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_details_remind_delivery, "field 'serviceDetailsRemindDelivery' and method 'onViewClicked'");
    target.serviceDetailsRemindDelivery = Utils.castView(view, R.id.service_details_remind_delivery, "field 'serviceDetailsRemindDelivery'", Button.class);
    clickedRemindDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_details_intervention, "field 'serviceDetailsBtnIntervention' and method 'onViewClicked'");
    target.serviceDetailsBtnIntervention = Utils.castView(view, R.id.service_details_intervention, "field 'serviceDetailsBtnIntervention'", Button.class);
    clickedInterventionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_details_update_apply, "field 'serviceDetailsBtnUpdateApply' and method 'onViewClicked'");
    target.serviceDetailsBtnUpdateApply = Utils.castView(view, R.id.service_details_update_apply, "field 'serviceDetailsBtnUpdateApply'", Button.class);
    clickedUpdateApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field orderApplyAfterBtnSalesOdd is filled from order_apply_after_sales_odd. It is one
    // of several Button-typed targets in this block that all share the onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.order_apply_after_sales_odd, "field 'orderApplyAfterBtnSalesOdd' and method 'onViewClicked'");
    target.orderApplyAfterBtnSalesOdd = Utils.castView(view, R.id.order_apply_after_sales_odd, "field 'orderApplyAfterBtnSalesOdd'", Button.class);
    clickedApplyAfterSalesOddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_details_update_express_number, "field 'serviceDetailsBtnUpdateExpressNumber' and method 'onViewClicked'");
    target.serviceDetailsBtnUpdateExpressNumber = Utils.castView(view, R.id.service_details_update_express_number, "field 'serviceDetailsBtnUpdateExpressNumber'", Button.class);
    clickedUpdateExpressNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This field uses a snake_case name, and the quoted description repeats it exactly. That
    // description only feeds the exception text if the lookup fails.
    view = Utils.findRequiredView(source, R.id.order_apply_after_sales_pay, "field 'order_apply_after_sales_pay' and method 'onViewClicked'");
    target.order_apply_after_sales_pay = Utils.castView(view, R.id.order_apply_after_sales_pay, "field 'order_apply_after_sales_pay'", Button.class);
    clickedApplyAfterSalesPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name and id differ here: serviceDetailsReturnLineAddress is bound from
    // service_details_return_address. The view must be a LinearLayout.
    target.serviceDetailsReturnLineAddress = Utils.findRequiredViewAsType(source, R.id.service_details_return_address, "field 'serviceDetailsReturnLineAddress'", LinearLayout.class);
    target.lineBottomBtn = Utils.findRequiredViewAsType(source, R.id.after_sale_line_bottom_btn, "field 'lineBottomBtn'", LinearLayout.class);
    target.ll_service_details_express_money = Utils.findRequiredViewAsType(source, R.id.ll_service_details_express_money, "field 'll_service_details_express_money'", LinearLayout.class);
    target.serviceDetailsRefundMoney = Utils.findRequiredViewAsType(source, R.id.service_details_refund_money, "field 'serviceDetailsRefundMoney'", TextView.class);
    target.service_details_express_money = Utils.findRequiredViewAsType(source, R.id.service_details_express_money, "field 'service_details_express_money'", TextView.class);
    target.serviceDetailsRefundTopType = Utils.findRequiredViewAsType(source, R.id.service_details_refund_top_type, "field 'serviceDetailsRefundTopType'", TextView.class);
    target.serviceDetailsRelRefund = Utils.findRequiredViewAsType(source, R.id.service_details_rel_refund, "field 'serviceDetailsRelRefund'", RelativeLayout.class);
    target.serviceDetailsExpressNumber = Utils.findRequiredViewAsType(source, R.id.service_details_express_number, "field 'serviceDetailsExpressNumber'", TextView.class);
    target.serviceDetailsExpressCompany = Utils.findRequiredViewAsType(source, R.id.service_details_express_company, "field 'serviceDetailsExpressCompany'", TextView.class);
    target.serviceDetailsLineExpress = Utils.findRequiredViewAsType(source, R.id.service_details_line_express, "field 'serviceDetailsLineExpress'", LinearLayout.class);
    // The update-express control is a TextView that accepts clicks. It is bound to a field and
    // also saved for unbind, following the same three steps as the buttons above.
    view = Utils.findRequiredView(source, R.id.service_details_update_express, "field 'serviceDetailsUpdateExpress' and method 'onViewClicked'");
    target.serviceDetailsUpdateExpress = Utils.castView(view, R.id.service_details_update_express, "field 'serviceDetailsUpdateExpress'", TextView.class);
    clickedUpdateExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.serviceDetailsExpressInfo = Utils.findRequiredViewAsType(source, R.id.service_details_express_info, "field 'serviceDetailsExpressInfo'", TextView.class);
    target.serviceDetailsExchangeExpressCompany = Utils.findRequiredViewAsType(source, R.id.service_details_exchange_express_company, "field 'serviceDetailsExchangeExpressCompany'", TextView.class);
    target.serviceDetailsExchangeExpressNumber = Utils.findRequiredViewAsType(source, R.id.service_details_exchange_express_number, "field 'serviceDetailsExchangeExpressNumber'", TextView.class);
    target.serviceDetailsExchangeExpressInfo = Utils.findRequiredViewAsType(source, R.id.service_details_exchange_express_info, "field 'serviceDetailsExchangeExpressInfo'", TextView.class);
    // A whole LinearLayout row is registered as a click target here. A tap anywhere inside it that
    // no child consumes reaches onViewClicked with v.getId() equal to exchange_line_express_info.
    view = Utils.findRequiredView(source, R.id.exchange_line_express_info, "field 'exchangeLineExpressInfo' and method 'onViewClicked'");
    target.exchangeLineExpressInfo = Utils.castView(view, R.id.exchange_line_express_info, "field 'exchangeLineExpressInfo'", LinearLayout.class);
    clickedExchangeLineExpressInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.serviceDetailsExchangeLineExpress = Utils.findRequiredViewAsType(source, R.id.service_details_exchange_line_express, "field 'serviceDetailsExchangeLineExpress'", LinearLayout.class);
    // This is the second clickable row layout, line_express_info. It is set up separately from the
    // exchange row above, so the two produce different ids in onViewClicked.
    view = Utils.findRequiredView(source, R.id.line_express_info, "field 'lineExpressInfo' and method 'onViewClicked'");
    target.lineExpressInfo = Utils.castView(view, R.id.line_express_info, "field 'lineExpressInfo'", LinearLayout.class);
    clickedLineExpressInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_door_to_door_pickup, "field 'serviceDoorToDoorPickup' and method 'onViewClicked'");
    target.serviceDoorToDoorPickup = Utils.castView(view, R.id.service_door_to_door_pickup, "field 'serviceDoorToDoorPickup'", Button.class);
    clickedDoorToDoorPickupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The next run of lookups fills the courier section: a layout, an icon, several text fields
    // and a phone row. All of them are display-only and get no listener, so unbind only needs to
    // null them.
    target.expressLL = Utils.findRequiredViewAsType(source, R.id.express_ll, "field 'expressLL'", LinearLayout.class);
    target.expressIv = Utils.findRequiredViewAsType(source, R.id.express_iv, "field 'expressIv'", ImageView.class);
    target.expressNameTv = Utils.findRequiredViewAsType(source, R.id.express_name_tv, "field 'expressNameTv'", TextView.class);
    target.expressManNameTv = Utils.findRequiredViewAsType(source, R.id.express_man_name_tv, "field 'expressManNameTv'", TextView.class);
    target.expressPhoneLl = Utils.findRequiredViewAsType(source, R.id.express_phone_ll, "field 'expressPhoneLl'", LinearLayout.class);
    target.expressNumberTv = Utils.findRequiredViewAsType(source, R.id.express_number_tv, "field 'expressNumberTv'", TextView.class);
    target.expressUserContentTv = Utils.findRequiredViewAsType(source, R.id.express_user_content_tv, "field 'expressUserContentTv'", TextView.class);
    target.expressUserPayPriceTv = Utils.findRequiredViewAsType(source, R.id.express_user_pay_price_tv, "field 'expressUserPayPriceTv'", TextView.class);
    target.expressUserPayToastContentTv = Utils.findRequiredViewAsType(source, R.id.express_user_pay_toast_content_tv, "field 'expressUserPayToastContentTv'", TextView.class);
    target.expressUserPayRulerTv = Utils.findRequiredViewAsType(source, R.id.express_user_pay_ruler_tv, "field 'expressUserPayRulerTv'", TextView.class);
    // The field is named cancelDoorToDoor, but the id it comes from is
    // service_details_cancel_door_to_door. This is the last Button bound in the constructor.
    view = Utils.findRequiredView(source, R.id.service_details_cancel_door_to_door, "field 'cancelDoorToDoor' and method 'onViewClicked'");
    target.cancelDoorToDoor = Utils.castView(view, R.id.service_details_cancel_door_to_door, "field 'cancelDoorToDoor'", Button.class);
    clickedCancelDoorToDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredView is used here without a type, so viewPersonLayout accepts any View subclass
    // and cannot fail on type. It can still fail if the id is absent.
    target.viewPersonLayout = Utils.findRequiredView(source, R.id.view_person_layout, "field 'viewPersonLayout'");
    target.llPersonLayout = Utils.findRequiredViewAsType(source, R.id.ll_person_layout, "field 'llPersonLayout'", LinearLayout.class);
    target.llPhoneLayout = Utils.findRequiredViewAsType(source, R.id.ll_phone_layout, "field 'llPhoneLayout'", LinearLayout.class);
    // tv_phone is bound only for its click and is never stored on the activity. Its description
    // therefore names just the method, and clickedPhoneView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onViewClicked'");
    clickedPhoneView = view;
    // For example, when tv_phone is tapped, doClick runs once with v being that view.
    // target.onViewClicked(v) then sees v.getId() equal to R.id.tv_phone.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reverses the constructor in two passes. The first pass nulls every view field it filled on the
   * activity. The second detaches each of the seventeen listeners and drops the matching
   * references. Any field added to the constructor needs a matching line here, or the activity
   * keeps holding that view.
   */
  @Override
  public void unbind() {
    // The target is copied to a local so the field can be cleared at once, while the fields below
    // are still nulled through the local reference.
    AfterSaleDetailsActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of running
    // the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the work below means even a partial failure leaves the binding marked
    // as unbound.
    this.target = null;

    // The order here follows the constructor, but it does not affect behaviour. Each assignment
    // only removes the activity's reference and leaves the view itself untouched.
    target.orderAfterSalesBack = null;
    target.serviceDetailsStateText = null;
    target.serviceDetailsStateImg = null;
    target.serviceDetailsStateBar1 = null;
    target.serviceDetailsStateBar2 = null;
    target.serviceDetailsStateBar3 = null;
    target.serviceDetailsStateBar4 = null;
    target.serviceDetailsStateBar5 = null;
    target.serviceDetailsTip = null;
    target.serviceDetailsData = null;
    target.serviceDetailsCopyAddress = null;
    target.serviceDetailsAddress = null;
    target.serviceDetailsName = null;
    target.serviceDetailsNumber = null;
    target.serviceDetailsGoodsImg = null;
    target.cardView = null;
    target.serviceDetailsGoodsName = null;
    target.serviceDetailsGoodsAttr = null;
    target.serviceDetailsGoodsPrice = null;
    target.serviceDetailsGoodsNum = null;
    target.serviceDetailsMessage = null;
    target.serviceDetailsServiceNumber = null;
    target.serviceDetailsCopyNumber = null;
    target.serviceDetailsApplyTime = null;
    target.serviceDetailsServiceType = null;
    target.serviceDetailsReason = null;
    target.serviceDetailsTypeTip = null;
    target.serviceDetailsRefundType = null;
    target.serviceDetailsPersonName = null;
    target.serviceDetailsPersonNumber = null;
    target.serviceDetailsBtnCancel = null;
    target.serviceDetailsRemindDelivery = null;
    target.serviceDetailsBtnIntervention = null;
    target.serviceDetailsBtnUpdateApply = null;
    target.orderApplyAfterBtnSalesOdd = null;
    target.serviceDetailsBtnUpdateExpressNumber = null;
    target.order_apply_after_sales_pay = null;
    target.serviceDetailsReturnLineAddress = null;
    target.lineBottomBtn = null;
    target.ll_service_details_express_money = null;
    target.serviceDetailsRefundMoney = null;
    target.service_details_express_money = null;
    target.serviceDetailsRefundTopType = null;
    target.serviceDetailsRelRefund = null;
    target.serviceDetailsExpressNumber = null;
    target.serviceDetailsExpressCompany = null;
    target.serviceDetailsLineExpress = null;
    target.serviceDetailsUpdateExpress = null;
    target.serviceDetailsExpressInfo = null;
    target.serviceDetailsExchangeExpressCompany = null;
    target.serviceDetailsExchangeExpressNumber = null;
    target.serviceDetailsExchangeExpressInfo = null;
    target.exchangeLineExpressInfo = null;
    target.serviceDetailsExchangeLineExpress = null;
    target.lineExpressInfo = null;
    target.serviceDoorToDoorPickup = null;
    target.expressLL = null;
    target.expressIv = null;
    target.expressNameTv = null;
    target.expressManNameTv = null;
    target.expressPhoneLl = null;
    target.expressNumberTv = null;
    target.expressUserContentTv = null;
    target.expressUserPayPriceTv = null;
    target.expressUserPayToastContentTv = null;
    target.expressUserPayRulerTv = null;
    target.cancelDoorToDoor = null;
    target.viewPersonLayout = null;
    target.llPersonLayout = null;
    target.llPhoneLayout = null;

    // Removing a listener is what actually stops taps from reaching the activity, since each
    // listener captured it directly. None of these references can be null here, because the
    // constructor would have thrown before finishing if any required view were missing.
    clickedBackView.setOnClickListener(null);
    clickedBackView = null;
    clickedCopyAddressView.setOnClickListener(null);
    clickedCopyAddressView = null;
    clickedMessageView.setOnClickListener(null);
    clickedMessageView = null;
    clickedCopyNumberView.setOnClickListener(null);
    clickedCopyNumberView = null;
    clickedCancelView.setOnClickListener(null);
    clickedCancelView = null;
    clickedRemindDeliveryView.setOnClickListener(null);
    clickedRemindDeliveryView = null;
    clickedInterventionView.setOnClickListener(null);
    clickedInterventionView = null;
    clickedUpdateApplyView.setOnClickListener(null);
    clickedUpdateApplyView = null;
    clickedApplyAfterSalesOddView.setOnClickListener(null);
    clickedApplyAfterSalesOddView = null;
    clickedUpdateExpressNumberView.setOnClickListener(null);
    clickedUpdateExpressNumberView = null;
    clickedApplyAfterSalesPayView.setOnClickListener(null);
    clickedApplyAfterSalesPayView = null;
    clickedUpdateExpressView.setOnClickListener(null);
    clickedUpdateExpressView = null;
    clickedExchangeLineExpressInfoView.setOnClickListener(null);
    clickedExchangeLineExpressInfoView = null;
    clickedLineExpressInfoView.setOnClickListener(null);
    clickedLineExpressInfoView = null;
    clickedDoorToDoorPickupView.setOnClickListener(null);
    clickedDoorToDoorPickupView = null;
    clickedCancelDoorToDoorView.setOnClickListener(null);
    clickedCancelDoorToDoorView = null;
    // The phone view is released last. It is the only clickable view without an activity field, so
    // this reference is the only way to detach its listener.
    clickedPhoneView.setOnClickListener(null);
    clickedPhoneView = null;
  }
}
