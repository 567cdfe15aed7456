/*
 * Shows one order from the red-bag flow and rebuilds the whole screen each time the activity
 * resumes. initData loads the order from the order detail endpoint, and initView's switch on
 * order_state then sets the title, the buttons and the payment rows. The loaded id is kept in
 * order_id and in the one-element list orderId, which the payment, password, result and
 * cancel-payment paths send or pass on. Paying starts in doPop, which fetches the cashier figures
 * and lets the user pick WeChat, Alipay or shopping gold; goToNewPay then posts the payment and
 * hands off to a pay SDK, or to a balance query that ends in PayFinishActivity. A Handler tick
 * counts down unpaid orders and a CountDownTimer is rebuilt on each load; the timer is cancelled
 * on pause and destroy, and the tick is removed on destroy.
 */
package com.example.maidumall.redBag.controller;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.example.maidumall.MainActivity;
import com.example.maidumall.R;
import com.example.maidumall.address.controller.SelectAddressActivity;
import com.example.maidumall.afterSale.controller.AfterSalesGoodsListActivity;
import com.example.maidumall.afterSale.controller.ApplyRefundActivity;
import com.example.maidumall.afterSale.controller.RefundDetailsActivity;
import com.example.maidumall.afterSale.view.GetServiceListPopWindow;
import com.example.maidumall.base.EventActivity;
import com.example.maidumall.bean.BaseResultBean;
import com.example.maidumall.bus.MessageEvent;
import com.example.maidumall.common.util.CountDownTimer;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.TimeUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.common.util.helper.AtyHelper;
import com.example.maidumall.express.controller.ExpressDetailsActivity2;
import com.example.maidumall.express.model.ExpressDataBean;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.order.controller.OrderDetailsActivity;
import com.example.maidumall.order.model.OrderDetailsBean;
import com.example.maidumall.order.model.OrderDetailsGoodsAdapter;
import com.example.maidumall.order.model.UpdateStatus;
import com.example.maidumall.pay.alipay.AliPayUtil;
import com.example.maidumall.pay.bean.BeforePayOrderBeanv1;
import com.example.maidumall.pay.controller.PayCashierActivity;
import com.example.maidumall.pay.controller.PayFinishActivity;
import com.example.maidumall.pay.model.LingBean;
import com.example.maidumall.pay.model.NewAliPayBean;
import com.example.maidumall.pay.model.NewWxPayBean;
import com.example.maidumall.pay.model.PasswordPopWindow;
import com.example.maidumall.pay.model.PayQueryBean;
import com.example.maidumall.pay.model.WeChatOrderModel;
import com.example.maidumall.pay_password.data.BackBean;
import com.example.maidumall.popwindow.CarvePacketPopup;
import com.example.maidumall.redBag.model.MultipleOrderBean;
import com.example.maidumall.redBag.model.RedBagLotteryBean;
import com.example.maidumall.remark.controller.EvaluateOrderActivity;
import com.example.maidumall.remark.controller.SubmitEvaluationActivity;
import com.example.maidumall.utils.GestureExclusionHelper;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.StringUtils;
import com.example.maidumall.utils.TimeTvUtils;
import com.example.maidumall.utils.ToastContentDialog;
import com.example.maidumall.view.CurrencyBean;
import com.example.maidumall.view.FadingScrollView;
import com.example.maidumall.view.RefundDialog;
import com.example.maidumall.widget.ButtomDialogView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as the goods adapter's item listener and as the listener for the after-sales warning
 * dialog opened by the service button, whose cancel callback opens the after-sales goods list.
 */
public class OpenRedBagOrderDetailsActivity extends EventActivity implements OrderDetailsGoodsAdapter.OnItemClickListener, ToastContentDialog.ToastDialogClickListener {

