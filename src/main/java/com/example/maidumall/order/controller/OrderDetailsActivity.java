/*
 * Shows one shop order in detail and runs the actions a buyer can take on it: paying, cancelling,
 * confirming receipt, refunds, after-sales, reviews, favourites and red-bag rewards. initData
 * fetches the order by id or by number and stores it in orderDetailsBean. initView then rebuilds
 * the screen from that bean, picking texts and button visibility by order_state and starting
 * countdowns for unpaid or shipped orders. Because onResume calls initData, the page refetches
 * each time it comes to the foreground, and several actions refetch or rebuild the view after a
 * server call succeeds. Paying runs doPop, which opens a cashier sheet, then goToNewPay, which
 * hands off to the Alipay helper or the WeChat SDK, or checks balance and shopping-credit trades
 * with moneyQuery; fields such as order_id, orderId, key, payTypeList, orderPrice and order_no
 * carry data between these steps, so the order in which they are set matters.
 */
package com.example.maidumall.order.controller;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.example.maidumall.MainActivity;
import com.example.maidumall.R;
import com.example.maidumall.address.controller.SelectAddressActivity;
import com.example.maidumall.afterSale.controller.AfterSalesGoodsListActivity;
import com.example.maidumall.afterSale.controller.RefundDetailsActivity;
import com.example.maidumall.afterSale.view.GetServiceListPopWindow;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.bean.BaseResultBean;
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
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.goods.model.GoodsListBean;
import com.example.maidumall.goods.model.KeFuBean;
import com.example.maidumall.goods.model.crmBean;
import com.example.maidumall.goods.model.sayBean;
import com.example.maidumall.home.adapter.KlKAdapter;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.mine.model.UserInfoBean;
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
import com.example.maidumall.redBag.controller.RedBagDetailsNoPaySeeActivity;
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
import com.example.maidumall.webview.KFWebAc;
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

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Order detail screen. It receives product-row taps through
 * OrderDetailsGoodsAdapter.OnItemClickListener and acts as a ToastContentDialog listener whose
 * cancel opens the after-sales list. Most fields are views bound by id; the rest carry state
 * between loading, the two countdowns and the payment steps.
 */
