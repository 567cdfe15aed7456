/*
 * Loads one after-sale request from aftersale/details once, in onCreate, and fills the goods,
 * pickup, destination and fee views from it. The self-send button and the book button then act on
 * the same request. returnId, read once from the intent, is the only state the load, the booking
 * and the hand-off share. A missing extra leaves it at 0, and 0 is still sent to both endpoints.
 * The details answer is parsed with Gson into AfterSaleDetailsBean, the booking answer with
 * fastjson into CurrencyBean.
 */
package com.example.maidumall.afterSale.controller;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.afterSale.model.AfterSaleDetailsBean;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.express.controller.ExpressNumberActivity;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CurrencyBean;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.Locale;

/**
 * Booking a courier to pick up the goods of a return or exchange (the "returnId" extra). It shows
 * the service and its goods, where the courier picks them up and where they go, and the fee
 * (aftersale/details). Booking (aftersale/createKuaidiOrder) makes the courier order the after-sale
 * screens then show; the fee is paid from there once the courier has the parcel. Sending the goods
 * oneself and entering the waybill number (ExpressNumberActivity) stays beside it.
 */
public class AppointmentForExpressDeliveryActivity extends BaseActivity {

    /**
     * 0 when the intent carries no "returnId".
     */
    private int returnId;

    @Override
    public int bindLayout() {
        return R.layout.activity_appointment_for_express_delivery;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        returnId = getIntent().getIntExtra("returnId", 0);
        findViewById(R.id.appointment_express_back).setOnClickListener(v -> finish());
        // Passes the same returnId on and closes this screen, so backing out of
        // ExpressNumberActivity does not come back here.
        findViewById(R.id.appointment_express_self).setOnClickListener(v -> {
            // Taps for which OnClickUtil.isTooFast() is true are ignored, here and on the book
            // button.
            if (OnClickUtil.isTooFast()) {
                return;
            }
            IntentUtil.get().goActivityPut(this, ExpressNumberActivity.class, "returnId", returnId);
            finish();
        });
        findViewById(R.id.appointment_express_book).setOnClickListener(v -> {
            if (OnClickUtil.isTooFast()) {
                return;
            }
            book();
        });
        // The only load: nothing reloads on resume, so the views show the answer from the time the
        // screen opened.
        loadReturn();
    }

    private void loadReturn() {
        TextView serviceTv = findViewById(R.id.appointment_express_service);
        // serviceTv is looked up before the request so a failure message lands in the service
        // line.
        OkGo.<String>get("https://app.shop.example/api/v1/aftersale/details")
                .params("return", returnId)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // The answer can arrive after the screen has begun closing; then nothing
                        // is drawn.
                        if (isFinishing()) {
                            return;
                        }
                        AfterSaleDetailsBean bean = new Gson().fromJson(response.body(), AfterSaleDetailsBean.class);
                        // Gson returns null for an empty body, which gives the fixed failure text;
                        // a parsed answer with a false status or no data shows the server's msg.
                        // Either way the other views keep their layout text.
                        if (bean == null || !bean.isStatus() || bean.getData() == null) {
                            serviceTv.setText(bean == null ? "获取售后信息失败" : bean.getMsg());
                            return;
                        }
                        show(bean.getData());
                    }
                });
    }

    private void show(AfterSaleDetailsBean.DataBean data) {
        ((TextView) findViewById(R.id.appointment_express_service)).setText("服务单号：" + text(data.getReturn_code_number())
                + "\n申请时间：" + text(data.getTime_returns()));
        ((TextView) findViewById(R.id.appointment_express_goods_name)).setText(data.getPname());
        // Attributes are joined with commas, e.g. ["红色","XL"] and return_num 1 give "红色,XL
        // 寄回数量：1".
        String attrs = data.getAttrs() == null ? "" : TextUtils.join(",", data.getAttrs());
        ((TextView) findViewById(R.id.appointment_express_goods_attr)).setText(attrs + "  寄回数量：" + data.getReturn_num());
        Glide.with(this).load(data.getThumbnail()).placeholder(R.mipmap.iv_loading_icon)
                .into((ImageView) findViewById(R.id.appointment_express_goods_img));
        ((TextView) findViewById(R.id.appointment_express_sender)).setText("取件地址：" + text(data.getPerson()) + " " + text(data.getPhone())
                + "\n" + text(data.getReturn_province()) + text(data.getReturn_city()) + text(data.getReturn_area())
                + text(data.getReturn_address_info()));
        // Without a return waybill the receiver line keeps its layout text.
        AfterSaleDetailsBean.DataBean.ReturnWaybillBean to = data.getReturn_waybill();
        if (to != null) {
            ((TextView) findViewById(R.id.appointment_express_receiver)).setText("寄至：" + text(to.getContacts()) + " " + text(to.getPhone())
                    + "\n" + text(to.getProvinceName()) + text(to.getCityName()) + text(to.getAreaName()) + text(to.getAddress()));
        }
        AfterSaleDetailsBean.DataBean.ReturnFeeDataBean fee = data.getReturnFeeData();
        if (fee != null) {
            // Locale.ROOT keeps a dot as the decimal separator whatever the device locale, e.g.
            // freight 12.0 and weight_freight 2.0 give "1KG内 12.00 元，续重 2.00 元/KG".
            String rule = String.format(Locale.ROOT, "1KG内 %.2f 元，续重 %.2f 元/KG", fee.getFreight(), fee.getWeight_freight());
            // A fee above 0 wins; with no fee, duty 1 picks the freight-insurance line and any
            // other duty the no-payment line. E.g. fee 0 and duty 1 show "赠送运费险·退换免运费" above the
            // rule.
            String pay = fee.getFee() > 0
                    ? String.format(Locale.ROOT, "运费 ¥%.2f，请在包裹揽收且快递员发送帐单后支付", fee.getFee())
                    : data.getDuty() == 1 ? "赠送运费险·退换免运费" : "非买家原因，无需支付";
            ((TextView) findViewById(R.id.appointment_express_fee)).setText(pay + "\n" + rule);
        }
    }

    /**
     * Turns null into "" so missing address parts drop out of the joined text instead of printing
     * "null".
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }

    /** Books the pickup; the details screen shows the courier order when it comes back. */
    private void book() {
        OkGo.<String>post("https://app.shop.example/api/v1/aftersale/createKuaidiOrder")
                .params("return_id", returnId)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // No isFinishing check here: the toast and finish() run even if the user
                        // has already left.
                        CurrencyBean bean = JSON.parseObject(response.body(), CurrencyBean.class);
                        if (bean == null) {
                            return;
                        }
                        // The server message is shown whatever the outcome; only a true status
                        // closes the screen.
                        ToastUtil.showShortToast(bean.getMsg());
                        if (bean.isStatus()) {
                            finish();
                        }
                    }
                });
    }
}
