/*
 * Shows the detail of a refund request for one order: a product header built from the serialized
 * order passed in the intent, and refund state fetched from the after-sale detail endpoint.
 * netWork runs on every onResume, fills the header, then requests the detail; on success initView
 * renders the refund method, a status-specific header and the buttons, and for a pending request
 * starts a countdown to the auto-confirm time. The single timer field is shared by initView, the
 * click handlers and the lifecycle methods; it is cancelled in onPause and onDestroy and before
 * each replacement. The click handler cancels or edits the request, opens customer service or
 * intervention, copies the order and service numbers, or leaves for the home screen, the cart or
 * the product page.
 */
package com.example.maidumall.afterSale.controller;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.example.maidumall.MainActivity;
import com.example.maidumall.R;
import com.example.maidumall.afterSale.model.ServiceDetailsBean;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.CountDownTimer;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.TimeUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.common.util.helper.AtyHelper;
import com.example.maidumall.customerService.model.CustomerInterventionBean;
import com.example.maidumall.customerService.view.CustomerServiceInterventionPopWindow;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.model.KeFuBean;
import com.example.maidumall.goods.model.crmBean;
import com.example.maidumall.goods.model.sayBean;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.order.model.OrderDetailsBean;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.FadingScrollView;
import com.example.maidumall.webview.KFWebAc;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;

