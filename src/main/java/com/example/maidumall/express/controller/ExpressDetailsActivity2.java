/*
 * Shows a parcel's tracking trail together with the order it belongs to and a grid of recommended
 * goods. On create it reads the carrier code, waybill number, order type and order id from the
 * launching Intent, posts them to a tracking endpoint and fills the trail list and web view from
 * the reply. It also requests the order detail; when that succeeds, initView fills the order and
 * price rows, isPay fills the payment rows, and the first product's shop code drives a third
 * request for recommendations. The three requests are asynchronous, and each reply fills its own
 * views; orderDetailsBean and num are shared between the callbacks and the click handler.
 */
package com.example.maidumall.express.controller;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.example.maidumall.GlobalApp;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.express.model.ExpressDataBean;
import com.example.maidumall.express.model.ExpressDetailsAdapter2;
import com.example.maidumall.goods.adapter.RecomendListAdapter;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.goods.model.GoodsListBean;
import com.example.maidumall.order.model.OrderDetailsBean;
import com.example.maidumall.order.model.OrderDetailsGoodsAdapter;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.TimeTvUtils;
import com.example.maidumall.view.CustomNestedScrollView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.sdk.xmwebviewsdk.view.XMWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the order-goods adapter's item listener, so a tap on an ordered product arrives in
 * onClick and opens that product's details page.
 */
public class ExpressDetailsActivity2 extends BaseActivity implements OrderDetailsGoodsAdapter.OnItemClickListener {

    @BindView(R.id.line_refund_order)
    LinearLayout lineRefund;
    @BindView(R.id.get_red_no_bg_money_ll)
    LinearLayout getRedNoBgMoneyLl;
    @BindView(R.id.get_red_no_bg_money_tv)
    TextView getRedNoBgMoneyTv;
    @BindView(R.id.get_red_money_ll)
    LinearLayout getRedMoneyLl;
    @BindView(R.id.get_red_money_tv)
    TextView getRedMoneyTv;


    @BindView(R.id.rl_title2)
    RelativeLayout rl_title2;

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    @BindView(R.id.nestedScrollView)
    CustomNestedScrollView nestedScrollView;
    @BindView(R.id.iv_msg)
    ImageView tv_msg;

    @BindView(R.id.get_red_money_name_tv)
    TextView getRedMoneyNameTv;
    @BindView(R.id.red_type_ll)
    LinearLayout redTypeLl;
    @BindView(R.id.order_pay_type_ll)
    LinearLayout orderPayTypeLl;
    @BindView(R.id.ling_qian_yi_jian_price_tv)
    TextView lingQianYiJianPriceTv;
    @BindView(R.id.ling_qian_yi_jian_ll)
    LinearLayout lingQianYiJianLl;
    @BindView(R.id.order_pay_type_price_tv)
    TextView orderPayTypePriceTv;
    @BindView(R.id.order_pay_type_price_tv_left)
    TextView orderPayTypePriceTvLeft;


    @BindView(R.id.customer_service_web_view)
    XMWebView customerServiceWebView;
    @BindView(R.id.tv_receiver_info)
    TextView tvReceiverInfo;
    @BindView(R.id.tv_adress)
    TextView tvAddress;
    @BindView(R.id.details_recommend_rec)
    RecyclerView detailsRecommendRec;
    @BindView(R.id.order_pay_type_name_tv)
    TextView orderPayTypeNameTv;
    @BindView(R.id.rob_red_bag_ll)
    LinearLayout robRedBagLL;
    @BindView(R.id.express_details_back)
    ImageView expressDetailsBack;
    @BindView(R.id.express_details_back2)
    ImageView expressDetailsBack2;

    @BindView(R.id.express_details_number)
    TextView expressDetailsPersonNumber;
    @BindView(R.id.express_details_copy)
    TextView expressDetailsCopy;
    @BindView(R.id.express_details_rec)
    RecyclerView expressDetailsRec;
    @BindView(R.id.express_details_tip)
    ConstraintLayout expressDetailsTip;
    @BindView(R.id.item_express_info)
    TextView tvExPressInfo;

    @BindView(R.id.order_details_brand_name)
    TextView orderDetailsBrandName;
    @BindView(R.id.order_details_id)
    TextView orderDetailsId;
    @BindView(R.id.order_details_time)
    TextView orderDetailsTime;
    @BindView(R.id.order_details_refund_type)
    TextView orderRefundType;
    @BindView(R.id.order_details_carriage)
    TextView orderDetailsCarriage;
    @BindView(R.id.order_details_goods_money)
    TextView orderDetailsGoodsMoney;
    @BindView(R.id.order_details_carriage_money)
    TextView orderDetailsCarriageMoney;
    @BindView(R.id.order_details_rec)
    RecyclerView orderDetailsRec;
    @BindView(R.id.order_line_carriage)
    LinearLayout lineCarriage;
    @BindView(R.id.order_line_pay)
    LinearLayout orderLinePay;

