package com.example.maidumall.goods.controller;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.address.model.SelectAddressBean;
import com.example.maidumall.base.EventActivity;
import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.common.constant.MessageEvent;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MeasureUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.goods.model.GoodsDetailsBean;
import com.example.maidumall.goods.view.SkuPopDialog;
import com.example.maidumall.pay.alipay.AliPayUtil;
import com.example.maidumall.pay.model.LingBean;
import com.example.maidumall.pay.model.NewAliPayBean;
import com.example.maidumall.pay.model.NewWxPayBean;
import com.example.maidumall.pay.model.WeChatOrderModel;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.ToastContentDialog;
import com.example.maidumall.view.CurrencyBean;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetailsActivity extends EventActivity implements ToastContentDialog.ToastDialogClickListener {
    @BindView(R.id.details_pager)
    ViewPager viewPager;
    @BindView(R.id.goods_details_shop_iv_rl)
    RelativeLayout goodsDetailsShopIvLl;
    @BindView(R.id.ll_page_num1)
    LinearLayout llPageNum1;

    @BindView(R.id.layout_top2)
    View mLayoutTop2;

    @BindView(R.id.details_address)
    TextView detailsAddress;//详情页面地址

    SelectAddressBean.DataBean addressDataBean;//邮费所需要的省市区

    private GoodInfoBean bean;

    //SkuPop
    private SkuPopDialog skuPop;

    ValueAnimator valueAnimator;
    ObjectAnimator animator;

    private void detailsPagerShowMirror(boolean isShow) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) goodsDetailsShopIvLl.getLayoutParams();
        int imageTop = MeasureUtil.getScreenWidth(this);
        layoutParams.width = imageTop;
        layoutParams2.width = imageTop;
        // The pager is one screen width wide and taller by ten_dp + image_top_height + dp20 (e.g.
        // 1080 + 30 + 120 + 60 = 1290 px), and the wrapper gets the same size.
        layoutParams.height = imageTop + getResources().getDimensionPixelSize(R.dimen.ten_dp) + getResources().getDimensionPixelSize(R.dimen.image_top_height) + getResources().getDimensionPixelSize(R.dimen.dp20);
        layoutParams2.height = imageTop + getResources().getDimensionPixelSize(R.dimen.ten_dp) + getResources().getDimensionPixelSize(R.dimen.image_top_height) + getResources().getDimensionPixelSize(R.dimen.dp20);
        if (isShow) {
            // With isShow, a negative bottom margin equal to that extra height pulls the next
            // content up over the lower strip. The pager's own size is only applied in this case.
            layoutParams2.bottomMargin = -(getResources().getDimensionPixelSize(R.dimen.ten_dp) + getResources().getDimensionPixelSize(R.dimen.image_top_height) + getResources().getDimensionPixelSize(R.dimen.dp20));
            viewPager.setLayoutParams(layoutParams);
        }
        goodsDetailsShopIvLl.setLayoutParams(layoutParams2);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) llPageNum1.getLayoutParams();
        // The page indicator sits dp8 above that same extra strip, so it stays on the image area
        // whichever way isShow is set.
        layoutParams1.bottomMargin = getResources().getDimensionPixelSize(R.dimen.ten_dp) + getResources().getDimensionPixelSize(R.dimen.image_top_height) + getResources().getDimensionPixelSize(R.dimen.dp20) + getResources().getDimensionPixelSize(R.dimen.dp8);
        llPageNum1.setLayoutParams(layoutParams1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 101) {
            int position = data.getExtras().getInt("pagePosition");
            int videoShow = 0;
            // A video takes page 0, so the image position from the result shifts by one. For
            // example, image 2 becomes page 3.
            if (!goodsDetailsBean.getData().getProduct().getDetails().getVideo().isEmpty()) {//判断有视频就+1，没有就直接展示图片
                videoShow = 1;
            }
            viewPager.setCurrentItem(position + videoShow, false);
        }

        if (requestCode == 2) {
            if (resultCode == 1) {
                // The address chosen on screen 2 resets the shipping cost by province and is
                // passed to the SKU popup if that popup already exists.
                SelectAddressBean.DataBean dataBean=(SelectAddressBean.DataBean)data.getExtras().getSerializable("addressBean");
                if (dataBean!=null) {
                    this.addressDataBean = dataBean;
                    getCarriage(dataBean.getProvince_id());
                    detailsAddress.setText("配送至: " + addressDataBean.getProvince() + addressDataBean.getCity()+addressDataBean.getArea());
                    if (skuPop != null) {
                        skuPop.setAddress(dataBean);
                    }
                }
            }
        }

        // This runs for every result, not only the two handled above, so share callbacks still
        // reach UMShareAPI.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        switch (messageEvent.getCode()) {
            case MessageEvent.EVENT_MESSAGE_SELECT_SKU:
                if (!TextUtils.isEmpty(messageEvent.getData().toString())) {
                    if (skuPop != null) {
                        skuPop.setSkuContent(messageEvent.getData().toString());
                    }
                }
            break;
            default:
            break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The flag is cleared at once, so result 100 is set for only one back press per time
            // the flag is raised.
            if (ConstantsCode.isDetailReturn) {
                ConstantsCode.isDetailReturn = false;
                setResult(100, new Intent());
            }
            this.finish();
            // Returning true consumes Back here, so the default handling never runs for it.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The values go 1.0, then 1.2, then 1.0 over 1000 ms and repeat until cancelled. Alpha dips
     * only slightly: at 1.2 it is 1 - 0.2 * 0.2 = 0.96.
     */
    public void animal() {// 1.0f -- 1.2f -- 1.0f
        valueAnimator = ValueAnimator.ofFloat(1.0f, 1.2f, 1.0f);
        valueAnimator.setDuration(1000);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                float value = (float) animation.getAnimatedValue();

                mLayoutTop2.setScaleX(value);
                mLayoutTop2.setScaleY(value);
                mLayoutTop2.setAlpha(1 - (value - 1) * 0.2f);
            }
        });
        valueAnimator.start();
    }

    private void goToNewPay(List<Integer> arrayList, String price) {

        HttpParams httpParams = new HttpParams();
        // The id list goes out in List.toString form, e.g. "[12, 34]".
        httpParams.put("order", String.valueOf(arrayList));
        httpParams.put("is_active", false);
        httpParams.put("key", key);
        httpParams.put("coupon_money", price);//活动减免
        // Pay types are sent as a JSON array, e.g. ["A2"].
        httpParams.put("type", JSON.toJSONString(payTypeList));
        MyLogUtils.Log_e("支付入参>" + httpParams.urlParamsMap);
        OkGo.<String>post("https://app.shop.example/api/v1/pay/pay_order_v1").params(httpParams).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                LogUtils.d("新购物金付款接口", response.body());
                CurrencyBean currencyBean = JSON.parseObject(response.body(), CurrencyBean.class);
                LogUtils.d("新购物金付款接口", new Gson().toJson(currencyBean));
                if (currencyBean.isStatus()) {
                    // Only one branch runs, checked in the order A2, W2, M2, D2. If the list holds
                    // none of them, a successful response does nothing.
                    if (payTypeList.contains("A2")) {
                        NewAliPayBean aliPayBean = JSON.parseObject(response.body(), NewAliPayBean.class);
                        order_no = aliPayBean.getData().getTrade_no();
                        AliPayUtil aliPayUtil;
                        // For GUJ pay, the amount is orderPrice minus the reduction as a double
                        // string, e.g. "100" - "20" gives "80.0". Either value being null or
                        // non-numeric throws.
                        if (isGujPay) {
                            aliPayUtil = new AliPayUtil(GoodsDetailsActivity.this, arrayList, "A2", +Double.parseDouble(orderPrice) - Double.parseDouble(price) + "", Double.parseDouble(orderPrice) - Double.parseDouble(price) + "", redbag);
                        } else {
                            aliPayUtil = new AliPayUtil(GoodsDetailsActivity.this, arrayList, "A2", orderPrice, orderPrice, redbag);
                        }
                        LogUtils.d("支付宝支付", new Gson().toJson(aliPayBean));
                        aliPayUtil.pay(aliPayBean.getData().getData());
                    } else if (payTypeList.contains("W2")) {
                        NewWxPayBean newWxPayBean = JSON.parseObject(response.body(), NewWxPayBean.class);
                        LogUtils.d("微信支付", new Gson().toJson(newWxPayBean));
                        order_no = newWxPayBean.getData().getTrade_no();
                        WeChatOrderModel weChatOrderModel;
                        if (isGujPay) {
                            weChatOrderModel = new WeChatOrderModel(order_no, arrayList, "W2", Double.parseDouble(orderPrice) - Double.parseDouble(price) + "", Double.parseDouble(orderPrice) - Double.parseDouble(price) + "", redbag);
                        } else {
                            weChatOrderModel = new WeChatOrderModel(order_no, arrayList, "W2", orderPrice, orderPrice, redbag);
                        }
                        // The order model is stored before the request is sent, so it is already
                        // saved when the payment result comes back in another callback.
                        SPUtils.setObject(GoodsDetailsActivity.this, "WeChatOrderModel", weChatOrderModel);
                        IWXAPI api = WXAPIFactory.createWXAPI(GoodsDetailsActivity.this, "YOUR_WECHAT_APP_ID", false);
                        api.registerApp("YOUR_WECHAT_APP_ID");
                        PayReq request = new PayReq();
                        request.appId = "YOUR_WECHAT_APP_ID";
                        request.partnerId = newWxPayBean.getData().getData().getPartnerid();
                        request.prepayId = newWxPayBean.getData().getData().getPrepayid();
                        // "Sign=WXPay" is the fixed package value the WeChat SDK expects for app
                        // payment.
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr = newWxPayBean.getData().getData().getNoncestr();
                        request.timeStamp = newWxPayBean.getData().getData().getTimestamp();
                        request.sign = newWxPayBean.getData().getData().getSign();
                        api.sendReq(request);
                    } else if (payTypeList.contains("M2")) {
                        LingBean lingBean = JSON.parseObject(response.body(), LingBean.class);
                        order_no = lingBean.getData().getTrade_no();
                        // M2 and D2 share the response shape and differ only in the query
                        // endpoint.
                        moneyQuery("https://app.shop.example/api/v1/pay/money_query", "M2");
                    } else if (payTypeList.contains("D2")) {
                        LingBean lingBean = JSON.parseObject(response.body(), LingBean.class);
                        order_no = lingBean.getData().getTrade_no();
                        moneyQuery("https://app.shop.example/api/v1/pay/lock_money_query", "D2");
                    }
                } else {
                    ToastUtil.showShortToast(currencyBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A failure is only logged and no toast is shown.
                super.onError(response);
                LogUtils.d("新购物金付款接口", "error ==== " + response.body());
            }
        });
    }

    //GUJ支付Key
    private String key;
    //返回的订单号
    private String order_no;

    /**
     * When true, both payment branches charge orderPrice minus the reduction instead of the full
     * orderPrice.
     */
    private boolean isGujPay;

    //选择的支付方式
    List<String> payTypeList = new ArrayList<>();


    private GoodsDetailsBean goodsDetailsBean;
    private String orderPrice;

    private String redbag;
}
