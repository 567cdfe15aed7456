/*
 * Screen for a refund application on an order: it reads the order and its ids from the launching
 * intent, fetches the refundable amounts, shows them, and posts the refund request. initData runs
 * from onCreate; only when both the order id and reason type are nonzero does it build the reason
 * popup and start the fetch. When the fetch succeeds, initView fills the amounts, the red-packet
 * deduction and the refund destination. A reason picked in the popup enables the submit button. On
 * submit, the reason type and returnId choose one of three endpoints. If the server reports
 * success, the refund details screen opens and this screen closes.
 */
package com.example.maidumall.afterSale.controller;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.afterSale.model.ApplyRefundInfoBean;
import com.example.maidumall.afterSale.view.GetServiceListPopWindow;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.order.model.OrderDetailsBean;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

//申请退款
public class ApplyRefundActivity extends BaseActivity{
    @BindView(R.id.refund_back)
    ImageView refundBack;
    @BindView(R.id.refund_reason)
    TextView refundReason;
    @BindView(R.id.refund_amount)
    TextView refundAmount;
    @BindView(R.id.refund_details)
    TextView refundDetails;
    @BindView(R.id.refund_type)
    TextView refundType;
    @BindView(R.id.refund_tips)
    TextView refundTips;
    @BindView(R.id.btn_refund)
    Button btnRefund;
    @BindView(R.id.order_toast_tv)
    TextView toastTv;
    @BindView(R.id.return_lucky_money_ll)
    RelativeLayout returnLuckyMoneyLl;
    @BindView(R.id.return_lucky_money_di_kou_tv)
    TextView returnLuckyMoneyDiKouTv;
    @BindView(R.id.return_shop_money_tv)
    TextView returnShopMoneyTv;

