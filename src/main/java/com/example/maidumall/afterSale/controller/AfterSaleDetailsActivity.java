/*
 * Shows one after-sale service order, fetched by the return id passed in the Intent, and offers
 * the actions that fit its current state. Each resume re-reads the id and calls netWork(), which
 * parses the reply into afterSaleDetailsBean. The reply's return method (self-ship or door-to-door
 * pickup) sets the address and pickup cards, then initView() maps the supplier status code to
 * progress bars, tip text, buttons and an optional countdown. The countdown, started through
 * timerStart(), posts a timeout request when it ends and then fetches the order again. Courier
 * fees are paid through WeChat or Alipay in goToNewPay(), and the trade number it stores is
 * queried on the next resume by getkuaidi100().
 */
package com.example.maidumall.afterSale.controller;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.afterSale.model.AfterSaleDetailsBean;
import com.example.maidumall.afterSale.model.AfterSaleTimeOutBean;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.CountDownTimer;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.TimeUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.customerService.model.CustomerInterventionBean;
import com.example.maidumall.customerService.view.CustomerServiceInterventionPopWindow;
import com.example.maidumall.express.controller.ExpressDetailsActivity2;
import com.example.maidumall.express.controller.ExpressNumberActivity;
import com.example.maidumall.express.model.ExpressDataBean;
import com.example.maidumall.pay.alipay.AliPayUtil;
import com.example.maidumall.pay.model.NewAliPayBean;
import com.example.maidumall.pay.model.NewWxPayBean;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.StringUtils;
import com.example.maidumall.view.CurrencyBean;
import com.example.maidumall.widget.ButtomDialogView;
import com.google.common.base.Joiner;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleDetailsActivity extends BaseActivity {

    /**
     * Back arrow, whose touch area initView widens by 20 through MyUtil.setTouchDelegate.
     */
    @BindView(R.id.order_after_sales_back)
    ImageView orderAfterSalesBack;

    @BindView(R.id.service_details_goods_img)
    ImageView serviceDetailsGoodsImg;
    @BindView(R.id.service_details_goods_name)
    TextView serviceDetailsGoodsName;
    @BindView(R.id.service_details_goods_attr)
    TextView serviceDetailsGoodsAttr;
    @BindView(R.id.service_details_goods_num)
    TextView serviceDetailsGoodsNum;
    @BindView(R.id.service_details_goods_price)
    TextView serviceDetailsGoodsPrice;
    @BindView(R.id.service_details_service_number)
    TextView serviceDetailsServiceNumber;
    @BindView(R.id.service_details_apply_time)
    TextView serviceDetailsApplyTime;
    @BindView(R.id.service_details_copy_number)
    TextView serviceDetailsCopyNumber;
    @BindView(R.id.service_details_service_type)
    TextView serviceDetailsServiceType;
    @BindView(R.id.service_details_express_number)
    TextView serviceDetailsExpressNumber;
    @BindView(R.id.service_details_express_company)
    TextView serviceDetailsExpressCompany;
    @BindView(R.id.service_details_express_info)
    TextView serviceDetailsExpressInfo;

    @BindView(R.id.ll_person_layout)
    LinearLayout llPersonLayout;
    @BindView(R.id.ll_phone_layout)
    LinearLayout llPhoneLayout;
    @BindView(R.id.view_person_layout)
    View viewPersonLayout;
    @BindView(R.id.line_express_info)
    LinearLayout lineExpressInfo;
    @BindView(R.id.service_details_reason)
    TextView serviceDetailsReason;
    @BindView(R.id.service_details_type_tip)
    TextView serviceDetailsTypeTip;
    @BindView(R.id.service_details_refund_type)
    TextView serviceDetailsRefundType;
    /**
     * Return-address block, shown or hidden by return method and status rather than kept fixed by
     * the layout.
     */
    @BindView(R.id.service_details_return_address)
    LinearLayout serviceDetailsReturnLineAddress;
    @BindView(R.id.service_details_person_name)
    TextView serviceDetailsPersonName;
    @BindView(R.id.service_details_person_number)
    TextView serviceDetailsPersonNumber;
    @BindView(R.id.service_details_copy_address)
    TextView serviceDetailsCopyAddress;
    @BindView(R.id.service_details_address)
    TextView serviceDetailsAddress;
    @BindView(R.id.service_details_name)
    TextView serviceDetailsName;
    @BindView(R.id.service_details_number)
    TextView serviceDetailsNumber;
    @BindView(R.id.service_details_data)
    TextView serviceDetailsData;
    @BindView(R.id.service_details_state_bar_1)
    TextView serviceDetailsStateBar1;
    @BindView(R.id.service_details_state_bar_2)
    TextView serviceDetailsStateBar2;
    @BindView(R.id.service_details_state_bar_3)
    TextView serviceDetailsStateBar3;
    @BindView(R.id.service_details_state_bar_4)
    TextView serviceDetailsStateBar4;
    @BindView(R.id.service_details_message)
    TextView serviceDetailsMessage;
    @BindView(R.id.service_details_state_img)
    ImageView serviceDetailsStateImg;
    @BindView(R.id.service_details_state_text)
    TextView serviceDetailsStateText;
    /**
     * Refund summary row (amount and refund route), made visible only in completed or refunding
     * states.
     */
    @BindView(R.id.service_details_rel_refund)
    RelativeLayout serviceDetailsRelRefund;
    @BindView(R.id.service_details_refund_money)
    TextView serviceDetailsRefundMoney;
    @BindView(R.id.service_details_refund_top_type)
    TextView serviceDetailsRefundTopType;
    /**
     * Cancel button; its click handler refuses while customer service is involved or once the
     * status is above 200.
     */
    @BindView(R.id.service_details_cancel)
    Button serviceDetailsBtnCancel;
    /**
     * Bottom button bar; closed, cancelled and refunding states hide it, while statuses 34 and 2
     * with an unpaid courier order show it.
     */
    @BindView(R.id.after_sale_line_bottom_btn)
    LinearLayout lineBottomBtn;
    @BindView(R.id.service_details_remind_delivery)
    Button serviceDetailsRemindDelivery;
    /**
     * Customer service intervention button; netWork labels it by is_baihui, and rejected states
     * show it at half alpha.
     */
    @BindView(R.id.service_details_intervention)
    Button serviceDetailsBtnIntervention;
    @BindView(R.id.service_details_tip)
    TextView serviceDetailsTip;
    @BindView(R.id.service_details_update_apply)
    Button serviceDetailsBtnUpdateApply;
    @BindView(R.id.service_details_update_express_number)
    Button serviceDetailsBtnUpdateExpressNumber;
    @BindView(R.id.service_details_update_express)
    TextView serviceDetailsUpdateExpress;
    @BindView(R.id.service_details_exchange_express_info)
    TextView serviceDetailsExchangeExpressInfo;
    @BindView(R.id.service_details_exchange_line_express)
    LinearLayout serviceDetailsExchangeLineExpress;
    @BindView(R.id.service_details_exchange_express_number)
    TextView serviceDetailsExchangeExpressNumber;
    @BindView(R.id.service_details_exchange_express_company)
    TextView serviceDetailsExchangeExpressCompany;
    @BindView(R.id.service_details_state_bar_5)
    TextView serviceDetailsStateBar5;
    /**
     * Return waybill section, shown for door pickup and for statuses that already have a waybill
     * to track.
     */
    @BindView(R.id.service_details_line_express)
    LinearLayout serviceDetailsLineExpress;

    /**
     * Door-to-door pickup card with courier name, phone, logo and fee, filled by setToDoorPickup.
     */
    @BindView(R.id.express_ll)
    LinearLayout expressLL;

    /**
     * Service order id from the "returnId" Intent extra, read again on every resume; 0 means no
     * id, so no detail request is sent and the id-based buttons show the server message instead.
     */
    int returnId = 0;

    /**
     * Row holding the courier dial button; setToDoorPickup shows it only when the courier mobile
     * is non-empty.
     */
    @BindView(R.id.express_phone_ll)
    LinearLayout expressPhoneLl;

    @BindView(R.id.express_man_name_tv)
    TextView expressManNameTv;

    @BindView(R.id.express_number_tv)
    TextView expressNumberTv;

    @BindView(R.id.express_iv)
    ImageView expressIv;

    @BindView(R.id.express_name_tv)
    TextView expressNameTv;

    @BindView(R.id.express_user_content_tv)
    TextView expressUserContentTv;

    /**
     * Courier fee amount; setToDoorPickup writes it with or without a currency sign depending on
     * the fee branch.
     */
    @BindView(R.id.express_user_pay_price_tv)
    TextView expressUserPayPriceTv;

    /**
     * Fee rule line built from the first-kilogram and extra-weight rates.
     */
    @BindView(R.id.express_user_pay_ruler_tv)
    TextView expressUserPayRulerTv;

    @BindView(R.id.express_user_pay_toast_content_tv)
    TextView expressUserPayToastContentTv;

    /**
     * Cancel pickup button; it is shown for door-pickup orders and hidden again by most statuses
     * past review.
     */
    @BindView(R.id.service_details_cancel_door_to_door)
    Button cancelDoorToDoor;

    /**
     * Book pickup button, which opens AppointmentForExpressDeliveryActivity with the return id.
     */
    @BindView(R.id.service_door_to_door_pickup)
    Button serviceDoorToDoorPickup;

    /**
     * Button that opens ExpressNumberActivity to enter a return waybill number; hidden whenever
     * isExpress is set.
     */
    @BindView(R.id.order_apply_after_sales_odd)
    Button orderApplyAfterBtnSalesOdd;

    @BindView(R.id.card_view)
    CardView cardView;

    @BindView(R.id.exchange_line_express_info)
    LinearLayout exchangeLineExpressInfo;

    /**
     * Courier fee payment button; it opens the WeChat/Alipay sheet in onViewClicked.
     */
    @BindView(R.id.order_apply_after_sales_pay)
    Button order_apply_after_sales_pay;

    /**
     * Courier fee status text for status 12: red for unpaid, dark for paid or not needed.
     */
    @BindView(R.id.service_details_express_money)
    TextView service_details_express_money;
    @BindView(R.id.ll_service_details_express_money)
    LinearLayout ll_service_details_express_money;

    /**
     * Countdown for the current status deadline; timerStart replaces it, and timerCancel stops it
     * without clearing the reference.
     */
    CountDownTimer timer;
    /**
     * True between onResume and onPause; a countdown is started only while it is set.
     */
    private boolean resumed = false;
    /**
     * Courier mobile number from the pickup order; the dial click does nothing while it is null or
     * empty.
     */
    private String phone;
    /**
     * Latest parsed detail reply, replaced on each fetch; initView, the timer and most click
     * handlers read its data.
     */
    AfterSaleDetailsBean afterSaleDetailsBean;
    /**
     * Last tracking reply, kept only to fill the return express summary line.
     */
    ExpressDataBean expressDataBean;
    /**
     * Set to true when the order uses door pickup, so statuses 11 and 31 keep the manual waybill
     * button hidden.
     */
    private boolean isExpress=false;

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("AfterSaleDetailsActivity页面");
        return R.layout.activity_after_sale_details;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        returnId = getIntent().getIntExtra("returnId", 0);
        if (returnId != 0) {
            netWork();
        }
        // Runs on every resume whatever returnId holds; it sends a request only if a payment trade
        // number was stored earlier.
        getkuaidi100();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        timerCancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timerCancel();
    }
    /**
     * Loads the service order by returnId and, on a successful status, lays out the page. If
     * status is false, the page closes and shows the server message. Transport errors are only
     * logged.
     */
    private void netWork() {
        LogUtils.d("AfterSaleDetails1", returnId + "");
        OkGo.<String>get("https://app.mall.example/api/v1/aftersale/details")
                .params("return", returnId)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("AfterSaleDetails1", response.body());
                        LogUtils.d("AfterSaleDetails1", returnId + "");
                        // Overwrites the shared bean, so anything read afterwards, including
                        // running click handlers, sees this reply.
                        afterSaleDetailsBean = new Gson().fromJson(response.body(), AfterSaleDetailsBean.class);
                        MyLogUtils.Log_e("订单详情>" + new Gson().toJson(afterSaleDetailsBean));

                        if (afterSaleDetailsBean.isStatus()) {
                            MyLogUtils.Log_e("订单详情Return_method>" + (afterSaleDetailsBean.getData().getReturn_method() == 1 ? "自行寄回1" : afterSaleDetailsBean.getData().getReturn_method() == 2 ? "上门取件2" : null) + "   " + "Status_supplier>" + afterSaleDetailsBean.getData().getStatus_supplier());
                            // Return method 1 is self-ship: the address and book-pickup button are
                            // shown and the pickup card is hidden. Method 2 is door pickup: book
                            // and fill-waybill buttons are hidden, cancel-pickup and the waybill
                            // section are shown, and the pickup card is filled. initView's status
                            // branches may override these choices afterwards.
                            if (afterSaleDetailsBean.getData().getReturn_method() == 1) {
                                serviceDetailsReturnLineAddress.setVisibility(View.VISIBLE);
                                serviceDoorToDoorPickup.setVisibility(View.VISIBLE);
                                expressLL.setVisibility(View.GONE);
                            } else if (afterSaleDetailsBean.getData().getReturn_method() == 2) {
                                serviceDetailsReturnLineAddress.setVisibility(View.VISIBLE);
                                serviceDoorToDoorPickup.setVisibility(View.GONE);
                                orderApplyAfterBtnSalesOdd.setVisibility(View.GONE);
                                cancelDoorToDoor.setVisibility(View.VISIBLE);

                                serviceDetailsLineExpress.setVisibility(View.VISIBLE);
                                // Remembered for initView, where statuses 11 and 31 would
                                // otherwise show the manual waybill button.
                                isExpress = true;
                                expressLL.setVisibility(View.GONE);
                                setToDoorPickup(afterSaleDetailsBean);
                            }
                            // is_baihui 1 means customer service already intervenes; the same flag
                            // blocks cancel, edit and new intervention clicks.
                            serviceDetailsBtnIntervention.setText(afterSaleDetailsBean.getData().getIs_baihui() == 1 ? "客服介入中" : "客服介入");
                            // Runs after the return-method settings, so the status switch gets the
                            // final say on shared views.
                            initView();
                            if(afterSaleDetailsBean.getData().getReturn_goods_waybill_logistics_code() != null){
                                // Tracking is asked for only when a logistics code exists;
                                // statuses 12, 13, 32 and 33 call getExpressInfo again.
                                getExpressInfo();
                            }
                        } else {
                            // Closes the page before the toast; the toast still shows because it
                            // is not tied to this window.
                            AfterSaleDetailsActivity.this.finish();
                            ToastUtil.showShortToast(afterSaleDetailsBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.d("AfterSaleDetails1ERROR", response.body());
                    }
                });
    }

    /**
     * Fills the door-pickup card from the order data: courier company name and logo, sender
     * contact and address, fee text, fee rule and, once a courier order exists, courier name,
     * phone and waybill number.
     */
    private void setToDoorPickup(AfterSaleDetailsBean afterSaleDetailsBean) {
        MyLogUtils.Log_e("toDoorPickup>" + new Gson().toJson(afterSaleDetailsBean));

        // The null check guards only the bean; getData() and getReturnFeeData() are used without
        // checks here.
        if (afterSaleDetailsBean != null) {
            if (afterSaleDetailsBean.getData().getReturnLogistics() != null) {
                this.expressNameTv.setText("[" + afterSaleDetailsBean.getData().getReturnLogistics().getName() + "]");
                Glide.with(this).load(afterSaleDetailsBean.getData().getReturnLogistics().getLogo()).into(expressIv);
            }
            // Contact line then address, e.g. person "Li", phone "138", province "GD", city "SZ",
            // area "NS", detail "Rd 1" gives "Li 138\nGDSZNSRd 1"; the address parts are joined
            // with no separators.
            String content = afterSaleDetailsBean.getData().getPerson() + " " + afterSaleDetailsBean.getData().getPhone() + "\n";
            content = content + afterSaleDetailsBean.getData().getReturn_province() + afterSaleDetailsBean.getData().getReturn_city() + afterSaleDetailsBean.getData().getReturn_area() + afterSaleDetailsBean.getData().getReturn_address_info();
            this.expressUserContentTv.setText(content);

            float fee = afterSaleDetailsBean.getData().getReturnFeeData().getFee();


            // Three fee cases: a positive fee, e.g. 12.5, shows "12.5" with a pay-after-pickup
            // note; a fee of 0 with duty 1 shows "¥0.0" and the free-shipping insurance note; any
            // other fee of 0 or less shows "¥" plus the fee and says no payment is needed.
            if (fee > 0) {
                this.expressUserPayPriceTv.setText(String.valueOf(fee));
                this.expressUserPayToastContentTv.setText(" 请在包裹揽收且快递员发送帐单后支付");
            } else if (afterSaleDetailsBean.getData().getDuty() == 1) {
                this.expressUserPayPriceTv.setText("¥" + fee);
                this.expressUserPayToastContentTv.setText(" 赠送运费险·退换免运费");
            } else {
                this.expressUserPayPriceTv.setText("¥" + fee);
                this.expressUserPayToastContentTv.setText(" 非买家原因，无需支付");
            }

            float freight = afterSaleDetailsBean.getData().getReturnFeeData().getFreight();
            float weight_freight = afterSaleDetailsBean.getData().getReturnFeeData().getWeight_freight();

            // Float values reach StringUtils.getTwoDecimal2 in Java's string form, e.g. freight 10
            // and weight_freight 2 are passed as "10.0" and "2.0".
            String rulerTextStr = "1KG内 " + StringUtils.getTwoDecimal2(freight + "") + " 元，续重 " + StringUtils.getTwoDecimal2(weight_freight + "") + " 元/KG";

            this.expressUserPayRulerTv.setText(rulerTextStr);

            // Courier details exist only after a courier order was placed; before that, the name,
            // phone row and number keep their earlier or layout values.
            if (afterSaleDetailsBean.getData().getKuaidiOrder() != null) {

                if (!TextUtils.isEmpty(afterSaleDetailsBean.getData().getKuaidiOrder().getCourierName())) {
                    this.expressManNameTv.setText("快递员: " + afterSaleDetailsBean.getData().getKuaidiOrder().getCourierName());
                }
                if (!TextUtils.isEmpty(afterSaleDetailsBean.getData().getKuaidiOrder().getCourierMobile())) {
                    expressPhoneLl.setVisibility(View.VISIBLE);
                    // Stored for the tv_phone click, which dials it through ACTION_DIAL without
                    // placing the call itself.
                    phone = afterSaleDetailsBean.getData().getKuaidiOrder().getCourierMobile();
                }
                this.expressNumberTv.setText(afterSaleDetailsBean.getData().getKuaidiOrder().getKuaidinum());
            }
        }
    }

    /**
     * Writes the product, service and address fields, then picks the progress state. Cancelled
     * orders (callback 1) come first; otherwise status_supplier drives a switch. Each branch only
     * sets the views it names, so other views keep the layout default or whatever netWork or an
     * earlier call set.
     */
    private void initView() {
        MyUtil.setTouchDelegate(orderAfterSalesBack, 20);
        Glide.with(this).load(afterSaleDetailsBean.getData().getThumbnail())
                .placeholder(R.mipmap.icon_default_loading).into(serviceDetailsGoodsImg);
        serviceDetailsGoodsName.setText(afterSaleDetailsBean.getData().getPname());
        // Joins the attribute list with commas, e.g. ["Red", "XL"] shows as "Red,XL".
        serviceDetailsGoodsAttr.setText(Joiner.on(",").join(afterSaleDetailsBean.getData().getAttrs()));
        serviceDetailsGoodsNum.setText(String.valueOf(afterSaleDetailsBean.getData().getReturn_num()));
        serviceDetailsGoodsPrice.setText(afterSaleDetailsBean.getData().getPrice_real());
        serviceDetailsServiceNumber.setText(afterSaleDetailsBean.getData().getReturn_code_number());
        serviceDetailsApplyTime.setText(afterSaleDetailsBean.getData().getTime_returns());
        serviceDetailsServiceType.setText(afterSaleDetailsBean.getData().getType_name(afterSaleDetailsBean.getData().getType()));
        serviceDetailsExpressNumber.setText(afterSaleDetailsBean.getData().getReturn_goods_waybill_code_number());
        serviceDetailsExpressCompany.setText(afterSaleDetailsBean.getData().getReturn_goods_waybill_logistics());
        serviceDetailsReason.setText(afterSaleDetailsBean.getData().getReason());
        // Type 2 is an exchange, so the row shows replacement of the original item; other types
        // show the refund route, where refund_type 0 means back to the original payment and
        // anything else means shopping credit.
        if (afterSaleDetailsBean.getData().getType() == 2) {
            serviceDetailsTypeTip.setText("换货类型");
            serviceDetailsRefundType.setText("更换原商品");
        } else {
            serviceDetailsTypeTip.setText("退款方式");
            serviceDetailsRefundType.setText(afterSaleDetailsBean.getData().getRefund_type() == 0 ? "原支付返还" : "退至购物金");
        }


        // Hides both contact rows and their divider only when both are empty; the next two blocks
        // then decide each row alone. The divider is never shown again here, e.g. person "Li" with
        // no phone shows the name row and leaves the divider as the layout set it.
        if (ObjectUtils.isEmpty(afterSaleDetailsBean.getData().getPerson()) && ObjectUtils.isEmpty(afterSaleDetailsBean.getData().getPhone())) {
            llPersonLayout.setVisibility(View.GONE);
            llPhoneLayout.setVisibility(View.GONE);
            viewPersonLayout.setVisibility(View.GONE);
        }

        if (ObjectUtils.isNotEmpty(afterSaleDetailsBean.getData().getPerson())) {
            serviceDetailsPersonName.setText(afterSaleDetailsBean.getData().getPerson());
            llPersonLayout.setVisibility(View.VISIBLE);
        } else {
            llPersonLayout.setVisibility(View.GONE);
        }

        if (ObjectUtils.isNotEmpty(afterSaleDetailsBean.getData().getPhone())) {
            serviceDetailsPersonNumber.setText(afterSaleDetailsBean.getData().getPhone());
            llPhoneLayout.setVisibility(View.VISIBLE);
        } else {
            llPhoneLayout.setVisibility(View.GONE);
        }

        // The return destination comes from return_waybill, not from the applicant's own address,
        // and the parts are concatenated without spaces.
        serviceDetailsAddress.setText(afterSaleDetailsBean.getData().getReturn_waybill().getProvinceName() +
                afterSaleDetailsBean.getData().getReturn_waybill().getCityName() +
                afterSaleDetailsBean.getData().getReturn_waybill().getAreaName() +
                afterSaleDetailsBean.getData().getReturn_waybill().getAddress());
        serviceDetailsName.setText(afterSaleDetailsBean.getData().getReturn_waybill().getContacts());
        serviceDetailsNumber.setText(afterSaleDetailsBean.getData().getReturn_waybill().getPhone());
        // callback 1 means the order was cancelled, and it outranks status_supplier; the cancel
        // click sets it locally so this branch can redraw without a refetch.
        if (afterSaleDetailsBean.getData().getCallback() == 1) {
            serviceDetailsStateText.setText("服务单关闭");
            serviceDetailsStateBar3.setText("已关闭");
            serviceDetailsStateBar3.setAlpha(1);
            serviceDetailsStateBar4.setVisibility(View.GONE);
            serviceDetailsReturnLineAddress.setVisibility(View.GONE);
            serviceDetailsStateImg.setImageResource(R.mipmap.three_full_bar);
            lineBottomBtn.setVisibility(View.GONE);
            serviceDetailsData.setVisibility(View.GONE);
            serviceDetailsTip.setText("您的服务单已取消，如有需要可重新申请");
            timerCancel();
        } else {
            // status_supplier codes as handled here: 1 pending review, 2 and 4 completed, 3
            // closed, 10/20/30/40 rejected, 11/31 goods to be returned, 12/32 awaiting warehouse,
            // 13/33 warehouse rejected, 34 awaiting reshipment, 35 reshipped, 200 to 206
            // refunding. Codes 31 to 35 use the five-step exchange bar.
            switch (afterSaleDetailsBean.getData().getStatus_supplier()) {
                case 1:
                    serviceDetailsStateText.setText("待审核");
                    // Half alpha marks the step the order is waiting on; later steps are hidden.
                    serviceDetailsStateBar2.setAlpha(0.5f);
                    serviceDetailsStateImg.setImageResource(R.mipmap.to_be_reviewed_bar);
                    serviceDetailsStateImg.setPadding(0, 0, 100, 0);
                    // Starts the review countdown; if residue_time is 0 or less the tip is shown
                    // without a timer.
                    timerStart("您的服务单已申请成功，等待审核中");
                    serviceDetailsData.setText("问题描述：" + afterSaleDetailsBean.getData().getNote_returns());
                    serviceDetailsStateBar3.setVisibility(View.GONE);
                    serviceDoorToDoorPickup.setVisibility(View.GONE);
                    expressLL.setVisibility(View.GONE);
                    cancelDoorToDoor.setVisibility(View.GONE);
                    serviceDetailsStateBar4.setVisibility(View.GONE);
                    serviceDetailsReturnLineAddress.setVisibility(View.GONE);
                    serviceDetailsBtnCancel.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    // Completed orders branch on type: type 1 shows the refund amount and route
                    // with the four-step bar. Type 2 shows the replacement shipment and the
                    // five-step bar. Type 3 shows a three-step bar with the refund.
                    switch (afterSaleDetailsBean.getData().getType()) {
                        case 1:
                            serviceDetailsRefundMoney.setText("¥" + afterSaleDetailsBean.getData().getMoney());
                            serviceDetailsRefundTopType.setText(afterSaleDetailsBean.getData().getRefund_type() == 0 ? "原支付返还" : "退至购物金");
                            serviceDetailsTip.setText("服务已完成，感谢您对星购的支持。");
                            serviceDetailsRelRefund.setVisibility(View.VISIBLE);
                            serviceDetailsStateImg.setImageResource(R.mipmap.four_full_bar);
                            serviceDetailsLineExpress.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            serviceDetailsLineExpress.setVisibility(View.VISIBLE);
                            serviceDetailsExchangeLineExpress.setVisibility(View.VISIBLE);
                            serviceDetailsExchangeExpressCompany.setText(afterSaleDetailsBean.getData().getReplace_goods_resend_logistics());
                            serviceDetailsExchangeExpressNumber.setText(afterSaleDetailsBean.getData().getReplace_goods_resend_waybill_code_number());
                            serviceDetailsTip.setText("商品已重新出库，如有问题可再次申请售后服务");
                            serviceDetailsStateImg.setImageResource(R.mipmap.service_five_five_bar);
                            serviceDetailsStateBar4.setText("仓库确认");
                            serviceDetailsStateBar5.setVisibility(View.VISIBLE);
                            serviceDetailsStateBar5.setText("重新发出");
                            break;
                        case 3:
                            serviceDetailsTip.setText("服务已完成，感谢您对星购的支持。");
                            serviceDetailsStateImg.setImageResource(R.mipmap.three_full_bar);
                            serviceDetailsStateBar3.setText("处理完成");
                            serviceDoorToDoorPickup.setVisibility(View.GONE);
                            serviceDetailsStateBar4.setVisibility(View.GONE);
                            serviceDetailsRelRefund.setVisibility(View.VISIBLE);
                            serviceDetailsRefundMoney.setText("¥" + afterSaleDetailsBean.getData().getMoney());
                            serviceDetailsRefundTopType.setText(afterSaleDetailsBean.getData().getRefund_type() == 0 ? "原支付返还" : "退至购物金");
                            serviceDetailsReturnLineAddress.setVisibility(View.GONE);
                            break;
                    }
                    expressLL.setVisibility(View.GONE);

                    serviceDetailsStateText.setText("已完成");
                    serviceDetailsData.setText("审核意见：" + afterSaleDetailsBean.getData().getNote_supplier());
                    // Only door-pickup style orders (any method but 1) check the courier order;
                    // order_status 1 is treated as unpaid, so the pay button and bottom bar
                    // appear.
                    if (afterSaleDetailsBean.getData().getReturn_method() != 1) {
                        if (afterSaleDetailsBean.getData().getKuaidiOrder().getOrder_status() == 1) {
                            order_apply_after_sales_pay.setVisibility(View.VISIBLE);
                            lineBottomBtn.setVisibility(View.VISIBLE);
                        }
                    }

                    cancelDoorToDoor.setVisibility(View.GONE);
                    break;
                case 3:
                    serviceDetailsStateText.setText("服务单关闭");
                    serviceDetailsStateBar3.setText("已关闭");
                    serviceDetailsStateBar3.setAlpha(1);
                    serviceDetailsStateBar4.setVisibility(View.GONE);
                    serviceDoorToDoorPickup.setVisibility(View.GONE);
                    serviceDetailsReturnLineAddress.setVisibility(View.GONE);
                    serviceDetailsStateImg.setImageResource(R.mipmap.three_full_bar);
                    lineBottomBtn.setVisibility(View.GONE);
                    serviceDetailsData.setVisibility(View.GONE);
                    serviceDetailsTip.setText("您的服务单已取消，如有需要可重新申请");
                    timerCancel();
                    break;
                // Rejected at review. With is_baihui 1 the tip is fixed and the timer stopped;
                // otherwise a deadline countdown runs before automatic closing.
                case 10:
                    serviceDetailsStateText.setText("审核未通过");
                    serviceDetailsStateBar3.setText("未通过");
                    serviceDetailsStateBar4.setVisibility(View.GONE);
                    serviceDetailsStateImg.setImageResource(R.mipmap.three_unpass_bar);
                    serviceDetailsData.setText("审核意见：" + afterSaleDetailsBean.getData().getNote_supplier());
                    serviceDetailsReturnLineAddress.setVisibility(View.GONE);
                    serviceDetailsBtnIntervention.setVisibility(View.VISIBLE);
                    expressLL.setVisibility(View.GONE);
                    cancelDoorToDoor.setVisibility(View.GONE);
                    serviceDoorToDoorPickup.setVisibility(View.GONE);
                    serviceDetailsBtnIntervention.setAlpha(0.5f);
                    serviceDetailsBtnCancel.setVisibility(View.VISIBLE);
                    serviceDetailsBtnUpdateApply.setVisibility(View.VISIBLE);
                    if (afterSaleDetailsBean.getData().getIs_baihui() == 1) {
                        serviceDetailsTip.setText("您的服务申请未通过，请完善凭证或联系客服");
                        timerCancel();
                    } else {
                        timerStart("您的服务申请未通过，请完善凭证或联系客服，超时未处理将关闭服务。");
                    }
                    break;
                case 4:
                    serviceDoorToDoorPickup.setVisibility(View.GONE);
                    expressLL.setVisibility(View.GONE);
                    serviceDetailsStateText.setText("已完成");
                    serviceDetailsReturnLineAddress.setVisibility(View.VISIBLE);
                    serviceDetailsLineExpress.setVisibility(View.VISIBLE);
                    serviceDetailsRefundMoney.setText("¥" + afterSaleDetailsBean.getData().getMoney());
                    serviceDetailsRelRefund.setVisibility(View.VISIBLE);
                    serviceDetailsExchangeExpressCompany.setText(afterSaleDetailsBean.getData().getReturn_goods_waybill_logistics());
                    serviceDetailsExchangeExpressNumber.setText(afterSaleDetailsBean.getData().getReturn_goods_waybill_code_number());
                    cancelDoorToDoor.setVisibility(View.GONE);
                    serviceDetailsStateImg.setImageResource(R.mipmap.three_full_bar);
                    break;
                // Goods must be sent back. The pickup card is shown by default, but return method
                // 1 switches to the address and book-pickup button instead.
                case 11:
                    serviceDetailsStateText.setText("请退回商品");
                    serviceDetailsStateBar3.setAlpha(0.5f);
                    serviceDetailsStateBar4.setAlpha(0.5f);
                    serviceDetailsStateImg.setImageResource(R.mipmap.return_goods_bar);
                    serviceDetailsData.setText("审核意见：" + afterSaleDetailsBean.getData().getNote_supplier());
                    timerStart("请您尽快将商品退回并填写运单号，超时将关闭服务单。");
                    serviceDetailsBtnCancel.setVisibility(View.VISIBLE);
                    // Hidden for door pickup because the courier order supplies the waybill.
                    if (!isExpress) {
                        orderApplyAfterBtnSalesOdd.setVisibility(View.VISIBLE);
                    }
                    expressLL.setVisibility(View.VISIBLE);
                    serviceDetailsReturnLineAddress.setVisibility(View.GONE);
                    if (afterSaleDetailsBean.getData().getReturn_method() == 1) {
                        serviceDetailsReturnLineAddress.setVisibility(View.VISIBLE);
                        serviceDoorToDoorPickup.setVisibility(View.VISIBLE);
                        expressLL.setVisibility(View.GONE);
                    }
                    break;
                // Return waybill submitted. Self-ship (method 1) adds nothing more. For other
                // methods the fee row shows: order_status 1 gives "待支付 ￥money" in red with the pay
                // button. order_status 2 gives "无需支付" when pay_status is 4, otherwise "已支付
                // ￥money".
                case 12:
                    serviceDetailsStateText.setText("待仓库确认");
                    cancelDoorToDoor.setVisibility(View.GONE);
                    serviceDetailsStateBar4.setAlpha(0.5f);
                    serviceDetailsStateImg.setImageResource(R.mipmap.wait_confirm_bar);
                    timerStart("您的退货运单已提交，等待仓库收货并确认处理。");
                    serviceDetailsData.setText("审核意见：" + afterSaleDetailsBean.getData().getNote_supplier());
                    getExpressInfo();
                    if (afterSaleDetailsBean.getData().getReturn_method() == 1) {

                    } else {
                        ll_service_details_express_money.setVisibility(View.VISIBLE);
                        if (afterSaleDetailsBean.getData().getKuaidiOrder().getOrder_status() == 1) {
                            order_apply_after_sales_pay.setVisibility(View.VISIBLE);
                            service_details_express_money.setText("待支付 ￥" + afterSaleDetailsBean.getData().getKuaidiOrder().getMoney());
                            service_details_express_money.setTextColor(Color.parseColor("#EA425C"));
                        } else if (afterSaleDetailsBean.getData().getKuaidiOrder().getOrder_status() == 2) {
                            if (afterSaleDetailsBean.getData().getKuaidiOrder().getPay_status() == 4) {
                                service_details_express_money.setText("无需支付");
                                service_details_express_money.setTextColor(Color.parseColor("#111111"));
                            } else {
                                service_details_express_money.setText("已支付 ￥" + afterSaleDetailsBean.getData().getKuaidiOrder().getMoney());
                                service_details_express_money.setTextColor(Color.parseColor("#111111"));
                            }
                        }
                    }
                    break;
                // Warehouse rejected the return; the user can fix the waybill, cancel, or ask for
                // intervention, and the countdown runs unless customer service is involved.
                case 13:
                    serviceDetailsStateText.setText("仓库未通过");
                    serviceDetailsStateBar4.setText("未通过");
                    serviceDetailsStateImg.setImageResource(R.mipmap.four_full_bar);
                    serviceDetailsBtnCancel.setVisibility(View.VISIBLE);
                    serviceDetailsBtnIntervention.setVisibility(View.VISIBLE);
                    serviceDoorToDoorPickup.setVisibility(View.GONE);
                    serviceDetailsBtnUpdateExpressNumber.setVisibility(View.VISIBLE);
                    serviceDetailsBtnIntervention.setAlpha(0.5f);
                    getExpressInfo();
                    serviceDetailsLineExpress.setVisibility(View.VISIBLE);
                    serviceDetailsData.setText("审核意见：" + afterSaleDetailsBean.getData().getNote_supplier());
                    if (afterSaleDetailsBean.getData().getIs_baihui() == 1) {
                        serviceDetailsTip.setText("您的服务申请未通过，请完善凭证或联系客服");
                        timerCancel();
                    } else {
                        timerStart("您退回的商品或信息有误，请重新寄回或修改运单信息。");
                    }
                    break;
                // Same rejected layout as status 10, with the pickup button hidden twice.
                case 20:
                    serviceDetailsStateText.setText("审核未通过");
                    serviceDetailsStateBar3.setText("未通过");
                    serviceDetailsStateImg.setImageResource(R.mipmap.three_unpass_bar);
                    serviceDoorToDoorPickup.setVisibility(View.GONE);
                    serviceDetailsStateBar4.setVisibility(View.GONE);
                    serviceDetailsData.setText("审核意见：" + afterSaleDetailsBean.getData().getNote_supplier());
                    serviceDetailsReturnLineAddress.setVisibility(View.GONE);
                    serviceDoorToDoorPickup.setVisibility(View.GONE);
                    serviceDetailsBtnIntervention.setVisibility(View.VISIBLE);
                    serviceDetailsBtnIntervention.setAlpha(0.5f);
                    serviceDetailsBtnCancel.setVisibility(View.VISIBLE);
                    serviceDetailsBtnUpdateApply.setVisibility(View.VISIBLE);
                    if (afterSaleDetailsBean.getData().getIs_baihui() == 1) {
                        serviceDetailsTip.setText("您的服务申请未通过，请完善凭证或联系客服");
                        timerCancel();
                    } else {
                        timerStart("您的服务申请未通过，请完善凭证或联系客服，超时未处理将关闭服务。");
                    }
                    break;
                case 30:
                    serviceDetailsStateText.setText("审核未通过");
                    serviceDetailsStateBar3.setText("未通过");
                    serviceDetailsStateImg.setImageResource(R.mipmap.three_unpass_bar);
                    serviceDetailsStateBar4.setVisibility(View.GONE);
                    serviceDetailsReturnLineAddress.setVisibility(View.GONE);
                    serviceDetailsBtnIntervention.setVisibility(View.VISIBLE);
                    serviceDoorToDoorPickup.setVisibility(View.GONE);
                    serviceDetailsBtnIntervention.setAlpha(0.5f);
                    serviceDetailsBtnCancel.setVisibility(View.VISIBLE);
                    serviceDetailsBtnUpdateApply.setVisibility(View.VISIBLE);
                    serviceDetailsData.setText("审核意见：" + afterSaleDetailsBean.getData().getNote_supplier());
                    if (afterSaleDetailsBean.getData().getIs_baihui() == 1) {
                        serviceDetailsTip.setText("您的服务申请未通过，请完善凭证或联系客服");
                        timerCancel();
                    } else {
                        timerStart("您的服务申请未通过，请完善凭证或联系客服，超时未处理将关闭服务。");
                    }
                    break;
                // Exchange goods to be returned: shows all five steps with steps three to five
                // dimmed, the countdown and the pickup card.
                case 31:
                    serviceDetailsStateText.setText("请退回商品");
                    serviceDetailsStateBar5.setVisibility(View.VISIBLE);
                    serviceDetailsStateBar3.setAlpha(0.5f);
                    serviceDetailsStateBar4.setAlpha(0.5f);
                    serviceDetailsStateBar5.setAlpha(0.5f);
                    serviceDetailsStateBar4.setText("仓库确认");
                    serviceDetailsStateBar5.setText("重新发出");
                    serviceDetailsStateImg.setImageResource(R.mipmap.service_five_two_bar);
                    serviceDetailsData.setText("审核意见：" + afterSaleDetailsBean.getData().getNote_supplier());
                    timerStart("请您尽快将商品退回并填写运单号，超时将关闭服务单。");
                    serviceDetailsBtnCancel.setVisibility(View.VISIBLE);
                    if (!isExpress) {
                        orderApplyAfterBtnSalesOdd.setVisibility(View.VISIBLE);
                    }
                    expressLL.setVisibility(View.VISIBLE);
                    serviceDetailsReturnLineAddress.setVisibility(View.GONE);
                    break;
                // Exchange waybill submitted: cancel-pickup is hidden, tracking is refreshed, and
                // the user may still cancel or change the waybill number.
                case 32:
                    serviceDetailsStateText.setText("待仓库确认");
                    cancelDoorToDoor.setVisibility(View.GONE);

                    serviceDetailsStateBar5.setVisibility(View.VISIBLE);
                    serviceDetailsStateBar4.setAlpha(0.5f);
                    serviceDetailsStateBar5.setAlpha(0.5f);
                    serviceDoorToDoorPickup.setVisibility(View.GONE);
                    serviceDetailsStateBar4.setText("仓库确认");
                    serviceDetailsStateBar5.setText("重新发出");
                    serviceDetailsStateImg.setImageResource(R.mipmap.service_five_three_bar);
                    timerStart("您的退货运单已提交，等待仓库收货并确认处理。");
                    serviceDetailsData.setText("审核意见：" + afterSaleDetailsBean.getData().getNote_supplier());
                    getExpressInfo();
                    serviceDetailsLineExpress.setVisibility(View.VISIBLE);
                    serviceDetailsReturnLineAddress.setVisibility(View.VISIBLE);
                    expressLL.setVisibility(View.GONE);
                    cancelDoorToDoor.setVisibility(View.GONE);
                    serviceDetailsBtnCancel.setVisibility(View.VISIBLE);
                    serviceDetailsBtnUpdateExpressNumber.setVisibility(View.VISIBLE);
                    orderApplyAfterBtnSalesOdd.setVisibility(View.GONE);
                    break;
                case 33:
                    serviceDetailsStateText.setText("仓库未通过");
                    serviceDetailsStateBar4.setText("未通过");
                    serviceDetailsStateImg.setImageResource(R.mipmap.four_full_bar);
                    serviceDetailsBtnCancel.setVisibility(View.VISIBLE);
                    serviceDoorToDoorPickup.setVisibility(View.GONE);
                    serviceDetailsBtnIntervention.setVisibility(View.VISIBLE);
                    expressLL.setVisibility(View.GONE);
                    cancelDoorToDoor.setVisibility(View.GONE);
                    serviceDetailsBtnUpdateExpressNumber.setVisibility(View.VISIBLE);
                    serviceDetailsBtnIntervention.setAlpha(0.5f);
                    serviceDetailsLineExpress.setVisibility(View.VISIBLE);
                    getExpressInfo();
                    serviceDetailsData.setText("审核意见：" + afterSaleDetailsBean.getData().getNote_supplier());
                    if (afterSaleDetailsBean.getData().getIs_baihui() == 1) {
                        serviceDetailsTip.setText("您的服务申请未通过，请完善凭证或联系客服");
                        timerCancel();
                    } else {
                        timerStart("您退回的商品或信息有误，请重新寄回或修改运单信息。");
                    }
                    break;
                // Warehouse received the exchange: shows intervention, cancel and remind-delivery
                // buttons. is_baihui 1 replaces the tip and stops any timer.
                case 34:
                    serviceDetailsStateText.setText("待重新出库");
                    serviceDetailsTip.setText("仓库已确认收货，等待重新出库");
                    serviceDetailsStateBar4.setText("仓库确认");
                    serviceDetailsStateBar5.setVisibility(View.VISIBLE);
                    serviceDoorToDoorPickup.setVisibility(View.GONE);
                    serviceDetailsStateBar5.setText("重新发出");
                    expressLL.setVisibility(View.GONE);
                    cancelDoorToDoor.setVisibility(View.GONE);
                    serviceDetailsStateBar5.setAlpha(0.5f);
                    serviceDetailsData.setText("审核意见：" + afterSaleDetailsBean.getData().getNote_supplier());
                    serviceDetailsStateImg.setImageResource(R.mipmap.service_five_four_bar);
                    serviceDetailsLineExpress.setVisibility(View.VISIBLE);
                    lineBottomBtn.setVisibility(View.VISIBLE);
                    serviceDetailsBtnIntervention.setVisibility(View.VISIBLE);
                    serviceDetailsBtnCancel.setVisibility(View.VISIBLE);
                    serviceDetailsRemindDelivery.setVisibility(View.VISIBLE);
                    if (afterSaleDetailsBean.getData().getIs_baihui() == 1) {
                        serviceDetailsTip.setText("您的服务申请未通过，请完善凭证或联系客服");
                        timerCancel();
                    } else {
                        serviceDetailsTip.setText("仓库已确认收货，等待重新出库");
                    }
                    break;
                // Replacement shipped: shows the resend waybill so the exchange tracking click has
                // data, and hides the bottom buttons.
                case 35:
                    serviceDetailsStateText.setText("已重新出库");
                    serviceDetailsTip.setText("商品已重新出库，如有问题可再次申请售后服务");
                    serviceDetailsStateBar4.setText("仓库确认");
                    serviceDetailsStateBar5.setVisibility(View.VISIBLE);
                    serviceDoorToDoorPickup.setVisibility(View.GONE);
                    expressLL.setVisibility(View.GONE);
                    cancelDoorToDoor.setVisibility(View.GONE);
                    serviceDetailsReturnLineAddress.setVisibility(View.VISIBLE);
                    serviceDetailsStateBar5.setText("重新发出");
                    serviceDetailsData.setText("审核意见：" + afterSaleDetailsBean.getData().getNote_supplier());
                    serviceDetailsStateImg.setImageResource(R.mipmap.service_five_five_bar);
                    serviceDetailsLineExpress.setVisibility(View.VISIBLE);
                    lineBottomBtn.setVisibility(View.GONE);
                    serviceDetailsExchangeLineExpress.setVisibility(View.VISIBLE);
                    serviceDetailsExchangeExpressCompany.setText(afterSaleDetailsBean.getData().getReplace_goods_resend_logistics());
                    serviceDetailsExchangeExpressNumber.setText(afterSaleDetailsBean.getData().getReplace_goods_resend_waybill_code_number());
                    break;
                case 40:
                    serviceDetailsStateText.setText("审核未通过");
                    serviceDetailsStateBar3.setText("未通过");
                    serviceDetailsStateImg.setImageResource(R.mipmap.three_unpass_bar);
                    serviceDetailsData.setText("审核意见：" + afterSaleDetailsBean.getData().getNote_supplier());
                    serviceDetailsStateBar4.setVisibility(View.GONE);
                    serviceDetailsReturnLineAddress.setVisibility(View.GONE);
                    serviceDetailsBtnIntervention.setVisibility(View.VISIBLE);
                    serviceDoorToDoorPickup.setVisibility(View.GONE);
                    expressLL.setVisibility(View.GONE);
                    cancelDoorToDoor.setVisibility(View.GONE);
                    serviceDetailsBtnIntervention.setAlpha(0.5f);
                    serviceDetailsBtnCancel.setVisibility(View.VISIBLE);
                    serviceDetailsBtnUpdateApply.setVisibility(View.VISIBLE);
                    if (afterSaleDetailsBean.getData().getIs_baihui() == 1) {
                        serviceDetailsTip.setText("您的服务申请未通过，请完善凭证或联系客服");
                        timerCancel();
                    } else {
                        timerStart("您的服务申请未通过，请完善凭证或联系客服，超时未处理将关闭服务。");
                    }
                    break;

                default:
                    // Codes 200 to 206 are refunding states; type 1, 3 and 5 each get a refunding
                    // layout. Other types and codes outside the range leave the page as earlier
                    // steps set it, e.g. status 207 changes nothing here.
                    if (afterSaleDetailsBean.getData().getStatus_supplier() >= 200 && afterSaleDetailsBean.getData().getStatus_supplier() <= 206) {
                        switch (afterSaleDetailsBean.getData().getType()) {
                            case 1:
                                serviceDetailsStateText.setText("退款中");
                                serviceDetailsStateBar3.setText("商品退回");
                                serviceDetailsStateBar4.setAlpha(0.5f);
                                serviceDetailsStateImg.setImageResource(R.mipmap.wait_confirm_bar);
                                serviceDetailsTip.setText("系统审核已通过，等待银行处理中");
                                serviceDetailsData.setText("审核意见：" + afterSaleDetailsBean.getData().getNote_supplier());
                                serviceDetailsReturnLineAddress.setVisibility(View.GONE);
                                serviceDetailsRelRefund.setVisibility(View.VISIBLE);
                                // Shows the return waybill row but hides its tracking line, so
                                // only company and number remain.
                                lineExpressInfo.setVisibility(View.VISIBLE);
                                serviceDetailsExpressInfo.setVisibility(View.GONE);
                                lineBottomBtn.setVisibility(View.GONE);
                                break;
                            case 3:
                                serviceDetailsStateText.setText("退款中");
                                serviceDetailsStateBar3.setText("处理完成");
                                serviceDetailsStateImg.setImageResource(R.mipmap.three_unpass_bar);
                                serviceDetailsTip.setText("系统审核已通过，等待银行处理中");
                                serviceDetailsData.setText("审核意见：" + afterSaleDetailsBean.getData().getNote_supplier());
                                serviceDetailsStateBar4.setVisibility(View.GONE);
                                serviceDetailsReturnLineAddress.setVisibility(View.GONE);
                                serviceDetailsRelRefund.setVisibility(View.VISIBLE);
                                lineBottomBtn.setVisibility(View.GONE);
                                break;
                            case 5:
                                serviceDetailsStateText.setText("退款中");
                                serviceDetailsStateBar3.setText("处理完成");
                                serviceDetailsStateImg.setImageResource(R.mipmap.three_unpass_bar);
                                serviceDetailsTip.setText("系统审核已通过，等待银行处理中");
                                serviceDetailsData.setText("审核意见：" + afterSaleDetailsBean.getData().getNote_supplier());
                                serviceDetailsStateBar4.setVisibility(View.GONE);
                                serviceDetailsReturnLineAddress.setVisibility(View.GONE);
                                serviceDetailsRelRefund.setVisibility(View.VISIBLE);
                                lineBottomBtn.setVisibility(View.GONE);
                                break;
                        }
                    }
                    break;
            }
        }
    }


    /**
     * Trade number of the last courier fee payment, set in goToNewPay and sent by getkuaidi100 on
     * later resumes.
     */
    private String out_trade_no;

    /**
     * Shows tipData with a live countdown built from residue_time seconds; any earlier timer is
     * cancelled first, so at most one runs. Example: residue_time 90 gives a 90000 ms timer
     * ticking every 1000 ms, each tick rendering the remaining time in red HTML.
     */
    public void timerStart(String tipData) {

        timerCancel();
        // With no time left the plain tip is shown and no timer is created, so no timeout request
        // is sent from this page.
        if(afterSaleDetailsBean.getData().getResidue_time()<=0){
            serviceDetailsTip.setText(tipData);
        }else {
            timer = new CountDownTimer(afterSaleDetailsBean.getData().getResidue_time() * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Builds an HTML string so only the remaining time is red; Html.fromHtml turns
                    // the font tag into styled text.
                    String data = tipData + "剩余<font color = \"#EF240F\">" + TimeUtil.formatTime(millisUntilFinished) + "</font>";
                    serviceDetailsTip.setText(Html.fromHtml(data));
                }

                // When the deadline passes, the server is told via the timeout endpoint and, on a
                // true status, the page fetches again to show the new state; a false status only
                // shows its message.
                @Override
                public void onFinish() {
                    // 倒计时结束时调用超时接口，成功后刷新页面
                    Log.e("AfterSaleDetails1", "-----CountDownTimer-----Finish------returnId:" + returnId);
                    OkGo.<String>post("https://app.mall.example/api/v1/aftersale/timeout")
                            .params("return_id", returnId)
                            .execute(new OkGoCallBack() {
                                @Override
                                public void onNesSuccess(Response<String> response) {
                                    Log.e("AfterSaleDetails1", "-----CountDownTimer-----倒计时完成时被调用------returnId:" + returnId);
                                    AfterSaleTimeOutBean data = JSON.parseObject(response.body(), AfterSaleTimeOutBean.class);
                                    if (data.isStatus()) {
                                        netWork();
                                    } else {
                                        ToastUtil.showShortToast(data.getMsg());
                                    }
                                }
                            });
                }
            };
            // The timer is built even when paused but started only while resumed; the fetch on the
            // next onResume replaces it anyway.
            if (resumed) {
                timer.start();
            }
        }


    }

    /**
     * Safe to call before any timer exists; the cancelled timer stays referenced until timerStart
     * replaces it.
     */
    public void timerCancel() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Asks for tracking of the return waybill with orderType "2", the logistics code and the
     * waybill number, then shows the first trace entry as "【status】context". A false status leaves
     * the line unchanged.
     */
    private void getExpressInfo() {
        OkGo.<String>post("https://app.mall.example/api/v1/express_delivery_check")
                .params("com",afterSaleDetailsBean.getData().getReturn_goods_waybill_logistics_code())
                .params("orderType","2")
                .params("orderId",returnId)
                .params("num",afterSaleDetailsBean.getData().getReturn_goods_waybill_code_number())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.d("wuliu",response.body());
                        expressDataBean = JSON.parseObject(response.body(), ExpressDataBean.class);
                        if (expressDataBean.isStatus()) {
                            serviceDetailsExpressInfo.setText("【" + expressDataBean.getData().getData().get(0).getStatus() + "】" +
                                    expressDataBean.getData().getData().get(0).getContext());
                        }
                    }
                });
    }

    /**
     * Cancels the courier pickup order for this return and closes the page on success without
     * reading the reply body.
     */
    private void cancelKuaidiOrder() {
        OkGo.<String>post("https://app.mall.example/api/v1/aftersale/cancelKuaidiOrder")
                .params("return_id",returnId)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("快递100下单取消",response.body());
                        finish();
                    }
                });
    }

    /**
     * One handler for every clickable view bound by ButterKnife; each id maps to one case below.
     */
    @OnClick({R.id.order_after_sales_back, R.id.service_details_copy_number, R.id.service_details_copy_address, R.id.tv_phone,
            R.id.order_apply_after_sales_pay, R.id.exchange_line_express_info,
            R.id.service_details_remind_delivery, R.id.service_details_cancel, R.id.service_details_update_express, R.id.line_express_info
            , R.id.service_details_update_apply, R.id.service_details_intervention, R.id.service_details_update_express_number, R.id.order_apply_after_sales_odd
            , R.id.service_door_to_door_pickup, R.id.service_details_cancel_door_to_door, 2131298841})
    public void onViewClicked(View view) {
        // Drops taps that come too fast after the last one, so dialogs and requests are not
        // started twice.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            // Opens tracking for the return waybill with orderType "1"; the receive address is
            // taken from the text already shown, so it matches the return_waybill address.
            case R.id.line_express_info:
                Intent intent = new Intent(this, ExpressDetailsActivity2.class);
                intent.putExtra("com", afterSaleDetailsBean.getData().getReturn_goods_waybill_logistics_code());
                intent.putExtra("num", afterSaleDetailsBean.getData().getReturn_goods_waybill_code_number());
                intent.putExtra("orderType","1");
                intent.putExtra("orderId",String.valueOf(afterSaleDetailsBean.getData().getOrder_id()));
                intent.putExtra("receiveAddress",serviceDetailsAddress.getText().toString());
                intent.putExtra("expressCompany",afterSaleDetailsBean.getData().getReturn_goods_waybill_logistics());
                startActivity(intent);
                break;
            // Opens tracking for the replacement shipment using the resend waybill and the
            // exchange address.
            case R.id.exchange_line_express_info:
                Intent intent1 = new Intent(this, ExpressDetailsActivity2.class);
                intent1.putExtra("com", afterSaleDetailsBean.getData().getReplace_goods_resend_waybill_logistics_code());
                intent1.putExtra("num", afterSaleDetailsBean.getData().getReplace_goods_resend_waybill_code_number());
                intent1.putExtra("orderType","1");
                intent1.putExtra("orderId",String.valueOf(afterSaleDetailsBean.getData().getOrder_id()));
                intent1.putExtra("receiveAddress",afterSaleDetailsBean.getData().getReplace_goods_address_details());
                intent1.putExtra("expressCompany",afterSaleDetailsBean.getData().getReplace_goods_resend_logistics());
                startActivity(intent1);
                break;
            case R.id.order_after_sales_back:
                finish();
                timerCancel();
                break;
            // Needs a non-zero returnId; otherwise the server message from the last reply is
            // shown.
            case R.id.order_apply_after_sales_odd:
                if (returnId != 0) {
                    IntentUtil.get().goActivityPut(this, ExpressNumberActivity.class, "returnId", returnId);
                } else {
                    ToastUtil.showShortToast(afterSaleDetailsBean.getMsg());
                }
                break;
            // Opens the bottom payment sheet showing the courier order amount. The type list is
            // cleared first so it holds exactly the one method chosen in the sheet.
            case R.id.order_apply_after_sales_pay:
                payTypeList.clear();
                View viewShare = LayoutInflater.from(AfterSaleDetailsActivity.this).inflate(R.layout.dialog_share, null);
                ButtomDialogView buttomDialogViewShare = new ButtomDialogView(AfterSaleDetailsActivity.this, viewShare, false,
                        false);
                LinearLayout llWXSharePopup = viewShare.findViewById(R.id.pop_pay_wx_pay_ll);
                LinearLayout llPYQSharePopup = viewShare.findViewById(R.id.pop_pay_zfb_pay_ll);
                ImageView llPyCloseIv = viewShare.findViewById(R.id.pop_pay_close_iv);
                TextView tvPyPriceTV = viewShare.findViewById(R.id.pop_pay_price_tv);
                llPyCloseIv.setOnClickListener(v -> buttomDialogViewShare.dismiss());
                tvPyPriceTV.setText(afterSaleDetailsBean.getData().getKuaidiOrder().getMoney());

                llWXSharePopup.setOnClickListener(v -> {
                    buttomDialogViewShare.dismiss();
                    // "W2" selects WeChat in goToNewPay, and the courier order id is sent as the
                    // order to pay.
                    payTypeList.add("W2");//微信
                    //调用新支付接口
                    goToNewPay(payTypeList, afterSaleDetailsBean.getData().getKuaidiOrder().getId() + "");
                });

                llPYQSharePopup.setOnClickListener(v -> {
                    buttomDialogViewShare.dismiss();
                    // "A2" selects Alipay; goToNewPay checks it before "W2".
                    payTypeList.add("A2");//支付宝
                    //调用新支付接口
                    goToNewPay(payTypeList, afterSaleDetailsBean.getData().getKuaidiOrder().getId() + "");
                });

                buttomDialogViewShare.show();
                break;
            // Cancelling is refused while customer service is involved or when status_supplier is
            // above 200; 200 itself still passes.
            case R.id.service_details_cancel:
                if (afterSaleDetailsBean.getData().getIs_baihui() == 1) {
                    ToastUtil.showShortToast("客服处理中,请耐心等待");
                } else if (afterSaleDetailsBean.getData().getStatus_supplier() > 200) {
                    ToastUtil.showShortToast("客服处理中,请耐心等待");
                } else {
                    OkGo.<String>post("https://app.mall.example/api/v1/aftersale/reverse_back")
                            .params("return_id", returnId)
                            .execute(new OkGoCallBack() {
                                @Override
                                public void onNesSuccess(Response<String> response) {
                                    LogUtils.d("CancelRefund", response.body() + returnId);
                                    // Success is detected by the body containing "true". The page
                                    // then marks the order cancelled locally and redraws through
                                    // initView instead of refetching.
                                    if (response.body().contains("true")) {
                                        ToastUtil.showShortToast("取消售后成功");
                                        afterSaleDetailsBean.getData().setCallback(1);
                                        timerCancel();
                                        initView();
                                    }
                                }
                            });
                }
                break;
            case R.id.service_details_cancel_door_to_door:
                cancelKuaidiOrder();
                break;
            case R.id.service_details_copy_address:
                MyUtil.copy(AfterSaleDetailsActivity.this,
                        serviceDetailsAddress.getText().toString() + serviceDetailsPersonName.getText().toString() + serviceDetailsPersonNumber.getText().toString());
                break;
            case R.id.service_details_copy_number:
                MyUtil.copy(AfterSaleDetailsActivity.this, afterSaleDetailsBean.getData().getReturn_code_number());

                break;
            case R.id.service_details_intervention:
                // Intervention asks the server for the intervention options first and opens the
                // pop-up anchored to the button only on a true status.
                if (afterSaleDetailsBean.getData().getIs_baihui() == 1) {
                    ToastUtil.showShortToast("客服处理中,请耐心等待");
                } else {
                    OkGo.<String>get("https://app.mall.example/api/v1/customer_service/get_intervenes")
                            .params("returns_id", returnId)
                            .execute(new OkGoCallBack() {
                                @Override
                                public void onNesSuccess(Response<String> response) {
                                    LogUtils.d("服务单信息", response.body());
                                    CustomerInterventionBean bean = JSON.parseObject(response.body(), CustomerInterventionBean.class);
                                    if (bean.isStatus()) {
                                        CustomerServiceInterventionPopWindow popWindow = new CustomerServiceInterventionPopWindow();
                                        popWindow.popBrand(AfterSaleDetailsActivity.this, serviceDetailsBtnIntervention, returnId, bean);
                                    }
                                }
                            });

                }
                break;
            case R.id.service_details_remind_delivery:
                ToastUtil.showShortToast("星购已收到您的发货提醒");
                break;
            case R.id.service_details_update_apply:
                //跳转到该售后申请的修改信息页面


                if (afterSaleDetailsBean.getData().getIs_baihui() == 1) {
                    ToastUtil.showShortToast("客服处理中,请耐心等待");
                } else {
                    //前往信息修改页对售后退款的订单信息进行修改

                    if (returnId != 0) {
                        Intent intent2 = new Intent(this, AfterSalesReturnRefundActivity.class);
                        intent2.putExtra("returnId", returnId);
                        intent2.putExtra("returnType", afterSaleDetailsBean.getData().getType());
                        startActivity(intent2);
                        timerCancel();
                    } else {
                        ToastUtil.showShortToast(afterSaleDetailsBean.getMsg());
                    }
                }

                break;
            case R.id.service_details_update_express_number:
                if (returnId != 0) {
                    IntentUtil.get().goActivityPut(this, ExpressNumberActivity.class, "returnId", returnId);
                } else {
                    ToastUtil.showShortToast(afterSaleDetailsBean.getMsg());
                }
                break;
            case R.id.service_details_update_express:
                if (returnId != 0) {
                    IntentUtil.get().goActivityPut(this, ExpressNumberActivity.class, "returnId", returnId);
                } else {
                    ToastUtil.showShortToast(afterSaleDetailsBean.getMsg());
                }
                break;
            case R.id.service_door_to_door_pickup:
                // Books a courier pickup; the result appears through the refetch on resume.
                Intent goToExpressDeliveryIntent = new Intent(this, AppointmentForExpressDeliveryActivity.class);
                goToExpressDeliveryIntent.putExtra("returnId", returnId);
                this.startActivity(goToExpressDeliveryIntent);
                break;

            case R.id.tv_phone:
                // No number, no dial; the number is only set when the pickup order has a courier
                // mobile.
                if (TextUtils.isEmpty(phone)) {
                    return;
                }

                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                break;
        }
    }

    /**
     * Shared payment type list: the sheet clears it, a choice adds one code, goToNewPay reads it,
     * and getkuaidi100 sends it again in its query.
     */
    List<String> payTypeList = new ArrayList<>();

    //新支付接口
    private void goToNewPay(List<String> payTypeList, String orderId) {
        OkGo.<String>post("https://app.mall.example/api/v1/pay/kuaidi100_pay")
                .params("orderId", orderId)
                .params("type", JSON.toJSONString(payTypeList))
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("新购物金支付接口", response.body());
                        final CurrencyBean currencyBean = JSON.parseObject(response.body(), CurrencyBean.class);
                        LogUtils.d("新购物金支付接口", new Gson().toJson(currencyBean));
                        if (currencyBean.isStatus()) {
                            // Alipay gets the signed order string from data.data; the launch is
                            // left to AliPayUtil.
                            if (payTypeList.contains("A2")) {
                                //支付宝支付
                                final NewAliPayBean newAliPayBean = JSON.parseObject(response.body(), NewAliPayBean.class);
                                AliPayUtil aliPayUtil = new AliPayUtil(AfterSaleDetailsActivity.this);
                                LogUtils.d("支付宝支付", new Gson().toJson(newAliPayBean));
                                aliPayUtil.pay(newAliPayBean.getData().getData());
                                out_trade_no = newAliPayBean.getData().getTrade_no();
                            } else if (payTypeList.contains("W2")) {
                                // WeChat needs the app id registered before sendReq; the PayReq
                                // fields are copied from the server's prepay data and packageValue
                                // is the fixed "Sign=WXPay".
                                final NewWxPayBean newWxPayBean = JSON.parseObject(response.body(), NewWxPayBean.class);
                                LogUtils.d("微信支付", new Gson().toJson(newWxPayBean));
                                IWXAPI api = WXAPIFactory.createWXAPI(AfterSaleDetailsActivity.this, "YOUR_WECHAT_APP_ID", false);
                                api.registerApp("YOUR_WECHAT_APP_ID");
                                PayReq request = new PayReq();
                                request.appId = "YOUR_WECHAT_APP_ID";
                                request.partnerId = newWxPayBean.getData().getData().getPartnerid();
                                request.prepayId = newWxPayBean.getData().getData().getPrepayid();
                                request.packageValue = "Sign=WXPay";
                                request.nonceStr = newWxPayBean.getData().getData().getNoncestr();
                                request.timeStamp = newWxPayBean.getData().getData().getTimestamp();
                                request.sign = newWxPayBean.getData().getData().getSign();
                                api.sendReq(request);
                                out_trade_no = newWxPayBean.getData().getTrade_no();
                            }
                        } else {
                            ToastUtil.showShortToast(currencyBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.d("新购物金支付接口", "error ==== " + response.body());
                    }
                });
    }

    //新支付接口支付成功后查询
    private void getkuaidi100() {
        if (!TextUtils.isEmpty(out_trade_no)) {
            OkGo.<String>post("https://app.mall.example/api/v1/pay/kuaidi100_pay_query")
                    .params("out_trade_no", out_trade_no)
                    .params("type", JSON.toJSONString(payTypeList))
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            MyLogUtils.Log_e("支付成功查询>" + response.body());
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            hideLoading();
                        }
                    });
        }
    }
}