public class Refund6DetailsActivity extends BaseActivity {
    @BindView(R.id.refund_details_back)
    ImageView refundDetailsBack;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_attr)
    TextView tv_attr;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_is_pay)
    TextView tv_is_pay;
    @BindView(R.id.tv_pay_form)
    TextView tv_pay_form;
    @BindView(R.id.tv_current_time)
    TextView tv_current_time;
    @BindView(R.id.tv_invalid_order)
    TextView tv_invalid_order;
    @BindView(R.id.refund_details_type_img)
    ImageView refund_details_type_img;
    /**
     * Read from the "goodsBean" extra in netWork; products index 0 feeds the header, cart,
     * buy-again and customer-service card, and the whole bean is forwarded to ApplyRefundActivity
     * on edit.
     */
    OrderDetailsBean orderDetailsBean;

    /**
     * Reloading on each resume picks up changes made in ApplyRefundActivity, and rebuilds the
     * countdown that onPause cancelled, since initView creates a new timer from the fresh server
     * times.
     */
    @Override
    protected void onResume() {
        super.onResume();
        netWork();
    }

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("Refund6DetailsActivity页面");
        return R.layout.activity_rufund_6_details;
    }

    @BindView(R.id.refund_top_ic)
    ImageView topIc;

    @BindView(R.id.refund_details_text)
    TextView refundDetailsText;

    @BindView(R.id.refund_details_tip)
    TextView refundDetailsTip;

    @BindView(R.id.refund_details_money)
    TextView refundDetailsMoney;

    @BindView(R.id.refund_details_type)
    TextView refundDetailsType;

    @BindView(R.id.refund_details_data)
    TextView refundDetailsData;

    @BindView(R.id.line_refund_details_cancel)
    LinearLayout lineRefundDetailsCancel;
    @BindView(R.id.refund_details_line_message)
    LinearLayout refundDetailsLineMessage;
    @BindView(R.id.refund_details_cancel)
    Button refundDetailsCancel;
    @BindView(R.id.refund_details_update)
    Button refundDetailsUpdate;


    @BindView(R.id.refund_details_maidu)
    Button refundDetailsMaidu;
    /**
     * Null until the first detail response parses; handlers that read it assume that request has
     * already succeeded.
     */
    ServiceDetailsBean serviceDetailsBean;

    /**
     * Re-entered from the detail response, the timer's onFinish and a successful cancel, each time
     * rendering from the current serviceDetailsBean, including fields changed locally.
     */
    private void initView() {
        // Widens the back button's touch area by 20 through the shared helper.
        MyUtil.setTouchDelegate(refundDetailsBack, 20);
        refundDetailsMaidu.setAlpha(0.5f);
        // Set before the status branches because the cancelled and rejected branches overwrite it
        // with "/".
        refundDetailsMoney.setText(serviceDetailsBean.getData().getMoney());
        // is_baihui == 1 marks an intervention already in progress; the same flag blocks cancel,
        // edit and intervention clicks.
        refundDetailsMaidu.setText(serviceDetailsBean.getData().getIs_baihui() == 1 ? "客服介入中" : "客服介入");
        // An empty pay_way and code "4" both render as a refund to change; a non-empty unknown
        // code such as "5" changes none of the three views.
        if (!TextUtils.isEmpty(serviceDetailsBean.getData().getPay_way())) {
            String payWay = serviceDetailsBean.getData().getPay_way();
            if (payWay.equals("1")) {
                refundDetailsType.setText("退回支付宝");
                refund_details_type_img.setImageResource(R.mipmap.zhifubao_fang);
                tv_pay_form.setText("支付宝支付");
            } else if (payWay.equals("2")) {
                refundDetailsType.setText("退回微信");
                refund_details_type_img.setImageResource(R.mipmap.weixin_icon_c);
                tv_pay_form.setText("微信支付");
            } else if (payWay.equals("3")) {
                refundDetailsType.setText("退回购物金");
                refund_details_type_img.setImageResource(R.mipmap.tuihui_gouwujin);
                tv_pay_form.setText("购物金支付");
            } else if (payWay.equals("4")) {
                refundDetailsType.setText("退回零钱");
                refund_details_type_img.setImageResource(R.mipmap.tuihui_gouwujin);
                tv_pay_form.setText("零钱支付");
            }
        } else {
            refundDetailsType.setText("退回零钱");
            refund_details_type_img.setImageResource(R.mipmap.tuihui_gouwujin);
            tv_pay_form.setText("零钱支付");
        }
        // A user cancellation outranks status_supplier, so a cancelled request never shows the
        // countdown; callback is also set to 1 locally after a successful cancel.
        if (serviceDetailsBean.getData().getCallback() == 1) {//用户取消
            topIc.setImageResource(R.mipmap.careful_iv);
            refundDetailsText.setText("退款已取消");
            refundDetailsTip.setText("您已取消退款申请");
            refundDetailsMoney.setText("/");
            refundDetailsType.setText("已取消");
            refundDetailsData.setVisibility(View.GONE);
            lineRefundDetailsCancel.setVisibility(View.GONE);
        } else {
            // Only 1 (pending), 2 (success) and 40 (rejected) are handled; any other status leaves
            // the header and buttons as they were.
            switch (serviceDetailsBean.getData().getStatus_supplier()) {
                case 1://申请中
                    long autoConfirmTime = serviceDetailsBean.getData().getAuto_confirm_Time();
                    long currentTime = serviceDetailsBean.getData().getCurrent_time();
                    // Both times are in seconds: auto-confirm 1000 and current 400 give 600, so
                    // the timer below runs 600000 ms ticking every 1000 ms.
                    defferenttime = autoConfirmTime - currentTime;
                    // Cancels the previous timer first so two timers never write to
                    // refundDetailsData at once after a re-render.
                    timerCancel();
                    timer = new CountDownTimer(defferenttime * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            refundDetailsData.setText("待审核，剩余：" + TimeUtil.formatTime(millisUntilFinished));
                        }

                        @Override
                        public void onFinish() {
                            // When the countdown ends the request is treated as approved locally
                            // and redrawn through case 2, with no new request to the server.
                            serviceDetailsBean.getData().setStatus_supplier(2);
                            initView();
                        }
                    };
                    timerStart();
                    topIc.setImageResource(R.mipmap.order_time);
                    refundDetailsText.setText("退款中");
                    refundDetailsTip.setText("系统已收到您的退款申请，正在审核中。");
                    lineRefundDetailsCancel.setVisibility(View.VISIBLE);
                    break;
                case 2://退款成功
                    topIc.setImageResource(R.mipmap.careful_iv);
                    refundDetailsData.setVisibility(View.GONE);
                    refundDetailsCancel.setVisibility(View.GONE);
                    refundDetailsText.setText("退款成功");
                    refundDetailsTip.setText("系统已通过您的退款申请。");
                    lineRefundDetailsCancel.setVisibility(View.VISIBLE);
                    break;
                case 40://未通过
                    topIc.setImageResource(R.mipmap.careful_iv);
                    refundDetailsText.setText("退款未通过");
                    refundDetailsTip.setText("您的退款申请未通过，如果包裹已在运输途中，请在拒收商品后联系客服处理");
                    refundDetailsMoney.setText("/");
                    refundDetailsType.setText("未通过");
                    refundDetailsData.setVisibility(View.GONE);
                    refundDetailsCancel.setVisibility(View.GONE);
                    refundDetailsMaidu.setVisibility(View.VISIBLE);
                    refundDetailsUpdate.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // Filled in every state; the copy buttons read their text back from these two views.
        refundDetailsOrder.setText(serviceDetailsBean.getData().getOrder_number());
        refundDetailsService.setText(serviceDetailsBean.getData().getCode_number());
    }

    @BindView(R.id.refund_details_order)
    TextView refundDetailsOrder;
    @BindView(R.id.refund_details_order_copy)
    TextView refundDetailsOrderCopy;
    @BindView(R.id.refund_details_service)
    TextView refundDetailsService;
    @BindView(R.id.refund_details_service_copy)
    TextView refundDetailsServiceCopy;
    @BindView(R.id.order_details_scroll)
    FadingScrollView orderDetailsScroll;

    /**
     * Needs the "goodsBean" extra with at least one product; "orderId" defaults to 0 when absent.
     */
    private void netWork() {
        int id = getIntent().getIntExtra("orderId", 0);
        orderDetailsBean = (OrderDetailsBean) getIntent().getSerializableExtra("goodsBean");
        MyLogUtils.Log_e("ss>" + new Gson().toJson(orderDetailsBean));
        Glide.with(this).load(orderDetailsBean.getData().getProducts().get(0).getThumbnail()).placeholder(R.mipmap.iv_loading_icon).into(iv_image);
        tv_name.setText(orderDetailsBean.getData().getProducts().get(0).getPname());

        // The red-packet amount and paid amount come from the passed order, not from the refund
        // detail.
        tv_money.setText("本单抢到" + orderDetailsBean.getData().getRedbag().getMoney() + "红包");
        tv_is_pay.setText("¥" + orderDetailsBean.getData().getIs_pay());


        // Queries the refund detail by order id; nothing is drawn for the refund until this
        // returns.
        OkGo.<String>get("https://app.mall.example/api/v1/aftersale/detail_to_order")
                .params("order_id", id)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        MyLogUtils.Log_e("退款详情>" + response.body());
                        serviceDetailsBean = JSON.parseObject(response.body(), ServiceDetailsBean.class);
                        // On a false status only the server message is toasted and
                        // serviceDetailsBean still holds the failed response.
                        if (serviceDetailsBean.isStatus()) {
                            initView();
                            // Return and update times plus the spec line are filled after
                            // initView; the spec comes from the refund detail's first product.
                            tv_current_time.setText(serviceDetailsBean.getData().getTime_returns());
                            tv_invalid_order.setText(serviceDetailsBean.getData().getUpdate_time());

                            //商品规格
                            tv_attr.setText(serviceDetailsBean.getData().getProducts().get(0).getAttr());
                        } else {
                            ToastUtil.showShortToast(serviceDetailsBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Seconds left until auto-confirm, recomputed by initView on each pending render.
     */
    private long defferenttime;

    /**
     * Only created for a pending request, so it may be null or already finished when cancelled.
     */
    CountDownTimer timer;

    /**
     * The null check covers states where initView never created a timer.
     */
    public void timerCancel() {
        if (timer != null)
            timer.cancel();
    }

    /**
     * Assumes timer is non-null; only called right after initView assigns it.
     */
    public void timerStart() {
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks from updating views of a destroyed activity.
        timerCancel();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The countdown stops while in the background and is rebuilt by the onResume reload.
        timerCancel();

    }

    @OnClick({R.id.home, R.id.order_btn_car, R.id.order_btn_again, R.id.refund_details_back, R.id.refund_details_line_message, R.id.refund_details_order_copy, R.id.refund_details_service_copy, R.id.refund_details_cancel, R.id.refund_details_update, R.id.refund_details_maidu})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before any branch runs.
        if (OnClickUtil.isTooFast()) return;
        switch (view.getId()) {
            case R.id.refund_details_back:
                finish();
                break;
            case R.id.refund_details_cancel://取消
                // Cancel is refused while intervention is active.
                if (serviceDetailsBean.getData().getIs_baihui() == 1) {
                    ToastUtil.showShortToast("客服处理中,请耐心等待");
                    return;
                }
                // Success is judged by the body containing the substring "true"; on success the
                // request is marked cancelled locally, redrawn, and the pending countdown stopped.
                OkGo.<String>post("https://app.mall.example/api/v1/aftersale/reverse_back")
                        .params("return_id", serviceDetailsBean.getData().getReturn_id())
                        .execute(new OkGoCallBack() {
                            @Override
                            public void onNesSuccess(Response<String> response) {
                                LogUtils.d("CancelRefund", response.body());
                                if (response.body().contains("true")) {
                                    ToastUtil.showShortToast("取消退款成功");
                                    serviceDetailsBean.getData().setCallback(1);
                                    initView();
                                    timerCancel();
                                }

                            }
                        });
                break;
            case R.id.refund_details_update://修改
                if (serviceDetailsBean.getData().getIs_baihui() == 1) {
                    ToastUtil.showShortToast("客服处理中,请耐心等待");
                    return;
                }
                // Opens the refund form in edit mode with reasonType 6, the same order bean and
                // the order, return and product ids; the resume reload then shows any changes.
                Intent riskIntent = new Intent(this, ApplyRefundActivity.class);
                riskIntent.putExtra("reasonType", 6);
                Bundle bundle = new Bundle();
                bundle.putSerializable("goodsBean", orderDetailsBean);
                riskIntent.putExtras(bundle);
                riskIntent.putExtra("orderId", serviceDetailsBean.getData().getOrder_id());
                riskIntent.putExtra("returnId", serviceDetailsBean.getData().getReturn_id());
                riskIntent.putExtra("goodId", serviceDetailsBean.getData().getProduct_id());
                startActivity(riskIntent);
                break;
            case R.id.refund_details_line_message://联系客服
                // Fetches the customer-service page config for this order's supplier, then opens
                // it in KFWebAc with product and user data appended to the URL.
                OkGo.<String>get("https://app.mall.example/api/v1/customer_service/getJiaxinConfig")
                        .params("supplierId", orderDetailsBean.getData().getSupplierid())
                        .params("type", "jiaxinShouhou")
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                MyLogUtils.Log_e("获取客服token>" + response.body());
                                KeFuBean keFuBean = new Gson().fromJson(response.body(), KeFuBean.class);
                                if (keFuBean.isStatus()) {
                                    // A successful status without data silently does nothing.
                                    if (keFuBean.getData() == null) {
                                        return;
                                    }
                                    String url = keFuBean.getData().getUrl();
                                    String title = keFuBean.getData().getName();
                                    // Product card shown in the chat; its price field carries the
                                    // order number, and picture and link come from the first
                                    // product.
                                    sayBean s = new sayBean();
                                    MyLogUtils.Log_e("商品详情>" + new Gson().toJson(orderDetailsBean.getData()));
                                    s.setShow("1");
                                    s.setTitle(orderDetailsBean.getData().getProducts().get(0).getPname());
                                    s.setPrice(orderDetailsBean.getData().getOrder_number());
                                    s.setPicture(orderDetailsBean.getData().getProducts().get(0).getImage());
                                    s.setUrl(orderDetailsBean.getData().getProducts().get(0).getUrl());
                                    s.setConfirm("0");


                                    // User info is read from SPUtils under "UserInfo"; its id
                                    // becomes the cid and its nickname the CRM name.
                                    UserInfoBean info =
                                            (UserInfoBean) SPUtils.getObject(Refund6DetailsActivity.this, "UserInfo");
                                    sayBean u = new sayBean();
                                    u.setCid("" + info.getData().getId());
                                    crmBean c = new crmBean();
                                    c.setName(info.getData().getNickname());
                                    u.setCrm(c);
                                    try {
                                        // The product JSON is URL-encoded once and thirdJson
                                        // twice; UTF-8 is a charset every Java platform must
                                        // support, so the catch only rethrows unchecked.
                                        url =
                                                url + "&product=" + URLEncoder.encode(new Gson().toJson(s), "UTF-8") + "&thirdJson=" + URLEncoder.encode(URLEncoder.encode(new Gson().toJson(u), "UTF-8"), "UTF-8");
                                    } catch (UnsupportedEncodingException e) {
                                        throw new RuntimeException(e);
                                    }
                                    MyLogUtils.Log_e("客服url>" + url);
                                    Intent intent = new Intent(Refund6DetailsActivity.this,
                                            KFWebAc.class);
                                    intent.putExtra("rootUrl", url);
                                    intent.putExtra("title", title);
                                    intent.putExtra("brandId",
                                            orderDetailsBean.getData().getProducts().get(0).getBrand_id() + "");
                                    ActivityUtils.startActivity(intent);

                                }
                            }
                        });
                break;
            case R.id.refund_details_maidu://客服介入
                // Intervention is refused while one is already active.
                if (serviceDetailsBean.getData().getIs_baihui() == 1) {
                    ToastUtil.showShortToast("客服处理中,请耐心等待");
                    return;
                }

                // Loads intervention data for this return and, on success, shows the popup
                // anchored to the intervention button, then stops the countdown.
                OkGo.<String>get("https://app.mall.example/api/v1/customer_service/get_intervenes")
                        .params("returns_id", serviceDetailsBean.getData().getReturn_id())
                        .execute(new OkGoCallBack() {
                            @Override
                            public void onNesSuccess(Response<String> response) {
                                LogUtils.d("服务单信息", response.body());
                                CustomerInterventionBean customerInterventionBean = JSON.parseObject(response.body(), CustomerInterventionBean.class);
                                if (customerInterventionBean.isStatus()) {
                                    CustomerServiceInterventionPopWindow customerServiceInterventionPopWindow = new CustomerServiceInterventionPopWindow();
                                    customerServiceInterventionPopWindow.popBrand(
                                            Refund6DetailsActivity.this, refundDetailsMaidu, serviceDetailsBean.getData().getReturn_id()
                                            , customerInterventionBean);
                                    timerCancel();
                                }
                            }
                        });
                break;
            case R.id.refund_details_order_copy://复制订单号
                // Copies the order number as currently displayed.
                MyUtil.copy(this, refundDetailsOrder.getText().toString());
                break;
            case R.id.refund_details_service_copy://复制服务单号
                // Copies the service number as currently displayed.
                MyUtil.copy(this, refundDetailsService.getText().toString());
                break;
            case R.id.home://首页
                // A sticky event is kept by EventBus, so a subscriber that registers after
                // MainActivity starts still receives "ShowHome".
                AtyHelper.INSTANCE.startActivity(MainActivity.class);
                EventBus.getDefault().postSticky("ShowHome");
                finish();
                break;
            // Adds one unit of the first product; success is judged by the body containing "200".
            case R.id.order_btn_car://加入购物车
                MyLogUtils.Log_e("加入购物车");
                OkGo.<String>post("https://app.mall.example/api/v1/goods/create_shop_cart")
                        .params("extend_id", orderDetailsBean.getData().getProducts().get(0).getExtendid())
                        .params("num", "1")
                        .params("supplierid", orderDetailsBean.getData().getProducts().get(0).getSupplierid())
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // Skips the toast if the activity is already closing when the
                                // response arrives.
                                if (isFinishing()) return;
                                if (response.body().contains("200"))
                                    ToastUtil.showShortToast("加入购物车成功");
                            }
                        });
                break;
            case R.id.order_btn_again://再次购买
                // Opens the product page in buy-again mode for the first product and closes this
                // screen.
                Intent again = new Intent(this, GoodsDetailsActivity.class);
                again.putExtra("again", true);
                again.putExtra("shopCode", orderDetailsBean.getData().getProducts().get(0).getShopcode());
                again.putExtra("extendId", orderDetailsBean.getData().getProducts().get(0).getExtendid());
                startActivity(again);
                finish();
                break;
        }
    }

}