    /**
     * The bean arrives as a serializable intent extra and is passed on unchanged to the refund
     * details screen after a successful submit.
     */
    OrderDetailsBean orderDetailsBean;
    private GetServiceListPopWindow getServiceListPopWindow;
    private int reasonType;//从此页面进入的类型,5为未发货仅退款
    /**
     * 0 means no reason has been chosen yet; submitRefund refuses to send while it is 0.
     */
    private int refundReasonId;
    private int orderId;
    private String goodId;
    /**
     * Set from the info response; initView reads every amount from its data.
     */
    private ApplyRefundInfoBean applyRefundInfoBean;
    private int returnId;//已发货的订单修改申请时使用的id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("ApplyRefundActivity页面");
        return(R.layout.activity_apply_refund);
    }

    private void initData() {
        orderDetailsBean = (OrderDetailsBean) getIntent().getSerializableExtra("goodsBean");
        MyLogUtils.Log_e("orderDetailsBean>>>"+new Gson().toJson(orderDetailsBean));
        orderId = getIntent().getIntExtra("orderId", 0);
        goodId = getIntent().getStringExtra("goodId");
        //退款原因的类型,传给退款原因弹窗
        reasonType = getIntent().getIntExtra("reasonType", 0);
        returnId = getIntent().getIntExtra("returnId", 0);
        // A missing extra leaves its default of 0. In that case no popup is built and no fetch is
        // made, so the amount views keep their layout values.
        if (orderId != 0 && reasonType != 0) {
            getServiceListPopWindow = new GetServiceListPopWindow(this,
                    reasonType, goodId);
            netWork();
        }
    }

    /**
     * GET with order_id. The body is parsed with fastjson; the views are filled only when the
     * status is true, otherwise the server's message is shown as a toast.
     */
    private void netWork() {
        OkGo.<String>get("https://app.mallhost.example/api/v1/aftersale/show_info_no_shiped")       //请求方式和请求url
                .params("order_id", orderId)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("根据原因获取售后可申请价格", response.body());
                        applyRefundInfoBean = JSON.parseObject(response.body(), ApplyRefundInfoBean.class);
                        if (applyRefundInfoBean.isStatus()){
                            initView();
                        }else {
                            ToastUtil.showShortToast(applyRefundInfoBean.getMsg());
                        }
                    }
                });
    }
    private void initView() {
        // Enlarges the back icon's touch area by 20, so a small icon is easier to hit.
        MyUtil.setTouchDelegate(refundBack,20);
        // Submit stays unclickable until the reason callback below turns it on.
        btnRefund.setClickable(false);
        refundAmount.setText(applyRefundInfoBean.getData().getMoney_real());
        returnShopMoneyTv.setText("￥"+applyRefundInfoBean.getData().getMoney());
        // Reason type 5 is the not-yet-shipped case, so the hint tells the user the order will be
        // locked; any other type shows the generic refund label.
        if (reasonType == 5) {
            toastTv.setText("温馨提示：您的订单将锁定，不会安排发货");
        }else {
            toastTv.setText("售后类型：申请退款");
        }
        //使用过红包时显示红包抵扣金额
        if (!TextUtils.isEmpty(applyRefundInfoBean.getData().getRedMoney_real() + "") && applyRefundInfoBean.getData().getRedMoney_real() > 0){
            returnLuckyMoneyLl.setVisibility(View.VISIBLE);
            returnLuckyMoneyDiKouTv.setText("-"+applyRefundInfoBean.getData().getRedMoney_real());
        } else{
            returnLuckyMoneyLl.setVisibility(View.INVISIBLE);
        }
        refundDetails.setText("不可修改，含订单运费 "+"¥"+applyRefundInfoBean.getData().getTotal_freight());
        // Refund type 1 means the money goes to shopping credit and the extra tips are shown; any
        // other value shows a return to the original payment.
        if (applyRefundInfoBean.getData().getRefund_type() == 1) {
            refundType.setText("退至购物金");
            refundTips.setVisibility(View.VISIBLE);
        }else {
            refundTips.setVisibility(View.GONE);
            refundType.setText("原支付返还");
        }
    }

    @OnClick({R.id.refund_back, R.id.refund_reason, R.id.btn_refund})
    public void onViewClicked(View view) {
        // Taps that come too soon after the previous one are ignored for every control here.
        if (OnClickUtil.isTooFast()) return;
        switch (view.getId()) {
            case R.id.refund_back:
                finish();
                break;
            case R.id.refund_reason:
                // The listener is set again on every open, so the newest callback replaces the
                // earlier one.
                getServiceListPopWindow.popShow(refundReason);
                getServiceListPopWindow.setCheckedChangeListener(new GetServiceListPopWindow.OnClickListener() {
                    @Override
                    public void onClick(int reasonId, String reason, int id) {
                        refundReason.setText(reason);
                        refundReason.setTextColor(Color.parseColor("#262626"));
                        refundReasonId = reasonId;
                        btnRefund.setClickable(true);
                        btnRefund.setBackgroundResource(R.drawable.pop_cancel_btn_red);
                    }
                });
                break;
            case R.id.btn_refund:
                // Three cases. Type 5 posts order_id to the unshipped refund endpoint. For other
                // types, a nonzero returnId posts return_id to the update endpoint; for example,
                // returnId 42 sends return_id=42. Otherwise order_id goes to the shipped refund
                // endpoint.
                if (reasonType == 5) {
                    LogUtils.d("Refund","未发货仅退款");
                    submitRefund("https://app.mallhost.example/api/v1/aftersale/order_refund", "order_id", orderId);
                }else {//已发货退款
                    if (returnId != 0){
                        LogUtils.d("Refund","已发货修改申请");
                        submitRefund("https://app.mallhost.example/api/v1/aftersale/update_order_sent_refund", "return_id", returnId);
                    }else{
                        LogUtils.d("Refund","已发货申请退款");
                        submitRefund("https://app.mallhost.example/api/v1/aftersale/order_sent_refund", "order_id", orderId);
                    }
                }
                break;
        }

    }

    /**
     * hint is the parameter name under which id is sent, either order_id or return_id, depending
     * on the caller.
     */
    private void submitRefund(String url, String hint, int id) {
        if (refundReasonId == 0) {
            ToastUtil.showShortToast("请先选择退款原因");
            return;
        }
        // POST the target id together with the chosen reason id as because_id.
        OkGo.<String>post(url)       //请求方式和请求url
                .params(hint, id)
                .params("because_id", refundReasonId)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("Refund", response.body());
                        LogUtils.d("Refund", refundReasonId + "");
                        LogUtils.d("Refund", "申请的接口" + url);
                        // fastjson's getBooleanValue gives false when status is absent, so a reply
                        // without it counts as a failure.
                        if (JSON.parseObject(response.body()).getBooleanValue("status")) {
                            // The order bean and order id are passed on, so the details screen can
                            // show the same order; finish() removes this form from the back stack.
                            Bundle button_name = new Bundle();
                            button_name.putSerializable("goodsBean",orderDetailsBean);
                            Intent intent = new Intent();
                            intent.putExtra("orderId", orderId);
                            intent.putExtras(button_name);
                            intent.setClass(ApplyRefundActivity.this, RefundDetailsActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtil.showShortToast("提交失败");
                        }
                    }
                });
    }

}