public class OrderDetailsActivity extends BaseActivity implements OrderDetailsGoodsAdapter.OnItemClickListener, ToastContentDialog.ToastDialogClickListener {
    /**
     * Shown for refunded orders whose close_type is 1; opens the refund details page.
     */
    @BindView(R.id.order_btn_after_finish)
    Button orderBtnAfterFinish;
    @BindView(R.id.order_btn_yes_receive)
    Button orderBtnYesReceive;
    /**
     * Extend-receipt button. It is hidden at the start of every initView and shown again only for
     * shipped orders whose receipt has not been extended.
     */
    @BindView(R.id.order_btn_yan_chang_shou_huo)
    Button orderBtnYanChangShouHuo;
    @BindView(R.id.order_btn_delete)
    Button orderBtnDelete;
    @BindView(R.id.order_details_title)
    TextView orderDetailsTitle;
    @BindView(R.id.order_btn_remind_delivery)
    Button orderBtnRemindDelivery;
    @BindView(R.id.order_btn_service)
    Button orderBtnService;
    @BindView(R.id.order_details_scroll)
    FadingScrollView orderDetailsScroll;
    @BindView(R.id.order_details_header)
    RelativeLayout orderDetailsHeader;
    @BindView(R.id.order_details_header_back)
    ImageView orderDetailsHeaderBack;
    /**
     * Holds the order number followed by the three characters " | "; the copy handler strips them
     * before copying.
     */
    @BindView(R.id.order_details_id)
    TextView orderDetailsId;
    @BindView(R.id.order_details_time)
    TextView orderDetailsTime;
    @BindView(R.id.order_details_all_money)
    TextView orderDetailsAllMoney;
    @BindView(R.id.order_details_data)
    TextView orderDetailsData;
    @BindView(R.id.order_details_data2)
    TextView orderDetailsData2;
    @BindView(R.id.order_details_pay_tip)
    TextView orderDetailsPayTip;
    @BindView(R.id.order_details_carriage)
    TextView orderDetailsCarriage;
    @BindView(R.id.order_details_goods_money)
    TextView orderDetailsGoodsMoney;
    @BindView(R.id.order_details_carriage_money)
    TextView orderDetailsCarriageMoney;
    @BindView(R.id.order_details_carriage_money_tex)
    TextView orderDetailsCarriageMoneyTex;
    @BindView(R.id.order_details_rec)
    RecyclerView orderDetailsRec;
    @BindView(R.id.order_address_name)
    TextView orderAddressName;
    @BindView(R.id.order_address_info)
    TextView orderAddressInfo;
    @BindView(R.id.order_address_number)
    TextView orderAddressNumber;
    @BindView(R.id.order_details_refund_type)
    TextView orderRefundType;
    @BindView(R.id.order_express_info)
    TextView orderExpressInfo;
    @BindView(R.id.order_express_status)
    TextView orderExpressStatus;
    @BindView(R.id.order_details_brand_name)
    TextView orderDetailsBrandName;
    @BindView(R.id.order_btn_logistics_info)
    Button orderBtnLogisticsInfo;
    @BindView(R.id.order_btn_refund)
    Button orderBtnRefund;
    @BindView(R.id.order_btn_evaluate)
    Button orderBtnEvaluate;
    @BindView(R.id.order_btn_again)
    Button orderBtnAgain;
    @BindView(R.id.order_pay_type)
    TextView orderPayType;
    @BindView(R.id.order_pay_time)
    TextView orderPayTime;
    @BindView(R.id.order_line_express)
    LinearLayout orderLineExpress;
    @BindView(R.id.order_line_pay)
    LinearLayout orderLinePay;
    @BindView(R.id.line_refund_order)
    LinearLayout lineRefund;
    /**
     * Status title. Besides display, the close-order handler reads its text, where 继续付款 (continue
     * paying) marks an unpaid order.
     */
    @BindView(R.id.top_text)
    TextView topText;
    @BindView(R.id.order_line_carriage)
    LinearLayout lineCarriage;
    /**
     * Close-order and go-pay actions; only the unpaid state (1) makes them visible.
     */
    @BindView(R.id.order_btn_close)
    LinearLayout orderBtnClose;
    @BindView(R.id.order_btn_go_pay)
    LinearLayout orderBtnGoPay;
    @BindView(R.id.get_red_money_name_tv)
    TextView getRedMoneyNameTv;
    @BindView(R.id.get_red_money_tv)
    TextView getRedMoneyTv;
    @BindView(R.id.get_red_money_ll)
    LinearLayout getRedMoneyLl;
    @BindView(R.id.order_btn_look_red)
    Button orderBtnLookRed;
    @BindView(R.id.order_btn_after)
    Button orderBtnAfter;
    /**
     * Favourite button; initView hides it first and shows it for states 4 and 5.
     */
    @BindView(R.id.order_btn_collected)
    Button order_btn_collected;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.tv_subcredit)
    TextView tv_subcredit;
    @BindView(R.id.btn_share_help)
    Button btnShareHelp;
    @BindView(R.id.get_red_no_bg_money_ll)
    LinearLayout getRedNoBgMoneyLl;
    @BindView(R.id.get_red_no_bg_money_tv)
    TextView getRedNoBgMoneyTv;
    @BindView(R.id.order_pay_type_price_tv_left)
    TextView orderPayTypePriceTvLeft;
    @BindView(R.id.order_pay_type_price_tv)
    TextView orderPayTypePriceTv;
    @BindView(R.id.order_pay_type_price_tv2)
    TextView orderPayTypePriceTv2;
    /**
     * Label of the paid-amount row. initView sets it per state, isPay may overwrite it with 购物金付款
     * (paid with shopping credit), and initView compares its text afterwards.
     */
    @BindView(R.id.order_pay_type_name_tv)
    TextView orderPayTypeNameTv;
    @BindView(R.id.order_pay_type_ll)
    LinearLayout orderPayTypeLl;

    /**
     * Data of the hot-goods grid, shared with mAdapter: a picture entry first, then goods appended
     * by showGetHot.
     */
    private List<GoodInfoBean> mList = new ArrayList<>();

    @BindView(R.id.line_top)
    LinearLayout lineTop;
    /**
     * Payment codes for the next pay request (W2, A2, M2 or D2). It is cleared and refilled before
     * each attempt and sent as JSON in the type parameter.
     */
    List<String> payTypeList = new ArrayList<>();
    /**
     * External method picked in the cashier sheet: 1 for WeChat, 2 for Alipay; payBtn maps these
     * to W2 and A2.
     */
    private int payType = 1;
    /**
     * Shopping-credit switch in the sheet: set to 1 when credit is preselected or turned back on,
     * 0 when the user turns it off.
     */
    private int coupon_money = 1;
    /**
     * True while shopping credit is applied. payBtn uses it to swap in D2 or send the balance as
     * coupon, and goToNewPay uses it to reduce the amount given to the payment helper.
     */
    private boolean isGujPay = false;
    /**
     * Sent as key in the pay request. initData sets it to the lookup name (order_id or
     * order_number); setPassWord may replace it with a key returned by the server.
     */
    private String key = "";


    /**
     * Hot-goods grid below the order; set up in onCreate.
     */
    @BindView(R.id.pay_hot_rec)
    RecyclerView payHotRec;
    @BindView(R.id.ll_shop)
    LinearLayout ll_shop;

    private KlKAdapter mAdapter;
    /**
     * Middle row of buttons; initView hides it when all six of its buttons are hidden.
     */
    @BindView(R.id.ll_mid_btn)
    LinearLayout ll_mid_btn;

    /**
     * Numeric id of the loaded order, 0 until the first detail response; sent by the order
     * requests.
     */
    private int order_id = 0;
    /**
     * Trade number from the latest pay response; moneyQuery queries it and getRoder passes it to
     * the finish page.
     */
    private String order_no;
    /**
     * Red-bag credit value of the order. Its sign words the average-red-bag comparison, and a
     * positive value puts a warning dialog before cancelling.
     */
    private int subCredit = 0;
    /**
     * Lookup value read from the Intent in initData.
     */
    String value;
    @BindView(R.id.iv_qjd)
    ImageView iv_qjd;
    @BindView(R.id.red_money_tv)
    TextView red_money_tv;

    @BindView(R.id.ling_qian_yi_jian_ll)
    LinearLayout lingQianYiJianLl;
    @BindView(R.id.ling_qian_yi_jian_price_tv)
    TextView lingQianYiJianPriceTv;
    /**
     * Change-address entry; visible only while the server allows editing and the order is in state
     * 1 or 2.
     */
    @BindView(R.id.edit_address)
    LinearLayout edit_address;
    /**
     * Lookup type sent with the detail request: 0 when looking up by order_id, 1 by order_number.
     */
    int type = 0;
    private boolean isDelete = false;
    /**
     * Red-bag amount from beforePayOrder_v1 as a string, passed to the Alipay helper and the
     * WeChat order model.
     */
    private String redbag;
    /**
     * Seconds for the current CountDownTimer, computed in initData from server timestamps; it
     * keeps its last value for states that do not set it.
     */
    private long defferenttime;
    /**
     * Dialog checked and dismissed when showing; the cancel confirmation in doOrderClean is a
     * separate local dialog.
     */
    private ToastContentDialog toastDialog;

    String TAG = "OrderDetails";

    /**
     * Red-bag popup, rebuilt in each initView; redBag shows it and its confirm action calls
     * getLottery.
     */
    private CarvePacketPopup carvePop = null;
    /**
     * Order ids for the red-bag requests; redBag appends to it and it is sent as its list string,
     * for example "[123]".
     */
    private ArrayList<Integer> orderIds = new ArrayList<>();
    Map<Integer, String> buyerMap = new HashMap<>();
    /**
     * From the isOpenRed extra. When true at creation, edge gestures are excluded and back presses
     * are captured; a successful balance or credit payment sets it false.
     */
    public boolean isOpenRed;
    @BindView(R.id.iv_order_express_status)
    ImageView iv_order_express_status;

    @Override
    public int bindLayout() {
        // Logs the page name each time the layout id is requested.
        MyLogUtils.Log_e("OrderDetailsActivity页面");
        return R.layout.activity_order_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before anything else so the back handling below can depend on it.
        isOpenRed = getIntent().getBooleanExtra("isOpenRed", false);

        // Two-column vertical staggered grid for the hot goods; KlKAdapter receives the shared
        // mList and the mode string "2".
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL);
        payHotRec.setLayoutManager(staggeredGridLayoutManager);
        mAdapter = new KlKAdapter(mActivity, mList, "2");
        payHotRec.setAdapter(mAdapter);

        // A picture entry (ic_qtbb) is added first, so the grid starts with that image and
        // showGetHot appends goods after it.
        GoodInfoBean g = new GoodInfoBean();
        g.setType("pic");
        g.setPic(R.mipmap.ic_qtbb);
        mList.add(g);

        // Hot goods load once per creation; they are not refetched in onResume.
        showGetHot();

        // Nested scrolling is off so the grid moves with the outer FadingScrollView instead of
        // scrolling on its own.
        payHotRec.setNestedScrollingEnabled(false);

        // With isOpenRed, system edge swipes are excluded and an enabled back callback with an
        // empty body is registered, so the system back action does nothing while it is enabled.
        // The header back arrow still closes the page through onViewClicked.
        if (isOpenRed) {
            // 手势剔除
            GestureExclusionHelper.excludeEdge(this);
            OnBackPressedCallback callback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {

                }
            };
            getOnBackPressedDispatcher().addCallback(this, callback);
        }


    }

    /**
     * Each return to the foreground refetches the order and rebuilds the screen, so it reflects
     * the server state whenever it becomes visible.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Only the CountDownTimer is stopped while hidden; onResume builds a new one through initData.
     * tickTask keeps running on the handler.
     */
    @Override
    protected void onPause() {
        super.onPause();
        timerCancel();
    }

    /**
     * Cancels the timer and removes tickTask, which re-posts itself every second and would
     * otherwise keep running after the page is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timerCancel();
        if (handler != null)
            handler.removeCallbacks(tickTask);
    }

    /**
     * Last loaded order, null until the first detail response; initView, the click handlers and
     * the payment steps all read it.
     */
    OrderDetailsBean orderDetailsBean;

    /**
     * Rebuilds the screen from orderDetailsBean: address, shop, order number, times, amounts,
     * products, red-bag info and the buttons for the current order_state, plus the popups and the
     * address-edit action. It needs a loaded bean with at least one product, because the first
     * product supplies the shop name and ids. It runs after each load and after local state
     * changes such as cancelling, so a view set only in some branches can keep a value from an
     * earlier run.
     */
    private void initView() {
        // Widens the back arrow's touch area through MyUtil with the value 20.
        MyUtil.setTouchDelegate(orderDetailsHeaderBack, 20);

        // lineTop is the view the scroll view fades in as the content scrolls.
        orderDetailsScroll.setFadingHeightView(lineTop);
        orderAddressName.setText(orderDetailsBean.getData().getPerson());
        // The full address is province, city, area and street joined without separators; the
        // logistics intents build the same string.
        orderAddressInfo.setText(orderDetailsBean.getData().getProvince_name() +
                orderDetailsBean.getData().getCity_name() + orderDetailsBean.getData().getArea_name() + orderDetailsBean.getData().getAddress());
        orderAddressNumber.setText(orderDetailsBean.getData().getPhone());
        orderDetailsBrandName.setText(orderDetailsBean.getData().getProducts().get(0).getShop_name());
        // The shop icon is chosen by substring of the first product's shop name: names containing
        // 旗舰店 (flagship store) get one icon, a second shop name gets another, and the rest get the
        // default.
        if (orderDetailsBean.getData().getProducts().get(0).getShop_name().contains("旗舰店")) {
            iv_qjd.setImageResource(R.mipmap.goods_qjd);
        } else if (orderDetailsBean.getData().getProducts().get(0).getShop_name().contains("麦都全球购")) {
            iv_qjd.setImageResource(R.mipmap.goods_mdgj);
        } else {
            iv_qjd.setImageResource(R.mipmap.goods_home);
        }
        // The suffix " | " is exactly three characters so the copy handler can cut it with length
        // - 3.
        orderDetailsId.setText(orderDetailsBean.getData().getOrder_number() + " | ");
        // addtime is in seconds; multiplying by 1000L gives milliseconds in long arithmetic, so
        // large timestamps cannot overflow int.
        orderDetailsTime.setText(TimeTvUtils.splitYearTime(TimeUtils.millis2String(orderDetailsBean.getData().getAddtime() * 1000L)));
        orderDetailsCarriage.setText("快递");
        orderDetailsGoodsMoney.setText(orderDetailsBean.getData().getTotal());

        // Free shipping is shown only when freight is non-empty and parses to 0, for example "0"
        // or "0.00"; then the unit text is hidden. An empty string takes the else branch and shows
        // the empty value with the unit visible.
        if (!TextUtils.isEmpty(orderDetailsBean.getData().getTotal_freight())
                && Double.parseDouble(orderDetailsBean.getData().getTotal_freight()) == 0) {
            orderDetailsCarriageMoney.setText("包邮");
            orderDetailsCarriageMoneyTex.setVisibility(View.GONE);
        } else {
            orderDetailsCarriageMoney.setText(orderDetailsBean.getData().getTotal_freight());
            orderDetailsCarriageMoneyTex.setVisibility(View.VISIBLE);
        }
        // Runs only for red bags that belong to a room.
        if (orderDetailsBean.getData().getRedbag().getRoom() != null) {
            // cha is one tenth of the room's base_total minus this bag's amount. Example:
            // base_total "100" and money "8.5" give 10 - 8.5 = 1.5, which getTwoDecimal2 then
            // formats.
            String cha = "" + (Double.parseDouble(orderDetailsBean.getData().getRedbag().getRoom().getBase_total()) / 10 - Double.parseDouble(orderDetailsBean.getData().getRedbag().getMoney() + ""));
            cha = StringUtils.getTwoDecimal2(cha);
            // The sign of subCredit picks the wording and cha only supplies the size, because both
            // minus and plus signs are stripped. Negative subCredit says higher than average, zero
            // says average, positive says lower.
            if (0 - subCredit > 0) {
                tv_subcredit.setText("比平均红包高" + cha.replaceAll("-", "").replaceAll("\\+", "") + "元");
            } else if (0 - subCredit == 0) {
                tv_subcredit.setText("你抢到平均红包");
            } else {
                tv_subcredit.setText("比平均红包低" + cha.replaceAll("-", "").replaceAll("\\+", "") + "元");
            }
        }
        // The order total, prefixed with ¥, in the header amount.
        orderDetailsAllMoney.setText("¥" + orderDetailsBean.getData().getTotal());
        List<OrderDetailsBean.DataBean.ProductsBean> products = orderDetailsBean.getData().getProducts();
        // Product rows; this class handles their taps in onClick(shopCode, extendId).
        OrderDetailsGoodsAdapter adapter = new OrderDetailsGoodsAdapter(this, products);
        orderDetailsRec.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Nested scrolling is disabled so the product list scrolls with the page.
        orderDetailsRec.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));
        orderDetailsRec.setNestedScrollingEnabled(false);
        // Rebuilt on each run for the first product, passing 4 and its product id.
        cancelOrderPopWindow = new GetServiceListPopWindow(this, 4, orderDetailsBean.getData().getProducts().get(0).getProductid());
        MyLogUtils.Log_e("订单详情>" + new Gson().toJson(orderDetailsBean.getData()));
        // For paid-or-later red-bag orders with a turn whose bag is not received, the
        // no-background row gets the pending-help amount while the row itself is set hidden.
        if (orderDetailsBean.getData().getOrder_state() > 0) {
            if ((orderDetailsBean.getData().getTurn_id() > 0)) {
                if (!orderDetailsBean.getData().getRedbag().getIs_receive().equals("1")) {
                    getRedNoBgMoneyLl.setVisibility(View.GONE);
                    getRedNoBgMoneyTv.setText("待助力红包" + orderDetailsBean.getData().getRedbag().getMoney() + "元");
                }
            } else {
                orderDetailsBean.getData().isRed_bag_activity();
            }
        }
        // These two buttons are shown only by some cases below, so they are hidden first to drop
        // visibility left from a previous order_state.
        orderBtnYanChangShouHuo.setVisibility(View.GONE);
        order_btn_collected.setVisibility(View.GONE);
        // Each case sets the title, detail line, pay-row label and its own buttons; the case
        // comments give each state's meaning.
        switch (orderDetailsBean.getData().getOrder_state()) {
            case 0://交易关闭
                topText.setText("已取消");
                // A close reason from the server replaces the detail line only when present.
                if (!TextUtils.isEmpty(orderDetailsBean.getData().getBecause())) {
                    orderDetailsData.setText(orderDetailsBean.getData().getBecause());
                }
                orderBtnDelete.setVisibility(View.VISIBLE);
                orderBtnAgain.setVisibility(View.VISIBLE);

                orderBtnClose.setVisibility(View.GONE);
                orderBtnGoPay.setVisibility(View.GONE);
                orderDetailsPayTip.setText("需付款：");

                orderPayTypeLl.setVisibility(View.VISIBLE);
                orderPayTypeNameTv.setText("应付款");

                break;
            case 1://等待付款
                orderDetailsPayTip.setText("需付款：");
                topText.setText("继续付款");
                // Milliseconds left to pay, from two server times in seconds. Example:
                // invalid_order 1700 and current_time 1640 give 60000 ms, shown as 剩余0:01:00
                // through formatHMS.
                diff = (orderDetailsBean.getData().getInvalid_order() * 1000L) -
                        (orderDetailsBean.getData().getCurrent_time() * 1000L);
                // The runnable is built and posted once for the page's life because tickTask is
                // never reset to null; later runs here only overwrite diff, which a still-running
                // task reads on its next tick, so the countdown is never posted twice.
                if (tickTask == null) {
                    tickTask = new Runnable() {
                        @Override
                        public void run() {
                            // At zero or below it shows a zero time, stops rescheduling and
                            // refetches the order so the screen follows the server's state.
                            if (diff <= 0) {
                                //强制获取订单状态。
                                orderDetailsData2.setText("剩余0:00:00");
                                initData();
                                return;
                            }
                            // The text is written before diff drops by one second, and the task
                            // re-posts itself on the main-looper handler, so it ticks about once a
                            // second until diff runs out or onDestroy removes it.
                            orderDetailsData2.setText("剩余" + formatHMS(diff));
                            diff -= 1000L;
                            handler.postDelayed(this, 1000L);
                        }
                    };
                    handler.post(tickTask);
                }
                // The detail line is hidden because the countdown is shown in orderDetailsData2.
                orderDetailsData.setVisibility(View.GONE);

                orderBtnClose.setVisibility(View.VISIBLE);
                orderBtnGoPay.setVisibility(View.VISIBLE);
                // A positive red-bag amount appears as a reduction next to the pay action; an
                // empty or zero amount hides it.
                if (!TextUtils.isEmpty(orderDetailsBean.getData().getRedbag().getMoney()) && Double.parseDouble(orderDetailsBean.getData().getRedbag().getMoney()) > 0) {
                    red_money_tv.setText("减红包￥" + orderDetailsBean.getData().getRedbag().getMoney());
                    red_money_tv.setVisibility(View.VISIBLE);
                } else {
                    red_money_tv.setVisibility(View.GONE);
                }

                orderPayTypeLl.setVisibility(View.VISIBLE);
                orderPayTypeNameTv.setText("需付款");

                break;
            case 2://已支付，待发货
                // is_return 1 marks a locked order: the title gets the locked suffix and the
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
                // isPay runs after the label is set to 已付款 because for a D2 payment it overwrites
                // that label, which the amount block further down reads; afterService then words
                // the refund button.
                isPay();
                afterService();
                break;
            case 3: // 商家已发货 ,待收货
                orderLineExpress.setVisibility(View.VISIBLE);
                orderDetailsData.setVisibility(View.VISIBLE);
                // refund_status 1 means a refund is intercepting the parcel; the detail line then
                // keeps whatever text it had.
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

                // isextend 1 means the receipt was already extended, so the extend button stays
                // hidden.
                if (orderDetailsBean.getData().getIsextend() == 1) {
                    orderBtnYanChangShouHuo.setVisibility(View.GONE);
                } else {
                    orderBtnYanChangShouHuo.setVisibility(View.VISIBLE);
                }

                isPay();
                afterService();
                break;
            case 4: // 已收货,确认收货，交易成功
                topText.setText("交易成功");
                orderBtnDelete.setVisibility(View.GONE);
                order_btn_collected.setVisibility(View.VISIBLE);

                orderBtnAgain.setVisibility(View.VISIBLE);
                // The address block is hidden for received orders.
                ll_address.setVisibility(View.GONE);
                orderLineExpress.setVisibility(View.VISIBLE);
                // Orders under return cannot be reviewed, so the review button is hidden.
                if (orderDetailsBean.getData().getIs_return() == 1) {
                    orderBtnEvaluate.setVisibility(View.GONE);
                } else {
                    orderBtnEvaluate.setVisibility(View.VISIBLE);
                }
                orderPayTypeNameTv.setText("已付款");

                // isReturn shows the service button and pay row first, and isPay runs last so a D2
                // form can still relabel the pay row.
                isReturn();
                isPay();
                break;
            case 5: // 交易成功
                topText.setText("交易成功");
                orderBtnDelete.setVisibility(View.GONE);
                orderBtnAgain.setVisibility(View.VISIBLE);
                order_btn_collected.setVisibility(View.VISIBLE);
                ll_address.setVisibility(View.GONE);
                orderLineExpress.setVisibility(View.VISIBLE);

                orderPayTypeNameTv.setText("已付款");

                isReturn();
                isPay();
                break;
            case 6: //退款完成
                // close_type 1 swaps the refund button for the refund-details button; close_type 6
                // shows the service button labelled 售后完成 (after-sale complete).
                if(orderDetailsBean.getData().getClose_type()==1){
                    orderBtnRefund.setVisibility(View.GONE);
                    orderBtnAfterFinish.setVisibility(View.VISIBLE);
                }else if(orderDetailsBean.getData().getClose_type()==6){
                    orderBtnService.setVisibility(View.VISIBLE);
                    orderBtnService.setText("售后完成");
                }
                topText.setText("退款完成");
                orderBtnDelete.setVisibility(View.VISIBLE);
                orderBtnAgain.setVisibility(View.VISIBLE);
                orderDetailsData.setVisibility(View.GONE);
                lineCarriage.setVisibility(View.GONE);
                orderBtnRemindDelivery.setVisibility(View.GONE);
                // Orders from a red-bag turn (non-zero turn_id) are refunded to shopping credit;
                // others go back through the original payment.
                if (orderDetailsBean.getData().getTurn_id() != 0) {
                    orderRefundType.setText("退至购物金");
                } else {
                    orderRefundType.setText("原支付返还");
                }

                orderPayTypeLl.setVisibility(View.VISIBLE);
                orderPayTypeNameTv.setText("已付款");

                isPay();
                break;
            // Any state outside 0 to 6 is treated as a missing order: a toast, then the page
            // closes.
            default:
                ToastUtil.showShortToast("该订单不存在");
                finish();
                break;
        }

        // A red bag with an id shows the amount block and the view-red-bag button and hides the
        // no-background row; without an id both red-bag views are hidden.
        if (!TextUtils.isEmpty(orderDetailsBean.getData().getRedbag().getId())) {
            getRedMoneyLl.setVisibility(View.VISIBLE);
            orderBtnLookRed.setVisibility(View.VISIBLE);
            getRedMoneyTv.setText(String.valueOf(orderDetailsBean.getData().getRedbag().getMoney()));
            getRedNoBgMoneyLl.setVisibility(View.GONE);
        } else {
            getRedMoneyLl.setVisibility(View.GONE);
            orderBtnLookRed.setVisibility(View.GONE);
        }

        // The coupon block appears only for a non-empty coupon amount that parses above 0.
        if (!TextUtils.isEmpty(orderDetailsBean.getData().getCoupon_money()) && Float.parseFloat(orderDetailsBean.getData().getCoupon_money()) > 0) {
            lingQianYiJianLl.setVisibility(View.VISIBLE);
            lingQianYiJianPriceTv.setText(orderDetailsBean.getData().getCoupon_money());
        }

        // Rebuilt on every run; its first action closes the popup and draws the red bag through
        // getLottery, the second does nothing.
        carvePop = new CarvePacketPopup(OrderDetailsActivity.this, () -> {
            carvePop.dismiss();
            getLottery();
            return null;
        }, () -> {
            return null;
        });

        // The paid amount (ralemoney) goes raw into one view and through getTwoDecimal2 into the
        // other; the coupon branch also logs total and coupon_money parsed as floats.
        if (orderDetailsBean.getData().getUse_coupon() > 0) {
            MyLogUtils.Log_e("total>" + Float.parseFloat(orderDetailsBean.getData().getTotal()) + "  coupon>" + Float.parseFloat(orderDetailsBean.getData().getCoupon_money()));
            MyLogUtils.Log_e("orderPayTypePriceTv>>" + orderPayTypeNameTv.getText().toString() + "  payType>" + orderDetailsBean.getData().getPay_form());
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

        // Hidden first so a previous run's visibility does not remain.
        edit_address.setVisibility(View.GONE);

        // Address editing is offered only when addressEdit is 0 and the order is unpaid or waiting
        // for shipment (state 1 or 2).
        if (orderDetailsBean.getData().getAddressEdit() == 0 && (orderDetailsBean.getData().getOrder_state() == 1 || orderDetailsBean.getData().getOrder_state() == 2))
            edit_address.setVisibility(View.VISIBLE);

        // Opens address selection in order-edit mode, with the whole data bean as editBean and the
        // order id as currentId. Request code 1 is matched in onActivityResult, and onResume
        // refetches the order when the page returns.
        edit_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("addressCode", 1);
                intent.putExtra("isSubmit", true);
                intent.putExtra("type", "订单修改地址");
                intent.putExtra("currentId", orderDetailsBean.getData().getOrder_id());
                Bundle bundle = new Bundle();
                bundle.putSerializable("editBean", orderDetailsBean.getData());
                intent.putExtras(bundle);
                intent.setClass(OrderDetailsActivity.this, SelectAddressActivity.class);
                startActivityForResult(intent, 1);
            }
        });

        // When none of the six middle-row buttons is visible the whole row is hidden.
        if (orderBtnEvaluate.getVisibility() == View.GONE &&
                orderBtnLookRed.getVisibility() == View.GONE &&
                orderBtnRefund.getVisibility() == View.GONE &&
                orderBtnService.getVisibility() == View.GONE &&
                orderBtnAfterFinish.getVisibility() == View.GONE &&
                orderBtnAfter.getVisibility() == View.GONE) {
            ll_mid_btn.setVisibility(View.GONE);
        }
    }

    /**
     * Formats milliseconds as hours:mm:ss, dropping the sub-second part and leaving hours
     * unbounded. Example: 3725900 ms gives 3725 s, that is 1 h, 2 min and 5 s, so "1:02:05";
     * 90000000 ms gives "25:00:00".
     */
    private String formatHMS(long msec) {
        long totalSeconds = msec / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        return String.format("%d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Handles the address editor's reply. Only request 1 with result code 2 is read, and its _bean
     * extra must hold BaseResultBean JSON.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1 && resultCode == 2){
            if(data == null) return;
            String owner = data.getStringExtra("_bean");

            BaseResultBean b = new Gson().fromJson(owner, BaseResultBean.class);
            // Success shows the server message as a toast; failure shows it in a dialog titled
            // 修改失败 (edit failed) with no-op listeners and the left button hidden, so only 确定
            // remains.
            if(b.isStatus()){
                ToastUtil.showShortToast(b.getMsg());
            }else{
                String msg = b.getMsg();
                ToastContentDialog dialog = new ToastContentDialog(this, "修改失败", msg);
                dialog.SetToastDialogClickListener(new ToastContentDialog.ToastDialogClickListener() {
                    @Override
                    public void toastDialogCancel() {

                    }

                    @Override
                    public void toastDialogReally(int choice) {

                    }
                });
                // Titles are set after show(), the same order doOrderClean uses.
                dialog.show();
                dialog.setLeftTitle("取消");
                dialog.setRightTitle("确定");
                dialog.setLeftTitleVisibilityGone();
            }
        }
    }

    /**
     * Main-looper handler used by tickTask, so the countdown text is updated on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Milliseconds left in the unpaid-order countdown; set in initView for state 1 and lowered by
     * tickTask.
     */
    private long diff;
    /**
     * Created lazily in initView for state 1 and kept for the page's life.
     */
    private Runnable tickTask;
    /**
     * Loads page 1 of hot goods and appends them after the picture entry added in onCreate. An
     * empty result leaves the grid as is; otherwise notifyDataSetChanged redraws the whole grid.
     */
    private void showGetHot() {
        OkGo.<String>get("https://app.mall.example/api/v1/home/get_hot")
                .params("page", 1)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        MyLogUtils.Log_e("获取热销商品" + response.body());
                        List<GoodInfoBean> mListBean = JSON.parseObject(response.body(), GoodsListBean.class).getData().getData();
                        if(mListBean.size() == 0) return;
                        mList.addAll(mListBean);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Called by OrderDetailsGoodsAdapter when a product row is tapped; opens goods details with
     * that row's shop code and extend id.
     */
    @Override
    public void onClick(String shopCode, int extendId) {
        LogUtils.d(TAG, "shopCode == " + shopCode + "///  extendId == " + extendId);
        Intent downIntent = new Intent(this, GoodsDetailsActivity.class);
        downIntent.putExtra("shopCode",  shopCode);
        downIntent.putExtra("extendId",  extendId);
        startActivity(downIntent);
    }


    /**
     * Fetches the order and rebuilds the page. It uses the order_id extra when present (type 0),
     * otherwise order_number (type 1), and writes the chosen name into key, which goToNewPay sends
     * later. With neither extra no request is made. It is called from onResume, tickTask, the
     * EventBus event and after receipt or extension succeeds, so it has to handle repeated runs.
     */
    final void initData() {
        if (getIntent().getStringExtra("order_id") != null) {
            value = getIntent().getStringExtra("order_id");
            key = "order_id";
            type = 0;
        } else {
            value = getIntent().getStringExtra("order_number");
            key = "order_number";
            type = 1;
        }
        if (value != null) {
            OkGo.<String>get("https://app.mall.example/api/v1/order/detail")
                    .params("type", type)
                    .params(key, value)
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            LogUtils.d("订单信息", response.body());
                            // The shared bean is replaced only here; click handlers that run
                            // before the first response see null, and only some of them check for
                            // it.
                            orderDetailsBean = JSON.parseObject(response.body(), OrderDetailsBean.class);
                            if (orderDetailsBean.isStatus()) {
                                // order_id goes through a string so the returned id becomes an
                                // int. orderId is then reset to just this id, because pay requests
                                // send String.valueOf(orderId), for example "[123]".
                                order_id = Integer.parseInt(orderDetailsBean.getData().getOrder_id() + "");
                                orderId.clear();
                                orderId.add(order_id);
                                // subCredit must be set before initView, which words the red-bag
                                // comparison with it; the cancel and refund dialogs read it too.
                                subCredit = orderDetailsBean.getData().getSubCredit();
                                initView();
                                // defferenttime is in seconds: state 1 counts to invalid_order and
                                // state 3 to auto_confirm_receipt_time, each minus the server's
                                // current_time. Example: 5000 and 4000 give 1000 s. Other states
                                // keep the value from the previous load, or 0 on the first.
                                if (orderDetailsBean.getData().getOrder_state() == 1) {
                                    //待付款
                                    defferenttime = orderDetailsBean.getData().getInvalid_order() - orderDetailsBean.getData().getCurrent_time();
                                } else if (orderDetailsBean.getData().getOrder_state() > 2) {
                                    // Logistics are fetched for every state above 2: shipped,
                                    // received, completed and refunded.
                                    getExpressInfo();
                                    if (orderDetailsBean.getData().getOrder_state() == 3) {
                                        //待收货，current_time当前时间
                                        defferenttime = (orderDetailsBean.getData().getAuto_confirm_receipt_time()) - (orderDetailsBean.getData().getCurrent_time());
                                    }
                                }
                                // The old timer is cancelled before a new one is built, so a
                                // reload never leaves two timers writing the same text.
                                timerCancel();
                                // Built with the remaining time in milliseconds and a 1000 ms
                                // step; 1000 s becomes 1000000 ms.
                                timer = new CountDownTimer(defferenttime * 1000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        LogUtils.d(TAG, millisUntilFinished + "");
                                        // Tick text is written only for states 1 and 3, using
                                        // TimeUtil.formatTime on the remaining milliseconds.
                                        if (orderDetailsBean.getData().getOrder_state() == 1 || orderDetailsBean.getData().getOrder_state() == 3) {
                                            orderDetailsData.setText("还剩" + TimeUtil.formatTime(millisUntilFinished) + "自动确认");
                                        }
                                    }

                                    @Override
                                    public void onFinish() {
                                        // When an unpaid order's timer ends, the server is asked
                                        // to cancel it. Success is a body containing "true"; the
                                        // bean is then set locally to state 0 with reason 超时未支付
                                        // (not paid in time) and the page is rebuilt without
                                        // refetching.
                                        if (orderDetailsBean.getData().getOrder_state() == 1) {
                                            OkGo.<String>get("https://app.mall.example/api/v1/order/cancel_order_callback")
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

                                            // This text is set at once, before the cancel call
                                            // answers, and stays even if the server does not
                                            // confirm.
                                            orderDetailsData.setText("订单已取消");
                                        }
                                    }
                                };
                                timerStart();
                            } else {
                                // A failed status shows the server message and leaves the screen
                                // as it was.
                                ToastUtil.showShortToast(orderDetailsBean.getMsg());
                            }


                        }
                    });
        }
    }

    /**
     * Built in initView for the first product with mode 4.
     */
    private GetServiceListPopWindow cancelOrderPopWindow;

    /**
     * One ButterKnife handler for all listed views, dispatching by view id.
     */
    @OnClick({R.id.order_details_header_back, R.id.order_line_express, R.id.order_details_copy, R.id.order_btn_after, R.id.order_btn_refund,
            R.id.order_btn_logistics_info, R.id.order_btn_again, R.id.order_btn_yan_chang_shou_huo,
            R.id.order_btn_evaluate, R.id.order_btn_delete, R.id.order_btn_remind_delivery, R.id.order_btn_service,
            R.id.order_btn_close, R.id.order_btn_go_pay, R.id.order_btn_look_red, R.id.order_btn_collected, R.id.order_details_back,
            R.id.order_btn_yes_receive, R.id.home, R.id.order_btn_after_finish, R.id.order_details_line_message, R.id.btn_share_help})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before any branch runs.
        if (OnClickUtil.isTooFast()) return;
        // The stored UserInfo is read once per tap; only the customer-service branch uses it, to
        // require a login.
        UserInfoBean b = (UserInfoBean) SPUtils.getObject(OrderDetailsActivity.this, "UserInfo");
        switch (view.getId()) {
            // Opens MainActivity, posts the sticky ShowHome event so a subscriber registered later
            // still receives it, then closes this page.
            case R.id.home:
                AtyHelper.INSTANCE.startActivity(MainActivity.class);
                EventBus.getDefault().postSticky("ShowHome");
                finish();
                break;
            // Opens red-bag details with the bag's room number and turn id; the null checks only
            // skip taps before the first load.
            case R.id.btn_share_help:
                if (orderDetailsBean != null && orderDetailsBean.getData() != null) {
                    Intent intent = new Intent(this, RedBagDetailsNoPaySeeActivity.class);
                    intent.putExtra("RedBagCode", orderDetailsBean.getData().getRedbag().getRoom_num());
                    intent.putExtra("TurnId", orderDetailsBean.getData().getTurn_id());
                    startActivity(intent);
                }
                break;
            case R.id.order_details_back:
            case R.id.order_details_header_back://返回
                finish();
                break;
            // The order number text ends with " | ", so the last three characters are cut.
            // Example: "A1001 | " copies "A1001".
            case R.id.order_details_copy://复制
                if (ObjectUtils.isNotEmpty(orderDetailsId.getText().toString())) {
                    MyUtil.copy(this, orderDetailsId.getText().toString().substring(0,
                            orderDetailsId.getText().toString().length() - 3));
                }
                break;
            case R.id.order_details_line_message://客服
                // Needs loaded order data and a logged-in user; without a login it opens
                // LoginActivity with isGoodsDetails true and stops.
                if (orderDetailsBean == null || orderDetailsBean.getData() == null) break;
                if (b == null || !b.isStatus()) {
                    //  登录
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("isGoodsDetails", true);
                    startActivity(intent);
                    return;
                }
                MyLogUtils.Log_e("ss>" + new Gson().toJson(orderDetailsBean.getData()));
                // Asks for the after-sales chat page of this order's supplier and opens it in
                // KFWebAc with a product card built from the first product.
                OkGo.<String>get("https://app.mall.example/api/v1/customer_service/getJiaxinConfig")
                        .params("supplierId",orderDetailsBean.getData().getSupplierid())
                        .params("type","jiaxinShouhou")
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                MyLogUtils.Log_e("获取客服token>" + response.body());

                                KeFuBean keFuBean = new Gson().fromJson(response.body(), KeFuBean.class);
                                // A failed status or a missing data object ends the callback with
                                // nothing shown.
                                if (keFuBean.isStatus()) {
                                    if (keFuBean.getData() == null) return;

                                    String path = keFuBean.getData().getUrl();
                                    String title = keFuBean.getData().getName();
                                    // The product card: show 1, the first product's name, picture
                                    // and link, the order number in the price field, and confirm
                                    // 0.
                                    sayBean say = new sayBean();
                                    MyLogUtils.Log_e("商品详情>" + new Gson().toJson(orderDetailsBean.getData()));
                                    say.setShow("1");
                                    say.setTitle(orderDetailsBean.getData().getProducts().get(0).getPname());
                                    say.setPrice("订单号："+orderDetailsBean.getData().getOrder_number());
                                    say.setPicture(orderDetailsBean.getData().getProducts().get(0).getImage());
                                    say.setUrl(orderDetailsBean.getData().getProducts().get(0).getUrl());
                                    say.setConfirm("0");

                                    UserInfoBean b = (UserInfoBean) SPUtils.getObject(OrderDetailsActivity.this, "UserInfo");
                                    // The buyer card: the stored user id as cid and the nickname
                                    // in a crmBean. UserInfo is read again inside the callback.
                                    sayBean say0 = new sayBean();
                                    say0.setCid(b.getData().getId() + "");

                                    crmBean c = new crmBean();
                                    c.setName(b.getData().getNickname());
                                    say0.setCrm(c);
                                    String url = null;
                                    try {
                                        // path must already carry a query string, since both
                                        // parameters start with &. product is URL-encoded once and
                                        // thirdJson twice, so its escapes are escaped again: {
                                        // becomes %7B and then %257B. UTF-8 is supported on every
                                        // Java platform, so the rethrow wraps an exception that
                                        // does not occur in practice.
                                        url = path + "&product=" + URLEncoder.encode(new Gson().toJson(say), "UTF-8") +"&thirdJson=" + URLEncoder.encode(URLEncoder.encode(new Gson().toJson(say0), "UTF-8"), "UTF-8");
                                    } catch (UnsupportedEncodingException e) {
                                        throw new RuntimeException(e);
                                    }
                                    MyLogUtils.Log_e("客服url>" + url);
                                    Intent intent = new Intent(OrderDetailsActivity.this, KFWebAc.class);
                                    intent.putExtra("rootUrl", url);
                                    intent.putExtra("title", title);
                                    // The first product's brand id goes as a string extra.
                                    intent.putExtra("brandId", orderDetailsBean.getData().getProducts().get(0).getBrand_id() + "");
                                    ActivityUtils.startActivity(intent);
                                }
                            }
                        });
                break;

            // Opens logistics details with the carrier code, tracking number, order type 1, order
            // id, carrier name and full address; the logistics button below builds the same
            // intent.
            case R.id.order_line_express://跳转到物流详情
                if (orderDetailsBean != null && orderDetailsBean.isStatus()) {
                    Intent toExpress = new Intent(this, ExpressDetailsActivity2.class);
                    toExpress.putExtra("com", orderDetailsBean.getData().getSend_logcode());
                    toExpress.putExtra("num", orderDetailsBean.getData().getSend_lognumber());
                    toExpress.putExtra("orderType", "1");
                    toExpress.putExtra("orderId", String.valueOf(orderDetailsBean.getData().getOrder_id()));
                    toExpress.putExtra("expressCompany", orderDetailsBean.getData().getSend_logname());
                    toExpress.putExtra("receiveAddress", orderDetailsBean.getData().getProvince_name() +
                            orderDetailsBean.getData().getCity_name() + orderDetailsBean.getData().getArea_name() + orderDetailsBean.getData().getAddress());

                    startActivity(toExpress);
                }
                break;
            // Opens refund details with the order id and the whole loaded bean.
            case R.id.order_btn_after_finish:
                Bundle bundle = new Bundle();
                bundle.putInt("orderId", order_id);
                bundle.putSerializable("goodsBean", orderDetailsBean);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(this, RefundDetailsActivity.class);
                startActivity(intent);
                break;
            // Adds the first product to favourites with type 1; the toast shows only when the page
            // is still open and the body contains "true".
            case R.id.order_btn_collected:
                OkGo.<String>get("https://app.mall.example/api/v1/goods/set_collection")
                        .params("product_id", orderDetailsBean.getData().getProducts().get(0).getProductid())
                        .params("type", "1")
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                if (isFinishing()) return;
                                if (response.body().contains("true")) {//操作成功
                                    ToastUtil.showShortToast("收藏成功");
                                }
                            }
                        });
                break;
            case R.id.order_btn_logistics_info://物流详情
                if (orderDetailsBean != null && orderDetailsBean.isStatus()) {
                    Intent toExpress = new Intent(this, ExpressDetailsActivity2.class);
                    toExpress.putExtra("com", orderDetailsBean.getData().getSend_logcode());
                    toExpress.putExtra("num", orderDetailsBean.getData().getSend_lognumber());
                    toExpress.putExtra("orderType", "1");
                    toExpress.putExtra("orderId", String.valueOf(orderDetailsBean.getData().getOrder_id()));
                    toExpress.putExtra("expressCompany", orderDetailsBean.getData().getSend_logname());
                    toExpress.putExtra("receiveAddress", orderDetailsBean.getData().getProvince_name() +
                            orderDetailsBean.getData().getCity_name() + orderDetailsBean.getData().getArea_name() + orderDetailsBean.getData().getAddress());

                    startActivity(toExpress);
                }
                break;
            case R.id.order_btn_refund://申请退款

                // When a return record with callback 2 exists, the tap opens its progress in
                // RefundDetailsActivity instead of starting a new refund.
                if (orderDetailsBean.getData().getReturn_info() != null) {
                    if (orderDetailsBean.getData().getReturn_info().getCallback() == 2) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("orderId", order_id);
                        bundle1.putSerializable("goodsBean", orderDetailsBean);
                        Intent intent1 = new Intent();
                        intent1.putExtras(bundle1);
                        intent1.setClass(this, RefundDetailsActivity.class);
                        startActivity(intent1);
                        return;
                    }
                }


                // Otherwise the refund dialog opens only when is_return is 0; any other value
                // makes the tap do nothing.
                if (orderDetailsBean.getData().getIs_return() == 0) {
                    MyLogUtils.Log_e("退款弹窗");
                    View view1 = LayoutInflater.from(OrderDetailsActivity.this).inflate(R.layout.dialog_refund, null);
                    RefundDialog refundDialog = new RefundDialog(OrderDetailsActivity.this, view1, true, true, orderDetailsBean, order_id, subCredit, true);
                    refundDialog.show();
                }

                break;
            // Reopens the first product's page flagged as a repeat purchase; other products of the
            // order are not passed.
            case R.id.order_btn_again://再次购买
                Intent intent2 = new Intent(this, GoodsDetailsActivity.class);
                intent2.putExtra("again", true);
                intent2.putExtra("shopCode", orderDetailsBean.getData().getProducts().get(0).getShopcode());
                intent2.putExtra("extendId", orderDetailsBean.getData().getProducts().get(0).getExtendid());
                startActivity(intent2);
                break;
            // Confirms receipt of order_id by POST; success is a body containing "true", and
            // anything else shows response.message().
            case R.id.order_btn_yes_receive://收货
                OkGo.<String>post("https://app.mall.example/api/v1/order/confirm_receipt")
                        .params("order_id", order_id)
                        .execute(new OkGoCallBack() {
                            @Override
                            public void onNesSuccess(Response<String> response) {
                                LogUtils.d(TAG, "手动收货" + response.body());
                                if (response.body().contains("true")) {
                                    // The auto-confirm timer is stopped first so it cannot keep
                                    // writing the countdown text.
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
            // Extends the receipt deadline; on success the timer is cancelled, the order
            // refetched, and the extend button hidden at once instead of waiting for the reload.
            case R.id.order_btn_yan_chang_shou_huo://延长收货
                OkGo.<String>post("https://app.mall.example/api/v1/order/prolong")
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
            // Orders with several products go to the per-order review list by order_id; a single
            // product goes straight to the review form with its details_id and image.
            case R.id.order_btn_evaluate://评价
                if (orderDetailsBean != null && orderDetailsBean.isStatus()) {
                    if (orderDetailsBean.getData().getProducts().size() > 1) {
                        IntentUtil.get().goActivityPut(this, EvaluateOrderActivity.class, "order_id",
                                order_id);
                    } else {
                        Intent goEvaluation = new Intent(this, SubmitEvaluationActivity.class);
                        goEvaluation.putExtra("details_id", orderDetailsBean.getData().getProducts().get(0).getDetails_id());
                        goEvaluation.putExtra("goods_img", orderDetailsBean.getData().getProducts().get(0).getImage());
                        startActivity(goEvaluation);
                    }
                }
                break;
            // Deletes the order; on success the caller gets result code 1 with isDelete true, then
            // the page closes.
            case R.id.order_btn_delete://删除订单
                PostRequest<String> postRequest = OkGo.<String>post("https://app.mall.example/api/v1/order/delete")
                        .params("order_id", order_id);
                postRequest.execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("order", "delete" + response.body());
                        LogUtils.d("order", "delete" + order_id);
                        BaseResultBean b = new Gson().fromJson(response.body(), BaseResultBean.class);
                        if (b.isStatus()) {
                            isDelete = true;
                            Intent intent4 = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isDelete", isDelete);
                            intent4.putExtras(bundle);
                            OrderDetailsActivity.this.setResult(1, intent4);
                            finish();
                            // The toast is shown after finish() and still appears, since a toast
                            // does not depend on this activity's window.
                            ToastUtil.showShortToast("删除成功");
                        } else {
                            ToastUtil.showShortToast(b.getMsg());
                        }
                    }
                });
                break;
            // Only a local toast; no request is sent.
            case R.id.order_btn_remind_delivery://催促发货
                ToastUtil.showShortToast("商城已收到您的发货提醒");
                break;
            case R.id.order_btn_service://售后
                // saleTimeout 1 means the after-sale window has passed; the tap stops with a
                // toast.
                if (orderDetailsBean.getData().getSaleTimeout() == 1) {
                    ToastUtil.showShortToast("商品已超出可售后的时限");
                    return;
                }
                // The branch follows the button's text: with 退换 (return or exchange) the order is
                // fetched again to check its red bag; with any other text, such as 售后中 set by
                // isReturn, the after-sales list opens directly.
                if (orderBtnService.getText().toString().equals("退换")) {
                    OkGo.<String>get("https://app.mall.example/api/v1/order/detail")
                            .params("type", 0)
                            .params("order_id", order_id)
                            .execute(new OkGoCallBack() {
                                @Override
                                public void onNesSuccess(Response<String> response) {
                                    OrderDetailsBean detailsBean = JSON.parseObject(response.body(), OrderDetailsBean.class);
                                    if (detailsBean.isStatus()) {
                                        //红包售后判断
                                        int subCredit2 = detailsBean.getData().getRedbag().getSubCredit();
                                        // Orders without a red bag skip the warning and go
                                        // straight to the after-sales list.
                                        if (TextUtils.isEmpty(detailsBean.getData().getRedbag().getId())) {
                                            IntentUtil.get().goActivityPut(OrderDetailsActivity.this, AfterSalesGoodsListActivity.class, "orderId",
                                                    order_id);
                                            return;
                                        }
                                        // With a red bag the refund dialog in finish mode warns
                                        // first; its right button continues to the after-sales
                                        // list and its left button does nothing.
                                        View view1 = LayoutInflater.from(OrderDetailsActivity.this).inflate(R.layout.dialog_refund, null);
                                        RefundDialog refundDialog = new RefundDialog(OrderDetailsActivity.this, view1, true, true, detailsBean, order_id, subCredit2, false, "finish");
                                        refundDialog.show();
                                        refundDialog.setRefundDialogLiListener(new RefundDialog.RefundDialogLiListener() {
                                            @Override
                                            public void right() {
                                                IntentUtil.get().goActivityPut(OrderDetailsActivity.this, AfterSalesGoodsListActivity.class, "orderId",
                                                        order_id);
                                            }

                                            @Override
                                            public void left() {

                                            }
                                        });
                                    } else {
                                        ToastUtil.showShortToast(detailsBean.getMsg());
                                    }
                                }
                            });
                } else {
                    // Any open dialog held in the field is closed before leaving for the
                    // after-sales list.
                    if (toastDialog != null && toastDialog.isShowing()) {
                        toastDialog.dismiss();
                    }
                    IntentUtil.get().goActivityPut(this, AfterSalesGoodsListActivity.class, "orderId",
                            order_id);
                }
                break;
            case R.id.order_btn_close://关闭订单
                // topText reads 继续付款 only in state 1, so this branch is the unpaid case, together
                // with an empty title. There a positive subCredit shows the red-bag warning
                // through BackDialog(3), whose right button then asks for confirmation; otherwise
                // confirmation is asked at once.
                String str = topText.getText().toString();
                if (TextUtils.isEmpty(str) || topText.getText().toString().equals("继续付款")) {
                    if (subCredit <= 0) {
                        doOrderClean();
                    } else {
                        BackDialog(3);
                    }
                } else {
                    doOrderClean();
                }
                break;
            case R.id.order_btn_go_pay://支付
                // Opens the cashier sheet.
                doPop();
                break;
            case R.id.order_btn_look_red://查看领取红包
                // Same target as btn_share_help, but also needs a success status on the loaded
                // bean.
                if (orderDetailsBean != null && orderDetailsBean.getData() != null) {
                    MyLogUtils.Log_e("点击查看红包详情>" + new Gson().toJson(orderDetailsBean));
                    if (orderDetailsBean.isStatus()) {
                        Intent intent1 = new Intent(this, RedBagDetailsNoPaySeeActivity.class);
                        intent1.putExtra("RedBagCode", orderDetailsBean.getData().getRedbag().getRoom_num());
                        intent1.putExtra("TurnId", orderDetailsBean.getData().getTurn_id());

                        startActivity(intent1);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Activity-level dialog listener: cancel dismisses the field dialog when showing and opens the
     * after-sales list for this order.
     */
    @Override
    public void toastDialogCancel() {
        if (toastDialog != null && toastDialog.isShowing()) {
            toastDialog.dismiss();
        }
        IntentUtil.get().goActivityPut(this, AfterSalesGoodsListActivity.class, "orderId",
                order_id);
    }

    /**
     * The confirm choice of the activity-level dialog is ignored.
     */
    @Override
    public void toastDialogReally(int choice) {

    }

    /**
     * Asks 是否放弃订单 (give up this order?) and on confirm posts order/clean with because_id "10050".
     * The local final dialog shadows the toastDialog field, so the activity-level listener never
     * handles it.
     */
    private void doOrderClean() {
        final ToastContentDialog toastDialog = new ToastContentDialog(OrderDetailsActivity.this, "是否放弃订单？");
        toastDialog.SetToastDialogClickListener(new ToastContentDialog.ToastDialogClickListener() {
            @Override
            public void toastDialogCancel() {
                toastDialog.dismiss();
            }

            @Override
            public void toastDialogReally(int choice) {
                OkGo.<String>post("https://app.mall.example/api/v1/order/clean")
                        .params("order_id", order_id)
                        .params("because_id", "10050")
                        .execute(new OkGoCallBack() {
                            @Override
                            public void onNesSuccess(Response<String> response) {
                                LogUtils.d("ORDER_CLEAN", "clean" + response.body());
                                BaseResultBean b = new Gson().fromJson(response.body(), BaseResultBean.class);
                                if (b.isStatus()) {
                                    ToastUtil.showShortToast("订单已取消");
                                    // On success the bean is switched to state 0 with reason 不想要了
                                    // (no longer wanted) and the page is rebuilt locally instead
                                    // of refetched.
                                    orderDetailsBean.getData().setOrder_state(0);
                                    orderDetailsBean.getData().setBecause("不想要了");
                                    initView();
                                } else {
                                    ToastUtil.showShortToast(b.getMsg());
                                }
                            }
                        });
            }
        });
        // show() runs before the button titles are set, as in the address-edit failure dialog.
        toastDialog.show();
        toastDialog.setLeftTitle("取消");
        toastDialog.setRightTitle("确定");
    }

    /**
     * Shows the red-bag refund warning for this order with subCredit. The right button acts by
     * type: 3 goes on to the cancel confirmation and keeps the page open, 2 opens the home screen
     * and posts ShowHome before closing, and any other value just closes. The left button does
     * nothing, and this class only passes 3.
     */
    private void BackDialog(int type) {
        View view = LayoutInflater.from(OrderDetailsActivity.this).inflate(R.layout.dialog_refund, null);
        RefundDialog refundDialog = new RefundDialog(this, view, true, true, orderDetailsBean, orderDetailsBean.getData().getOrder_id(), subCredit, false);
        refundDialog.show();
        refundDialog.setRefundDialogLiListener(new RefundDialog.RefundDialogLiListener() {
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

            @Override
            public void left() {

            }
        });

    }


    /**
     * The current order id as a one-element list, reset on each load. It is sent as its toString,
     * for example "[123]", and cast to ArrayList for the finish page, which holds because it is
     * created as an ArrayList.
     */
    List<Integer> orderId = new ArrayList<>();
    /**
     * Countdown for unpaid or shipped orders; replaced on each load and cancelled in onPause,
     * onDestroy and after receipt or extension.
     */
    CountDownTimer timer;


    /**
     * 启动计时器
     */
    public void timerStart() {
        // Needs timer to be assigned; it is called only right after initData builds one.
        timer.start();
    }

    /**
     * 取消计时器
     */
    public void timerCancel() {
        // The null check covers onPause or onDestroy before the first response has built a timer.
        if (timer != null) {
            timer.cancel();
        }
    }




    /**
     * Fetches the latest logistics trace for the carrier code and tracking number and fills the
     * express row; expressDataBean keeps the parsed response.
     */
    private void getExpressInfo() {
        OkGo.<String>post("https://app.mall.example/api/v1/express_delivery_check")
                .params("com", orderDetailsBean.getData().getSend_logcode())
                .params("orderId", order_id)
                .params("orderType", "1")
                .params("num", orderDetailsBean.getData().getSend_lognumber())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        expressDataBean = JSON.parseObject(response.body(), ExpressDataBean.class);
                        MyLogUtils.Log_e("物流信息>" + new Gson().toJson(expressDataBean));
                        if (expressDataBean.isStatus() && ObjectUtils.isNotEmpty(expressDataBean.getData().getData())) {
                            // Only the first trace entry is shown. An empty trace list or a
                            // non-success response falls back to the waiting-for-pickup texts.
                            orderExpressInfo.setText(expressDataBean.getData().getData().get(0).getContext());
                            orderExpressStatus.setText(expressDataBean.getData().getData().get(0).getStatus());
                            boolean isSigned = false;
                            int statusCode = expressDataBean.getData().getData().get(0).getStatusCode();
                            // A status code whose first digit is 3 counts as signed; Math.abs
                            // keeps a minus sign from becoming the first character. Example: 301
                            // gives '3', signed; 201 gives '2', not signed.
                            char firstDigit = String.valueOf(Math.abs(statusCode)).charAt(0);
                            if (firstDigit == '3') {
                                isSigned = true;
                            }
                            // Java reads this as (text non-empty and containing 签收) or isSigned,
                            // so either the status text or the code can switch the icon and text
                            // to 已签收 (signed).
                            if (!TextUtils.isEmpty(orderExpressStatus.getText().toString()) && orderExpressStatus.getText().toString().contains("签收") || isSigned) {
                                iv_order_express_status.setImageResource(R.mipmap.yiqianshou);
                                orderExpressStatus.setText("已签收");
                            }
                        } else {
                            // A failed status or an empty trace list shows 正在等待揽收 (waiting for
                            // pickup) and 运输中 (in transit).
                            orderExpressInfo.setText("正在等待揽收");
                            orderExpressStatus.setText("运输中");
                        }

                    }


                });
    }

    /**
     * Words the refund button for states 2 and 3. With a return record whose callback is 2,
     * status_supplier 2 means refund done, 3 means refund failed and any other value means in
     * progress; otherwise the button offers to apply for a refund.
     */
    private void afterService() {
        if (orderDetailsBean.getData().getReturn_info() != null) {
            if (orderDetailsBean.getData().getReturn_info().getCallback() == 2) {
                switch (orderDetailsBean.getData().getReturn_info().getStatus_supplier()) {
                    case 2:
                        orderBtnRefund.setText("退款完成");
                        break;
                    case 3:
                        orderBtnRefund.setText("退款失败");
                        break;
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

    /**
     * Parsed logistics response from getExpressInfo.
     */
    ExpressDataBean expressDataBean;


    /**
     * Shows the payment row and names the method from the pay_form codes: A2 Alipay, W2 WeChat, M2
     * mall balance, C2 bank card, D2 shopping credit. With several codes the last recognised one
     * decides the orderPayType text, and unknown codes are skipped.
     */
    private void isPay() {
        orderLinePay.setVisibility(View.VISIBLE);
        List<String> list = new ArrayList<>();
        for (String pay_form : orderDetailsBean.getData().getPay_form()) {
            switch (pay_form) {
                case "A2":
                    list.add("支付宝");
                    //    支付类型
                    orderPayType.setText("支付宝支付");
                    break;
                case "W2":
                    list.add("微信");
                    //    支付类型
                    orderPayType.setText("微信支付");
                    break;
                case "M2":
                    list.add("商城");
                    orderPayType.setText("商城支付");
                    break;
                //银行卡支付
                case "C2":
                    list.add("银行卡");
                    orderPayType.setText("银行卡支付");
                    break;
                case "D2":
                    // D2 also relabels the pay row to 购物金付款, overwriting the 已付款 that initView set
                    // before calling this.
                    list.add("购物金");
                    orderPayTypeNameTv.setText("购物金付款");
                    orderPayType.setText("购物金");
                    break;
            }
        }
    }

    /**
     * Used for states 4 and 5: hides the detail line, shows the pay row and the after-sale button,
     * and labels it 售后中 (after-sale in progress) when is_return is 1. Otherwise the button keeps
     * its current text, which onViewClicked compares with 退换.
     */
    private void isReturn() {
        orderDetailsData.setVisibility(View.GONE);
        orderPayTypeLl.setVisibility(View.VISIBLE);

        orderBtnService.setVisibility(View.VISIBLE);
        if (orderDetailsBean.getData().getIs_return() == 1) {
            orderBtnService.setText("售后中");
        }
    }

    /**
     * Opens the cashier sheet. It posts the order list to beforePayOrder_v1 and builds the sheet
     * from the response: total, red-bag discount, price, shopping-credit balance and the WeChat or
     * Alipay choice. Sheet state lives in payType, isGujPay, coupon_money, orderPrice and redbag,
     * which payBtn reads. A failed or empty response shows no sheet.
     */
    private void doPop() {
        OkGo.<String>post("https://app.mall.example/api/v1/pay/beforePayOrder_v1")
                .params("order_id", String.valueOf(orderId))
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        MyLogUtils.Log_e("红包页面收银台页面数据>" + response.body());
                        BeforePayOrderBeanv1 beforePayOrderBean = JSON.parseObject(response.body(), BeforePayOrderBeanv1.class);
                        if (beforePayOrderBean != null && beforePayOrderBean.isStatus()) {
                            if (beforePayOrderBean.getData() == null) return;
                            // orderPrice is the price passed through Double, so a whole 12 becomes
                            // "12.0" and 12.5 stays "12.5"; later code parses it back and splits
                            // it at the dot.
                            orderPrice = "" + Double.parseDouble(beforePayOrderBean.getData().getPrice() + "");
                            // Sets the redbag field; the LinearLayout named redbag further down is
                            // a separate local.
                            redbag = beforePayOrderBean.getData().getRedbag() + "";
                            payTypeList.clear();


                            View inflate = LayoutInflater.from(OrderDetailsActivity.this).inflate(R.layout.dialog_payv1, null);
                            ButtomDialogView bottomDialogView = new ButtomDialogView(OrderDetailsActivity.this, inflate, false, false);

                            ImageView pop_pay_wx_pay_iv = inflate.findViewById(R.id.pop_pay_wx_pay_iv);
                            ImageView pop_pay_zfb_pay_iv = inflate.findViewById(R.id.pop_pay_zfb_pay_iv);

                            TextView lqzfTv = inflate.findViewById(R.id.lqzf_tv);
                            TextView payBtn = inflate.findViewById(R.id.pop_pay_pay_ll);
                            TextView lock_money = inflate.findViewById(R.id.lock_money);
                            TextView tv_is_gwj = inflate.findViewById(R.id.tv_is_gwj);
                            TextView tv_use_lock_money = inflate.findViewById(R.id.tv_use_lock_money);
                            TextView lock_money_n = inflate.findViewById(R.id.ll_lock_money_n);
                            TextView tv_total = inflate.findViewById(R.id.tv_total);
                            TextView tv_redbag = inflate.findViewById(R.id.tv_redbag);
                            TextView tv_price = inflate.findViewById(R.id.tv_price);
                            LinearLayout redbag = inflate.findViewById(R.id.ll_redbag);

                            LinearLayout pop_pay_wx_pay_ll = inflate.findViewById(R.id.pop_pay_wx_pay_ll);
                            LinearLayout pop_pay_zfb_pay_ll = inflate.findViewById(R.id.pop_pay_zfb_pay_ll);
                            LinearLayout lock_money_y = inflate.findViewById(R.id.ll_lock_money_y);

                            ImageView pop_pay_close_iv = inflate.findViewById(R.id.pop_pay_close_iv);
                            ImageView lock_money_iv = inflate.findViewById(R.id.iv_lock_money);
                            // The sheet's red-bag line stays hidden.
                            redbag.setVisibility(View.GONE);
                            pop_pay_close_iv.setOnClickListener(v -> {
                                bottomDialogView.dismiss();
                            });

                            // The balance-pay link is invisible but keeps its listener, which
                            // would pay with M2 after a password check.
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
                                    bottomDialogView.dismiss();
                                }
                            });
                            tv_total.setText("￥" + beforePayOrderBean.getData().getTotal());
                            tv_redbag.setText("-" + beforePayOrderBean.getData().getRedbag());
                            tv_price.setText("￥" + beforePayOrderBean.getData().getPrice());
                            TextView pop_pay_price_tv0 = inflate.findViewById(R.id.pop_pay_price_tv0);
                            TextView pop_pay_price_tv1 = inflate.findViewById(R.id.pop_pay_price_tv1);
                            TextView pop_pay_price_tv2 = inflate.findViewById(R.id.pop_pay_price_tv2);

                            // Splits the price for the large and small digit views. Example:
                            // "12.5" gives "12" and ".5"; a price without a dot gets ".00".
                            if (!TextUtils.isEmpty(orderPrice) && orderPrice.contains(".")) {
                                int indexOf = orderPrice.indexOf(".");
                                pop_pay_price_tv1.setText(orderPrice.substring(0, indexOf));
                                pop_pay_price_tv2.setText("." + orderPrice.substring(indexOf + 1));
                            } else {
                                pop_pay_price_tv1.setText(orderPrice);
                                pop_pay_price_tv2.setText(".00");
                            }
                            // A positive shopping-credit balance preselects it: isGujPay true and
                            // coupon_money 1.
                            if (beforePayOrderBean.getData().getLock_money() > 0.00) {
                                isGujPay = true;
                                coupon_money = 1;
                                lock_money.setText("(余额￥" + beforePayOrderBean.getData().getLock_money() + ")");
                                lock_money_y.setVisibility(View.VISIBLE);
                                lock_money_n.setVisibility(View.GONE);

                                // A balance above the price pays on its own: the price turns red
                                // and both method icons get pop_pay_click_no, which their
                                // listeners treat as disabled. Otherwise the balance only lowers
                                // the price.
                                if (beforePayOrderBean.getData().getLock_money() > Double.parseDouble(orderPrice)) {
                                    tv_use_lock_money.setText("-" + orderPrice);
                                    tv_is_gwj.setVisibility(View.VISIBLE);
                                    payBtn.setText("购物金付款");
                                    pop_pay_price_tv0.setTextColor(Color.parseColor("#EC3432"));
                                    pop_pay_price_tv1.setTextColor(Color.parseColor("#EC3432"));
                                    pop_pay_price_tv2.setTextColor(Color.parseColor("#EC3432"));
                                    pop_pay_wx_pay_iv.setImageResource(R.mipmap.pop_pay_click_no);
                                    pop_pay_zfb_pay_iv.setImageResource(R.mipmap.pop_pay_click_no);
                                } else {
                                    tv_use_lock_money.setText("-" + beforePayOrderBean.getData().getLock_money());
                                    tv_is_gwj.setVisibility(View.INVISIBLE);
                                    payBtn.setText("确认付款");
                                    // Remaining cash part: price minus balance, formatted by
                                    // getTwoDecimal2 and split at the dot. Example: price 30.0 and
                                    // balance 12.5 leave 17.5.
                                    String v = "" + (Double.parseDouble(orderPrice)
                                            - beforePayOrderBean.getData().getLock_money());
                                    String v1 = StringUtils.getTwoDecimal2(v);
                                    if (v1.contains(".")) {
                                        int indexOf = v1.indexOf(".");
                                        pop_pay_price_tv1.setText(v1.substring(0, indexOf));
                                        pop_pay_price_tv2.setText("." + v1.substring(indexOf + 1));
                                    } else {
                                        pop_pay_price_tv1.setText(v1);
                                        pop_pay_price_tv2.setText(".00");
                                    }
                                }
                            } else {
                                // Without a balance the credit line is hidden and the no-balance
                                // line shown instead.
                                lock_money.setVisibility(View.INVISIBLE);
                                lock_money_y.setVisibility(View.GONE);
                                lock_money_n.setVisibility(View.VISIBLE);
                            }

                            // Toggles shopping credit. When coupon_money is 0, turning credit on
                            // repeats the preselection layout for both balance cases. Turning it
                            // off restores the full price in black and redraws the method icons
                            // from payType, which also clears the disabled icons.
                            lock_money_y.setOnClickListener(view -> {
                                if (coupon_money == 0) {
                                    coupon_money = 1;
                                    isGujPay = true;
                                    lock_money_iv.setImageResource(R.mipmap.gouwujin_choose_y);

                                    if (beforePayOrderBean.getData().getLock_money() > Double.parseDouble(orderPrice)) {
                                        tv_is_gwj.setVisibility(View.VISIBLE);
                                        payBtn.setText("购物金付款");
                                        pop_pay_price_tv0.setTextColor(Color.parseColor("#EC3432"));
                                        pop_pay_price_tv1.setTextColor(Color.parseColor("#EC3432"));
                                        pop_pay_price_tv2.setTextColor(Color.parseColor("#EC3432"));
                                        pop_pay_wx_pay_iv.setImageResource(R.mipmap.pop_pay_click_no);
                                        pop_pay_zfb_pay_iv.setImageResource(R.mipmap.pop_pay_click_no);
                                    } else {
                                        pop_pay_price_tv0.setTextColor(Color.parseColor("#000000"));
                                        pop_pay_price_tv1.setTextColor(Color.parseColor("#000000"));
                                        pop_pay_price_tv2.setTextColor(Color.parseColor("#000000"));
                                        tv_is_gwj.setVisibility(View.INVISIBLE);
                                        String v = "" + (Double.parseDouble(orderPrice)
                                                - beforePayOrderBean.getData().getLock_money());
                                        String v1 = StringUtils.getTwoDecimal2(v);
                                        if (v1.contains(".")) {
                                            int indexOf = v1.indexOf(".");
                                            pop_pay_price_tv1.setText(v1.substring(0, indexOf));
                                            pop_pay_price_tv2.setText("." + v1.substring(indexOf + 1));
                                        } else {
                                            pop_pay_price_tv1.setText(v1);
                                            pop_pay_price_tv2.setText(".00");
                                        }
                                        payBtn.setText("确认付款");
                                    }
                                } else {
                                    pop_pay_price_tv0.setTextColor(Color.parseColor("#000000"));
                                    pop_pay_price_tv1.setTextColor(Color.parseColor("#000000"));
                                    pop_pay_price_tv2.setTextColor(Color.parseColor("#000000"));
                                    isGujPay = false;
                                    coupon_money = 0;
                                    lock_money_iv.setImageResource(R.mipmap.gouwujin_choose_n);
                                    tv_is_gwj.setVisibility(View.INVISIBLE);

                                    if (!TextUtils.isEmpty(orderPrice) && orderPrice.contains(".")) {
                                        int indexOf = orderPrice.indexOf(".");
                                        pop_pay_price_tv1.setText(orderPrice.substring(0, indexOf));
                                        pop_pay_price_tv2.setText("." + orderPrice.substring(indexOf + 1));
                                    } else {
                                        pop_pay_price_tv1.setText(orderPrice);
                                        pop_pay_price_tv2.setText(".00");
                                    }

                                    payBtn.setText("确认付款");
                                    // payType keeps its value; only the icons are redrawn to match
                                    // it.
                                    if (payType == 1) {
                                        pop_pay_wx_pay_iv.setImageResource(R.mipmap.pop_pay_click_iv);
                                        pop_pay_zfb_pay_iv.setImageResource(R.mipmap.pop_pay_unclick_iv);
                                        payType = 1;
                                    } else {
                                        pop_pay_zfb_pay_iv.setImageResource(R.mipmap.pop_pay_click_iv);
                                        pop_pay_wx_pay_iv.setImageResource(R.mipmap.pop_pay_unclick_iv);
                                        payType = 2;
                                    }
                                }

                            });

                            // WeChat choice. An icon still showing pop_pay_click_no, found by
                            // comparing drawable constant states, means credit covers the price,
                            // so the tap is ignored.
                            pop_pay_wx_pay_ll.setOnClickListener(v -> {
                                if (pop_pay_wx_pay_iv.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.pop_pay_click_no).getConstantState())) {
                                    return;
                                }
                                pop_pay_wx_pay_iv.setImageResource(R.mipmap.pop_pay_click_iv);
                                pop_pay_zfb_pay_iv.setImageResource(R.mipmap.pop_pay_unclick_iv);
                                payType = 1;
                                // The price stays red only while credit is on and exceeds the
                                // price.
                                if (beforePayOrderBean.getData().getLock_money() > Double.parseDouble(orderPrice) && isGujPay) {
                                    pop_pay_price_tv0.setTextColor(Color.parseColor("#EC3432"));
                                    pop_pay_price_tv1.setTextColor(Color.parseColor("#EC3432"));
                                    pop_pay_price_tv2.setTextColor(Color.parseColor("#EC3432"));
                                } else {
                                    pop_pay_price_tv0.setTextColor(Color.parseColor("#000000"));
                                    pop_pay_price_tv1.setTextColor(Color.parseColor("#000000"));
                                    pop_pay_price_tv2.setTextColor(Color.parseColor("#000000"));
                                }
                            });

                            // Alipay choice, with the same disabled-icon check and colouring as
                            // WeChat but payType 2.
                            pop_pay_zfb_pay_ll.setOnClickListener(v -> {
                                if (pop_pay_zfb_pay_iv.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.pop_pay_click_no).getConstantState())) {
                                    return;
                                }
                                pop_pay_zfb_pay_iv.setImageResource(R.mipmap.pop_pay_click_iv);
                                pop_pay_wx_pay_iv.setImageResource(R.mipmap.pop_pay_unclick_iv);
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
                            });

                            // Builds payTypeList and the coupon amount. payType 1 starts as W2 and
                            // 2 as A2. With credit on and a balance at least equal to the price
                            // the list becomes D2 alone with coupon "0"; with credit on and a
                            // smaller balance the method stays and coupon is the balance, for
                            // example "12.5". With credit off coupon stays "0".
                            payBtn.setOnClickListener(new OnNoDoubleClickUtil() {
                                @Override
                                public void onOverClick(View v) {
                                    String coupon = "0";
                                    payTypeList.clear();
                                    switch (payType) {
                                        case 1:
                                            payTypeList.add("W2");
                                            if (beforePayOrderBean.getData().getLock_money() >= Double.parseDouble(orderPrice) && isGujPay) {
                                                payTypeList.clear();
                                                payTypeList.add("D2");
                                                coupon = "0";
                                            } else if (beforePayOrderBean.getData().getLock_money() < Double.parseDouble(orderPrice) && isGujPay) {
                                                coupon = beforePayOrderBean.getData().getLock_money() + "";
                                            }
                                            // The pay request starts before the sheet closes; it
                                            // uses the shared orderId list.
                                            goToNewPay(orderId, coupon);
                                            bottomDialogView.dismiss();
                                            break;
                                        case 2:
                                            payTypeList.add("A2");
                                            if (beforePayOrderBean.getData().getLock_money() >= Double.parseDouble(orderPrice) && isGujPay) {
                                                payTypeList.clear();
                                                payTypeList.add("D2");
                                                coupon = "0";
                                            } else if (beforePayOrderBean.getData().getLock_money() < Double.parseDouble(orderPrice) && isGujPay) {
                                                coupon = beforePayOrderBean.getData().getLock_money() + "";
                                            }
                                            goToNewPay(orderId, coupon);
                                            bottomDialogView.dismiss();
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            });
                            bottomDialogView.show();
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
     * Price string from the last beforePayOrder_v1 response, in Double.toString form; read by
     * payment, password and finish-page code.
     */
    private String orderPrice;

    /**
     * Posts the payment request and hands off by method. The chosen branch is the first code
     * present in payTypeList, checked as A2, W2, M2, then D2; a failed status shows the server
     * message. coupon_money here is the String parameter, not the int field.
     */
    private void goToNewPay(List<Integer> orderId, String coupon_money) {
        HttpParams httpParams = new HttpParams();
        // order is the list string such as "[123]", and type is the JSON of payTypeList such as
        // ["W2"].
        httpParams.put("order", String.valueOf(orderId));
        httpParams.put("is_active", false);
        // key is the lookup name from initData unless setPassWord has replaced it with a server
        // key.
        httpParams.put("key", key);
        httpParams.put("coupon_money", coupon_money);
        httpParams.put("type", JSON.toJSONString(payTypeList));

        MyLogUtils.Log_e("支付入参>" + httpParams.urlParamsMap);
        OkGo.<String>post("https://app.mall.example/api/v1/pay/pay_order_v1")
                .params(httpParams)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        CurrencyBean b = JSON.parseObject(response.body(), CurrencyBean.class);
                        LogUtils.d("新购物金付款接口", new Gson().toJson(b));
                        if (b.isStatus()) {
                            if (payTypeList.contains("A2")) {
                                //支付宝支付
                                NewAliPayBean aliPayBean = JSON.parseObject(response.body(), NewAliPayBean.class);
                                order_no = aliPayBean.getData().getTrade_no();
                                AliPayUtil payUtil;

                                // With credit on, the helper gets price minus coupon. Example:
                                // 30.0 - 12.5 = 17.5, passed as "17.5"; with credit off the full
                                // orderPrice is passed.
                                if (isGujPay) {
                                    payUtil = new AliPayUtil(OrderDetailsActivity.this,
                                            orderId, "A2", ""+(Double.parseDouble(orderPrice) - Double.parseDouble(coupon_money)), ""+(Double.parseDouble(orderPrice) - Double.parseDouble(coupon_money)),
                                            redbag);
                                } else {
                                    payUtil = new AliPayUtil(OrderDetailsActivity.this,
                                            orderId, "A2", orderPrice, orderPrice,
                                            redbag);
                                }

                                LogUtils.d("支付宝支付", new Gson().toJson(aliPayBean));
                                payUtil.pay(aliPayBean.getData().getData());

                                // The page closes right after the Alipay payment is started.
                                finish();
                            } else if (payTypeList.contains("W2")) {
                                //微信支付
                                NewWxPayBean NewWxPayBean = JSON.parseObject(response.body(), NewWxPayBean.class);
                                LogUtils.d("微信支付", new Gson().toJson(NewWxPayBean));
                                order_no = NewWxPayBean.getData().getTrade_no();
                                WeChatOrderModel weChatOrderModel;
                                if (isGujPay) {
                                    weChatOrderModel = new WeChatOrderModel(order_no, orderId, "W2",
                                            ""+(Double.parseDouble(orderPrice) - Double.parseDouble(coupon_money)), ""+(Double.parseDouble(orderPrice) - Double.parseDouble(coupon_money)),
                                            redbag);
                                } else {
                                    weChatOrderModel = new WeChatOrderModel(order_no, orderId, "W2", orderPrice, orderPrice,
                                            redbag);
                                }

                                // The order model is stored under WeChatOrderModel before the
                                // request is sent, because this page closes right after sendReq.
                                SPUtils.setObject(OrderDetailsActivity.this, "WeChatOrderModel", weChatOrderModel);
                                IWXAPI msgApi = WXAPIFactory.createWXAPI(OrderDetailsActivity.this, "YOUR_WECHAT_APP_ID", false);
                                msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                PayReq request = new PayReq();

                                request.appId = "YOUR_WECHAT_APP_ID";
                                request.partnerId = NewWxPayBean.getData().getData().getPartnerid();
                                request.prepayId = NewWxPayBean.getData().getData().getPrepayid();
                                request.packageValue = "Sign=WXPay"; // 扩展字段,暂填写固定值Sign=WXPay

                                request.nonceStr = NewWxPayBean.getData().getData().getNoncestr();
                                request.timeStamp = NewWxPayBean.getData().getData().getTimestamp();
                                request.sign = NewWxPayBean.getData().getData().getSign();

                                // The request is sent and the page closes.
                                msgApi.sendReq(request);
                                finish();
                            } else if (payTypeList.contains("M2")) {
                                //零钱支付
                                LingBean lingBean = JSON.parseObject(response.body(), LingBean.class);
                                // Balance (M2) and credit (D2) payments have no SDK step: the
                                // trade number is stored and moneyQuery checks it at the matching
                                // endpoint.
                                order_no = lingBean.getData().getTrade_no();
                                moneyQuery("https://app.mall.example/api/v1/pay/money_query", "M2");
                            } else if (payTypeList.contains("D2")) {
                                //购物金支付
                                LingBean lingBean = JSON.parseObject(response.body(), LingBean.class);
                                order_no = lingBean.getData().getTrade_no();
                                moneyQuery("https://app.mall.example/api/v1/pay/lock_money_query", "D2");
                            }
                        } else {
                            ToastUtil.showShortToast(b.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.d("新购物金付款接口", "error ==== " + response.body());
                    }
                });
    }


    /**
     * Checks a balance or credit trade by order_no at the given URL. On success it toasts, opens
     * the finish page through getRoder with the same type and clears isOpenRed. A failed status
     * shows the server message; a network error shows the raw body centred.
     */
    private void moneyQuery(String url, String type) {
        LogUtils.d("out_trade_no:", order_no);
        OkGo.<String>post(url)
                .params("out_trade_no", order_no)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        PayQueryBean b = JSON.parseObject(response.body(), PayQueryBean.class);
                        LogUtils.d("零钱支付成功:", response.body());
                        LogUtils.d("零钱支付成功:", new Gson().toJson(b));
                        if (b.isStatus()) {
                            if (type.equals("M2")) {
                                ToastUtil.showShortToast("零钱付款成功");
                                getRoder("M2");
                            } else {
                                //购物金
                                getRoder("D2");
                                ToastUtil.showShortToast("购物金付款成功");
                            }
                            isOpenRed = false;
                        } else {
                            ToastUtil.showShortToast(b.getMsg());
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

    /**
     * Opens PayFinishActivity with the order ids, pay type, trade number and red-bag code, then
     * closes this page.
     */
    private void getRoder(String paytype) {
        Intent toOrderFinish = new Intent(this, PayFinishActivity.class);
        toOrderFinish.putIntegerArrayListExtra("orderIds", (ArrayList<Integer>) orderId);
        toOrderFinish.putExtra("order_pay_type", paytype);
        // orderPrice fills both price extras.
        toOrderFinish.putExtra("order_pay_price", orderPrice);
        toOrderFinish.putExtra("order_no", order_no);
        toOrderFinish.putExtra("md_order_price", orderPrice);
        toOrderFinish.putExtra("order_red_bag", orderDetailsBean.getData().getRedbag().getRed_bag_code());
        startActivity(toOrderFinish);
        finish();
    }

    /**
     * Asks for the payment password while showing orderPrice, then posts it with type 1 and the
     * order list to verifyPayPassword. Payment continues with coupon "0" only when the message is
     * exactly 验证成功 (verified); other replies end without a message.
     */
    final void setPassWord(List<Integer> orderId) {
        PasswordPopWindow.ask(this, orderPrice, password -> {
            HttpParams httpParams = new HttpParams();
            httpParams.put("password", password);
            httpParams.put("type", "1");
            httpParams.put("order_ids", String.valueOf(orderId));
            OkGo.<String>post("https://app.mall.example/api/v1/user/verifyPayPassword").params(httpParams).execute(new OkGoCallBack() {
                @Override
                public void onNesSuccess(Response<String> response) {
                    LogUtils.d("密码验证:", response.body());
                    BackBean b = JSON.parseObject(response.body(), BackBean.class);
                    LogUtils.d("密码验证:", new Gson().toJson(b));
                    if (b.getData() != null) {
                        // A returned key replaces the field key, so the following goToNewPay sends
                        // it.
                        key = b.getData().getKey();
                    }
                    if ("验证成功".equals(b.getMsg())) {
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


    /**
     * Draws the red bag for the ids in orderIds. Errors show 抽红包失败 (red-bag draw failed) in a
     * centred toast.
     */
    private void getLottery() {
        OkGo.<String>post("https://app.mall.example/api/v1/redbags/lottery")
                .params("order_id", String.valueOf(orderIds)).execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("抽支付红包", response.body());
                        RedBagLotteryBean redBagLotteryBean = JSON.parseObject(response.body(), RedBagLotteryBean.class);
                        Log.e("抽支付红包", "redBagLotteryBean == " + new Gson().toJson(redBagLotteryBean));
                        if (redBagLotteryBean.isStatus()) {
                            // On success the SPUtils flag stored under the list string, for
                            // example "[123]", is set false.
                            SPUtils.setValue(OrderDetailsActivity.this, String.valueOf(orderIds), false);
                            int turnId = redBagLotteryBean.getData().getId();
                            String code = redBagLotteryBean.getData().getCode();
                            // A non-zero turn id with a code opens red-bag details with isOpenRed
                            // true; otherwise both values are shown in a long toast.
                            if (turnId != 0 && code != null) {
                                Intent intent = new Intent(OrderDetailsActivity.this, RedBagDetailsNoPaySeeActivity.class);
                                intent.putExtra("RedBagCode", code);
                                intent.putExtra("TurnId", turnId);
                                intent.putExtra("isOpenRed", true);
                                startActivity(intent);
                            } else {
                                ToastUtil.showLongToastCenter("RedBagCode::" + code + "  ,,,,  turnId  ::: " + turnId);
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
     * Asks beforeLottery whether a red bag waits for this order. carvePop must already be built by
     * initView.
     */
    private void redBag() {
        // The id is appended before the zero check, so it is added even when order_id is 0.
        orderIds.add(order_id);
        if (order_id != 0) {
            OkGo.<String>post("https://app.mall.example/api/v1/redbags/beforeLottery")
                    .params("order_id", String.valueOf(orderIds)).execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            MultipleOrderBean orderBean = JSON.parseObject(response.body(), MultipleOrderBean.class);
                            // When the popup is not already showing and the response holds an
                            // amount, the popup opens; its confirm leads to getLottery.
                            if (!carvePop.isShowing() && ObjectUtils.isNotEmpty(orderBean.getData().getRedbag())) {
                                String price = String.valueOf(orderBean.getData().getRedbag());
                                // Only the integer part is shown: "8.80" becomes "8".
                                if (price.contains(".")) {
                                    price = price.substring(0, price.indexOf("."));
                                }
                                carvePop.setData(price);
                                carvePop.showPopWindow();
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
     * EventBus subscriber on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(UpdateStatus updateStatus) {
        // An UpdateStatus titled updateOrderListActivity refetches the order; other titles are
        // ignored.
        if (updateStatus.getUpdateTitle().equals("updateOrderListActivity")) {
            initData();
        }
    }
}
