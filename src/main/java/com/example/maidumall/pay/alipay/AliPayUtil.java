/*
 * Runs an Alipay app payment off the main thread and, when the SDK reports success, confirms it
 * through a server query before opening PayFinishActivity. pay() calls PayTask.payV2 on a new
 * thread and hands the result map to mHandler, which processes it on the handler's looper. A
 * success status leads to aliPayQuery, and any other status posts bus event 5 and shows a failure
 * toast. The values given to the six-argument constructor are only carried into the
 * PayFinishActivity intent. The auth branch of the handler only shows a dialog describing the
 * result.
 */
package com.example.maidumall.pay.alipay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.example.maidumall.bus.MessageEvent;
import com.example.maidumall.bus.RxBus;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.pay.controller.PayFinishActivity;
import com.example.maidumall.pay.model.PayQueryBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AliPayUtil {
    /**
     * Message.what codes that select a branch in handleMessage; pay() sends SDK_PAY_FLAG.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private Activity activity;
    /**
     * These defaults let the one-argument constructor work; price stays null there. The fields are
     * read only when the PayFinishActivity intent is built.
     */
    private List<Integer> orderIds = new ArrayList<>();
    private String type = "", orderPrice = "";
    private String price, redBag = "";

    /**
     * Built with the no-argument Handler constructor when this object is created, so messages run
     * on the looper of the constructing thread, where the toasts, dialogs and activity calls in
     * the handler are made.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        JSONObject jsonObject = JSONObject.parseObject(resultInfo).getJSONObject("alipay_trade_app_pay_response");
                        // Reads the order number, trade number and paid amount from the
                        // alipay_trade_app_pay_response object of the result JSON; the amount
                        // later overwrites the money on the query bean.
                        String outTradeNo = jsonObject.getString("out_trade_no");
                        String tradeNo = jsonObject.getString("trade_no");
                        String alipay_total_amount = jsonObject.getString("total_amount");
                        LogUtils.d("支付宝支付查询接口", tradeNo);
                        // The SDK status alone does not finish the flow; the server query decides
                        // whether PayFinishActivity opens.
                        aliPayQuery(outTradeNo, tradeNo, alipay_total_amount);

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        RxBus.getDefault().post(new MessageEvent<>(5));
                        // Bus event 5 is posted before the toast, so listeners hear of the failure
                        // even though this screen stays open.
                        ToastUtil.showShortToastCenter("支付失败，请重新选择支付");
                        LogUtils.d("授权失败AAA", "" + payResult);

                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code为“200”
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // The authorization result is only shown to the user; nothing else reacts
                        // to it.
                        showAlert(activity, "授权成功" + authResult);
                    } else {
                        showAlert(activity, "授权失败:" + authResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public AliPayUtil(Activity activity) {
        this.activity = activity;
    }

    public AliPayUtil(Activity activity, List<Integer> orderIds, String type, String price, String orderPrice, String redBag) {
        this.activity = activity;
        this.orderIds = orderIds;
        this.type = type;
        this.price = price;
        this.orderPrice = orderPrice;
        this.redBag = redBag;
    }

    public void pay(final String payInfo) {
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the payment UI returns, which is why pay() runs it on its own
                // thread; the true argument asks the SDK to show its loading UI.
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Hands the result map back to the handler's thread, where handleMessage casts it
                // to Map<String, String>.
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Posts out_trade_no and trade_no to the payment query endpoint; money is not sent and is only
     * copied onto the parsed bean.
     */
    public void aliPayQuery(String out_trade_no, String tradeNo, String money) {
        LogUtils.d("out_trade_no", out_trade_no);
        OkGo.<String>post("https://app.shop.example/api/v1/pay/alipay_query")
                .params("out_trade_no", out_trade_no)
                .params("trade_no", tradeNo)
                .execute(new OkGoCallBack() {

                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("支付宝支付查询接口", response.body());
                        PayQueryBean aliPayQueryBean = JSON.parseObject(response.body(), PayQueryBean.class);
                        LogUtils.d("支付宝支付查询接口", new Gson().toJson(aliPayQueryBean));
                        // On status true the activity starts PayFinishActivity with the
                        // constructor values and out_trade_no, then finishes itself; on false it
                        // stays open with a toast.
                        if (aliPayQueryBean.isStatus()) {
                            aliPayQueryBean.getData().setMoney(money);
                            Intent intent = new Intent(activity, PayFinishActivity.class);
                            // The cast requires orderIds to be an ArrayList; the field default is
                            // one, but a constructor argument of another List type throws
                            // ClassCastException here.
                            intent.putIntegerArrayListExtra("orderIds", (ArrayList<Integer>) orderIds);
                            intent.putExtra("order_pay_type", type);
                            intent.putExtra("order_pay_price", price);
                            intent.putExtra("order_no", out_trade_no);
                            intent.putExtra("md_order_price", orderPrice);
                            //提交订单时应付金额
                            intent.putExtra("order_red_bag", redBag);
                            //提交订单时抵消金额
                            activity.startActivity(intent);
                            activity.finish();
                        } else {
                            ToastUtil.showShortToast("支付宝支付失败，请选择其他支付方式");
                        }


                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.d("微信支付查询失败", response.body() + response.message());
                        ToastUtil.showShortToast("支付结果查询失败，请前往订单查看结果");
                        // A failed query also closes the activity, so a query error leaves the
                        // payment screen just as a success does.
                        activity.finish();
                    }
                });

    }

    /**
     * Overload with no dismiss listener; the dialog's only button closes it.
     */
    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx).setMessage(info).setPositiveButton("确认", null).setOnDismissListener(onDismiss).show();
    }
}