    @BindView(R.id.order_details_header_back)
    ImageView orderDetailsHeaderBack;
    @BindView(R.id.order_details_header)
    RelativeLayout orderDetailsHeader;
    @BindView(R.id.order_details_title)
    TextView orderDetailsTitle;
    @BindView(R.id.order_express_info)
    TextView orderExpressInfo;
    @BindView(R.id.red_money_tv)
    TextView red_money_tv;
    @BindView(R.id.order_express_status)
    TextView orderExpressStatus;
    @BindView(R.id.order_line_express)
    LinearLayout orderLineExpress;
    @BindView(R.id.order_address_name)
    TextView orderAddressName;
    @BindView(R.id.order_address_info)
    TextView orderAddressInfo;
    @BindView(R.id.order_address_number)
    TextView orderAddressNumber;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.iv_qjd)
    ImageView iv_qjd;
    @BindView(R.id.order_details_brand_name)
    TextView orderDetailsBrandName;
    @BindView(R.id.order_details_rec)
    RecyclerView orderDetailsRec;
    @BindView(R.id.order_details_id)
    TextView orderDetailsId;
    @BindView(R.id.order_details_time)
    TextView orderDetailsTime;
    @BindView(R.id.order_details_carriage)
    TextView orderDetailsCarriage;
    @BindView(R.id.order_details_refund_type)
    TextView orderRefundType;
    @BindView(R.id.order_details_goods_money)
    TextView orderDetailsGoodsMoney;
    @BindView(R.id.order_details_carriage_money)
    TextView orderDetailsCarriageMoney;
    @BindView(R.id.order_details_carriage_money_tex)
    TextView orderDetailsCarriageMoneyTex;
    @BindView(R.id.order_details_all_money)
    TextView orderDetailsAllMoney;
    @BindView(R.id.order_pay_type)
    TextView orderPayType;
    @BindView(R.id.order_pay_time)
    TextView orderPayTime;
    @BindView(R.id.top_text)
    TextView topText;
    @BindView(R.id.order_details_data2)
    TextView orderDetailsData2;
    @BindView(R.id.iv_order_express_status)
    ImageView iv_order_express_status;
    @BindView(R.id.order_details_data)
    TextView orderDetailsData;
    @BindView(R.id.order_btn_logistics_info)
    Button orderBtnLogisticsInfo;
    @BindView(R.id.order_btn_yes_receive)
    Button orderBtnYesReceive;

    @BindView(R.id.order_btn_again)
    Button orderBtnAgain;
    @BindView(R.id.order_btn_yan_chang_shou_huo)
    Button orderBtnYanChangShouHuo;
    @BindView(R.id.order_btn_remind_delivery)
    Button orderBtnRemindDelivery;
    @BindView(R.id.order_btn_delete)
    Button orderBtnDelete;
    @BindView(R.id.order_btn_evaluate)
    Button orderBtnEvaluate;
    @BindView(R.id.order_btn_refund)
    Button orderBtnRefund;

    @BindView(R.id.order_btn_service)
    Button orderBtnService;

    @BindView(R.id.order_btn_look_red)
    Button orderBtnLookRed;
    @BindView(R.id.order_btn_after)
    Button orderBtnAfter;
    @BindView(R.id.order_btn_after_finish)
    Button orderBtnAfterFinish;

    @BindView(R.id.order_details_scroll)
    FadingScrollView orderDetailsScroll;
    @BindView(R.id.line_top)
    LinearLayout lineTop;
    @BindView(R.id.ll_shop)
    LinearLayout ll_shop;
    @BindView(R.id.order_line_pay)
    LinearLayout orderLinePay;
    @BindView(R.id.order_line_carriage)
    LinearLayout lineCarriage;
    @BindView(R.id.line_refund_order)
    LinearLayout lineRefund;
    @BindView(R.id.ll_mid_btn)
    LinearLayout ll_mid_btn;

    @BindView(R.id.order_btn_go_pay)
    LinearLayout orderBtnGoPay;
    @BindView(R.id.btn_share_help)
    Button btnShareHelp;

    @BindView(R.id.order_details_pay_tip)
    TextView orderDetailsPayTip;
    @BindView(R.id.edit_address)
    LinearLayout edit_address;

    @BindView(R.id.order_pay_type_ll)
    LinearLayout orderPayTypeLl;
    @BindView(R.id.order_pay_type_name_tv)
    TextView orderPayTypeNameTv;
    @BindView(R.id.order_pay_type_price_tv)
    TextView orderPayTypePriceTv;
    @BindView(R.id.order_pay_type_price_tv2)
    TextView orderPayTypePriceTv2;
    @BindView(R.id.get_red_money_ll)
    LinearLayout getRedMoneyLl;
    @BindView(R.id.get_red_money_tv)
    TextView getRedMoneyTv;
    @BindView(R.id.get_red_no_bg_money_ll)
    LinearLayout getRedNoBgMoneyLl;
    @BindView(R.id.get_red_no_bg_money_tv)
    TextView getRedNoBgMoneyTv;
    @BindView(R.id.ling_qian_yi_jian_ll)
    LinearLayout lingQianYiJianLl;
    @BindView(R.id.ling_qian_yi_jian_price_tv)
    TextView lingQianYiJianPriceTv;
    /**
     * Bound to the main looper so tickTask can write to orderDetailsData2 directly. onDestroy
     * removes tickTask from it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @BindView(R.id.tv_subcredit)
    TextView tv_subcredit;
    /**
     * Milliseconds left before an unpaid order expires. It is set in initView's state-1 branch and
     * tickTask lowers it by 1000 on each run.
     */
    private long diff;
    /**
     * Built and started only when it is still null, so one activity instance has at most one such
     * tick. Later state-1 renders update diff but leave this runnable as it is.
     */
    private Runnable tickTask;
    /**
     * Payment codes that goToNewPay sends as a JSON array. Each path here clears it and then adds
     * one code: W2, A2, D2 or M2.
     */
    List<String> payTypeList = new ArrayList<>();
    /**
     * 1 selects WeChat and 2 selects Alipay. When gold is switched off, the gold toggle reads it
     * to re-highlight the chosen wallet icon.
     */
    private int payType = 1;//默认微信支付
    /**
     * 1 means gold is used and 0 means it isn't. The value starts at 1 and is set back to 1 when a
     * cashier opening offers gold.
     */
    private int coupon_money = 1;//是否使用购物金
    /**
     * True exactly when coupon_money is 1. The price colouring and the amount passed to the pay
     * SDKs read it.
     */
    private boolean isGujPay = false;
    /**
     * initData sets it to "order_id" or "order_number", and setPassWord replaces it with the key
     * the server returns. goToNewPay sends it as "key". Any onResume reload sets it back to the
     * lookup name.
     */
    private String key = "";
    /**
     * Stays 0 until the first successful load. Receipt, prolong, delete, clean, refund and
     * evaluation requests all send it.
     */
    private int order_id = 0;
    /**
     * Red-bag credit the server reports for this order. A positive value sends back, home, refund
     * and after-sales taps through a warning first.
     */
    private int subCredit = 0;
    private GetServiceListPopWindow cancelOrderPopWindow;
    ExpressDataBean expressDataBean;
    CountDownTimer timer;
    String value;
    int type = 0;
    OrderDetailsBean orderDetailsBean;
    private boolean isDelete = false;
    /**
     * Countdown length in seconds that the CountDownTimer multiplies by 1000. State 1 uses
     * invalid_order − current_time and state 3 uses auto_confirm_receipt_time − current_time; any
     * other state keeps the previous value, which is 0 on the first load.
     */
    private long defferenttime;
    /**
     * The refund and after-sales warning dialog. Both click paths return early while it is
     * showing, so taps cannot stack a second dialog.
     */
    private ToastContentDialog toastDialog;
    String TAG = "OrderDetails";
    /**
     * Read from the launching intent in onCreate. When true, back is blocked. A successful balance
     * payment sets it to false.
     */
    public boolean isOpenRed;
    /**
     * Cashier price as text. It is always formatted from a double, so it contains a point, e.g. a
     * price of 12 becomes "12.0".
     */
    private String orderPrice;
    private String redbag;
    private String order_no;
    /**
     * Built in initView. Its confirm action dismisses it and starts getLottery.
     */
    private CarvePacketPopup carvePop = null;
    /**
     * Ids sent to the lottery endpoints as a bracketed list. Each redBag call appends order_id
     * once more.
     */
    private ArrayList<Integer> orderIds = new ArrayList<>();
    Map<Integer, String> buyerMap = new HashMap<>();
    /**
     * One-element list filled in initData. String.valueOf turns it into "[id]" for the pay
     * requests, and getRoder passes it on as an integer list.
     */
    List<Integer> orderId = new ArrayList<>();

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("OpenRedBag订单详情页面");
        return R.layout.activity_open_redbag_order_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpenRed = getIntent().getBooleanExtra("isOpenRed", false);
        // Only a launch with isOpenRed true locks the screen. Edge swipes are excluded from
        // gesture navigation, and an enabled callback swallows system back presses.
        if (isOpenRed) {
            // 注册并排除侧滑区域（手势导航）
            GestureExclusionHelper.excludeEdge(OpenRedBagOrderDetailsActivity.this);
            // The enabled callback takes each back press and does nothing with it. Because it is
            // registered with this activity as lifecycle owner, it goes away when the activity is
            // destroyed.
            OnBackPressedCallback callback = new OnBackPressedCallback(true /* 启用 */) {
                @Override
                public void handleOnBackPressed() {
                    // 这里什么也不做，屏蔽返回
                }
            };
            getOnBackPressedDispatcher().addCallback(this, callback);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        timerCancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timerCancel();
        // Taking tickTask off the queue keeps it from running against views of a destroyed
        // activity.
        if (handler != null) {
            handler.removeCallbacks(tickTask);
        }
    }

    /**
     * Needs orderDetailsBean loaded with data, at least one product and a redbag object, because
     * several of them are read without null checks. Each call writes every view again from the
     * bean, so it can run after local state changes such as cancel or clean.
     */
    private void initView() {
        // Widens the back icon's tap area by 20 through MyUtil.setTouchDelegate.
        MyUtil.setTouchDelegate(orderDetailsHeaderBack, 20);
        orderDetailsScroll.setFadingHeightView(lineTop);
        orderAddressName.setText(orderDetailsBean.getData().getPerson());
        orderAddressInfo.setText(orderDetailsBean.getData().getProvince_name() + orderDetailsBean.getData().getCity_name() + orderDetailsBean.getData().getArea_name() + orderDetailsBean.getData().getAddress());
        orderAddressNumber.setText(orderDetailsBean.getData().getPhone());
        orderDetailsBrandName.setText(orderDetailsBean.getData().getProducts().get(0).getShop_name());
        // The badge depends on text inside the first product's shop name: one marker selects
        // goods_qjd, a second selects goods_mdgj, and anything else falls back to goods_home.
        if (orderDetailsBean.getData().getProducts().get(0).getShop_name().contains("旗舰店")) {
            iv_qjd.setImageResource(R.mipmap.goods_qjd);
        } else if (orderDetailsBean.getData().getProducts().get(0).getShop_name().contains("麦都全球购")) {
            iv_qjd.setImageResource(R.mipmap.goods_mdgj);
        } else {
            iv_qjd.setImageResource(R.mipmap.goods_home);
        }
        // The " | " suffix is three characters long; the copy button strips it before copying.
        orderDetailsId.setText(orderDetailsBean.getData().getOrder_number() + " | ");
        // addtime is in seconds and is multiplied by 1000 into milliseconds for TimeUtils.
        orderDetailsTime.setText(TimeTvUtils.splitYearTime(TimeUtils.millis2String(orderDetailsBean.getData().getAddtime() * 1000L)));
        orderDetailsCarriage.setText("快递");

        // The gap is a tenth of the room base_total minus this order's red-bag money. Its sign is
        // stripped, so only the size shows. For example, base_total 100 and money 12 give 10 − 12
        // = −2, shown as 2 yuan.
        if (orderDetailsBean.getData().getRedbag().getRoom() != null) {
            String cz2 = StringUtils.getTwoDecimal2("" + (Double.parseDouble(orderDetailsBean.getData().getRedbag().getRoom().getBase_total()) / 10 - Double.parseDouble("" + orderDetailsBean.getData().getRedbag().getMoney())));
            // The wording follows the sign of subCredit, not the sign of cz2. A negative subCredit
            // reads "higher than average", zero reads "average", and a positive value reads "lower
            // than average".
            if ((0 - subCredit) > 0) {
                tv_subcredit.setText("比平均红包高" + cz2.replaceAll("-", "").replaceAll("\\+", "") + "元");
            } else if ((0 - subCredit) == 0) {
                tv_subcredit.setText("你抢到平均红包");
            } else {
                tv_subcredit.setText("比平均红包低" + cz2.replaceAll("-", "").replaceAll("\\+", "") + "元");
            }
        }

        orderDetailsGoodsMoney.setText(orderDetailsBean.getData().getTotal());

        // Only a non-empty freight that parses to zero shows the free-shipping label and hides the
        // unit text. An empty freight takes the else branch and shows an empty amount.
        if (!TextUtils.isEmpty(orderDetailsBean.getData().getTotal_freight()) && Double.parseDouble(orderDetailsBean.getData().getTotal_freight()) == 0.00) {
            orderDetailsCarriageMoney.setText("包邮");
            orderDetailsCarriageMoneyTex.setVisibility(View.GONE);
        } else {
            orderDetailsCarriageMoney.setText(orderDetailsBean.getData().getTotal_freight());
            orderDetailsCarriageMoneyTex.setVisibility(View.VISIBLE);
        }

        orderDetailsAllMoney.setText("¥" + orderDetailsBean.getData().getTotal());
        List<OrderDetailsBean.DataBean.ProductsBean> productsBeans = orderDetailsBean.getData().getProducts();
        OrderDetailsGoodsAdapter detailsGoodsAdapter = new OrderDetailsGoodsAdapter(this, productsBeans);
        orderDetailsRec.setAdapter(detailsGoodsAdapter);
        detailsGoodsAdapter.setOnItemClickListener(this);
        orderDetailsRec.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        orderDetailsRec.setNestedScrollingEnabled(false);
        cancelOrderPopWindow = new GetServiceListPopWindow(this, 4, orderDetailsBean.getData().getProducts().get(0).getProductid());
        MyLogUtils.Log_e("订单详情>" + new Gson().toJson(orderDetailsBean.getData()).toString());
        // Only paid orders (state above 0) that joined a red-bag turn and have not received the
        // bag get the pending-help text. That text goes into a row that stays hidden.
        if (orderDetailsBean.getData().getOrder_state() > 0) {
            if (orderDetailsBean.getData().getTurn_id() > 0) {//参与红包活动的
                if (!orderDetailsBean.getData().getRedbag().getIs_receive().equals("1")) {
                    getRedNoBgMoneyLl.setVisibility(View.GONE);
                    getRedNoBgMoneyTv.setText("待助力红包" + orderDetailsBean.getData().getRedbag().getMoney() + "元");
                }
            } else {//普通订单
                orderDetailsBean.getData().isRed_bag_activity();
            }
        }

        // Hidden before the switch so that only case 3 can show the extend-receipt button, when
        // isextend is not 1.
        orderBtnYanChangShouHuo.setVisibility(View.GONE);
        // States as this switch uses them: 0 cancelled, 1 awaiting payment, 2 shipping out, 3
        // shipped, 4 and 5 finished, 6 refunded. Any other value shows a toast and finishes the
        // activity.
        switch (orderDetailsBean.getData().getOrder_state()) {
            case 0://已取消
                topText.setText("已取消");
                if (!TextUtils.isEmpty(orderDetailsBean.getData().getBecause())) {
                    orderDetailsData.setText(orderDetailsBean.getData().getBecause());
                }
                orderBtnDelete.setVisibility(View.VISIBLE);
                orderBtnAgain.setVisibility(View.VISIBLE);

                orderBtnGoPay.setVisibility(View.GONE);
                orderDetailsPayTip.setText("需付款：");
                orderPayTypeLl.setVisibility(View.VISIBLE);
                orderPayTypeNameTv.setText("应付款");
                break;
            case 1://等待支付
                orderDetailsPayTip.setText("需付款：");
                topText.setText("等待付款");
                // Both times come from the server in seconds, so the local clock plays no part.
                // For example, invalid_order 1000 and current_time 100 give 900,000 ms, shown as
                // 0:15:00.
                diff = (orderDetailsBean.getData().getInvalid_order() * 1000L) - (orderDetailsBean.getData().getCurrent_time() * 1000L);
                if (tickTask == null) {
                    tickTask = new Runnable() {
                        @Override
                        public void run() {
                            // When the count reaches zero the label shows 0:00:00 and the order
                            // reloads. The runnable does not post itself again, so the tick stops
                            // here.
                            if (diff <= 0) {
                                orderDetailsData2.setText("剩余" + "0:00:00");
                                initData();
                                return;
                            }
                            orderDetailsData2.setText("剩余" + formatHMS(diff));
                            diff -= 1000;
                            handler.postDelayed(this, 1000);
                        }
                    };
                    handler.post(tickTask);
                }
                orderDetailsData.setVisibility(View.GONE);
                orderBtnGoPay.setVisibility(View.VISIBLE);
                // The red-bag discount line appears only when the money string is not empty and
                // parses to more than 0.
                if (!TextUtils.isEmpty(orderDetailsBean.getData().getRedbag().getMoney()) && Double.parseDouble(orderDetailsBean.getData().getRedbag().getMoney()) > 0.00) {
                    red_money_tv.setText("减红包￥" + orderDetailsBean.getData().getRedbag().getMoney());
                    red_money_tv.setVisibility(View.VISIBLE);
                } else {
                    red_money_tv.setVisibility(View.GONE);
                }
                //实付款
                orderPayTypeLl.setVisibility(View.VISIBLE);
                orderPayTypeNameTv.setText("需付款");
                break;
            case 2://等待发货
                // When is_return is 1 the order is locked, so the title is marked locked and the
                // remind-delivery button is hidden.
                if (orderDetailsBean.getData().getIs_return() == 1) {
                    topText.setText("正在出库(锁定)");
                    orderBtnRemindDelivery.setVisibility(View.GONE);
                } else {
                    topText.setText("正在出库");
                    orderBtnRemindDelivery.setVisibility(View.VISIBLE);
                }
                orderPayTypeLl.setVisibility(View.VISIBLE);
                orderPayTypeNameTv.setText("已付款");
                orderDetailsData.setText("快递配送");
                orderDetailsData.setVisibility(View.VISIBLE);

                orderBtnRefund.setVisibility(View.VISIBLE);
                isPay();
                afterService();
                break;
            case 3://已发货
                orderLineExpress.setVisibility(View.VISIBLE);
                orderDetailsData.setVisibility(View.VISIBLE);
                // A refund_status of 1 on a shipped order means it is being intercepted. In that
                // case the delivery text stays as the layout left it.
                if (orderDetailsBean.getData().getRefund_status() == 1) {
                    topText.setText("已发货(正在拦截)");
                } else {
                    topText.setText("已发货");
                    orderDetailsData.setText("快递配送");
                }
                orderPayTypeLl.setVisibility(View.VISIBLE);
                orderPayTypeNameTv.setText("已付款");
                orderBtnLogisticsInfo.setVisibility(View.VISIBLE);
                orderBtnRefund.setVisibility(View.VISIBLE);

                if (orderDetailsBean.getData().getIsextend() == 1) {
                    orderBtnYanChangShouHuo.setVisibility(View.GONE);
                } else {
                    orderBtnYanChangShouHuo.setVisibility(View.VISIBLE);
                }
                isPay();
                afterService();
                break;
            case 4://完成
                topText.setText("交易成功");
                orderBtnDelete.setVisibility(View.VISIBLE);
                orderBtnAgain.setVisibility(View.VISIBLE);

                ll_address.setVisibility(View.GONE);
                orderLineExpress.setVisibility(View.VISIBLE);
                // A finished order with an after-sales return in progress does not offer
                // evaluation.
                if (orderDetailsBean.getData().getIs_return() == 1) {
                    orderBtnEvaluate.setVisibility(View.GONE);
                } else {
                    orderBtnEvaluate.setVisibility(View.VISIBLE);
                }

                orderPayTypeNameTv.setText("已付款");
                isReturn();
                isPay();
                break;
            case 5:
                topText.setText("交易成功");
                orderBtnDelete.setVisibility(View.VISIBLE);
                orderBtnAgain.setVisibility(View.VISIBLE);
                ll_address.setVisibility(View.GONE);
                orderLineExpress.setVisibility(View.VISIBLE);
                orderBtnDelete.setVisibility(View.VISIBLE);
                orderPayTypeNameTv.setText("已付款");
                isReturn();
                isPay();
                break;
            case 6://退款完成
                // close_type 1 swaps the refund button for the refund-finished entry. close_type 6
                // labels the service button as after-sales complete. Other values show neither.
                if (orderDetailsBean.getData().getClose_type() == 1) {
                    orderBtnRefund.setVisibility(View.GONE);
                    orderBtnAfterFinish.setVisibility(View.VISIBLE);
                } else if (orderDetailsBean.getData().getClose_type() == 6) {
                    orderBtnService.setVisibility(View.VISIBLE);
                    orderBtnService.setText("售后完成");
                }

                topText.setText("退款完成");
                orderBtnDelete.setVisibility(View.VISIBLE);
                orderBtnAgain.setVisibility(View.VISIBLE);

                orderDetailsData.setVisibility(View.GONE);
                lineCarriage.setVisibility(View.GONE);

                orderBtnRemindDelivery.setVisibility(View.GONE);
                // An order that belongs to a red-bag turn is refunded to shopping gold; any other
                // order is refunded by its original payment method.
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
                // finish() does not return from this method, so the red-bag, coupon and address
                // code below still runs on this call.
                ToastUtil.showShortToast("该订单不存在");
                finish();
                break;
        }
        // Any redbag id, whatever the order state, shows the red-bag amount row and the
        // view-red-bag button, and hides the no-background row.
        if (!TextUtils.isEmpty(orderDetailsBean.getData().getRedbag().getId())) {
            getRedMoneyLl.setVisibility(View.VISIBLE);
            orderBtnLookRed.setVisibility(View.VISIBLE);
            getRedMoneyTv.setText(String.valueOf(orderDetailsBean.getData().getRedbag().getMoney()));
            getRedNoBgMoneyLl.setVisibility(View.GONE);

        } else {
            getRedMoneyLl.setVisibility(View.GONE);
            orderBtnLookRed.setVisibility(View.GONE);
        }

        // The change-deduction row shows only when coupon_money parses to more than 0. An empty
        // string skips the parse.
        if (!TextUtils.isEmpty(orderDetailsBean.getData().getCoupon_money()) && Float.parseFloat(orderDetailsBean.getData().getCoupon_money()) > 0) {
            lingQianYiJianLl.setVisibility(View.VISIBLE);
            lingQianYiJianPriceTv.setText(orderDetailsBean.getData().getCoupon_money());
        }

        // The first callback runs on confirm: it dismisses the popup and draws the lottery. The
        // second does nothing. Both return null to meet the callback's return type.
        carvePop = new CarvePacketPopup(
                OpenRedBagOrderDetailsActivity.this,
                () -> {
                    carvePop.dismiss();
                    getLottery();
                    return null;
                },
                () -> {
                    return null;
                });


        //使用了券包的情况
        if (orderDetailsBean.getData().getUse_coupon() > 0) {
            MyLogUtils.Log_e("total>" + Float.parseFloat(orderDetailsBean.getData().getTotal()) + "  coupon>" + Float.parseFloat(orderDetailsBean.getData().getCoupon_money()));

            MyLogUtils.Log_e("orderPayTypePriceTv>>" + orderPayTypeNameTv.getText().toString() + "  payType>" + orderDetailsBean.getData().getPay_form());
            // This check sees the gold label only because isPay ran inside the switch above and
            // rewrote orderPayTypeNameTv for a D2 payment.
            if (!TextUtils.isEmpty(orderPayTypeNameTv.getText().toString()) && orderPayTypeNameTv.getText().toString().equals("购物金付款")) {

                orderPayTypePriceTv.setText(orderDetailsBean.getData().getRalemoney());
                orderPayTypePriceTv2.setText(StringUtils.getTwoDecimal2(orderDetailsBean.getData().getRalemoney()));
            } else {
                orderPayTypePriceTv.setText(orderDetailsBean.getData().getRalemoney());
                orderPayTypePriceTv2.setText(StringUtils.getTwoDecimal2(orderDetailsBean.getData().getRalemoney()));
            }
        } else {
            orderPayTypePriceTv.setText(orderDetailsBean.getData().getRalemoney());
            orderPayTypePriceTv2.setText(StringUtils.getTwoDecimal2(orderDetailsBean.getData().getRalemoney()));
        }

        // 订单修改地址
        edit_address.setVisibility(View.GONE);
        if (orderDetailsBean.getData().getAddressEdit() == 0) {
            if (orderDetailsBean.getData().getOrder_state() == 1 || orderDetailsBean.getData().getOrder_state() == 2) {
                edit_address.setVisibility(View.VISIBLE);
            }
        }
        edit_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole order data goes along as "editBean" with a flag saying this is an
                // order edit. The address screen's result comes back under request code 1.
                Intent intent = new Intent();
                intent.putExtra("addressCode", 1);
                intent.putExtra("isSubmit", true);
                intent.putExtra("type", "订单修改地址");
                intent.putExtra("currentId", orderDetailsBean.getData().getOrder_id());
                Bundle bundle = new Bundle();
                bundle.putSerializable("editBean", orderDetailsBean.getData());
                intent.putExtras(bundle);
                intent.setClass(OpenRedBagOrderDetailsActivity.this, SelectAddressActivity.class);
                startActivityForResult(intent, 1);
            }
        });

        // The middle button bar collapses only when all six of its buttons are hidden; otherwise
        // it keeps the visibility it already had.
        if (orderBtnEvaluate.getVisibility() == View.GONE && orderBtnLookRed.getVisibility() == View.GONE && orderBtnRefund.getVisibility() == View.GONE && orderBtnService.getVisibility() == View.GONE && orderBtnAfterFinish.getVisibility() == View.GONE && orderBtnAfter.getVisibility() == View.GONE) {
            ll_mid_btn.setVisibility(View.GONE);
        }
    }


    private String formatHMS(long ms) {
        // Integer division throws away the leftover milliseconds. For example, 3,725,999 ms → 3725
        // s → 1 h, 2 min, 5 s → "1:02:05". Hours are not capped, so they can go past 99.
        long totalSeconds = ms / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        return String.format("%d:%02d:%02d", hours, minutes, seconds);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //1=选择地址返回
        if (requestCode == 1 && resultCode == 2) {
            if (data == null) {
                return;
            }
            BaseResultBean baseResultBean = new Gson().fromJson(data.getStringExtra("_bean"), BaseResultBean.class);
            if (baseResultBean.isStatus()) {
                ToastUtil.showShortToast(baseResultBean.getMsg());
            } else {
                String msg = baseResultBean.getMsg();
                ToastContentDialog toastDialog = new ToastContentDialog(this, "修改失败", msg);
                toastDialog.SetToastDialogClickListener(new ToastContentDialog.ToastDialogClickListener() {
                    @Override
                    public void toastDialogCancel() {

                    }

                    @Override
                    public void toastDialogReally(int id) {

                    }
                });
                toastDialog.show();
                toastDialog.setLeftTitle("取消");
                toastDialog.setRightTitle("确定");
                toastDialog.setLeftTitleVisibilityGone();
            }

        }
    }

    final void initData() {
        // An order_id extra wins over order_number. The choice sets the query parameter name in
        // key and the type flag (0 for id, 1 for number), which are sent together.
        if (getIntent().getStringExtra("order_id") != null) {
            value = getIntent().getStringExtra("order_id");
            key = "order_id";
            type = 0;
        } else {
            value = getIntent().getStringExtra("order_number");
            key = "order_number";
            type = 1;
        }

        // When the intent has neither extra, no request is made and the screen keeps its layout
        // defaults.
        if (value != null) {
            OkGo.<String>get("https://app.shop.example/api/v1/order/detail")
                    .params("type", type)
                    .params(key, value)
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            LogUtils.d("订单信息", response.body());
                            orderDetailsBean = JSON.parseObject(response.body(), OrderDetailsBean.class);
                            // A false status only shows the server message; the views, the timer
                            // and order_id stay as the last successful load left them.
                            if (orderDetailsBean.isStatus()) {
                                //获取订单order_id用于各个功能入口传参
                                order_id = orderDetailsBean.getData().getOrder_id();

                                // Refilled on every successful load, including each onResume
                                // reload, so it holds this order once. doPop and goToNewPay send
                                // the whole list through String.valueOf, e.g. "[123]".
                                orderId.clear();
                                orderId.add(order_id);
                                subCredit = orderDetailsBean.getData().getSubCredit();
                                // initView runs before the timer is built, so the first render
                                // does not wait for a tick.
                                initView();

                                if (orderDetailsBean.getData().getOrder_state() == 1) {
                                    defferenttime = orderDetailsBean.getData().getInvalid_order() - orderDetailsBean.getData().getCurrent_time();
                                } else if (orderDetailsBean.getData().getOrder_state() > 2) {
                                    getExpressInfo();
                                    if (orderDetailsBean.getData().getOrder_state() == 3) {
                                        defferenttime = orderDetailsBean.getData().getAuto_confirm_receipt_time() - orderDetailsBean.getData().getCurrent_time();
                                    }
                                }
                                // Cancelling first means a reload on resume or after an action
                                // never leaves two timers writing to the same view.
                                timerCancel();
                                timer = new CountDownTimer(1000 * defferenttime, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // The "还剩…自动确认" text is written for both state 1 and state
                                        // 3, so the unpaid case also shows the auto-confirm
                                        // wording.
                                        LogUtils.d(TAG, millisUntilFinished + "");

                                        if (orderDetailsBean.getData().getOrder_state() == 1 || orderDetailsBean.getData().getOrder_state() == 3) {
                                            orderDetailsData.setText("还剩" + TimeUtil.formatTime(millisUntilFinished) + "自动确认");
                                        }
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Only an unpaid order does anything when the countdown
                                        // ends. It asks the server to cancel and, if the body
                                        // contains "true", sets the local state to cancelled with
                                        // the timeout reason and redraws.
                                        if (orderDetailsBean.getData().getOrder_state() == 1) {
                                            OkGo.<String>get("https://app.shop.example/api/v1/order/cancel_order_callback")
                                                    .params("order_id", order_id)
                                                    .execute(new OkGoCallBack() {
                                                        @Override
                                                        public void onNesSuccess(Response<String> response) {
                                                            if (response.body().contains("true")) {
                                                                orderDetailsBean.getData().setOrder_state(0);
                                                                orderDetailsBean.getData().setBecause("超时未支付");
                                                                initView();
                                                                LogUtils.d(TAG, "自动取消订单" + response.body());
                                                            }
                                                        }
                                                    });
                                            // This runs right after the request is queued, before
                                            // any response arrives, so the label changes even if
                                            // the cancel call fails.
                                            orderDetailsData.setText("订单已取消");
                                        }
                                    }
                                };
                                timerStart();
                            } else {
                                ToastUtil.showShortToast(orderDetailsBean.getMsg());
                            }
                        }
                    });
        }
    }

    private void getExpressInfo() {
        // Sends the carrier code, tracking number and order id with orderType "1". It uses a plain
        // StringCallback, so it does not go through the OkGoCallBack success handling the other
        // requests use.
        PostRequest post = OkGo.<String>post("https://app.shop.example/api/v1/express_delivery_check")
                .params("com", orderDetailsBean.getData().getSend_logcode())
                .params("orderId", order_id)
                .params("orderType", "1")
                .params("num", orderDetailsBean.getData().getSend_lognumber());
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                expressDataBean = JSON.parseObject(response.body(), ExpressDataBean.class);
                MyLogUtils.Log_e("物流信息>" + new Gson().toJson(expressDataBean));
                if (expressDataBean.isStatus() && ObjectUtils.isNotEmpty(expressDataBean.getData().getData())) {
                    // Only the first trace entry is shown. An empty trace list or a non-success
                    // response falls back to the waiting-for-pickup texts.
                    orderExpressInfo.setText(expressDataBean.getData().getData().get(0).getContext());
                    orderExpressStatus.setText(expressDataBean.getData().getData().get(0).getStatus());

                    // 状态码首位为3表示已签收
                    boolean isStatusQs = String.valueOf(Math.abs(expressDataBean.getData().getData().get(0).getStatusCode())).charAt(0) == '3';

                    // && binds tighter than ||, so this is (status text not empty and contains
                    // "签收") or isStatusQs. Either one alone marks the parcel as signed.
                    if (!TextUtils.isEmpty(orderExpressStatus.getText().toString()) && orderExpressStatus.getText().toString().contains("签收") || isStatusQs) {
                        iv_order_express_status.setImageResource(R.mipmap.yiqianshou);
                        orderExpressStatus.setText("已签收");
                    }

                } else {
                    // A false status or an empty trace is shown as not yet picked up, not as an
                    // error.
                    orderExpressInfo.setText("正在等待揽收");
                    orderExpressStatus.setText("运输中");
                }
            }
        });
    }

    public void timerCancel() {
        // Safe to call before any load, because a null timer is skipped.
        if (timer != null) {
            timer.cancel();
        }
    }

    public void timerStart() {
        // Needs timer to be set; it is only called right after initData builds one.
        timer.start();

    }


    /**
     * 退款按钮状态
     */
    private void afterService() {
        // The refund button reads "apply for refund" unless return_info exists with callback 2. In
        // that case status_supplier 2 shows done, 3 shows failed, and 0, 1 or any other value
        // shows in progress.
        if (orderDetailsBean.getData().getReturn_info() != null) {
            if (orderDetailsBean.getData().getReturn_info().getCallback() == 2) {
                //退款
                switch (orderDetailsBean.getData().getReturn_info().getStatus_supplier()) {
                    case 2:
                        orderBtnRefund.setText("退款完成");
                        break;
                    case 3:
                        orderBtnRefund.setText("退款失败");
                        break;
                    case 0:
                    case 1:
                    default:
                        orderBtnRefund.setText("退款中");
                        break;
                }
            } else {
                orderBtnRefund.setText("申请退款");
            }
        } else {
            orderBtnRefund.setText("申请退款");
        }

    }


    private void isPay() {
        // Makes the payment row visible, then maps each pay_form code to a label. The local list
        // gathers those names.
        orderLinePay.setVisibility(View.VISIBLE);
        List<String> list = new ArrayList<>();
        for (String s : orderDetailsBean.getData().getPay_form()) {
            // When pay_form holds several codes, the last known code decides orderPayType's text.
            // Unknown codes change nothing.
            switch (s) {
                case "W2":
                    list.add("微信");
                    orderPayType.setText("微信支付");
                    break;
                case "A2":
                    list.add("支付宝");
                    orderPayType.setText("支付宝支付");
                    break;
                case "M2":
                    list.add("优品");
                    orderPayType.setText("优品支付");
                    break;
                case "C2":
                    list.add("银行卡");
                    orderPayType.setText("银行卡支付");
                    break;
                case "D2":
                    // Only a gold payment also changes the name label. initView checks that text
                    // after the switch.
                    list.add("购物金");
                    orderPayTypeNameTv.setText("购物金付款");
                    orderPayType.setText("购物金");
                    break;
                default:
                    break;
            }
        }
    }

    private void isReturn() {
        // Used by the finished states. It hides the delivery text, shows the payment row and the
        // service button, and labels the service button "after-sales in progress" only when
        // is_return is 1; otherwise its text stays as it was.
        orderDetailsData.setVisibility(View.GONE);
        orderPayTypeLl.setVisibility(View.VISIBLE);
        orderBtnService.setVisibility(View.VISIBLE);
        //存在售后
        if (orderDetailsBean.getData().getIs_return() == 1) {
            orderBtnService.setText("售后中");
        }
    }

    @OnClick({2131298140, 2131298156, 2131298125, 2131298121, 2131298133, 2131298119, 2131298128, 2131298131, 2131298132, 2131298120, 2131298130, 2131298127, 2131298129, 2131298126, 2131298134, 2131298135, 2131298181, 2131298145, 2131296531, 2131297166})
    public void onViewClicked(View view) {
        // Taps that come too close together are dropped before any case runs, which protects the
        // network actions below from double taps.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
        switch (view.getId()) {
            case R.id.home:
                // With no red-bag credit at stake, a confirm dialog appears first; confirming
                // starts MainActivity, posts the sticky "ShowHome" and finishes this screen.
                // Sticky delivery lets a subscriber that registers later still receive it. With
                // credit, BackDialog(2) warns first.
                if (subCredit <= 0) {
                    ToastContentDialog toastDialog = new ToastContentDialog(this, "是否放弃订单？");
                    toastDialog.SetToastDialogClickListener(new ToastContentDialog.ToastDialogClickListener() {
                        @Override
                        public void toastDialogCancel() {
                            toastDialog.dismiss();
                        }

                        @Override
                        public void toastDialogReally(int id) {
                            AtyHelper.INSTANCE.startActivity(MainActivity.class);
                            EventBus.getDefault().postSticky("ShowHome");
                            finish();
                        }
                    });

                    toastDialog.show();
                    toastDialog.setLeftTitle("取消");
                    toastDialog.setRightTitle("确定");
                } else {
                    BackDialog(2);
                }
                break;
            case R.id.order_details_back:
            case R.id.order_details_header_back:
                // With no red-bag credit, a plain confirm dialog appears and confirming finishes
                // the screen. With credit, BackDialog(1) shows the refund warning first, and its
                // right action finishes.
                if (subCredit <= 0) {
                    ToastContentDialog toastDialog = new ToastContentDialog(this, "是否放弃订单？");
                    toastDialog.SetToastDialogClickListener(new ToastContentDialog.ToastDialogClickListener() {
                        @Override
                        public void toastDialogCancel() {
                            toastDialog.dismiss();
                        }

                        @Override
                        public void toastDialogReally(int id) {
                            finish();
                        }
                    });
                    toastDialog.show();
                    toastDialog.setLeftTitle("取消");
                    toastDialog.setRightTitle("确定");
                } else {
                    BackDialog(1);
                }
                break;
            case R.id.order_details_copy:
                // 去掉末尾的 " | " 后复制订单号
                if (ObjectUtils.isNotEmpty(orderDetailsId.getText().toString()))
                    MyUtil.copy(this, orderDetailsId.getText().toString().substring(0, orderDetailsId.getText().toString().length() - 3));
                break;
            case R.id.order_btn_remind_delivery:
                // This only shows a local toast; no request is sent.
                ToastUtil.showShortToast("优品已收到您的发货提醒");
                break;
            case R.id.order_line_express:
            case R.id.order_btn_logistics_info:
                // Needs a successful load. The carrier code, tracking number, order id as text,
                // carrier name and full address go to the express details screen.
                if (orderDetailsBean != null && orderDetailsBean.isStatus()) {
                    Intent intent = new Intent(this, ExpressDetailsActivity2.class);
                    intent.putExtra("com", orderDetailsBean.getData().getSend_logcode());
                    intent.putExtra("num", orderDetailsBean.getData().getSend_lognumber());
                    intent.putExtra("orderType", "1");
                    intent.putExtra("orderId", String.valueOf(orderDetailsBean.getData().getOrder_id()));
                    intent.putExtra("expressCompany", orderDetailsBean.getData().getSend_logname());
                    intent.putExtra("receiveAddress", orderDetailsBean.getData().getProvince_name() + orderDetailsBean.getData().getCity_name() + orderDetailsBean.getData().getArea_name() + orderDetailsBean.getData().getAddress());
                    startActivity(intent);
                }
                break;
            case R.id.order_btn_yes_receive://收货
                // If the body contains "true", the timer is stopped and the order reloads. Any
                // other body shows the response message.
                OkGo.<String>post("https://app.shop.example/api/v1/order/confirm_receipt")
                        .params("order_id", order_id)
                        .execute(new OkGoCallBack() {
                            @Override
                            public void onNesSuccess(Response<String> response) {
                                LogUtils.d(TAG, "手动收货" + response.body());
                                if (response.body().contains("true")) {
                                    timerCancel();
                                    ToastUtil.showShortToast("确认收货成功");
                                    // The local state is set to 4 before initData so the rebuilt screen shows the order as
                                    // received. GONE hides the refund button, the receive button and the express row.
                                    orderDetailsBean.getData().setOrder_state(4);
                                    initData();
                                    orderBtnRefund.setVisibility(View.GONE);
                                    orderBtnYesReceive.setVisibility(View.GONE);
                                    orderLineExpress.setVisibility(View.GONE);
                                    return;
                                }
                                ToastUtil.showShortToast(response.message());
                            }
                        });
                break;
            case R.id.order_btn_yan_chang_shou_huo:
                // A successful extension stops the timer, reloads the order and hides the extend
                // button. The reload's initView also hides it at its first step.
                OkGo.<String>post("https://app.shop.example/api/v1/order/prolong")
                        .params("order_id", order_id)
                        .execute(new OkGoCallBack() {
                            @Override
                            public void onNesSuccess(Response<String> response) {
                                LogUtils.d(TAG, "延长收货" + response.body());
                                if (response.body().contains("true")) {
                                    timerCancel();
                                    initData();
                                    ToastUtil.showShortToast("延长收货成功");
                                    orderBtnYanChangShouHuo.setVisibility(View.GONE);
                                } else {
                                    ToastUtil.showShortToast(response.message());
                                }
                            }
                        });
                break;
            case R.id.order_btn_look_red:
                // Needs loaded data with a true status. The room number and turn id open the
                // red-bag detail screen without the open flag.
                if (orderDetailsBean != null && orderDetailsBean.getData() != null) {
                    MyLogUtils.Log_e("点击查看红包详情>" + new Gson().toJson(orderDetailsBean));
                    if (orderDetailsBean.isStatus()) {
                        Intent intent = new Intent(OpenRedBagOrderDetailsActivity.this, RedBagDetailsNoPayActivity.class);
                        intent.putExtra("RedBagCode", orderDetailsBean.getData().getRedbag().getRoom_num());
                        intent.putExtra("TurnId", orderDetailsBean.getData().getTurn_id());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.order_btn_go_pay:
                // Starts the cashier flow: cashier data first, then the payment choice dialog.
                doPop();
                break;
            case R.id.btn_share_help://分享助力拆红包
                // Like the view-red-bag button, this opens the red-bag detail screen, but it needs
                // only loaded data and does not check status.
                if (orderDetailsBean == null || orderDetailsBean.getData() == null) {
                    return;
                }
                Intent helpIntent = new Intent(OpenRedBagOrderDetailsActivity.this, RedBagDetailsNoPayActivity.class);
                helpIntent.putExtra("RedBagCode", orderDetailsBean.getData().getRedbag().getRoom_num());
                helpIntent.putExtra("TurnId", orderDetailsBean.getData().getTurn_id());
                startActivity(helpIntent);
                break;
            case R.id.order_btn_delete:
                // On success the caller gets result code 1 with isDelete true, and the screen
                // finishes before the toast is shown. On failure only the server message appears.
                OkGo.<String>post("https://app.shop.example/api/v1/order/delete")
                        .params("order_id", order_id)
                        .execute(new OkGoCallBack() {
                            @Override
                            public void onNesSuccess(Response<String> response) {
                                LogUtils.d("order", "delete" + response.body());
                                LogUtils.d("order", "delete" + order_id);
                                BaseResultBean baseResultBean = new Gson().fromJson(response.body(), BaseResultBean.class);
                                if (baseResultBean.isStatus()) {
                                    isDelete = true;
                                    Intent intent = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("isDelete", isDelete);
                                    intent.putExtras(bundle);
                                    setResult(1, intent);
                                    finish();
                                    ToastUtil.showShortToast("删除成功");
                                } else {
                                    ToastUtil.showShortToast(baseResultBean.getMsg());
                                }
                            }
                        });
                break;
            case R.id.order_btn_evaluate:
                if (orderDetailsBean != null && orderDetailsBean.isStatus()) {
                    // An order with more than one product opens the per-order evaluation list. A
                    // single product goes straight to the submit form with its details id and
                    // image.
                    if (orderDetailsBean.getData().getProducts().size() > 1) {
                        IntentUtil.get().goActivityPut(this, EvaluateOrderActivity.class, "order_id", order_id);
                    } else {
                        Intent intent0 = new Intent(this, SubmitEvaluationActivity.class);
                        intent0.putExtra("details_id", orderDetailsBean.getData().getProducts().get(0).getDetails_id());
                        intent0.putExtra("goods_img", orderDetailsBean.getData().getProducts().get(0).getImage());
                        this.startActivity(intent0);
                    }
                }
                break;
            case R.id.order_btn_refund:
                // An existing refund, return_info with callback 2, opens its detail screen.
                // Otherwise a new request can start only when is_return is 0.
                if (orderDetailsBean.getData().getReturn_info() != null && orderDetailsBean.getData().getReturn_info().getCallback() == 2) {
                    //退款-退款详情
                    Bundle bundle = new Bundle();
                    bundle.putInt("orderId", order_id);
                    bundle.putSerializable("goodsBean", orderDetailsBean);
                    Intent intent6 = new Intent();
                    intent6.putExtras(bundle);
                    intent6.setClass(OpenRedBagOrderDetailsActivity.this, RefundDetailsActivity.class);
                    startActivity(intent6);
                } else {
                    if (orderDetailsBean.getData().getIs_return() == 0) {


                        if (toastDialog != null && toastDialog.isShowing()) {
                            return;
                        }
                        if (subCredit <= 0) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("goodsBean", orderDetailsBean);
                            Intent intent = new Intent(OpenRedBagOrderDetailsActivity.this, ApplyRefundActivity.class);
                            // reasonType 5 is sent for an order still waiting for shipment and 6
                            // for any other state. The same choice appears in the dialog path
                            // below.
                            if (orderDetailsBean.getData().getOrder_state() == 2) {
                                intent.putExtra("reasonType", 5);
                            } else {
                                intent.putExtra("reasonType", 6);
                            }
                            intent.putExtras(bundle);
                            intent.putExtra("orderId", order_id);
                            intent.putExtra("goodId", orderDetailsBean.getData().getProducts().get(0).getProductid());
                            startActivity(intent);
                        } else {
                            if (subCredit > 0) {
                                // The prefix before "-" is 16 characters, so the red span starts
                                // at the minus sign and covers the minus plus every digit. For
                                // example, subCredit 25 gives a = 3 and colours "-25" at indexes
                                // 16 to 19.
                                int a = ("" + subCredit).length() + 1;
                                String rs = "本单已瓜分红包，您若申请退款，将-" + subCredit + "红包积分";

                                SpannableString span = new SpannableString(rs);
                                span.setSpan(
                                        new ForegroundColorSpan(Color.parseColor("#FFFF2222")),
                                        16,
                                        16 + a,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                );

                                // The left button is titled "confirm refund" and the right one
                                // "think again". The toastDialogCancel callback opens the refund
                                // form, and toastDialogReally does nothing.
                                toastDialog = new ToastContentDialog(this, "确认退货退款？", span);
                                toastDialog.SetToastDialogClickListener(new ToastContentDialog.ToastDialogClickListener() {
                                    @Override
                                    public void toastDialogCancel() {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("goodsBean", orderDetailsBean);
                                        Intent intent = new Intent(OpenRedBagOrderDetailsActivity.this, ApplyRefundActivity.class);
                                        if (orderDetailsBean.getData().getOrder_state() == 2) {
                                            intent.putExtra("reasonType", 5);
                                        } else {
                                            intent.putExtra("reasonType", 6);
                                        }
                                        intent.putExtras(bundle);
                                        intent.putExtra("orderId", order_id);
                                        intent.putExtra("goodId", orderDetailsBean.getData().getProducts().get(0).getProductid());
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void toastDialogReally(int id) {

                                    }
                                });
                                toastDialog.show();
                                toastDialog.setLeftTitle("确定退款");
                                toastDialog.setRightTitle("再想想");

                            } else {
                                if (toastDialog != null && toastDialog.isShowing()) {
                                    toastDialog.dismiss();
                                }
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("goodsBean", orderDetailsBean);
                                Intent intent = new Intent(OpenRedBagOrderDetailsActivity.this, ApplyRefundActivity.class);
                                if (orderDetailsBean.getData().getOrder_state() == 2) {
                                    intent.putExtra("reasonType", 5);
                                } else {
                                    intent.putExtra("reasonType", 6);
                                }
                                intent.putExtras(bundle);
                                intent.putExtra("orderId", order_id);
                                intent.putExtra("goodId", orderDetailsBean.getData().getProducts().get(0).getProductid());
                                startActivity(intent);
                            }
                        }


                    }
                }
                break;
            case R.id.order_btn_after_finish:
                //退款完成
                //退款-退款详情
                Bundle bundle7 = new Bundle();
                bundle7.putInt("orderId", order_id);
                bundle7.putSerializable("goodsBean", orderDetailsBean);
                Intent intent7 = new Intent();
                intent7.putExtras(bundle7);
                intent7.setClass(OpenRedBagOrderDetailsActivity.this, RefundDetailsActivity.class);
                startActivity(intent7);
                break;
            case R.id.order_btn_service:
                //售后处理
                if (orderDetailsBean.getData().getSaleTimeout() == 1) {
                    ToastUtil.showShortToast("商品已超出可售后的时限");
                    return;
                }
                // Only the "退换/售后" label goes through the credit warning; any other label, such as
                // in progress or complete, goes straight to the after-sales goods list.
                if (orderBtnService.getText().toString().equals("退换/售后")) {
                    if (toastDialog != null && toastDialog.isShowing()) {
                        return;
                    }
                    if (subCredit <= 0) {
                        IntentUtil.get().goActivityPut(OpenRedBagOrderDetailsActivity.this, AfterSalesGoodsListActivity.class, "orderId", order_id);
                    } else {
                        if (subCredit > 0) {
                            int a = ("" + subCredit).length() + 1;
                            String rs = "本单已瓜分红包，您若申请退款，将-" + subCredit + "红包积分";

                            SpannableString span = new SpannableString(rs);
                            span.setSpan(
                                    new ForegroundColorSpan(Color.parseColor("#FFFF2222")),
                                    16,
                                    16 + a,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            );
                            toastDialog = new ToastContentDialog(this, "确认退货退款？", span);
                            // The activity itself listens here, so confirming through
                            // toastDialogCancel dismisses the dialog and opens the after-sales
                            // goods list.
                            toastDialog.SetToastDialogClickListener(this);
                            toastDialog.show();
                            toastDialog.setLeftTitle("确定退款");
                            toastDialog.setRightTitle("再想想");
                        } else {
                            if (toastDialog != null && toastDialog.isShowing()) {
                                toastDialog.dismiss();
                            }
                            IntentUtil.get().goActivityPut(OpenRedBagOrderDetailsActivity.this, AfterSalesGoodsListActivity.class, "orderId", order_id);
                        }
                    }
                } else {
                    if (toastDialog != null && toastDialog.isShowing()) {
                        toastDialog.dismiss();
                    }
                    IntentUtil.get().goActivityPut(OpenRedBagOrderDetailsActivity.this, AfterSalesGoodsListActivity.class, "orderId", order_id);
                }
                break;


        }
    }

    private void doOrderClean() {
        // Only sets the reason-selection listener on cancelOrderPopWindow; it does not show the
        // popup. On success the order is marked cancelled locally with the chosen reason and
        // redrawn without a reload.
        cancelOrderPopWindow.setCheckedChangeListener((becauseId, reason, position) -> {
            OkGo.<String>post("https://app.shop.example/api/v1/order/clean")
                    .params("order_id", order_id)
                    .params("because_id", becauseId)
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            LogUtils.d("ORDER_CLEAN", "clean" + response.body());
                            BaseResultBean baseResultBean = new Gson().fromJson(response.body(), BaseResultBean.class);
                            if (baseResultBean.isStatus()) {
                                ToastUtil.showShortToast("订单已取消");
                                orderDetailsBean.getData().setOrder_state(0);
                                orderDetailsBean.getData().setBecause(reason);
                                initView();
                            } else {
                                ToastUtil.showShortToast(baseResultBean.getMsg());
                            }
                        }
                    });
        });
    }

    private void BackDialog(int type) {
        // The refund dialog gets the order, its id and subCredit. Left does nothing. Right depends
        // on type: 3 sets up order cleaning and stays open, 2 also goes home and posts the sticky
        // "ShowHome", and any other value just finishes.
        View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_refund, null);
        RefundDialog refundDialog = new RefundDialog(this, view1, true, true, orderDetailsBean, orderDetailsBean.getData().getOrder_id(), subCredit, false);
        refundDialog.show();
        refundDialog.setRefundDialogLiListener(new RefundDialog.RefundDialogLiListener() {
            @Override
            public void left() {

            }

            @Override
            public void right() {
                if (type == 3) {
                    doOrderClean();
                    return;
                } else if (type == 2) {
                    AtyHelper.INSTANCE.startActivity(MainActivity.class);
                    EventBus.getDefault().postSticky("ShowHome");
                }

                finish();
            }
        });
    }

    @Override
    public void onClick(String msg, int type) {

    }


    @Override
    public void toastDialogCancel() {
        if (toastDialog != null && toastDialog.isShowing()) {
            toastDialog.dismiss();
        }
        IntentUtil.get().goActivityPut(OpenRedBagOrderDetailsActivity.this, AfterSalesGoodsListActivity.class, "orderId", order_id);
    }

    @Override
    public void toastDialogReally(int id) {

    }

    private void goToPay() {
        // Opens the cashier with the order id and its ralemoney amount, then closes this screen.
        MyLogUtils.Log_e("等待付款>" + new Gson().toJson(orderDetailsBean));
        Intent intent = new Intent(this, PayCashierActivity.class);
        intent.putExtra("order_id", orderDetailsBean.getData().getOrder_id());
        intent.putExtra("order_money", orderDetailsBean.getData().getRalemoney());
        startActivity(intent);
        finish();
    }

    private void redBag() {
        // order_id is added before the zero check, so an unloaded id of 0 is added but never sent.
        // The list is posted as text, e.g. "[123]".
        orderIds.add(order_id);
        if (order_id != 0) {
            OkGo.<String>post("https://app.shop.example/api/v1/redbags/beforeLottery")
                    .params("order_id", String.valueOf(orderIds))
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            MultipleOrderBean multipleOrderBean = JSON.parseObject(response.body(), MultipleOrderBean.class);
                            // The amount is shown only when the popup is not already open and the
                            // server returned a non-empty red-bag value.
                            if (!carvePop.isShowing()) {
                                if (ObjectUtils.isNotEmpty(multipleOrderBean.getData().getRedbag())) {
                                    String s = String.valueOf(multipleOrderBean.getData().getRedbag());
                                    // 截取小数点
                                    if (s.contains(".")) {
                                        s = s.substring(0, s.indexOf("."));
                                    }
                                    carvePop.setData(s);
                                    carvePop.showPopWindow();
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            LogUtils.d("MULTIPLE_ORDER_ERROR", response.body());
                        }
                    });
        }
    }

    /**
     * 开奖
     */
    private void getLottery() {
        OkGo.<String>post("https://app.shop.example/api/v1/redbags/lottery")
                .params("order_id", String.valueOf(orderIds))
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("抽支付红包", response.body());
                        RedBagLotteryBean redBagLotteryBean = JSON.parseObject(response.body(), RedBagLotteryBean.class);
                        Log.e("抽支付红包", "redBagLotteryBean == " + new Gson().toJson(redBagLotteryBean));
                        if (redBagLotteryBean.isStatus()) {
                            // After a successful draw, a false flag is stored under the list's
                            // text, e.g. "[123]".
                            SPUtils.setValue(OpenRedBagOrderDetailsActivity.this, String.valueOf(orderIds), false);
                            int turn_id = redBagLotteryBean.getData().getId();
                            String redBagCode = redBagLotteryBean.getData().getCode();
                            // 根据抽奖成功与否携带不同参数
                            if (turn_id == 0 || redBagCode == null) {
                                ToastUtil.showLongToastCenter("RedBagCode::" + redBagCode + "  ,,,,  turnId  ::: " + turn_id);
                            } else {
                                Intent intent = new Intent(OpenRedBagOrderDetailsActivity.this, RedBagDetailsNoPayActivity.class);
                                intent.putExtra("RedBagCode", redBagCode);
                                intent.putExtra("TurnId", turn_id);
                                intent.putExtra("isOpenRed", true);//是否打开红包
                                startActivity(intent);
                            }
                        } else {
                            ToastUtil.showShortToast(redBagLotteryBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        MyLogUtils.Log_e("抽支付红包ERROR" + response.body());
                        ToastUtil.showLongToastCenter("抽红包失败");
                    }
                });
    }

    /**
     * 选择支付方式
     */
    private void doPop() {
        OkGo.<String>post("https://app.shop.example/api/v1/pay/beforePayOrder_v1")
                .params("order_id", String.valueOf(orderId))
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        MyLogUtils.Log_e("红包页面收银台页面数据>" + response.body());
                        BeforePayOrderBeanv1 beforePayOrderBean = JSON.parseObject(response.body(), BeforePayOrderBeanv1.class);

                        if (beforePayOrderBean != null && beforePayOrderBean.isStatus() && beforePayOrderBean.getData() != null) {
                            // Passing through double and back always gives a string with a point,
                            // e.g. 12 becomes "12.0". The split below then shows "12" and ".0".
                            orderPrice = "" + Double.parseDouble("" + beforePayOrderBean.getData().getPrice());
                            redbag = "" + beforePayOrderBean.getData().getRedbag();

                            payTypeList.clear();
                            View view = LayoutInflater.from(OpenRedBagOrderDetailsActivity.this).inflate(R.layout.dialog_payv1, null);
                            ButtomDialogView dialogView = new ButtomDialogView(OpenRedBagOrderDetailsActivity.this, view, false, false);
                            ImageView iv_pop_pay_pay_iv1 = view.findViewById(R.id.pop_pay_wx_pay_iv);
                            ImageView iv_pop_pay_pay_iv2 = view.findViewById(R.id.pop_pay_zfb_pay_iv);
                            TextView lqzfTv = view.findViewById(R.id.lqzf_tv);
                            TextView tv_pop_pay_view_ll3 = view.findViewById(R.id.pop_pay_pay_ll);
                            TextView tv_lock_money = view.findViewById(R.id.lock_money);
                            TextView tv_is_gwj = view.findViewById(R.id.tv_is_gwj);
                            TextView tv_use_lock_money = view.findViewById(R.id.tv_use_lock_money);
                            TextView ll_lock_money_n = view.findViewById(R.id.ll_lock_money_n);
                            TextView tv_total = view.findViewById(R.id.tv_total);
                            TextView tv_redbag = view.findViewById(R.id.tv_redbag);
                            TextView tv_price = view.findViewById(R.id.tv_price);
                            LinearLayout llRedbag = view.findViewById(R.id.ll_redbag);
                            ImageView iv_lock_money = view.findViewById(R.id.iv_lock_money);
                            LinearLayout llPayIcon1 = view.findViewById(R.id.pop_pay_wx_pay_ll);
                            LinearLayout llPayIcon2 = view.findViewById(R.id.pop_pay_zfb_pay_ll);
                            LinearLayout ll_lock_money_y = view.findViewById(R.id.ll_lock_money_y);
                            ImageView ivCloseIcon = view.findViewById(R.id.pop_pay_close_iv);
                            // The red-bag row in the dialog is always hidden on this screen.
                            llRedbag.setVisibility(View.GONE);

                            ivCloseIcon.setOnClickListener(v -> {
                                dialogView.dismiss();
                            });

                            // The change-payment entry is invisible, and its handler asks for the
                            // pay password with M2 and closes the dialog.
                            lqzfTv.setVisibility(View.INVISIBLE);
                            lqzfTv.setOnClickListener(new OnNoDoubleClickUtil() {
                                @Override
                                public void onOverClick(View v) {
                                    if (OnClickUtil.isTooFast()) {
                                        return;
                                    }
                                    payTypeList.clear();
                                    lqzfTv.setClickable(false);
                                    payTypeList.add("M2");
                                    setPassWord(orderId);
                                    dialogView.dismiss();
                                }
                            });
                            tv_total.setText("￥" + beforePayOrderBean.getData().getTotal());
                            tv_redbag.setText("-" + beforePayOrderBean.getData().getRedbag());
                            tv_price.setText("￥" + beforePayOrderBean.getData().getPrice());
                            TextView pop_pay_price_tv0 = view.findViewById(R.id.pop_pay_price_tv0);
                            TextView pop_pay_price_tv1 = view.findViewById(R.id.pop_pay_price_tv1);
                            TextView pop_pay_price_tv2 = view.findViewById(R.id.pop_pay_price_tv2);
                            if (!TextUtils.isEmpty(orderPrice) && orderPrice.contains(".")) {
                                // Shows the price in two parts, the integer part and the point
                                // with its decimals.
                                int pointIndex = orderPrice.indexOf(".");
                                pop_pay_price_tv1.setText(orderPrice.substring(0, pointIndex));
                                pop_pay_price_tv2.setText("." + orderPrice.substring(pointIndex + 1));
                            } else {
                                pop_pay_price_tv1.setText(orderPrice);
                                pop_pay_price_tv2.setText(".00");
                            }
                            // Any shopping-gold balance preselects it by setting isGujPay and
                            // coupon_money to 1 together.
                            if (beforePayOrderBean.getData().getLock_money() > 0) {
                                isGujPay = true;
                                coupon_money = 1;
                                tv_lock_money.setText("(余额￥" + beforePayOrderBean.getData().getLock_money() + ")");
                                ll_lock_money_y.setVisibility(View.VISIBLE);
                                ll_lock_money_n.setVisibility(View.GONE);

                                //大于 所需支付价格
                                if (beforePayOrderBean.getData().getLock_money() > Double.parseDouble(orderPrice)) {
                                    tv_use_lock_money.setText("-" + orderPrice);
                                    tv_is_gwj.setVisibility(View.VISIBLE);
                                    tv_pop_pay_view_ll3.setText("购物金付款");
                                    pop_pay_price_tv0.setTextColor(Color.parseColor("#EC3432"));
                                    pop_pay_price_tv1.setTextColor(Color.parseColor("#EC3432"));
                                    pop_pay_price_tv2.setTextColor(Color.parseColor("#EC3432"));


                                    // The click_no image also acts as a lock: the wallet listeners
                                    // compare against it and ignore taps while it is shown.
                                    iv_pop_pay_pay_iv1.setImageResource(R.mipmap.pop_pay_click_no);
                                    iv_pop_pay_pay_iv2.setImageResource(R.mipmap.pop_pay_click_no);

                                    //小于 所需支付价格
                                } else {
                                    tv_use_lock_money.setText("-" + beforePayOrderBean.getData().getLock_money());
                                    tv_is_gwj.setVisibility(View.INVISIBLE);
                                    tv_pop_pay_view_ll3.setText("确认付款");

                                    // The amount left after gold is shown. For example, price 50.0
                                    // and balance 20 give 30.0, which is formatted to two decimals
                                    // and split into integer and decimal parts.
                                    String str = "" + (Double.parseDouble(orderPrice) - beforePayOrderBean.getData().getLock_money());
                                    str = StringUtils.getTwoDecimal2(str);
                                    if (str.contains(".")) {
                                        int pointIndex = str.indexOf(".");
                                        pop_pay_price_tv1.setText(str.substring(0, pointIndex));
                                        pop_pay_price_tv2.setText("." + str.substring(pointIndex + 1));
                                    } else {
                                        pop_pay_price_tv1.setText(str);
                                        pop_pay_price_tv2.setText(".00");
                                    }
                                }

                                //没有购物金不用显示
                            } else {
                                tv_lock_money.setVisibility(View.INVISIBLE);
                                ll_lock_money_y.setVisibility(View.GONE);
                                ll_lock_money_n.setVisibility(View.VISIBLE);
                            }


                            ll_lock_money_y.setOnClickListener(v -> {
                                // coupon_money 0 means gold is off, so a tap turns it on and
                                // redraws the full or partial layout. Otherwise the tap turns gold
                                // off, shows the full price in black and highlights the wallet
                                // that payType points to.
                                if (coupon_money == 0) {
                                    coupon_money = 1;
                                    isGujPay = true;
                                    iv_lock_money.setImageResource(R.mipmap.gouwujin_choose_y);
                                    if (beforePayOrderBean.getData().getLock_money() > Double.parseDouble(orderPrice)) {
                                        tv_is_gwj.setVisibility(View.VISIBLE);
                                        tv_pop_pay_view_ll3.setText("购物金付款");
                                        pop_pay_price_tv0.setTextColor(Color.parseColor("#EC3432"));
                                        pop_pay_price_tv1.setTextColor(Color.parseColor("#EC3432"));
                                        pop_pay_price_tv2.setTextColor(Color.parseColor("#EC3432"));
                                        iv_pop_pay_pay_iv1.setImageResource(R.mipmap.pop_pay_click_no);
                                        iv_pop_pay_pay_iv2.setImageResource(R.mipmap.pop_pay_click_no);
                                    } else {
                                        pop_pay_price_tv0.setTextColor(Color.parseColor("#000000"));
                                        pop_pay_price_tv1.setTextColor(Color.parseColor("#000000"));
                                        pop_pay_price_tv2.setTextColor(Color.parseColor("#000000"));
                                        tv_is_gwj.setVisibility(View.INVISIBLE);
                                        String str = "" + (Double.parseDouble(orderPrice) - beforePayOrderBean.getData().getLock_money());
                                        str = StringUtils.getTwoDecimal2(str);
                                        if (str.contains(".")) {
                                            int pointIndex = str.indexOf(".");
                                            pop_pay_price_tv1.setText(str.substring(0, pointIndex));
                                            pop_pay_price_tv2.setText("." + str.substring(pointIndex + 1));
                                        } else {
                                            pop_pay_price_tv1.setText(str);
                                            pop_pay_price_tv2.setText(".00");
                                        }
                                        tv_pop_pay_view_ll3.setText("确认付款");
                                    }
                                } else {
                                    pop_pay_price_tv0.setTextColor(Color.parseColor("#000000"));
                                    pop_pay_price_tv1.setTextColor(Color.parseColor("#000000"));
                                    pop_pay_price_tv2.setTextColor(Color.parseColor("#000000"));
                                    isGujPay = false;
                                    coupon_money = 0;
                                    iv_lock_money.setImageResource(R.mipmap.gouwujin_choose_n);
                                    tv_is_gwj.setVisibility(View.INVISIBLE);
                                    if (!TextUtils.isEmpty(orderPrice) && orderPrice.contains(".")) {
                                        int pointIndex = orderPrice.indexOf(".");
                                        pop_pay_price_tv1.setText(orderPrice.substring(0, pointIndex));
                                        pop_pay_price_tv2.setText("." + orderPrice.substring(pointIndex + 1));
                                    } else {
                                        pop_pay_price_tv1.setText(orderPrice);
                                        pop_pay_price_tv2.setText(".00");
                                    }
                                    tv_pop_pay_view_ll3.setText("确认付款");
                                    if (payType == 1) {
                                        iv_pop_pay_pay_iv1.setImageResource(R.mipmap.pop_pay_click_iv);
                                        iv_pop_pay_pay_iv2.setImageResource(R.mipmap.pop_pay_unclick_iv);
                                        payType = 1;
                                    } else {
                                        iv_pop_pay_pay_iv2.setImageResource(R.mipmap.pop_pay_click_iv);
                                        iv_pop_pay_pay_iv1.setImageResource(R.mipmap.pop_pay_unclick_iv);
                                        payType = 2;
                                    }
                                }
                            });


                            llPayIcon1.setOnClickListener(v -> {

                                // A tap is ignored while the icon shows click_no, that is while
                                // gold covers the whole price. Otherwise WeChat is selected and
                                // the price colour follows the full-gold case.
                                if (iv_pop_pay_pay_iv1.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.pop_pay_click_no).getConstantState())) {
                                } else {
                                    iv_pop_pay_pay_iv1.setImageResource(R.mipmap.pop_pay_click_iv);
                                    iv_pop_pay_pay_iv2.setImageResource(R.mipmap.pop_pay_unclick_iv);
                                    payType = 1;
                                    if (beforePayOrderBean.getData().getLock_money() > Double.parseDouble(orderPrice) && isGujPay) {
                                        pop_pay_price_tv0.setTextColor(Color.parseColor("#EC3432"));
                                        pop_pay_price_tv1.setTextColor(Color.parseColor("#EC3432"));
                                        pop_pay_price_tv2.setTextColor(Color.parseColor("#EC3432"));
                                    } else {
                                        pop_pay_price_tv0.setTextColor(Color.parseColor("#000000"));
                                        pop_pay_price_tv1.setTextColor(Color.parseColor("#000000"));
                                        pop_pay_price_tv2.setTextColor(Color.parseColor("#000000"));
                                    }
                                }
                            });
                            /*支付宝*/
                            llPayIcon2.setOnClickListener(v -> {
                                // Same as the WeChat listener, for Alipay: ignored under click_no,
                                // otherwise selects payType 2 and sets the price colour.
                                if (iv_pop_pay_pay_iv2.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.pop_pay_click_no).getConstantState())) {
                                } else {
                                    iv_pop_pay_pay_iv2.setImageResource(R.mipmap.pop_pay_click_iv);
                                    iv_pop_pay_pay_iv1.setImageResource(R.mipmap.pop_pay_unclick_iv);
                                    payType = 2;
                                    if (beforePayOrderBean.getData().getLock_money() > Double.parseDouble(orderPrice) && isGujPay) {
                                        pop_pay_price_tv0.setTextColor(Color.parseColor("#EC3432"));
                                        pop_pay_price_tv1.setTextColor(Color.parseColor("#EC3432"));
                                        pop_pay_price_tv2.setTextColor(Color.parseColor("#EC3432"));
                                    } else {
                                        pop_pay_price_tv0.setTextColor(Color.parseColor("#000000"));
                                        pop_pay_price_tv1.setTextColor(Color.parseColor("#000000"));
                                        pop_pay_price_tv2.setTextColor(Color.parseColor("#000000"));
                                    }

                                }
                            });

                            tv_pop_pay_view_ll3.setOnClickListener(new OnNoDoubleClickUtil() {
                                @Override
                                public void onOverClick(View v) {
                                    // Starts from an empty list and picks the code from payType,
                                    // so only payType 1 or 2 ever sends a request.
                                    payTypeList.clear();
                                    if (payType == 1) {
                                        payTypeList.add("W2");
                                        // This local String hides the int field of the same name;
                                        // the field is not changed here.
                                        String coupon_money = "0";
                                        // Here a balance equal to the price counts as full gold
                                        // (>=) and switches the code to D2, while the dialog used
                                        // > when it was drawn. With full gold the amount stays
                                        // "0". A partial balance sends the balance as the
                                        // deduction.
                                        if (beforePayOrderBean.getData().getLock_money() >= Double.parseDouble(orderPrice) && isGujPay) {
                                            payTypeList.clear();
                                            payTypeList.add("D2");
                                        } else if (beforePayOrderBean.getData().getLock_money() < Double.parseDouble(orderPrice) && isGujPay) {
                                            coupon_money = beforePayOrderBean.getData().getLock_money() + "";
                                        }

                                        goToNewPay(orderId, coupon_money);
                                        dialogView.dismiss();
                                    } else if (payType == 2) {
                                        payTypeList.add("A2");
                                        String coupon_money = "0";
                                        if (beforePayOrderBean.getData().getLock_money() >= Double.parseDouble(orderPrice) && isGujPay) {
                                            payTypeList.clear();
                                            payTypeList.add("D2");
                                        } else if (beforePayOrderBean.getData().getLock_money() < Double.parseDouble(orderPrice) && isGujPay) {
                                            coupon_money = beforePayOrderBean.getData().getLock_money() + "";
                                        }

                                        goToNewPay(orderId, coupon_money);
                                        dialogView.dismiss();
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


    /**
     * 合单支付，支付成功之后跳转 PayFinishActivity
     */
    private void goToNewPay(List<Integer> orderId, String lock_money) {
        HttpParams params = new HttpParams();
        // The order list goes as text such as "[123]", and key is whatever initData or setPassWord
        // last stored.
        params.put("order", String.valueOf(orderId));
        params.put("is_active", false);
        params.put("key", key);
        params.put("coupon_money", lock_money);
        // The codes go as a JSON array, e.g. ["W2"] or ["D2"].
        params.put("type", JSON.toJSONString(payTypeList));
        MyLogUtils.Log_e("支付入参>" + params.urlParamsMap);
        OkGo.<String>post("https://app.shop.example/api/v1/pay/pay_order_v1")
                .params(params)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        CurrencyBean currencyBean = JSON.parseObject(response.body(), CurrencyBean.class);
                        LogUtils.d("新购物金付款接口", new Gson().toJson(currencyBean));

                        if (currencyBean.isStatus()) {
                            // The branch is chosen by the code in payTypeList, not by the
                            // response, and each branch reads the response as that payment's own
                            // bean.
                            if (payTypeList.contains("A2")) {
                                NewAliPayBean newAliPayBean = JSON.parseObject(response.body(), NewAliPayBean.class);
                                order_no = newAliPayBean.getData().getTrade_no();
                                AliPayUtil aliPayUtil;
                                if (isGujPay) {
                                    // With gold, the SDK amount is price minus deduction. For
                                    // example, "50.0" and "20.0" give "30.0", and the same figure
                                    // fills both amount arguments.
                                    aliPayUtil = new AliPayUtil(OpenRedBagOrderDetailsActivity.this, orderId, "A2", (Double.parseDouble(orderPrice) - Double.parseDouble(lock_money)) + "", (Double.parseDouble(orderPrice) - Double.parseDouble(lock_money)) + "", redbag);
                                } else {
                                    aliPayUtil = new AliPayUtil(OpenRedBagOrderDetailsActivity.this, orderId, "A2", orderPrice, orderPrice, redbag);

                                }
                                LogUtils.d("支付宝支付", new Gson().toJson(newAliPayBean));
                                aliPayUtil.pay(newAliPayBean.getData().getData());
                                finish();


                            } else if (payTypeList.contains("W2")) {
                                NewWxPayBean newWxPayBean = JSON.parseObject(response.body(), NewWxPayBean.class);
                                LogUtils.d("微信支付", new Gson().toJson(newWxPayBean));
                                order_no = newWxPayBean.getData().getTrade_no();
                                WeChatOrderModel weChatOrderModel;
                                if (isGujPay) {
                                    weChatOrderModel = new WeChatOrderModel(order_no, orderId, "W2", (Double.parseDouble(orderPrice) - Double.parseDouble(lock_money)) + "", (Double.parseDouble(orderPrice) - Double.parseDouble(lock_money)) + "", redbag);
                                } else {
                                    weChatOrderModel = new WeChatOrderModel(order_no, orderId, "W2", orderPrice, orderPrice, redbag);
                                }
                                // The WeChat order model is stored under "WeChatOrderModel" before
                                // the request is sent.
                                SPUtils.setObject(OpenRedBagOrderDetailsActivity.this, "WeChatOrderModel", weChatOrderModel);
                                IWXAPI api = WXAPIFactory.createWXAPI(OpenRedBagOrderDetailsActivity.this, "YOUR_WECHAT_APP_ID", false);
                                api.registerApp("YOUR_WECHAT_APP_ID");
                                // Every signing field comes from the server response. packageValue
                                // is the fixed "Sign=WXPay" the WeChat SDK uses for app payments.
                                PayReq req = new PayReq();
                                req.appId = "YOUR_WECHAT_APP_ID";
                                req.partnerId = newWxPayBean.getData().getData().getPartnerid();

                                req.prepayId = newWxPayBean.getData().getData().getPrepayid();
                                req.packageValue = "Sign=WXPay";
                                req.nonceStr = newWxPayBean.getData().getData().getNoncestr();
                                req.timeStamp = newWxPayBean.getData().getData().getTimestamp();
                                req.sign = newWxPayBean.getData().getData().getSign();
                                api.sendReq(req);
                                // The screen closes as soon as the request is handed to WeChat,
                                // without waiting for its result.
                                finish();
                            } else if (payTypeList.contains("M2")) {
                                LingBean lingBean = JSON.parseObject(response.body(), LingBean.class);
                                order_no = lingBean.getData().getTrade_no();
                                // Balance payments are not settled by an SDK. The trade number
                                // goes to a query endpoint, a different one for change (M2) and
                                // for gold (D2).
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
                        super.onError(response);
                        LogUtils.d("新购物金付款接口", "error ==== " + response.body());
                    }
                });
    }

    private void moneyQuery(String url, String str) {
        // Needs order_no, which goToNewPay sets just before calling. The str argument only picks
        // the toast text and the pay type passed to getRoder.
        LogUtils.d("out_trade_no:", order_no);
        OkGo.<String>post(url)
                .params("out_trade_no", order_no)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        PayQueryBean payQueryBean = JSON.parseObject(response.body(), PayQueryBean.class);
                        MyLogUtils.Log_e("零钱支付成功:" + response.body());
                        if (payQueryBean.isStatus()) {
                            if (str.equals("M2")) {
                                ToastUtil.showShortToast("零钱付款成功");
                                getRoder("M2");
                            } else {
                                getRoder("D2");
                                ToastUtil.showShortToast("购物金付款成功");
                            }
                            // Set after getRoder has already started the finish screen and called
                            // finish().
                            isOpenRed = false;
                        } else {

                            ToastUtil.showShortToast(payQueryBean.getMsg());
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

    private void getRoder(String strPay) {
        Intent intent = new Intent(OpenRedBagOrderDetailsActivity.this, PayFinishActivity.class);
        // The cast works because the field was created as an ArrayList.
        intent.putIntegerArrayListExtra("orderIds", (ArrayList<Integer>) orderId);
        intent.putExtra("order_pay_type", strPay);
        intent.putExtra("order_pay_price", orderPrice);
        intent.putExtra("order_no", order_no);
        intent.putExtra("md_order_price", orderPrice);
        // The finish screen gets the red-bag code from the loaded order, and orderPrice twice, as
        // both the paid price and the order price.
        intent.putExtra("order_red_bag", orderDetailsBean.getData().getRedbag().getRed_bag_code());
        startActivity(intent);
        finish();
    }

    final void setPassWord(List<Integer> orderId) {
        // The password prompt shows orderPrice. The entered password is checked against the order
        // list text, with type "1".
        PasswordPopWindow.ask(this, orderPrice, password -> {
            OkGo.<String>post("https://app.shop.example/api/v1/user/verifyPayPassword")
                    .params("password", password)
                    .params("type", "1")
                    .params("order_ids", String.valueOf(orderId))
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            LogUtils.d("密码验证:", response.body());
                            BackBean backBean = JSON.parseObject(response.body(), BackBean.class);
                            LogUtils.d("密码验证:", new Gson().toJson(backBean));
                            // The key is stored even when verification fails, so a later
                            // goToNewPay sends it. Payment continues only when the message is
                            // exactly the success text, and then no gold deduction ("0") is sent.
                            key = backBean.getData().getKey();
                            if ("验证成功".equals(backBean.getMsg())) {
                                goToNewPay(orderId, "0");
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                        }
                    });
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(UpdateStatus message) {
        // Another screen can post this title to make this one reload; any other title is ignored.
        if (message.getUpdateTitle().equals("updateOrderListActivity")) {
            initData();
        }
    }


    @Override
    public void initEvent(MessageEvent event) {
        switch (event.getEventCode()) {
            case 5: // 取消支付
                // Event code 5 means payment was cancelled. An empty orderId (no successful load
                // yet) is skipped; otherwise the regular order detail screen opens with the first
                // id as text, e.g. "123", and this screen closes.
                if (orderId.size() == 0) break;
                MyLogUtils.Log_e("取消支付跳转>" + orderId.get(0).toString().replaceAll("\\[", "").replaceAll("\\]", ""));
                Intent intent = new Intent(OpenRedBagOrderDetailsActivity.this, OrderDetailsActivity.class);
                intent.putExtra("order_id", orderId.get(0).toString().replaceAll("\\[", "").replaceAll("\\]", "")); // 传递字符串
                startActivity(intent); // 跳转
                finish();
                break;
            default:
                break;
        }
    }
}
