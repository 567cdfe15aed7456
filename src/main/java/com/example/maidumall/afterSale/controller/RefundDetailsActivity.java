/*
 * Fetches an order's refund from aftersale/detail_to_order on every resume and fills the views
 * found in onCreate. The goods rows are built from the raw JSON of that same answer, not from the
 * bean. serviceDetailsBean keeps the last good answer and is where cancelRefund reads the return
 * id and the is_baihui flag. The cancel button shows only while the refund is under review; a
 * successful withdraw calls netWork() again, which redraws the state and hides the button. A
 * failed load leaves serviceDetailsBean as it was.
 */
package com.example.maidumall.afterSale.controller;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.maidumall.R;
import com.example.maidumall.afterSale.model.ServiceDetailsBean;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CurrencyBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * Details of the refund of an order (the "orderId" extra; callers may also pass the order as
 * "goodsBean", which is not needed here): its state, amount, where the money goes back to, the
 * order and service numbers, the times and the goods, all from aftersale/detail_to_order. While the
 * refund is under review it can be withdrawn (aftersale/reverse_back). Reloaded on every resume.
 */
public class RefundDetailsActivity extends BaseActivity {

    private TextView stateTv;
    private TextView tipTv;
    private TextView moneyTv;
    private TextView wayTv;
    private TextView orderNumberTv;
    private TextView serviceNumberTv;
    private TextView applyTimeTv;
    private TextView updateTimeTv;
    private LinearLayout goodsContainer;
    private Button cancelBtn;

