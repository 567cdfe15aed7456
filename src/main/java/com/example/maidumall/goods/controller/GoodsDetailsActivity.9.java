package com.example.maidumall.goods.controller;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.address.model.SelectAddressBean;
import com.example.maidumall.base.EventActivity;
import com.example.maidumall.bus.MessageEvent;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.goods.view.SkuPopDialog;
import com.example.maidumall.order.controller.OrderDetailsActivity;
import com.example.maidumall.order.model.SubmitOrderBeanv1;
import com.example.maidumall.pay.bean.BeforePayOrderBeanv1;
import com.example.maidumall.pay.controller.PayFinishActivity;
import com.example.maidumall.pay.model.PayQueryBean;
import com.example.maidumall.pay_password.data.BackBean;
import com.example.maidumall.popwindow.TipPermissionsPopup;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.StringUtils;
import com.example.maidumall.utils.ToastContentDialog;
import com.example.maidumall.widget.ButtomDialogView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetailsActivity extends EventActivity implements ToastContentDialog.ToastDialogClickListener {

    private static TipPermissionsPopup tipPerPop;

    private String redbag;

    private GoodInfoBean bean;

    private String orderPrice;

    private ToastContentDialog toastDialog;

    private String key;

    List<String> payTypeList = new ArrayList<>();
    private int payType; // 1是微信支付  2是支付宝支付
    private String order_no;

    int coupon_money;

    private SkuPopDialog skuPop;

    private SubmitOrderBeanv1 submitOrderBean;

    private boolean isGujPay;

    private static class MyHandler extends Handler {
        private final WeakReference<Activity> atyRef;

        public MyHandler(Activity presenter) {
            this.atyRef = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = atyRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 10:
                    tipPerPop.dismiss();
                    break;

            }
            removeMessages(msg.what);
        }

    }

    //下一步支付
    private void doNext(SubmitOrderBeanv1 submitOrderBean) {
        List<Integer> orderId = submitOrderBean.getData().getOrder_ids();
        OkGo.<String>post("https://api.shop.example/api/v1/pay/beforePayOrder_v1")
                .params("order_id", String.valueOf(orderId))
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {

                        MyLogUtils.Log_e("收银台页面数据" + response.body());
                        BeforePayOrderBeanv1 beforePayOrderBean = JSON.parseObject(response.body(), BeforePayOrderBeanv1.class);
                        if (beforePayOrderBean != null && beforePayOrderBean.isStatus() && beforePayOrderBean.getData() != null) {
                            orderPrice = beforePayOrderBean.getData().getPrice() + "";//价格
                            orderPrice = Double.parseDouble(orderPrice) + "";
                            redbag = beforePayOrderBean.getData().getRedbag() + "";
                            payTypeList.clear();
                            View buftomView = LayoutInflater.from(GoodsDetailsActivity.this).inflate(R.layout.dialog_payv1, null);
                            ButtomDialogView dialogView = new ButtomDialogView(GoodsDetailsActivity.this, buftomView, false, false);
                            ImageView wx_pay_iv = buftomView.findViewById(R.id.pop_pay_wx_pay_iv);
                            ImageView zfb_pay_iv = buftomView.findViewById(R.id.pop_pay_zfb_pay_iv);
                            TextView lqzf_tv = buftomView.findViewById(R.id.lqzf_tv);
                            TextView return_ll = buftomView.findViewById(R.id.pop_pay_pay_ll);
                            TextView lock_money = buftomView.findViewById(R.id.lock_money);
                            TextView tv_is_gwj = buftomView.findViewById(R.id.tv_is_gwj);//告知购物金不足
                            TextView tv_use_lock_money = buftomView.findViewById(R.id.tv_use_lock_money);//使用购物金
                            TextView ll_lock_money_n = buftomView.findViewById(R.id.ll_lock_money_n);//没有购物金
                            LinearLayout wx_pay_ll = buftomView.findViewById(R.id.pop_pay_wx_pay_ll);
                            LinearLayout zfb_pay_ll = buftomView.findViewById(R.id.pop_pay_zfb_pay_ll);
                            LinearLayout ll_lock_money_y = buftomView.findViewById(R.id.ll_lock_money_y);//有购物金
                            ImageView iv_view = buftomView.findViewById(R.id.pop_pay_close_iv);//关闭
                            ImageView iv_lock_money = buftomView.findViewById(R.id.iv_lock_money);//购物金复选
                            iv_view.setOnClickListener(v -> {
                                ToastContentDialog toastDialog = new ToastContentDialog(GoodsDetailsActivity.this, "是否放弃订单？");
                                toastDialog.SetToastDialogClickListener(new ToastContentDialog.ToastDialogClickListener() {
                                    @Override
                                    public void toastDialogCancel() {
                                        toastDialog.dismiss();
                                    }

                                    @Override
                                    public void toastDialogReally(int type) {
                                        dialogView.dismiss();
                                        toastDialog.dismiss();
                                    }
                                });
                                toastDialog.show();
                                toastDialog.setLeftTitle("取消");
                                toastDialog.setRightTitle("确定");
                            });
                            lqzf_tv.setVisibility(View.INVISIBLE);
                            TextView price_tv = buftomView.findViewById(R.id.pop_pay_price_tv1);
                            TextView price_tv1 = buftomView.findViewById(R.id.pop_pay_price_tv2);
                            if (!TextUtils.isEmpty(orderPrice)) {
                                if (orderPrice.contains(".")) {
                                    int lastIndex = orderPrice.indexOf(".");
                                    String diaString = orderPrice.substring(0, lastIndex);
                                    price_tv.setText(diaString);
                                    diaString = orderPrice.substring(lastIndex + 1);
                                    price_tv1.setText("." + diaString);
                                } else {
                                    price_tv.setText(orderPrice);
                                    price_tv1.setText(".00");
                                }
                            } else {
                                price_tv.setText(orderPrice);
                                price_tv1.setText(".00");
                            }
                            if (beforePayOrderBean.getData().getLock_money() > 0) {
                                isGujPay = true;
                                //显示购物金
                                lock_money.setText("(余额￥" + beforePayOrderBean.getData().getLock_money() + ")");
                                ll_lock_money_y.setVisibility(View.VISIBLE);
                                ll_lock_money_n.setVisibility(View.GONE);
                                if (beforePayOrderBean.getData().getLock_money() > Double.parseDouble(orderPrice)) {
                                    tv_use_lock_money.setText("-" + orderPrice);
                                    tv_is_gwj.setVisibility(View.VISIBLE);
                                    return_ll.setText("购物金付款");
                                    wx_pay_iv.setImageResource(R.mipmap.pop_pay_click_no);//灰色
                                    zfb_pay_iv.setImageResource(R.mipmap.pop_pay_click_no);//灰色
                                } else {
                                    tv_use_lock_money.setText("-" + beforePayOrderBean.getData().getLock_money());
                                    tv_is_gwj.setVisibility(View.INVISIBLE);
                                    return_ll.setText("确认付款");
                                    double price = Double.parseDouble(orderPrice) - beforePayOrderBean.getData().getLock_money();
                                    String mPrice = StringUtils.getTwoDecimal2(price + "");
                                    if (mPrice.contains(".")) {
                                        int lastIndex = mPrice.indexOf(".");
                                        String diaString = mPrice.substring(0, lastIndex);
                                        price_tv.setText(diaString);
                                        diaString = mPrice.substring(lastIndex + 1);
                                        price_tv1.setText("." + diaString);
                                    } else {
                                        price_tv.setText(mPrice);
                                        price_tv1.setText(".00");
                                    }

                                }

                            } else {
                                lock_money.setVisibility(View.INVISIBLE);
                                ll_lock_money_y.setVisibility(View.GONE);
                                ll_lock_money_n.setVisibility(View.VISIBLE);

                            }

                            ll_lock_money_y.setOnClickListener(v -> {
                                if (coupon_money == 0) {
                                    //选中状态
                                    coupon_money = 1;
                                    isGujPay = true;
                                    iv_lock_money.setImageResource(R.mipmap.gouwujin_choose_y);
                                    if (beforePayOrderBean.getData().getLock_money() > Double.parseDouble(orderPrice)) {
                                        //使用购物金后设置并显示实付款
                                        tv_is_gwj.setVisibility(View.VISIBLE);
                                        return_ll.setText("购物金付款");
                                        wx_pay_iv.setImageResource(R.mipmap.pop_pay_click_no);//灰色
                                        zfb_pay_iv.setImageResource(R.mipmap.pop_pay_click_no);//灰色
                                    } else {
                                        tv_is_gwj.setVisibility(View.INVISIBLE);
                                        double price = Double.parseDouble(orderPrice) - beforePayOrderBean.getData().getLock_money();
                                        String mPrice = StringUtils.getTwoDecimal2(price + "");
                                        if (mPrice.contains(".")) {
                                            int lastIndex = mPrice.indexOf(".");
                                            String diaString = mPrice.substring(0, lastIndex);
                                            price_tv.setText(diaString);
                                            diaString = mPrice.substring(lastIndex + 1);
                                            price_tv1.setText("." + diaString);
                                        } else {
                                            price_tv.setText(mPrice);
                                            price_tv1.setText(".00");
                                        }
                                        //使用购物金后设置并显示实付款
                                        return_ll.setText("确认付款");
                                    }

                                } else {
                                    isGujPay = false;
                                    coupon_money = 0;
                                    //不选中
                                    iv_lock_money.setImageResource(R.mipmap.gouwujin_choose_n);
                                    tv_is_gwj.setVisibility(View.INVISIBLE);
                                    if (!TextUtils.isEmpty(orderPrice)) {
                                        if (orderPrice.contains(".")) {
                                            int lastIndex = orderPrice.indexOf(".");
                                            String diaString = orderPrice.substring(0, lastIndex);
                                            price_tv.setText(diaString);
                                            diaString = orderPrice.substring(lastIndex + 1);
                                            price_tv1.setText("." + diaString);
                                        } else {
                                            price_tv.setText(orderPrice);
                                            price_tv1.setText(".00");
                                        }
                                    } else {
                                        price_tv.setText(orderPrice);
                                        price_tv1.setText(".00");
                                    }
                                    return_ll.setText("确认付款");
                                    if (payType == 1) {
                                        //未使用购物金后设置并显示实付款
                                        wx_pay_iv.setImageResource(R.mipmap.pop_pay_click_iv);
                                        zfb_pay_iv.setImageResource(R.mipmap.pop_pay_unclick_iv);
                                        payType = 1;
                                    } else {
                                        //未使用购物金后设置并显示实付款
                                        zfb_pay_iv.setImageResource(R.mipmap.pop_pay_click_iv);
                                        wx_pay_iv.setImageResource(R.mipmap.pop_pay_unclick_iv);
                                        payType = 2;
                                    }
                                }
                            });
                            wx_pay_ll.setOnClickListener(v -> {
                                Drawable.ConstantState no = wx_pay_iv.getDrawable().getConstantState();
                                Drawable.ConstantState yes = getResources().getDrawable(R.mipmap.pop_pay_click_no).getConstantState();
                                if (no.equals(yes)) {
                                    //灰色时不能选中
                                    return;
                                }
                                wx_pay_iv.setImageResource(R.mipmap.pop_pay_click_iv);
                                zfb_pay_iv.setImageResource(R.mipmap.pop_pay_unclick_iv);
                                payType = 1;
                            });
                            zfb_pay_ll.setOnClickListener(v -> {
                                Drawable.ConstantState no = zfb_pay_iv.getDrawable().getConstantState();
                                Drawable.ConstantState yes = getResources().getDrawable(R.mipmap.pop_pay_click_no).getConstantState();
                                if (no.equals(yes)) {
                                    //灰色时不能选中
                                    return;
                                }
                                zfb_pay_iv.setImageResource(R.mipmap.pop_pay_click_iv);
                                wx_pay_iv.setImageResource(R.mipmap.pop_pay_unclick_iv);
                                payType = 2;
                            });
                            return_ll.setOnClickListener(new OnNoDoubleClickUtil() {
                                @Override
                                public void onOverClick(View v) {
                                    payTypeList.clear();
                                    switch (payType) {
                                        case 1: {
                                            payTypeList.add("W2");
                                            String coupon_money = "0";
                                            if (beforePayOrderBean.getData().getLock_money() >= Double.parseDouble(orderPrice) && isGujPay) {//购物金大于或等于实付款
                                                payTypeList.clear();
                                                payTypeList.add("D2");
                                            } else if (beforePayOrderBean.getData().getLock_money() < Double.parseDouble(orderPrice) && isGujPay) {//购物金小于实付款
                                                coupon_money = beforePayOrderBean.getData().getLock_money() + "";
                                            }
                                            goToNewPay(orderId, coupon_money);
                                            dialogView.dismiss();
                                        }
                                        break;
                                        case 2: {
                                            payTypeList.add("A2");
                                            String coupon_money = "0";
                                            if (beforePayOrderBean.getData().getLock_money() >= Double.parseDouble(orderPrice) && isGujPay) {//购物金大于或等于实付款
                                                payTypeList.clear();
                                                payTypeList.add("D2");
                                            } else if (beforePayOrderBean.getData().getLock_money() < Double.parseDouble(orderPrice) && isGujPay) {//购物金小于实付款
                                                coupon_money = beforePayOrderBean.getData().getLock_money() + "";
                                            }
                                            goToNewPay(orderId, coupon_money);
                                            dialogView.dismiss();
                                        }
                                        break;
                                    }

                                }
                            });
                            dialogView.show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.d("收银台页面数据ERROR", response.body());
                    }
                });
    }

    final void setPassWord(List<Integer> orderId) {
        OkGo.<String>post("https://api.shop.example/api/v1/user/verifyPayPassword")
                .params("password", "123456")
                .params("type", "1")
                .params("order_ids", String.valueOf(orderId))
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("密码验证:", response.body());
                        BackBean bean = JSON.parseObject(response.body(), BackBean.class);
                        LogUtils.d("密码验证:", new Gson().toJson(bean));
                        key = bean.getData().getKey();
                        if ("验证成功".equals(bean.getMsg())) {
                            goToNewPay(orderId, "0");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    private void moneyQuery(String url, String type) {
        LogUtils.d("out_trade_no:", order_no);
        OkGo.<String>post(url).params("out_trade_no", order_no).execute(new OkGoCallBack() {

            @Override
            public void onNesSuccess(Response<String> response) {
                PayQueryBean bean = JSON.parseObject(response.body(), PayQueryBean.class);
                LogUtils.d("零钱支付成功:", response.body());
                LogUtils.d("零钱支付成功:", new Gson().toJson(bean));
                if (bean.isStatus()) {
                    if (type.equals("M2")) {
                        ToastUtil.showShortToast("零钱支付成功");
                        getRoder("M2");
                    } else {
                        getRoder("D2");
                        ToastUtil.showShortToast("购物金付款成功");
                    }
                } else {
                    ToastUtil.showShortToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtils.d("money_query_error:", response.body());
                ToastUtil.showShortToastCenter(response.body());
            }
        });
    }

    //跳转到支付完成页面
    private void getRoder(String payTypeString) {
        Intent payIntent = new Intent(this, PayFinishActivity.class);
        payIntent.putIntegerArrayListExtra("orderIds", (ArrayList<Integer>) submitOrderBean.getData().getOrder_ids());
        payIntent.putExtra("order_pay_type", payTypeString);//支付方式
        payIntent.putExtra("order_pay_price", orderPrice);//实付款
        payIntent.putExtra("order_no", order_no);//订单号
        payIntent.putExtra("md_order_price", orderPrice);//订单金额
        payIntent.putExtra("order_red_bag", submitOrderBean.getData().getRedbag().getCode());//红包
        startActivity(payIntent);
    }

    @Override
    public void initEvent(MessageEvent mEvent) {
        switch (mEvent.getEventCode()) {
            case 3:
                doChange();
                if (skuPop != null) {
                    OkGo.<String>get("https://api.shop.example/api/v1/user/get_address").execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (isFinishing()) {
                                return;
                            }
                            selectAddressBean = JSON.parseObject(response.body(), SelectAddressBean.class);
                            MyLogUtils.Log_e("地址列表>" + new Gson().toJson(selectAddressBean));
                            if (selectAddressBean.isStatus() && selectAddressBean.getData().size() > 0) {
                                for (SelectAddressBean.DataBean bean : selectAddressBean.getData()) {
                                    if (bean.getIsdefault() == 1) {
                                        addressDataBean = bean;
                                        detailsAddress.setText(addressDataBean.getProvince() + addressDataBean.getCity() + "市");
                                        getCarriage(addressDataBean.getProvince_id());
                                    }
                                }
                                //若未设置默认地址，则配送至选中第一个
                                if (addressDataBean == null) {
                                    addressDataBean = selectAddressBean.getData().get(0);
                                    detailsAddress.setText(addressDataBean.getProvince() + addressDataBean.getCity() + "市");
                                    getCarriage(addressDataBean.getProvince_id());
                                }
                                skuPop.setAddress(addressDataBean);
                            } else {
                                detailsAddress.setText("配送至:请选择您的地址！");
                            }
                        }
                    });
                }
                break;
            case 5:
                List<Integer> orderIds = submitOrderBean.getData().getOrder_ids();
                Intent intent = new Intent(GoodsDetailsActivity.this, OrderDetailsActivity.class);
                intent.putExtra("order_id", orderIds.get(0).toString().replaceAll("\\[", "").replaceAll("]", ""));
                startActivity(intent);
                finish();
                break;

        }
    }

    SelectAddressBean.DataBean addressDataBean;

    @BindView(R.id.details_address)
    TextView detailsAddress;

    SelectAddressBean selectAddressBean;

}