    @BindView(R.id.order_pay_time)
    TextView orderPayTime;
    @BindView(R.id.order_pay_type)
    TextView orderPayType;

    /**
     * Carrier code from the "com" extra, sent unchanged as the "com" request parameter.
     */
    String com_2;
    /**
     * Waybill number from the "num" extra; it is shown, sent to the tracking endpoint and copied
     * by the copy button.
     */
    String num;
    /**
     * The "" defaults are replaced in initDataView by getStringExtra, which yields null when the
     * extra is absent.
     */
    private String orderType = "";
    private String orderId = "";
    private float initialY;
    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("物流详情页面");
        return R.layout.activity_express_details2;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDataView();
    }

    /**
     * Set only by getOrderDetail's callback; initView and isPay read it, so they run only after a
     * reply with a true status has been parsed into it.
     */
    OrderDetailsBean orderDetailsBean;
    /**
     * Configures the tracking list, sends the tracking request, starts the order-detail request
     * and installs the touch and scroll listeners. The replies may arrive in either order, because
     * nothing here waits for one before sending the next.
     */
    private void initDataView() {
        MyUtil.setTouchDelegate(expressDetailsBack, 20);
        MyUtil.setTouchDelegate(expressDetailsBack2, 20);

        // The trail list sits inside the outer scroll view; disabling its nested scrolling makes
        // the page scroll as one piece instead of the list scrolling on its own.
        expressDetailsRec.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        expressDetailsRec.setNestedScrollingEnabled(false);
        expressDetailsRec.setFocusableInTouchMode(false);

        // Any of these four fields holds null when the caller did not put that extra.
        com_2 = getIntent().getStringExtra("com");
        num = getIntent().getStringExtra("num");
        orderType=getIntent().getStringExtra("orderType");
        orderId=getIntent().getStringExtra("orderId");

        String receiveAddress = getIntent().getStringExtra("receiveAddress");
        String expressCompany = getIntent().getStringExtra("expressCompany");
        tvAddress.setText("送至 " + receiveAddress);
        expressDetailsPersonNumber.setText(expressCompany + " " + num);
        // The number row shows the company and the waybill number joined by a space, and the copy
        // button shows only when a waybill number was passed.
        expressDetailsCopy.setVisibility(!TextUtils.isEmpty(num) ? View.VISIBLE : View.GONE);

        // The empty boolean arrays fill OkGo's varargs replace flag with no values, so its default
        // applies to each key.
        HttpParams params = new HttpParams();
        params.put("com", com_2, new boolean[0]);
        params.put("num", num, new boolean[0]);
        params.put("orderType",orderType,new boolean[0]);
        params.put("orderId",orderId,new boolean[0]);
        MyLogUtils.Log_e("快递轨迹入参>"+new Gson().toJson(params));
        OkGo.<String>post("https://app.shop.example/api/v1/express_delivery_check")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ExpressDataBean expressDataBean = JSON.parseObject(response.body(), ExpressDataBean.class);
                        MyLogUtils.Log_e("快递轨迹>"+new Gson().toJson(expressDataBean));
                        // A reply counts as a trail only when it parsed, carries data and has code
                        // 200; anything else, including an unparseable body, falls to the
                        // waiting-for-pickup state.
                        if (expressDataBean != null && expressDataBean.getData() != null && expressDataBean.getCode()==200) {
                            tv_msg.setVisibility(View.GONE);
                            // The loading indicator is hidden 1.5 seconds after a successful
                            // reply, whether or not the web view has finished loading.
                            customerServiceWebView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoading();
                                }
                            },1500);
                            // The web view is loaded only when the reply gives a non-empty trail
                            // URL, which GlobalApp.serverUrl turns into the address that is
                            // loaded.
                            if (!TextUtils.isEmpty(expressDataBean.getData().getTrailUrl())){
                                customerServiceWebView.loadUrl(GlobalApp.serverUrl(expressDataBean.getData().getTrailUrl()));
                            }


                            // The adapter is always set, even for an empty list; the tip is hidden
                            // only when at least one trail entry exists, otherwise it keeps its
                            // current visibility.
                            ExpressDetailsAdapter2 expressDetailsAdapter = new ExpressDetailsAdapter2(ExpressDetailsActivity2.this, expressDataBean.getData().getData());
                            expressDetailsRec.setAdapter(expressDetailsAdapter);
                            if (expressDataBean.getData().getData().size() > 0) {
                                expressDetailsTip.setVisibility(View.GONE);
                            }
                        } else {
                            // Shows the tip with the waiting text and the message icon; a toast
                            // with the server message appears only when the body could be parsed.
                            expressDetailsTip.setVisibility(View.VISIBLE);
                            tvExPressInfo.setText("包裹正在等待揽收");
                            tv_msg.setVisibility(View.VISIBLE);
                            if (expressDataBean != null) {
                                ToastUtil.showShortToast(expressDataBean.getMsg());
                            }
                        }

                    }
                });

        // Started right after the tracking request is sent, not after its reply.
        getOrderDetail();

        nestedScrollView.setFirstLayer(ll_two);
        nestedScrollView.setSecondLayer(rl_top);

        // On ACTION_DOWN the parent is told not to intercept, so drags inside the web view scroll
        // the web view instead of the page; ACTION_UP gives interception back. Returning false
        // leaves the event for the web view's own handling.
        customerServiceWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //通知父布局，不要拦截我的触摸事件,把它交给我自己处理
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        //通知父布局，可以拦截事件了
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            }
        });

        // The two thresholds differ, so between 1150 and 1370 the second title bar keeps whatever
        // state it had. For example, scrolling down to 1200 shows it; scrolling up from 1400 to
        // 1300 hides it; scrolling up from 1400 to 1380 leaves it shown. A call with dy of 0 takes
        // the else branch and hides it when scrollY is under 1370.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 获取滑动距离的变化
                int dy = scrollY - oldScrollY;

                if (dy > 0) {
                    // 向下滑动
                    if (scrollY > 1150) {
                        rl_title2.setVisibility(View.VISIBLE);
                    }
                } else {
                    // 向上滑动或未滑动
                    if (scrollY < 1370) {
                        rl_title2.setVisibility(View.GONE);
                    }
                }

            }
        });

    }


    /**
     * Fetches the order with type 0 and the Intent's order id. On a true status it fills the order
     * section first and then asks for recommendations using the shop code of the first product; on
     * a false status it shows the server message, and no recommendations are requested.
     */
    private void getOrderDetail() {

        OkGo.<String>get("https://app.shop.example/api/v1/order/detail")
                .params("type", 0)
                .params("order_id", orderId)
                .execute(new OkGoCallBack() {

                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("订单信息", response.body());
                        orderDetailsBean = JSON.parseObject(response.body(), OrderDetailsBean.class);
                        if (orderDetailsBean.isStatus()) {

                            initView();
                            getRecommend(orderDetailsBean.getData().getProducts().get(0).getShopcode());
                        } else {
                            ToastUtil.showShortToast(orderDetailsBean.getMsg());
                        }
                    }
                });

    }

    /**
     * Each successful recommendation reply appends to this list instead of replacing it, so a
     * repeated call would show earlier items again.
     */
    private List<GoodInfoBean> listGoodsData = new ArrayList<>();
    private RecomendListAdapter productTypeGridListAdapter = null;

    /**
     * Loads recommended goods for one shop code into a two-column staggered grid. A new adapter
     * and layout manager are created on every successful reply;
     * GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS lets items move between columns to close gaps left by
     * differing item heights.
     */
    private void getRecommend(String shopcode) {

        OkGo.<String>get("https://app.shop.example/api/v1/home/get_recommend")
                .params("shopcode", shopcode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.d("详情推荐", response.body());
                        Log.d("详情推荐", response.body());

                        GoodsListBean goodsListBean = JSON.parseObject(response.body(), GoodsListBean.class);
                        if (goodsListBean.isStatus()) {
                            listGoodsData.addAll(goodsListBean.getData().getData());
                            productTypeGridListAdapter = new RecomendListAdapter(ExpressDetailsActivity2.this, listGoodsData);
                            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
                            detailsRecommendRec.setAdapter(productTypeGridListAdapter);
                            detailsRecommendRec.setLayoutManager(staggeredGridLayoutManager);

                            productTypeGridListAdapter.notifyDataSetChanged();
                        }


                    }
                });

    }

    /**
     * Fills the receiver, order header, goods list and price rows from orderDetailsBean, then
     * picks which payment and red-bag rows show. Later blocks may override visibilities set by
     * earlier ones, so their order matters.
     */
    private void initView() {

        // The phone number goes through TimeTvUtils.setTelephoneMiddleNum before it is joined to
        // the person's name by a space.
        tvReceiverInfo.setText(orderDetailsBean.getData().getPerson() + " " + TimeTvUtils.setTelephoneMiddleNum(orderDetailsBean.getData().getPhone()));

        orderDetailsBrandName.setText(orderDetailsBean.getData().getProducts().get(0).getBrand_name() + "专卖");
        orderDetailsId.setText(orderDetailsBean.getData().getOrder_number());
        // addtime is in seconds; multiplying by 1000L turns it into milliseconds in long
        // arithmetic, so a value such as 1,700,000,000 gives 1,700,000,000,000 instead of
        // overflowing an int.
        orderDetailsTime.setText(TimeTvUtils.splitYearTime(TimeUtils.millis2String(orderDetailsBean.getData().getAddtime() * 1000L)));
        orderDetailsCarriage.setText("快递");
        orderDetailsGoodsMoney.setText(orderDetailsBean.getData().getTotal());
        orderDetailsCarriageMoney.setText(orderDetailsBean.getData().getTotal_freight());

        List<OrderDetailsBean.DataBean.ProductsBean> productsBeans = orderDetailsBean.getData().getProducts();
        OrderDetailsGoodsAdapter orderDetailsGoodsAdapter = new OrderDetailsGoodsAdapter(this, productsBeans);
        orderDetailsRec.setAdapter(orderDetailsGoodsAdapter);
        orderDetailsGoodsAdapter.setOnItemClickListener(this);
        orderDetailsRec.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        orderDetailsRec.setNestedScrollingEnabled(false);

        // With a coupon, ralemoney is shown only while total minus coupon money is above zero. For
        // example, total "30" with coupon "10" leaves 20 and shows ralemoney; with coupon "30" it
        // leaves 0 and shows "0元". Without a coupon, ralemoney is shown directly.
        if (orderDetailsBean.getData().getUse_coupon() > 0) {
            if (Float.parseFloat(orderDetailsBean.getData().getTotal()) - Float.parseFloat(orderDetailsBean.getData().getCoupon_money()) > 0) {
                orderPayTypePriceTv.setText(orderDetailsBean.getData().getRalemoney());
            } else {
                orderPayTypePriceTv.setText("0元");
            }
        } else {
            orderPayTypePriceTv.setText(orderDetailsBean.getData().getRalemoney());
        }
        // Only two cases recolour the price texts: turn_id above 0 with a received red bag, or
        // turn_id of 0 or less with the red-bag activity on; otherwise the layout colours stay.
        if (orderDetailsBean.getData().getTurn_id() > 0) {
            if (orderDetailsBean.getData().getRedbag().getIs_receive().equals("1")) {
                orderPayTypePriceTv.setTextColor(Color.parseColor("#222222"));
                orderPayTypePriceTvLeft.setTextColor(Color.parseColor("#222222"));
            }
        } else {
            if (orderDetailsBean.getData().isRed_bag_activity()) {
                orderPayTypePriceTv.setTextColor(Color.parseColor("#FF5E10"));
                orderPayTypePriceTvLeft.setTextColor(Color.parseColor("#FF5E10"));
            }
        }

        // States 0 to 3 and 6 show the pay-type row; states 2 to 6 call isPay; states 4 and 5
        // relabel the row without changing its visibility. Any other state shows a toast and calls
        // finish(), which does not return, so the rest of this method still runs.
        switch (orderDetailsBean.getData().getOrder_state()) {
            case 0://未付款
                orderPayTypeLl.setVisibility(View.VISIBLE);
                break;
            case 1:
                orderPayTypeLl.setVisibility(View.VISIBLE);
                break;
            case 2://待发货
                orderPayTypeLl.setVisibility(View.VISIBLE);
                isPay();
                break;
            case 3://待收货
                orderPayTypeLl.setVisibility(View.VISIBLE);
                isPay();
                break;
            case 4://未返利
                orderPayTypeNameTv.setText("已付款");
                isPay();
                break;
            case 5://已返利
                orderPayTypeNameTv.setText("已付款");
                isPay();
                break;
            case 6://退款
                // A refund hides the carriage line, and the refund target text depends only on
                // whether turn_id is non-zero.
                lineCarriage.setVisibility(View.GONE);
                if (orderDetailsBean.getData().getTurn_id() != 0) {
                    orderRefundType.setText("退至购物金");
                } else {
                    orderRefundType.setText("原支付返还");
                }
                orderPayTypeLl.setVisibility(View.VISIBLE);
                orderPayTypeNameTv.setText("已付款");
                isPay();
                break;
            default:
                ToastUtil.showShortToast("该订单不存在");
                finish();
                break;
        }


        // The paid red-bag rows show only when the red bag's money parses above zero and the order
        // is not in state 0; showing them also hides the no-background row.
        if (Float.parseFloat(orderDetailsBean.getData().getRedbag().getMoney()) > 0 && orderDetailsBean.getData().getOrder_state() != 0) {
            getRedMoneyLl.setVisibility(View.VISIBLE);
            robRedBagLL.setVisibility(View.VISIBLE);
            getRedMoneyTv.setText(String.valueOf(orderDetailsBean.getData().getRedbag().getMoney()));
            getRedNoBgMoneyLl.setVisibility(View.GONE);
        } else {
            getRedMoneyLl.setVisibility(View.GONE);
        }

        // When ralemoney is zero, none of these rows are touched.
        if (Float.parseFloat(orderDetailsBean.getData().getRalemoney()) == 0) {
            //返利0元

        } else {
            // A positive coupon amount takes precedence: its row is shown and the red-bag type
            // branch below is skipped.
            if (!TextUtils.isEmpty(orderDetailsBean.getData().getCoupon_money()) && Float.parseFloat(orderDetailsBean.getData().getCoupon_money()) > 0) {
                lingQianYiJianLl.setVisibility(View.VISIBLE);
                lingQianYiJianPriceTv.setText(orderDetailsBean.getData().getCoupon_money());
            } else {
                if (orderDetailsBean.getData().getOrder_state() > 0) {
                    redTypeLl.setVisibility(View.VISIBLE);
                    // Runs after the red-bag block above, so for turn_id above 0 it hides
                    // robRedBagLL and shows the no-background row even when that block had done
                    // the opposite.
                    if (orderDetailsBean.getData().getTurn_id() > 0) {
                        getRedMoneyNameTv.setText("领取红包");
                        robRedBagLL.setVisibility(View.GONE);
                        getRedNoBgMoneyLl.setVisibility(View.VISIBLE);
                        getRedNoBgMoneyTv.setText(orderDetailsBean.getData().getRedbag().getMoney());

                    }
                }
            }
        }



    }

    /**
     * Called from initView for order states 2 to 6. Each recognised pay_form code overwrites
     * orderPayType, so with several codes the last recognised one decides the text; unrecognised
     * codes change nothing.
     */
    private void isPay() {
        orderLinePay.setVisibility(View.VISIBLE);


        List<String> payList = new ArrayList<>();

        for (String payFrom : orderDetailsBean.getData().getPay_form()) {
            switch (payFrom) {
                case "A2":
                    payList.add("支付宝");
                    orderPayType.setText("支付宝支付");
                    break;
                case "M2":
                    payList.add("麦都");
                    orderPayType.setText("麦都支付");
                    break;
                case "W2":
                    payList.add("微信");
                    orderPayType.setText("微信支付");
                    break;
                case "C2":
                    payList.add("银行卡");
                    orderPayType.setText("银行卡支付");
                    break;
                // Because isPay runs after the state switch has set its label, this code's
                // orderPayTypeNameTv text replaces it.
                case "D2":
                    payList.add("购物金");
                    orderPayTypeNameTv.setText("购物金支付");
                    orderPayType.setText("购物金");
                    break;
            }
        }


    }


    /**
     * Clicks arriving too soon after the previous one, as judged by OnClickUtil.isTooFast, are
     * dropped before any action.
     */
    @OnClick({R.id.express_details_back, R.id.express_details_back2, R.id.order_details_copy, R.id.express_details_copy})
    public void onViewClicked(View view) {
        // 防止快速重复点击
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.express_details_back:
            case R.id.express_details_back2:
                finish();
                break;
            case R.id.express_details_copy:
                // Copies the field num, not the displayed text, so the carrier name shown with it
                // is left out.
                MyUtil.copy(this, num);
                break;
            case R.id.order_details_copy:
                if (ObjectUtils.isNotEmpty(orderDetailsId.getText().toString())) {
                    // The local orderId shadows the field; it is the displayed order number
                    // without its last three characters, so "ABC123XYZ" would be copied as
                    // "ABC123".
                    String orderId = orderDetailsId.getText().toString().substring(0, orderDetailsId.getText().toString().length() - 3);
                    MyUtil.copy(this, orderId);
                }
                break;
        }
    }

    /**
     * Called by OrderDetailsGoodsAdapter for a tapped product; its share code and extend id are
     * passed on as the "shopCode" and "extendId" extras.
     */
    @Override
    public void onClick(String sharecode, int extendId) {
        LogUtils.d(TAG, "shopCode == " + sharecode + "///  extendId == " + extendId);
        Intent intent = new Intent(this, GoodsDetailsActivity.class);
        intent.putExtra("shopCode", sharecode);
        intent.putExtra("extendId", extendId);
        startActivity(intent);
    }
}