    /**
     * 0 when the intent carries no "orderId"; 0 is still sent as order_id.
     */
    private int orderId;
    /**
     * Null until the first good answer and never cleared after that; a failed reload leaves the
     * earlier answer here.
     */
    private ServiceDetailsBean serviceDetailsBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_refund_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getIntent().getIntExtra("orderId", 0);
        stateTv = findViewById(R.id.refund_details2_state);
        tipTv = findViewById(R.id.refund_details2_tip);
        moneyTv = findViewById(R.id.refund_details2_money);
        wayTv = findViewById(R.id.refund_details2_way);
        orderNumberTv = findViewById(R.id.refund_details2_order_number);
        serviceNumberTv = findViewById(R.id.refund_details2_service_number);
        applyTimeTv = findViewById(R.id.refund_details2_apply_time);
        updateTimeTv = findViewById(R.id.refund_details2_update_time);
        goodsContainer = findViewById(R.id.refund_details2_goods);
        cancelBtn = findViewById(R.id.refund_details2_cancel);
        findViewById(R.id.refund_details2_back).setOnClickListener(v -> finish());
        cancelBtn.setOnClickListener(v -> {
            if (OnClickUtil.isTooFast()) {
                return;
            }
            cancelRefund();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on the first resume after onCreate, so this is where the first load happens;
        // each return to the screen loads again.
        netWork();
    }

    private void netWork() {
        showLoading();
        OkGo.<String>get("https://app.mall.example/api/v1/aftersale/detail_to_order")
                .params("order_id", orderId)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // Loading is hidden before the finishing check, so it never stays up when
                        // the answer comes late.
                        hideLoading();
                        if (isFinishing()) {
                            return;
                        }
                        // The body is parsed twice: once into the bean and once as a plain
                        // JSONObject for the product rows.
                        ServiceDetailsBean bean = JSON.parseObject(response.body(), ServiceDetailsBean.class);
                        if (bean != null && bean.isStatus() && bean.getData() != null) {
                            serviceDetailsBean = bean;
                            showDetails(bean.getData());
                            // The bean keeps only each product's attr; name, count and price are
                            // read from the same answer.
                            showGoods(JSON.parseObject(response.body()).getJSONObject("data").getJSONArray("products"));
                        } else {
                            // Only the state, the tip and the button change; the money, numbers,
                            // times and goods keep what they showed before.
                            stateTv.setText("暂无退款信息");
                            tipTv.setText(bean == null ? "" : bean.getMsg());
                            cancelBtn.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On an error the views stay as they were; only the loading indicator
                        // goes.
                        hideLoading();
                    }
                });
    }

    private void showDetails(ServiceDetailsBean.DataBean data) {
        // Stays false except in the review case below, which is the only case that shows the
        // cancel button.
        boolean reviewing = false;
        // A callback of 1 wins over any status_supplier.
        if (data.getCallback() == 1) {
            stateTv.setText("退款已取消");
            tipTv.setText("您已取消退款申请");
        } else {
            switch (data.getStatus_supplier()) {
                case 1:
                    reviewing = true;
                    stateTv.setText("退款中");
                    // Read as seconds by formatLeft, e.g. auto-confirm 10000 and current 2500
                    // leave 7500, shown as "2小时5分钟"; 0 or less drops the time part.
                    long left = data.getAuto_confirm_Time() - data.getCurrent_time();
                    tipTv.setText(left > 0
                            ? "系统已收到您的退款申请，正在审核中，剩余约" + formatLeft(left) + "。"
                            : "系统已收到您的退款申请，正在审核中。");
                    break;
                case 2:
                    stateTv.setText("退款成功");
                    tipTv.setText("系统已通过您的退款申请。");
                    break;
                case 40:
                    stateTv.setText("退款未通过");
                    tipTv.setText("您的退款申请未通过，如果包裹已在运输途中，请在拒收商品后联系客服处理");
                    break;
                // Any status_supplier other than 1, 2 and 40 lands here.
                default:
                    stateTv.setText("退款处理中");
                    tipTv.setText("");
                    break;
            }
        }
        // An empty or null money shows "¥0.00".
        moneyTv.setText("退款金额：¥" + (TextUtils.isEmpty(data.getMoney()) ? "0.00" : data.getMoney()));
        wayTv.setText("退款方式：" + refundWay(data.getPay_way()));
        orderNumberTv.setText("订单编号：" + nonNull(data.getOrder_number()));
        serviceNumberTv.setText("服务单号：" + nonNull(data.getCode_number()));
        applyTimeTv.setText("申请时间：" + nonNull(data.getTime_returns()));
        updateTimeTv.setText("更新时间：" + nonNull(data.getUpdate_time()));
        cancelBtn.setVisibility(reviewing ? View.VISIBLE : View.GONE);
    }

    /**
     * Where the money goes back to, by the order's pay_way, given as a number or as the pay type
     * the order was paid with: "1"/"A2" Alipay, "2"/"W2" WeChat, "3"/"D2" shopping gold, anything
     * else (and none) the balance.
     */
    private static String refundWay(String payWay) {
        if ("1".equals(payWay) || "A2".equals(payWay)) {
            return "退回支付宝";
        } else if ("2".equals(payWay) || "W2".equals(payWay)) {
            return "退回微信";
        } else if ("3".equals(payWay) || "D2".equals(payWay)) {
            return "退回购物金";
        }
        return "退回零钱";
    }

    /**
     * Seconds as "2小时5分钟"; under a minute gives "1分钟".
     */
    private static String formatLeft(long seconds) {
        // The floor of 1 turns anything under 60 seconds into "1分钟"; an exact hour, 3600, gives
        // "1小时0分钟".
        long minutes = Math.max(1, seconds / 60);
        long hours = minutes / 60;
        return hours > 0 ? hours + "小时" + (minutes % 60) + "分钟" : minutes + "分钟";
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }

    private void showGoods(JSONArray products) {
        // Cleared first so a reload does not stack a second set of rows.
        goodsContainer.removeAllViews();
        if (products == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // 16 dp in pixels, e.g. density 3 gives 48 px at the sides and 24 px above and below.
        int padding = (int) (16 * density);
        for (int i = 0; i < products.size(); i++) {
            JSONObject product = products.getJSONObject(i);
            TextView row = new TextView(this);
            row.setBackgroundColor(Color.WHITE);
            row.setTextColor(Color.parseColor("#333333"));
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            // The attribute gets a line of its own only when it is not empty.
            String attr = TextUtils.isEmpty(product.getString("attr")) ? "" : "\n" + product.getString("attr");
            row.setText(nonNull(product.getString("pname")) + attr
                    + "\n¥" + nonNull(product.getString("price_real")) + "  x" + product.getIntValue("num"));
            goodsContainer.addView(row);
        }
    }

    private void cancelRefund() {
        // Null until a load has succeeded, so an early tap does nothing.
        if (serviceDetailsBean == null) {
            return;
        }
        // While customer service handles the case the refund can no longer be withdrawn.
        if (serviceDetailsBean.getData().getIs_baihui() == 1) {
            ToastUtil.showShortToast("客服处理中,请耐心等待");
            return;
        }
        OkGo.<String>post("https://app.mall.example/api/v1/aftersale/reverse_back")
                .params("return_id", serviceDetailsBean.getData().getReturn_id())
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        CurrencyBean bean = JSON.parseObject(response.body(), CurrencyBean.class);
                        if (bean != null && bean.isStatus()) {
                            ToastUtil.showShortToast("取消退款成功");
                            // Reloads so the state, tip and button show the withdrawn refund.
                            netWork();
                        } else {
                            // A body that fastjson cannot read gives the fixed failure text;
                            // otherwise the server's msg is shown.
                            ToastUtil.showShortToast(bean == null ? "取消退款失败" : bean.getMsg());
                        }
                    }
                });
    }
}
