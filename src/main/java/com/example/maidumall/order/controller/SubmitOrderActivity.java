/*
 * Drives the order-confirmation screen. It builds a pay_id from the launching intent (a cart id or
 * one goods item), posts it to get_order, and renders address, goods, freight, shopping-gold
 * deduction, credit notices and red-bag hints from the returned GetOrderBean. Quantity changes
 * from the adapter or a bus event rebuild pay_id and query again. Submitting either shows a
 * carve-packet popup or creates the order directly; a created order then opens a red-bag page or
 * the checkout dialog from doNext. That dialog fills payTypeList, payType and isGujPay, which
 * goToNewPay reads to start the chosen payment.
 */
package com.example.maidumall.order.controller;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.example.maidumall.R;
import com.example.maidumall.address.controller.AddAddressActivity;
import com.example.maidumall.address.controller.SelectAddressActivity;
import com.example.maidumall.base.EventActivity;
import com.example.maidumall.bus.MessageEvent;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.order.DaiJinQuanDIalog;
import com.example.maidumall.order.model.CarriageBean;
import com.example.maidumall.order.model.GetOrderAdapter2;
import com.example.maidumall.order.model.GetOrderBean;
import com.example.maidumall.order.model.PopPayWindow;
import com.example.maidumall.order.model.SubmitOrderBeanv1;
import com.example.maidumall.order.model.SupplierInfo;
import com.example.maidumall.pay.alipay.AliPayUtil;
import com.example.maidumall.pay.bean.BeforePayOrderBeanv1;
import com.example.maidumall.pay.controller.PayFinishActivity;
import com.example.maidumall.pay.model.LingBean;
import com.example.maidumall.pay.model.NewAliPayBean;
import com.example.maidumall.pay.model.NewWxPayBean;
import com.example.maidumall.pay.model.PasswordPopWindow;
import com.example.maidumall.pay.model.PayQueryBean;
import com.example.maidumall.pay.model.WeChatOrderModel;
import com.example.maidumall.pay_password.data.BackBean;
import com.example.maidumall.popwindow.CarvePacketPopup;
import com.example.maidumall.redBag.controller.RedBagDetailsNoPayActivity;
import com.example.maidumall.utils.DisplayUtil;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.SharePreUtil;
import com.example.maidumall.utils.StringUtils;
import com.example.maidumall.utils.ToastContentDialog;
import com.example.maidumall.view.CurrencyBean;
import com.example.maidumall.widget.ButtomDialogView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.shape.view.ShapeTextView;
import com.lzy.okgo.OkGo;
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

import org.json.JSONException;

/**
 * 确认订单
 */

public class SubmitOrderActivity extends EventActivity implements NestedScrollView.OnScrollChangeListener, DaiJinQuanDIalog.DaiJinQuanLiListener, PopPayWindow.popPayWindowListener {

    @BindView(R.id.head_back)
    ImageView headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_delete)
    TextView headDelete;

    @BindView(R.id.order_head)
    View orderHead;
    @BindView(R.id.order_address)
    View order_address;
    @BindView(R.id.order_no_address)
    View order_no_address;

    //商品信息
    @BindView(R.id.submit_scroll)
    NestedScrollView submitScroll;
    @BindView(R.id.tv_coupon_balance_no_set_tv)
    TextView tv_coupon_balance_no_set_tv;
    @BindView(R.id.order_name)
    TextView orderName;
    @BindView(R.id.order_tel)
    TextView orderTel;
    @BindView(R.id.order_place)
    TextView orderPlace;

    @BindView(R.id.order_rec)
    RecyclerView orderRec;
    @BindView(R.id.order_details_brand_name)
    TextView orderDetailsBrandName;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_freight)
    TextView tvGoodsFreight;
    @BindView(R.id.tv_money_goods_freight)
    TextView tvMoneyGoodsFreight;
    @BindView(R.id.tv_credit)
    TextView tv_credit;
    @BindView(R.id.tv_credit2)
    TextView tv_credit2;
    @BindView(R.id.tv_credit22)
    TextView tv_credit22;
    /**
     * Red-bag credit score read from the cached UserInfo in getOrder; a numeric value below 30
     * switches the page into the blocked mode, where the button offers points instead of a red
     * bag.
     */
    private String credit;
    @BindView(R.id.price_dai_jin_quan_tv)
    TextView price_dai_jin_quan_tv;
    @BindView(R.id.submit_view_bubble_view)
    ShapeTextView submitViewBubbleView;
    @BindView(R.id.iv_submit_check_true)
    ImageView iv_submit_check_true;
    @BindView(R.id.price_dai_jin_quan_kou_tv)
    TextView price_dai_jin_quan_kou_tv;

    @BindView(R.id.tv_coupon_balance)
    TextView tvCouponBalance;
    @BindView(R.id.ll_gwj)
    LinearLayout ll_gwj;
    @BindView(R.id.tv_xinyong)
    TextView tv_xinyong;
    @BindView(R.id.tv_coupon_balance_cb)
    ImageView tv_coupon_balance_cb;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;

    /**
     * The final price is split over two views: the integer part goes to tvFinalPriceInt and the
     * dot plus decimals to this view, both written only by setPrice.
     */
    @BindView(R.id.tv_final_price_dot)
    TextView tvFinalPriceDot;
    @BindView(R.id.tv_final_price)
    TextView tvFinalPriceInt;
    @BindView(R.id.tv_final_price_rmb_tv)
    TextView tvFinalPriceRmbTv;
    @BindView(R.id.ll_credit)
    LinearLayout ll_credit;
    @BindView(R.id.ll_credit2)
    LinearLayout ll_credit2;


    /**
     * Shows the gold amount deducted (luckMoney); setPrice parses this view's text as a double
     * when the payable amount is zero, so it must hold a plain number at that point.
     */
    @BindView(R.id.k_money_tv)
    TextView k_money_tv;
    @BindView(R.id.k_money_tv1)
    TextView k_money_tv1;
    /**
     * min1/min2 and max1/max2 hold the integer part with its dot and the decimal part of the
     * red-bag range bounds, written by doMinMax.
     */
    @BindView(R.id.min1)
    TextView min1;
    @BindView(R.id.min2)
    TextView min2;
    @BindView(R.id.ll_min)
    LinearLayout ll_min;
    @BindView(R.id.ll_min2)
    LinearLayout ll_min2;
    @BindView(R.id.ll_min1)
    LinearLayout ll_min1;
    @BindView(R.id.mintomax)
    TextView mintomax;
    @BindView(R.id.max1)
    TextView max1;
    @BindView(R.id.max2)
    TextView max2;
    /**
     * Text is first set by doMinMax and may then be overwritten by the credit branches in the
     * get_order callback, which run after it.
     */
    @BindView(R.id.btn_submit_order)
    TextView btnSubmitOrder;
    @BindView(R.id.redbags)
    TextView redbags;
    @BindView(R.id.btn_submit_order_tex)
    TextView btnSubmitOrderTex;

    /**
     * Copy of the order's red_money, taken only when both user_lock_money and red_money in the
     * response are non-empty.
     */
    private String guaFenStr = "";
    /**
     * Body for get_order: the cart id in the shopCar flow, otherwise a JSON object whose goods
     * entry is the cretePayId JSON as a string and whose is_active is "0".
     */
    String payId = "";
    /**
     * Sent as pay_id when the order is created; holds the cart id, or one SupplierInfo.ArrBean
     * JSON of extend id and quantity.
     */
    String cretePayId = "";
    GetOrderAdapter2 getOrderAdapter;//订单提交列表
    /**
     * Launch tag from the intent; only "shopCar" and "details" start a load, and "details" also
     * sends is_get_supplier true.
     */
    String flag = "";
    private String orderPrice;
    private String redbag;
    private String order_no;
    /**
     * Replaced by each successful get_order response in getOrder; nearly every method dereferences
     * it, so they depend on at least one response having arrived.
     */
    GetOrderBean getOrderBean;//数据
    CarriageBean carriageBean;//运费
    /**
     * Supplier id to express id, filled from onActivityResult; getSupplierJson adds the stored id
     * as logid to that supplier's entry.
     */
    Map<Integer, Integer> logId = new HashMap<>();
    int supplierId;

    String TAG = "SubmitOrderActivity";

    /**
     * Initialised by setDjType, flipped by the deduction row and cleared by down(); it picks
     * checkDjq or onCheckDjq and gates the zero-price display in setPrice.
     */
    private boolean isChecked = true;//是否使用贷金券

    private String key = "";

    /**
     * Set back to 1 whenever the checkout dialog opens with a gold balance, and toggled together
     * with isGujPay by that dialog's gold row.
     */
    int coupon_money = 1;//0：不使用，1：使用
    private boolean isGujPay = false;//是否优先使用购物金
    List<String> payTypeList = new ArrayList<>();
    /**
     * 1 selects the W2 route and 2 the A2 route when the pay button builds payTypeList; the value
     * persists across dialogs.
     */
    private int payType = 1;
    private CarvePacketPopup carvePop = null;
    /**
     * Set when the red bag is capped (redbags differs from red_money); submitOrder then offers
     * red_money instead of the full redbags amount.
     */
    private boolean isllCredit2 = false;
    /**
     * Set when a credit notice blocks grabbing; submitOrder and the order-creation callback then
     * skip the popup and the red-bag page.
     */
    private boolean isllCredit = false;
    private String redmoney;
    /**
     * Gold deducted, as text: the whole total when the balance covers it, otherwise the whole
     * balance.
     */
    private String luckMoney = "";

    /**
     * Parsed from active.redbags in submitOrder and read again in the order-creation callback to
     * choose the red-bag page or checkout.
     */
    Double redBagAmount;

    /**
     * Buyer names entered in adapter rows, keyed by row position; sent as the info JSON on order
     * creation.
     */
    Map<Integer, String> buyerMap = new HashMap<>();

    /**
     * Address sent with each order request; 0 unless the intent supplies one, then replaced by the
     * id the server returns or the one picked on the address screen.
     */
    private int addressID = 0;
    /**
     * onCreate replaces -1 with the intent extra or 0, so after onCreate the newcomer parameter is
     * included in every request that checks for -1.
     */
    private int newcomer = -1;
    private SubmitOrderBeanv1 submitOrderBean;
    /**
     * Stays false when any item has noSend 1, and the submit button then does nothing.
     */
    private boolean isCanPay = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clears the cached order id so that only an order created from this screen is stored
        // there afterwards.
        SharePreUtil.saveStringData("_order_id", null);
        // Pushes the header below the status bar: the bar's height plus 6dp as top margin, e.g.
        // 72px + 18px on a 3x display.
        int top = ImmersionBar.getStatusBarHeight(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) orderHead.getLayoutParams();
        layoutParams.topMargin = (top + DisplayUtil.dip2px(this, 6.0F));
        orderHead.setLayoutParams(layoutParams);

        // Runs before initData so isChecked is settled by the time the asynchronous get_order
        // response reaches setOrderMoney.
        setDjType();
        headTitle.setText("确认订单");
        addressID = getIntent().getIntExtra("address", 0);
        newcomer = getIntent().getIntExtra("newcomer", 0);
        initData();

        // Confirming the carve-packet popup dismisses it and creates the order through openRed;
        // the second callback only returns null.
        carvePop = new CarvePacketPopup(this, () -> {
            carvePop.dismiss();
            openRed();
            return null;
        }, () -> null);

    }


    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("SubmitOrderActivity页面");
        return R.layout.activity_submit_order_new2;
    }

    /**
     * 默认使用贷金券
     */
    private void setDjType() {
        // A cached djType of 0, or none at all, keeps the deduction on and 1 turns it off; any
        // other value leaves isChecked unchanged.
        Integer djType = SPUtils.getValue(SubmitOrderActivity.this, "djType", Integer.class);
        if (djType != null) {
            switch (djType) {
                case 0://允许贷金抵扣
                    isChecked = true;
                    break;
                case 1://不允许贷金抵扣
                    isChecked = false;
                    break;
            }
        } else {
            isChecked = true;
        }
    }

    /**
     * Passed to GetOrderAdapter2; true only in the cart flow.
     */
    boolean isCar = false;
    int screeningsId;//是否秒杀
    /**
     * Quantity from the intent, later from event code 1; forced onto the first item after each
     * get_order and used by upDataXinYong.
     */
    private int buyNum = 1;

    private void initData() {
        // The tag extra must be present, because equals is called on it; a value other than the
        // two handled ones issues no request.
        flag = getIntent().getStringExtra("tag");

        // A nonzero screenings id marks a flash-sale order and is sent as is_seckill 1 in every
        // get_order request.
        screeningsId = getIntent().getIntExtra("screenings_id", 0);
        //购买数量
        buyNum = getIntent().getIntExtra("goodsNum", 1);

        //已选中属性
        String mapResult = SharePreUtil.getStringData("_openIdArray");
        MyLogUtils.Log_e("已选中的属性>" + mapResult);

        // Cart flow: the cart id is used unchanged both as the query body and as the
        // order-creation pay_id.
        if (flag.equals("shopCar")) {
            payId = getIntent().getStringExtra("cart_id");
            cretePayId = getIntent().getStringExtra("cart_id");
            isCar = true;
            getOrder();
        } else if (flag.equals("details")) {
            // Single-item flow: e.g. extendId 11 and quantity 2 become one ArrBean JSON for
            // cretePayId, which is wrapped with is_active "0" into payId.
            int num = getIntent().getIntExtra("goodsNum", 1);
            int extendId = getIntent().getIntExtra("extendId", 0);
            SupplierInfo.ArrBean s = new SupplierInfo.ArrBean(extendId, num);
            cretePayId = JSON.toJSONString(s);
            Map<String, String> params = new HashMap<>();
            params.put("goods", cretePayId);
            params.put("is_active", "0");
            payId = JSON.toJSONString(params);

            isCar = false;
            getOrder();
        }
        // These run right after the request is queued; the adapter is attached later, when the
        // response arrives in initDataView.
        orderRec.setNestedScrollingEnabled(false);
        orderRec.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * 初始化页面内容
     */
    private void initView() {
        // Widens the back button's touch area by 20 via MyUtil.
        MyUtil.setTouchDelegate(headBack, 20);
        // Sums num times real_total over every supplier group, e.g. 2 × "19.90" plus 1 × "5.00"
        // gives 44.8; the fee is not added here.
        float allPrice = 0.0f;
        for (int c = 0; c < getOrderBean.getData().getDetail().size(); c++) {
            for (int c2 = 0; c2 < getOrderBean.getData().getDetail().get(c).size(); c2++) {
                allPrice += getOrderBean.getData().getDetail().get(c).get(c2).getNum() * Double.valueOf(getOrderBean.getData().getDetail().get(c).get(c2).getReal_total());
            }
        }

        MyLogUtils.Log_e("订单详情>" + new Gson().toJson(getOrderBean.getData()));
        tvGoodsPrice.setText(DisplayUtil.setTxtStr(allPrice + ""));

        // A fee of 0 is shown as free shipping with the currency label hidden; any other fee shows
        // as its raw number.
        if (getOrderBean.getData().getFee() == 0) {
            tvGoodsFreight.setText("包邮");
            tvGoodsFreight.setTextColor(Color.parseColor("#FF838792"));
            tvMoneyGoodsFreight.setVisibility(View.GONE);
        } else {
            tvGoodsFreight.setText(getOrderBean.getData().getFee() + "");
            tvGoodsFreight.setTextColor(Color.parseColor("#FF838792"));
            tvMoneyGoodsFreight.setVisibility(View.VISIBLE);
        }


        // The final price and deduction display are chosen last, from the balance and isChecked.
        setOrderMoney();

    }

    /**
     * 获取订单中所有商品的金额(不含运费)
     *
     * @param getOrderBean
     * @return
     */
    public float getAllGoodsPrice(GetOrderBean getOrderBean) {
        // Same double loop as initView, again without the fee; a sum of 0 or less returns 0.
        float allPrice = 0.0f;
        float goodsPrice = 0.0f;
        for (int c = 0; c < getOrderBean.getData().getDetail().size(); c++) {
            for (int c2 = 0; c2 < getOrderBean.getData().getDetail().get(c).size(); c2++) {
                allPrice += getOrderBean.getData().getDetail().get(c).get(c2).getNum() * Double.valueOf(getOrderBean.getData().getDetail().get(c).get(c2).getReal_total());
            }
        }
        goodsPrice = allPrice;
        MyLogUtils.Log_e("获取订单中所有商品的金额>" + goodsPrice + "  购物金>" + getOrderBean.getData().getUser_lock_money() + "  运费>" + getOrderBean.getData().getFee());
        return goodsPrice <= 0 ? 0 : goodsPrice;
    }

    /**
     * A positive gold balance shows the balance row and applies checkDjq or onCheckDjq from
     * isChecked. Otherwise every deduction view is hidden and the final price is the goods total
     * from getAllGoodsPrice. The balance string must parse as a float.
     */
    private void setOrderMoney() {
        if (Float.parseFloat(getOrderBean.getData().getUser_lock_money()) > 0) {
            if (isChecked) {
                checkDjq();
            } else {
                onCheckDjq();
            }
            tvCouponBalance.setVisibility(View.VISIBLE);
            String str = "(剩余 ¥" + getOrderBean.getData().getUser_lock_money() + ")";
            tvCouponBalance.setText(str);
            ll_gwj.setVisibility(View.VISIBLE);

        } else {
            tvCouponBalance.setVisibility(View.GONE);
            submitViewBubbleView.setVisibility(View.GONE);
            tv_coupon_balance_cb.setVisibility(View.GONE);
            tv_coupon_balance_no_set_tv.setVisibility(View.VISIBLE);

            iv_submit_check_true.setVisibility(View.GONE);
            ll_gwj.setVisibility(View.GONE);
            price_dai_jin_quan_kou_tv.setVisibility(View.GONE);
            setPrice(getAllGoodsPrice(getOrderBean));
            k_money_tv.setVisibility(View.GONE);
            k_money_tv1.setVisibility(View.GONE);
        }
    }

    /**
     * 贷金券点击
     */
    private void djqClick() {
        // Reapplies the deduction display for the current isChecked; callers set or flip isChecked
        // before calling.
        if (isChecked) {
            checkDjq();
        } else {
            onCheckDjq();
        }
    }

    /**
     * Last amount passed to setPrice; compared with 0 to decide whether the gold amount replaces
     * the final-price texts.
     */
    private float payPrice;

    private void setPrice(float price) {
        this.payPrice = price;
        // Formats to two decimals and splits at the dot, e.g. 25.5f gives "25.50", so "25" and
        // ".50"; the texts change only when exactly two parts come back.
        String[] priceStr = String.format("%.2f", price).split("\\.");
        if (priceStr.length == 2) {
            tvFinalPriceInt.setText(priceStr[0]);
            tvFinalPriceDot.setText("." + priceStr[1]);
        }

        //全额使用购物金
        if (payPrice == 0f && isChecked) {//是否全额使用购物金金
            // With a zero payable and the deduction on, the big price shows k_money_tv's number
            // instead, e.g. "45.0" becomes "45" and ".0", or ".00" when there is no dot.
            MyLogUtils.Log_e("全额使用购物金>" + k_money_tv.getText().toString());
            //实际支付为0时显示购物金抵扣金额
            if (!TextUtils.isEmpty(k_money_tv.getText().toString()) && Double.parseDouble(k_money_tv.getText().toString()) > 0.0) {
                String[] moneys = k_money_tv.getText().toString().split("\\.");

                if (moneys.length == 2) {
                    tvFinalPriceInt.setText(moneys[0]);
                    tvFinalPriceDot.setText("." + moneys[1]);
                } else {
                    tvFinalPriceInt.setText(moneys[0]);
                    tvFinalPriceDot.setText(".00");
                }
            }
        }
    }

    /**
     * 选中贷金券
     */
    private void checkDjq() {
        iv_submit_check_true.setVisibility(View.VISIBLE);
        submitViewBubbleView.setVisibility(View.GONE);
        tv_coupon_balance_cb.setVisibility(View.GONE);

        // The balance is compared with goods plus fee, e.g. items 40 and fee 5 make 45.
        float djqPrice = Float.parseFloat(getOrderBean.getData().getUser_lock_money());
        float price = 0.0f;
        for (int c = 0; c < getOrderBean.getData().getDetail().size(); c++) {
            for (int c2 = 0; c2 < getOrderBean.getData().getDetail().get(c).size(); c2++) {
                price += getOrderBean.getData().getDetail().get(c).get(c2).getNum() * Double.valueOf(getOrderBean.getData().getDetail().get(c).get(c2).getReal_total());
            }
        }
        price += getOrderBean.getData().getFee();
        // Balance 50 ≥ 45: the price turns red, luckMoney becomes "45.0" and is shown, and
        // setPrice(0) runs last so the final-price texts take that amount.
        if (djqPrice >= price) {//贷金抵扣金额大于总价格
            isDiaJin = true;
            tvFinalPriceInt.setTextColor(Color.parseColor("#FF3333"));
            tvFinalPriceDot.setTextColor(Color.parseColor("#FF3333"));
            tvFinalPriceRmbTv.setTextColor(Color.parseColor("#FF3333"));
            setPrice(getAllGoodsPrice(getOrderBean));

            luckMoney = price + "";
            k_money_tv.setVisibility(View.VISIBLE);
            k_money_tv1.setVisibility(View.VISIBLE);
            MyLogUtils.Log_e("购物金大于金额luckMoney>" + luckMoney);
            k_money_tv.setText(DisplayUtil.setTxtStr(luckMoney));
            setPrice(0f);
        } else {//使用购物金金额小于总额
            // Balance 20 < 45: the payable becomes 25 and luckMoney is the whole balance, "20.0".
            isDiaJin = false;
            price_dai_jin_quan_kou_tv.setVisibility(View.GONE);
            price_dai_jin_quan_kou_tv.setText("购物金已减:" + djqPrice + "元");
            price_dai_jin_quan_kou_tv.setTextColor(ContextCompat.getColor(this, R.color.font_gray_999));
            setPrice(price - djqPrice);
            luckMoney = djqPrice + "";
            k_money_tv.setVisibility(View.VISIBLE);
            k_money_tv1.setVisibility(View.VISIBLE);
            MyLogUtils.Log_e("购物金小于金额luckMoney>" + luckMoney);
            k_money_tv.setText(DisplayUtil.setTxtStr(luckMoney));
        }
        // The goods-price label ends up with goods plus fee as a raw float string, e.g. "45.0".
        tvGoodsPrice.setText(price + "");
    }

    /**
     * 取消选中贷金券
     */
    private void onCheckDjq() {
        iv_submit_check_true.setVisibility(View.GONE);
        submitViewBubbleView.setVisibility(View.GONE);
        tv_coupon_balance_cb.setVisibility(View.VISIBLE);
        tvFinalPriceInt.setTextColor(Color.parseColor("#EB5D2A"));
        tvFinalPriceDot.setTextColor(Color.parseColor("#EB5D2A"));
        tvFinalPriceRmbTv.setTextColor(Color.parseColor("#EB5D2A"));
        price_dai_jin_quan_kou_tv.setVisibility(View.GONE);
        // Without the deduction, the final price falls back to the goods total and the
        // deducted-amount views are hidden.
        setPrice(getAllGoodsPrice(getOrderBean));

        k_money_tv.setVisibility(View.GONE);
        k_money_tv1.setVisibility(View.GONE);
        // As in checkDjq, the goods-price label is rewritten with goods plus fee.
        float price = 0.0f;
        for (int c = 0; c < getOrderBean.getData().getDetail().size(); c++) {
            for (int c2 = 0; c2 < getOrderBean.getData().getDetail().get(c).size(); c2++) {
                price += getOrderBean.getData().getDetail().get(c).get(c2).getNum() * Double.valueOf(getOrderBean.getData().getDetail().get(c).get(c2).getReal_total());
            }
        }
        price += getOrderBean.getData().getFee();
        tvGoodsPrice.setText(price + "");
    }

    /**
     * 有无红包
     *
     * @param getOrderBean
     * @return
     */
    private boolean isRedBag(GetOrderBean getOrderBean) {
        // True only for a non-null active block whose non-empty red_money parses above zero.
        if (getOrderBean.getData().getActive() != null && !TextUtils.isEmpty(getOrderBean.getData().getActive().getRed_money())) {
            if (Double.parseDouble(getOrderBean.getData().getActive().getRed_money()) > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 是否有购物金
     *
     * @return
     */
    private boolean isDJ() {
        // A balance of exactly 0 counts as no gold; the string must be numeric.
        if (Float.parseFloat(getOrderBean.getData().getUser_lock_money()) > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 设置默认地址内容
     */
    private void setAddressView() {
        GetOrderBean.Data.Address addressBean = getOrderBean.getData().getAddress();
        // The address line joins province, city, area and detail with no separators.
        orderPlace.setText(addressBean.getProvinceName() + addressBean.getCityName() + addressBean.getAreaName() + getOrderBean.getData().getAddress().getAddress());
        orderName.setText(getOrderBean.getData().getAddress().getName());
        orderTel.setText(" " + getOrderBean.getData().getAddress().getPhone());
    }

    private void initEvent() {
        // Scrolling drives the header title through onScrollChange.
        submitScroll.setOnScrollChangeListener(this);
        // A new adapter is built for each successful get_order, so these listeners are registered
        // again each time.
        getOrderAdapter.setOnNumChangeListener(new GetOrderAdapter2.onNumChangeListener() {
            @Override
            public void onChange(int num, int position, int goodsId) {
                // A quantity change rebuilds the single-item payId from the intent's extendId,
                // e.g. num 3 gives goods {extendid, 3}, then reloads the whole order.
                int extendId = getIntent().getIntExtra("extendId", 0);
                SupplierInfo.ArrBean s = new SupplierInfo.ArrBean(extendId, num);
                cretePayId = JSON.toJSONString(s);
                Map<String, String> params = new HashMap<>();
                params.put("goods", cretePayId);
                params.put("is_active", "0");
                payId = JSON.toJSONString(params);
                getOrder();
            }

            /**
             * 拍档人姓名缓存
             * @param position
             * @param name
             */
            @Override
            public void onEtChange(int position, String name) {
                // A later entry for the same position replaces the earlier name.
                buyerMap.put(position, name);
            }


        });
        getOrderAdapter.setOnExpressSelectListener(new GetOrderAdapter2.onExpressSelectListener() {
            @Override
            public void onClick(int position) {
            }
        });
    }


    /**
     * One supplier id per detail group, filled by getSupplierJson and read by getCarriageBean.
     */
    int[] supplierIdArray;
    String supplierJson;

    /**
     * 转换为总运费需要的格式
     *
     * @return
     */
    private String getSupplierJson(GetOrderBean getOrderBean) {
        // Each detail group becomes one entry keyed by its first item's supplier id; items with
        // that id go into arr, e.g. group [{supplier 7, extend 11, num 2}] yields key "7" with one
        // ArrBean. A logid is added when logId has one. arrBeans is shared and cleared after each
        // group, after the group is converted to JSON.
        if (getOrderBean == null) {
            return null;
        }
        supplierIdArray = new int[getOrderBean.getData().getDetail().size()];
        List<SupplierInfo.ArrBean> arrBeans = new ArrayList<>();
        JSONObject jsonObject = new JSONObject();
        for (int i = 0; i < getOrderBean.getData().getDetail().size(); i++) {//循环商家集合
            SupplierInfo supplierInfo = new SupplierInfo();
            // Reads the first item of each group, so every group must be non-empty.
            supplierIdArray[i] = getOrderBean.getData().getDetail().get(i).get(0).getSupplierid();

            for (int i2 = 0; i2 < getOrderBean.getData().getDetail().get(i).size(); i2++) {
                if (getOrderBean.getData().getDetail().get(i).get(i2).getSupplierid() == supplierIdArray[i]) {
                    arrBeans.add(i2, new SupplierInfo.ArrBean(getOrderBean.getData().getDetail().get(i).get(i2).getExtendid(), getOrderBean.getData().getDetail().get(i).get(i2).getNum()));
                }
            }
            if (logId.containsKey(supplierIdArray[i])) {
                supplierInfo.setLogid(logId.get(supplierIdArray[i]));
            }
            supplierInfo.setArr(arrBeans);

            jsonObject.put(String.valueOf(supplierIdArray[i]), JSONArray.toJSON(supplierInfo));
            arrBeans.clear();
        }
        return jsonObject.toJSONString();
    }

    /**
     * 筛选当前订单商家的运费
     *
     * @param carriageData
     */
    public void getCarriageBean(CarriageBean carriageData) {
        // Keeps only carriage entries whose supplier is in supplierIdArray, replacing the list in
        // place; getSupplierJson must have run first. A supplier id listed twice adds its entry
        // twice.
        List<CarriageBean.DataBean> list = new ArrayList();//存储每个商家运费
        for (int i = 0; i < carriageData.getData().size(); i++) {
            for (int j = 0; j < supplierIdArray.length; j++) {
                if (supplierIdArray[j] == carriageData.getData().get(i).getSupplier()) {
                    list.add(carriageData.getData().get(i));
                }
            }
        }
        carriageData.setData(list);
    }


    /**
     * 获取订单接口
     */
    private void getOrder() {
        Log.e("获取订单页面信息", "pay_id = " + payId);
        Log.e("获取订单页面信息", "screenings_id = " + screeningsId);
        Log.e("获取订单页面信息", "is_get_supplier = " + flag.equals("details"));
        Log.e("获取订单页面信息", "is_seckill = " + screeningsId);
        // is_seckill is 1 when screeningsId is nonzero; address is 0 until an id is known.
        HttpParams params = new HttpParams();
        params.put("pay_id", payId);
        params.put("screenings_id", screeningsId);
        params.put("is_get_supplier", flag.equals("details"));
        params.put("is_seckill", screeningsId != 0 ? 1 : 0);
        params.put("address", addressID);
        if (newcomer != -1) {
            params.put("newcomer", newcomer);
        }
        OkGo.<String>post("https://app.mall.example/api/v1/order/get_order")
                .params(params)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        MyLogUtils.Log_e("获取订单页面信息>>" + response.body());

                        // The first item's quantity is forced to buyNum so a reload keeps the
                        // count chosen on this screen.
                        getOrderBean = JSON.parseObject(response.body(), GetOrderBean.class);
                        if (getOrderBean.getData().getDetail().size() > 0) {
                            getOrderBean.getData().getDetail().get(0).get(0).setNum(buyNum);
                        }
                        // The server's address id replaces addressID, so later requests keep
                        // sending it.
                        addressID = getOrderBean.getData().getAddress().getId();

                        if (getOrderBean.getData().getDetail() != null && getOrderBean.getData().getDetail().size() > 0 && getOrderBean.getData().getDetail().get(0).size() > 0 && getOrderBean.getData().getDetail().get(0).get(0).getBrand() != null) {
                            orderDetailsBrandName.setText(getOrderBean.getData().getDetail().get(0).get(0).getBrand().getShop_name());
                        }

                        if (!TextUtils.isEmpty(getOrderBean.getData().getUser_lock_money()) && !TextUtils.isEmpty(getOrderBean.getData().getRed_money())) {
                            guaFenStr = getOrderBean.getData().getRed_money();
                        }
                        // initDataView may finish the activity on a failed status; canPayAddress
                        // then recomputes isCanPay.
                        initDataView(getOrderBean);
                        canPayAddress(getOrderBean);


                        // With no valid cached UserInfo, redbagReceive stays 0 and credit keeps
                        // its previous value.
                        int redbagReceive = 0;
                        UserInfoBean bean = (UserInfoBean) SPUtils.getObject(SubmitOrderActivity.this, "UserInfo");
                        if (bean != null && bean.isStatus()) {
                            redbagReceive = bean.getData().getRedbagReceive();
                            credit = bean.getData().getCredit();
                        }

                        MyLogUtils.Log_e("getOrderBean>>" + new Gson().toJson(getOrderBean));
                        /**
                         * 显示信用分   redbagReceive   0 信用分   1 瓜分现金
                         */
                        if (redbagReceive == 0 && getOrderBean != null && !TextUtils.isEmpty(getOrderBean.getData().getRed_money()) && Double.parseDouble(getOrderBean.getData().getRed_money()) > 0.0) {
                            // Each branch sets tv_xinyong to GONE; only the text differs, credit
                            // score for 0 and cash share for 1.
                            tv_xinyong.setVisibility(View.GONE);
                            tv_xinyong.setText("信用分 +" + StringUtils.getTwoDecimal2("" + Double.parseDouble(getOrderBean.getData().getRed_money())));
                        } else if (redbagReceive == 1 && getOrderBean != null && !TextUtils.isEmpty(getOrderBean.getData().getRed_money()) && Double.parseDouble(getOrderBean.getData().getRed_money()) > 0.0) {
                            tv_xinyong.setVisibility(View.GONE);
                            tv_xinyong.setText("瓜分现金 " + StringUtils.getTwoDecimal2(getOrderBean.getData().getRed_money()) + "元");

                        } else { //不显示
                            tv_xinyong.setVisibility(View.GONE);
                        }

                        //底部拍购比提示
                        doMinMax(getOrderBean);


                        // Runs after doMinMax, so these branches overwrite the button texts and
                        // bottom rows it set. A credit such as "25" shows the blocked notice, with
                        // a minus sign written out as text, and the button offers redbags as
                        // points.
                        if (!TextUtils.isEmpty(credit) && Double.parseDouble(credit) < 30) {
                            ll_credit.setVisibility(View.VISIBLE);
                            isllCredit = true;
                            tv_credit.setText(Html.fromHtml("当前红包积分为 <font color='#FD5061'>" + StringUtils.getTwoDecimal2(credit).replaceAll("-", "负") + "</font>，暂不可抢红包"));
                            btnSubmitOrderTex.setText("直接购买");
                            btnSubmitOrderTex.setVisibility(View.VISIBLE);

                            btnSubmitOrder.setText("+" + StringUtils.getTwoDecimal2(getOrderBean.getData().getDetail().get(0).get(0).getActive().getRedbags()) + "积分");

                            ll_min1.setVisibility(View.VISIBLE);
                            ll_min.setVisibility(View.GONE);
                        } else {
                            /**积分为信用分  redbagReceive  0   */
                            if (redbagReceive == 0) {
                                // Credit of 30 or more but redbagReceive 0: the occupied-credit
                                // notice shows and the callback returns before the cap check.
                                ll_credit.setVisibility(View.VISIBLE);
                                tv_credit.setText("当前红包积分已被订单占用，暂不可抢红包");
                                isllCredit = true;
                                btnSubmitOrderTex.setText("直接购买");
                                btnSubmitOrderTex.setVisibility(View.VISIBLE);

                                btnSubmitOrder.setText("+" + StringUtils.getTwoDecimal2(getOrderBean.getData().getDetail().get(0).get(0).getActive().getRedbags()) + "积分");

                                ll_min1.setVisibility(View.VISIBLE);
                                ll_min.setVisibility(View.GONE);
                                return;
                            }

                            // Both default to "0", so without an active block the cap branch is
                            // skipped.
                            String redbags = "0";
                            String red_money = "0";
                            if (getOrderBean.getData().getActive() != null) {
                                redbags = getOrderBean.getData().getActive().getRedbags();
                                red_money = getOrderBean.getData().getActive().getRed_money();
                            }
                            /**大于30 但是有限额  redbagReceive  1   */
                            if (!redbags.equals(red_money)) {
                                // Different redbags and red_money mark a capped bag: redbags 10
                                // and red_money 6 give rest 4.0, and the button offers grabbing 6
                                // plus 4 points.
                                ll_credit2.setVisibility(View.VISIBLE);
                                isllCredit2 = true;
                                tv_credit2.setText(redbags);
                                btnSubmitOrderTex.setText("先抢后买");
                                btnSubmitOrderTex.setVisibility(View.VISIBLE);

                                tv_credit22.setText(Html.fromHtml("元，当前您红包积分<font color='#FF263C'><b>" + credit + "</b></font>，红包已限额"));
                                double rest = Double.parseDouble(getOrderBean.getData().getActive().getRedbags()) - Double.parseDouble(getOrderBean.getData().getActive().getRed_money());
                                String str = "" + rest;
                                btnSubmitOrder.setText("抢" + StringUtils.getTwoDecimal2(getOrderBean.getData().getActive().getRed_money()) + "红包" + "(+" + StringUtils.getTwoDecimal2(str) + "积分)");

                                ll_min1.setVisibility(View.GONE);
                                ll_min.setVisibility(View.VISIBLE);
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.d("获取订单页面信息ERROR", response.body());
                    }
                });
    }


    /**
     * For a non-null bean, isCanPay starts true and turns false when any item in any group has
     * noSend 1; the break leaves only the inner loop, and the flag stays false. A null bean leaves
     * isCanPay unchanged.
     */
    private void canPayAddress(GetOrderBean getOrderBean) {
        if (getOrderBean != null) {
            isCanPay = true;
            List<List<GetOrderBean.Data.Detail>> detail = getOrderBean.getData().getDetail();

            if (detail != null && detail.size() > 0) {
                for (int a = 0; a < detail.size(); a++) {
                    List<GetOrderBean.Data.Detail> detailList = detail.get(a);
                    if (detailList != null && detailList.size() > 0) {
                        for (int j = 0; j < detailList.size(); j++) {
                            if (detailList.get(j).getNoSend() == 1) {//不可配送
                                isCanPay = false;
                                break;
                            }
                        }
                    }
                }

            }


        }
    }

    private boolean isMs() {
        return screeningsId > 0;
    }

    /**
     * 是否有可拆红包金额
     *
     * @param getOrderBean
     * @return
     */
    private boolean isRedMoney(GetOrderBean getOrderBean) {
        String red_money = getOrderBean.getData().getRed_money();
        if (!TextUtils.isEmpty(red_money)) {
            if (Float.parseFloat(red_money) > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 初始化页面
     */
    private void initDataView(GetOrderBean getOrderBean) {

        // A failed status toasts the server message and finishes; the adapter and listeners are
        // built only on success.
        if (getOrderBean.isStatus()) {//判断获取参数是否正常
            // A province of "0" counts as no address and shows the add-address view.
            if (getOrderBean.getData().getAddress() != null && !getOrderBean.getData().getAddress().getProvince().equals("0")) {//地址不为空
                order_no_address.setVisibility(View.GONE);
                order_address.setVisibility(View.VISIBLE);
                setAddressView();
            } else {
                order_no_address.setVisibility(View.VISIBLE);
                order_address.setVisibility(View.GONE);
            }
            initView();

            getOrderAdapter = new GetOrderAdapter2(this, getOrderBean, isCar);
            getOrderAdapter.setNewComer(newcomer > 0);
            orderRec.setAdapter(getOrderAdapter);
            initEvent();
        } else {
            ToastUtil.showShortToast("生成订单失败" + getOrderBean.getMsg());
            finish();
        }
    }


    private void submitOrder() {
        // Needs a non-null active block whose redbags is numeric.
        redBagAmount = Double.parseDouble(getOrderBean.getData().getActive().getRedbags());

        //物品不能抢红包,直接购买
        if (redBagAmount != 0 && !isllCredit) {
            if (!carvePop.isShowing()) {
                String amount;
                if (isllCredit2) {
                    amount = getOrderBean.getData().getActive().getRed_money();
                } else {
                    amount = redBagAmount + "";
                }

                if (ObjectUtils.isNotEmpty(amount)) {
                    if (amount.contains(".")) {
                        amount = amount.substring(0, amount.indexOf("."));
                    }
                    carvePop.setData(amount);
                    carvePop.showPopWindow();
                }
            }
        } else {
            MyLogUtils.Log_e("直接购买");
            creteOrderAndLotteryRedbag();
        }
    }


    @OnClick({R.id.head_back, R.id.order_address, R.id.btn_submit, R.id.order_no_address, R.id.submit_dai_jin_rl, R.id.iv_ll_credit_close, R.id.iv_close})
    public void onViewClicked(View view) {
        // Clicks coming too fast after the previous one are dropped.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            // Submission needs a visible address row and isCanPay; with isCanPay false nothing
            // happens and no message appears.
            case R.id.btn_submit:
                //打开红包
                if (order_address.getVisibility() == View.VISIBLE) {
                    MyLogUtils.Log_e("确定订单");
                    if (isCanPay) {
                        submitOrder();
                    }

                } else {
                    ToastUtil.showShortToastCenter("请填写收货地址!");
                }
                break;
            case R.id.order_address:
            case R.id.order_no_address:
                // An existing address opens the picker for request 1 with the current id;
                // otherwise the add screen opens without a result, and onRestart reloads when the
                // user comes back.
                if (getOrderBean.getData().getAddress() != null && !getOrderBean.getData().getAddress().getProvince().equals("0")) { //地址不为空
                    Intent intent = new Intent();
                    intent.putExtra("addressCode", 1);
                    intent.putExtra("isSubmit", true);
                    if (getOrderBean != null) {
                        intent.putExtra("currentId", getOrderBean.getData().getAddress().getId());
                    }
                    intent.setClass(this, SelectAddressActivity.class);
                    startActivityForResult(intent, 1);
                } else { //无地址 去添加地址
                    Intent intent = new Intent(this, AddAddressActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.submit_dai_jin_rl://贷金券
                // Toggles only when the balance is positive.
                if (isDJ()) {
                    isChecked = !isChecked;
                    djqClick();
                }
                break;
            case R.id.iv_ll_credit_close://关闭拆红包弹框
                ll_credit.setVisibility(View.GONE);
                break;
            case R.id.iv_close:
                ll_credit2.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Past the name row's top minus 10 px, the header shows the address text instead of the
        // page title.
        if (scrollY >= (orderName.getTop() - 10)) {
            headTitle.setText(orderPlace.getText());
        } else {
            headTitle.setText("确认订单");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1 carries a picked address id and triggers a reload; result 2 stores an express
        // id in logId under supplierId.
        if (requestCode == 1 && data != null) {
            Bundle bundle = data.getExtras();
            switch (resultCode) {
                case 1:
                    addressID = bundle.getInt("addressBeanID", 0);
                    getOrder();
                    MyLogUtils.Log_e("快递的ID == " + addressID);
                    break;

                case 2:
                    logId.put(supplierId, bundle.getInt("expressCompanyId", 0));
                    break;

            }
        }
    }

    boolean isDiaJin = false;

    /**
     * Dialog confirmation runs submitOrder directly, without the button's address and isCanPay
     * checks.
     */
    @Override
    public void suer() {
        submitOrder();
    }

    /**
     * Turns the deduction off and redraws its display.
     */
    @Override
    public void down() {
        isChecked = false;
        djqClick();
    }

    /**
     * Opens the order list on page 1 and closes this screen.
     */
    @Override
    public void goOrderView() {
        IntentUtil.get().goActivityPut(this, OrderListActivity.class, "page", 1);
        finish();
    }

    /**
     * Reloads the order whenever the activity comes back into view, e.g. after adding an address.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getOrder();
    }

    @Override
    public void initEvent(MessageEvent messageEvent) {
        if (messageEvent.getEventCode() == 1) {
            if (!TextUtils.isEmpty(messageEvent.getData().toString())) {
                String number = messageEvent.getData().toString().split("@")[0];
                String classificationPrice = messageEvent.getData().toString().split("@")[1];
                String price = messageEvent.getData().toString().split("@")[2];
                MyLogUtils.Log_e("数量>" + number + "  红包/信用分>" + classificationPrice + "  价格>" + price);

                buyNum = Integer.parseInt(number);
                getOrderBean.getData().getDetail().get(0).get(0).setNum(Integer.parseInt(number));

                float num = Float.parseFloat(number);
                float p = Float.parseFloat(price);
                // e.g. 19.90 × 3 = 59.7, shown as the goods price.
                float totalPrice = p * num;
                tvGoodsPrice.setText(StringUtils.getTwoDecimal2(totalPrice + ""));

                // With the deduction on, the balance is compared with goods only, leaving out the
                // fee that checkDjq adds.
                if (isChecked) {
                    float djqPrice = Float.parseFloat(getOrderBean.getData().getUser_lock_money());
                    if (djqPrice >= totalPrice) {//贷金抵扣金额大于总价格
                        MyLogUtils.Log_e("购物金大于金额");
                        isDiaJin = true;
                        tvFinalPriceInt.setTextColor(Color.parseColor("#111111"));
                        tvFinalPriceDot.setTextColor(Color.parseColor("#111111"));
                        tvFinalPriceRmbTv.setTextColor(Color.parseColor("#111111"));
                        setPrice(getAllGoodsPrice(getOrderBean));
                        luckMoney = totalPrice + "";
                        k_money_tv.setVisibility(View.VISIBLE);
                        k_money_tv1.setVisibility(View.VISIBLE);
                        MyLogUtils.Log_e("购物金大于金额luckMoney>" + luckMoney);
                        k_money_tv.setText(DisplayUtil.setTxtStr(luckMoney));
                    } else {//使用购物金金额小于总额
                        MyLogUtils.Log_e("购物金小于金额");
                        isDiaJin = false;
                        price_dai_jin_quan_kou_tv.setVisibility(View.VISIBLE);
                        price_dai_jin_quan_kou_tv.setText("购物金已减:" + djqPrice + "元");
                        price_dai_jin_quan_kou_tv.setTextColor(ContextCompat.getColor(this, R.color.font_gray_999));
                        setPrice(getAllGoodsPrice(getOrderBean));
                        luckMoney = djqPrice + "";
                        k_money_tv.setVisibility(View.VISIBLE);
                        k_money_tv1.setVisibility(View.VISIBLE);
                        MyLogUtils.Log_e("购物金小于金额luckMoney>" + luckMoney);
                        k_money_tv.setText(DisplayUtil.setTxtStr(luckMoney));
                    }
                }


                // Payable is the total, minus the balance when the deduction is on and the balance
                // is positive, plus fee, floored at 0: 59.7 − 20 + 5 = 44.7; a balance of 80 gives
                // 0. This setPrice overrides those in the branches above.
                float realPayPriceInt = 0.0f;
                if (TextUtils.isEmpty(classificationPrice) || classificationPrice.equals("null")) {
                    realPayPriceInt += totalPrice;
                } else {
                    Float.parseFloat(classificationPrice);
                    realPayPriceInt += totalPrice;//总价
                }
                //使用贷金券
                if (!TextUtils.isEmpty(getOrderBean.getData().getUser_lock_money()) && Double.parseDouble(getOrderBean.getData().getUser_lock_money()) > 0 && isChecked) {// 贷金券有余额,且选中为使用贷金券
                    realPayPriceInt -= Float.parseFloat(getOrderBean.getData().getUser_lock_money());
                }

                realPayPriceInt += getOrderBean.getData().getFee();

                if (realPayPriceInt <= 0) {
                    realPayPriceInt = 0;
                }
                setPrice(realPayPriceInt);
                // Then asks the server again, with the new quantity, for the credit and red-bag
                // hints.
                UserInfoBean bean = (UserInfoBean) SPUtils.getObject(SubmitOrderActivity.this, "UserInfo");
                int UserRedbagReceive = 0;
                if (bean != null && bean.isStatus()) {
                    UserRedbagReceive = bean.getData().getRedbagReceive();
                }
                upDataXinYong(UserRedbagReceive);


                // Same balance visibility as setOrderMoney, without changing the deduction state.
                if (Float.parseFloat(getOrderBean.getData().getUser_lock_money()) > 0) {
                    tvCouponBalance.setVisibility(View.VISIBLE);
                    ll_gwj.setVisibility(View.VISIBLE);

                } else {
                    tvCouponBalance.setVisibility(View.GONE);
                    submitViewBubbleView.setVisibility(View.GONE);
                    tv_coupon_balance_cb.setVisibility(View.GONE);
                    tv_coupon_balance_no_set_tv.setVisibility(View.VISIBLE);

                    iv_submit_check_true.setVisibility(View.GONE);
                    ll_gwj.setVisibility(View.GONE);
                    price_dai_jin_quan_kou_tv.setVisibility(View.GONE);
                    k_money_tv.setVisibility(View.GONE);
                    k_money_tv1.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * cretePayId must hold an ArrBean JSON, as in the details flow; its extend id is kept, num
     * becomes buyNum, and payId is rebuilt for later calls.
     */
    private void upDataXinYong(int UserRedbagReceive) {
        Gson gson = new Gson();
        SupplierInfo.ArrBean arrBeans = gson.fromJson(cretePayId, SupplierInfo.ArrBean.class);
        arrBeans.setNum(buyNum);
        cretePayId = JSON.toJSONString(new SupplierInfo.ArrBean(arrBeans.getExtendid(), arrBeans.getNum()));
        Map<String, String> params = new HashMap<>();
        params.put("goods", cretePayId);
        params.put("is_active", "0");
        payId = JSON.toJSONString(params);

        HttpParams par = new HttpParams();
        par.put("pay_id", payId);
        par.put("screenings_id", screeningsId);
        par.put("is_get_supplier", flag.equals("details"));
        par.put("is_seckill", screeningsId != 0 ? 1 : 0);
        par.put("address", addressID);
        if (newcomer != -1) {
            par.put("newcomer", newcomer);
        }
        MyLogUtils.Log_e("修改数量入参>" + new Gson().toJson(par));

        // The response goes into a local bean, so getOrderBean and the prices keep their values;
        // only tv_xinyong and the bottom hint change.
        OkGo.<String>post("https://app.mall.example/api/v1/order/get_order")
                .params(par)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        MyLogUtils.Log_e("获取订单页面信息>>" + response.body());

                        GetOrderBean getOrderBean = JSON.parseObject(response.body(), GetOrderBean.class);
                        if (UserRedbagReceive == 0 && getOrderBean != null && !TextUtils.isEmpty(getOrderBean.getData().getRed_money()) && Double.parseDouble(getOrderBean.getData().getRed_money()) > 0.0) {
                            tv_xinyong.setVisibility(View.GONE);
                            tv_xinyong.setText("信用分 +" + StringUtils.getTwoDecimal2("" + Double.parseDouble(getOrderBean.getData().getRed_money())));
                        } else if (UserRedbagReceive == 1 && getOrderBean != null && !TextUtils.isEmpty(getOrderBean.getData().getRed_money()) && Double.parseDouble(getOrderBean.getData().getRed_money()) > 0.0) {
                            tv_xinyong.setVisibility(View.GONE);
                            tv_xinyong.setText("瓜分现金 " + StringUtils.getTwoDecimal2("" + getOrderBean.getData().getRed_money()) + "元");
                        } else { //不显示
                            tv_xinyong.setVisibility(View.GONE);
                        }

                        //底部提示
                        doMinMax(getOrderBean);

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.d("获取订单页面信息ERROR", response.body());
                    }
                });
    }

    /**
     * 底部提示ui
     *
     * @param getOrderBean
     */
    private void doMinMax(GetOrderBean getOrderBean) {
        MyLogUtils.Log_e("红包金额>" + (getOrderBean.getData().getActive() != null ? getOrderBean.getData().getActive().getRedbags() : null));
        // A positive redbags value shows the range row; each bound is split at the dot, e.g.
        // "12.5" gives "12." and "5", while "12" gives "12" and an empty second part.
        if (getOrderBean.getData().getActive() != null && !TextUtils.isEmpty(getOrderBean.getData().getActive().getRedbags()) && Double.parseDouble(getOrderBean.getData().getActive().getRedbags()) > 0) {
            ll_min.setVisibility(View.VISIBLE);
            ll_min1.setVisibility(View.GONE);
            ll_min2.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(getOrderBean.getData().getActive().getRed_money_max())) {
                if (getOrderBean.getData().getActive().getRed_money_max().contains(".")) {
                    max1.setText(getOrderBean.getData().getActive().getRed_money_max().split("\\.")[0] + ".");
                    max2.setText(getOrderBean.getData().getActive().getRed_money_max().split("\\.")[1]);
                } else {
                    max1.setText(getOrderBean.getData().getActive().getRed_money_max());
                    max2.setText(null);
                }
            }

            if (!TextUtils.isEmpty(getOrderBean.getData().getActive().getRed_money_min())) {
                if (getOrderBean.getData().getActive().getRed_money_min().contains(".")) {
                    min1.setText(getOrderBean.getData().getActive().getRed_money_min().split("\\.")[0] + ".");
                    min2.setText(getOrderBean.getData().getActive().getRed_money_min().split("\\.")[1]);
                } else {
                    min1.setText(getOrderBean.getData().getActive().getRed_money_min());
                    min2.setText(null);
                }
            }

        } else {
            ll_min2.setVisibility(View.GONE);
            ll_min.setVisibility(View.GONE);
            ll_min1.setVisibility(View.VISIBLE);
        }
        // Button text follows isRedBag: grab red_money with the secondary text shown, or buy now
        // with it hidden.
        if (isRedBag(getOrderBean)) {
            btnSubmitOrder.setText("抢" + getOrderBean.getData().getActive().getRed_money() + "红包");
            btnSubmitOrderTex.setVisibility(View.VISIBLE);
        } else {
            btnSubmitOrder.setText("立即购买");
            btnSubmitOrderTex.setVisibility(View.GONE);
        }
    }


    /**
     * 收银台新接口
     * 确定订单，进入收银台
     */
    private void doNext(SubmitOrderBeanv1 submitOrderBean) {
        // Order ids are sent as the list's toString, e.g. "[101, 102]".
        List<Integer> order_id = submitOrderBean.getData().getOrder_ids();
        OkGo.<String>post("https://app.mall.example/api/v1/pay/beforePayOrder_v1")
                .params("order_id", String.valueOf(order_id))
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        MyLogUtils.Log_e("收银台页面数据" + response.body());
                        BeforePayOrderBeanv1 beforePayOrderBean = JSON.parseObject(response.body(), BeforePayOrderBeanv1.class);
                        if (beforePayOrderBean != null && beforePayOrderBean.isStatus() && beforePayOrderBean.getData() != null) {
                            // orderPrice and redbag stay in fields for the password popup, the pay
                            // routes and PayFinishActivity.
                            orderPrice = (Double.parseDouble(beforePayOrderBean.getData().getPrice() + "")) + "";
                            redbag = beforePayOrderBean.getData().getRedbag() + "";

                            payTypeList.clear();

                            //支付弹框
                            View payView = LayoutInflater.from(SubmitOrderActivity.this).inflate(R.layout.dialog_payv1, null);
                            ButtomDialogView buttomDialog = new ButtomDialogView(SubmitOrderActivity.this, payView, false, false);

                            ImageView wxPayIv = payView.findViewById(R.id.pop_pay_wx_pay_iv);
                            ImageView zfbPayIv = payView.findViewById(R.id.pop_pay_zfb_pay_iv);
                            TextView lqzfTv = payView.findViewById(R.id.lqzf_tv);
                            TextView payTv = payView.findViewById(R.id.pop_pay_pay_ll);
                            TextView lockMoneyTv = payView.findViewById(R.id.lock_money);
                            TextView isGwjTv = payView.findViewById(R.id.tv_is_gwj);
                            TextView useLockMoneyTv = payView.findViewById(R.id.tv_use_lock_money);
                            TextView lockMoneyNTv = payView.findViewById(R.id.ll_lock_money_n);
                            LinearLayout wxPayLl = payView.findViewById(R.id.pop_pay_wx_pay_ll);
                            LinearLayout zfbPayLl = payView.findViewById(R.id.pop_pay_zfb_pay_ll);
                            LinearLayout lockMoneyYLl = payView.findViewById(R.id.ll_lock_money_y);
                            ImageView closeIv = payView.findViewById(R.id.pop_pay_close_iv);
                            ImageView lockMoneyIv = payView.findViewById(R.id.iv_lock_money);

                            // Closing asks for confirmation: the cancel callback finishes this
                            // activity, and the other only closes the confirmation.
                            closeIv.setOnClickListener(v -> {
                                ToastContentDialog toastDialog = new ToastContentDialog(SubmitOrderActivity.this, "是否放弃本次支付？");
                                toastDialog.SetToastDialogClickListener(new ToastContentDialog.ToastDialogClickListener() {
                                    @Override
                                    public void toastDialogCancel() {
                                        finish();
                                    }

                                    @Override
                                    public void toastDialogReally(int code) {
                                        toastDialog.dismiss();
                                    }
                                });
                                toastDialog.show();
                                toastDialog.setLeftTitle("放弃");
                                toastDialog.setRightTitle("继续付款");
                            });
                            // The change-pay text is made invisible; its listener gets the order
                            // ids, the text view and the dialog.
                            lqzfTv.setVisibility(View.INVISIBLE);
                            lqzfTv.setOnClickListener(new LingqianPayClickListener(SubmitOrderActivity.this, order_id, lqzfTv, buttomDialog));
                            TextView priceTv0 = payView.findViewById(R.id.pop_pay_price_tv0);//未使用购物金时价格颜色
                            TextView priceTv1 = payView.findViewById(R.id.pop_pay_price_tv1);
                            TextView priceTv2 = payView.findViewById(R.id.pop_pay_price_tv2);
                            // orderPrice is split at its first dot into the two price texts;
                            // without a dot ".00" is appended.
                            if (!TextUtils.isEmpty(orderPrice) && orderPrice.contains(".")) {
                                int dotIndex = orderPrice.indexOf(".");
                                priceTv1.setText(orderPrice.substring(0, dotIndex));
                                priceTv2.setText("." + orderPrice.substring(dotIndex + 1));
                            } else {
                                priceTv1.setText(orderPrice);
                                priceTv2.setText(".00");
                            }
                            // A positive balance turns gold on by default. A balance above the
                            // price, e.g. 120 against 100, means full gold: red price, gold button
                            // text, and both method icons set to the disabled image. Otherwise the
                            // shown payable is price minus balance, e.g. 100 − 30 = 70.
                            if (beforePayOrderBean.getData().getLock_money() > 0) {
                                isGujPay = true;
                                coupon_money = 1;
                                lockMoneyTv.setText("(余额￥" + beforePayOrderBean.getData().getLock_money() + ")");
                                lockMoneyYLl.setVisibility(View.VISIBLE);
                                lockMoneyNTv.setVisibility(View.GONE);
                                // A balance equal to the price, e.g. 50 and 50, takes the partial
                                // branch here and shows 0, while the pay button's ≥ test sends D2.
                                if (beforePayOrderBean.getData().getLock_money() > Double.parseDouble(orderPrice)) {
                                    useLockMoneyTv.setText("-" + orderPrice);
                                    isGwjTv.setVisibility(View.VISIBLE);
                                    priceTv0.setTextColor(Color.parseColor("#EC3432"));
                                    priceTv1.setTextColor(Color.parseColor("#EC3432"));
                                    priceTv2.setTextColor(Color.parseColor("#EC3432"));
                                    payTv.setText("购物金付款");
                                    wxPayIv.setImageResource(R.mipmap.pop_pay_click_no);
                                    zfbPayIv.setImageResource(R.mipmap.pop_pay_click_no);
                                } else {
                                    useLockMoneyTv.setText("-" + beforePayOrderBean.getData().getLock_money());
                                    isGwjTv.setVisibility(View.INVISIBLE);
                                    payTv.setText("确认付款");
                                    String realPrice = StringUtils.getTwoDecimal2((Double.parseDouble(orderPrice) - beforePayOrderBean.getData().getLock_money()) + "");
                                    if (realPrice.contains(".")) {
                                        int dotIndex = realPrice.indexOf(".");
                                        priceTv1.setText(realPrice.substring(0, dotIndex));
                                        priceTv2.setText("." + realPrice.substring(dotIndex + 1));
                                    } else {
                                        priceTv1.setText(realPrice);
                                        priceTv2.setText(".00");
                                    }
                                }
                            } else {
                                lockMoneyTv.setVisibility(View.INVISIBLE);
                                lockMoneyYLl.setVisibility(View.GONE);
                                lockMoneyNTv.setVisibility(View.VISIBLE);
                            }
                            // Tapping the gold row toggles it: turning it on repeats the full or
                            // partial display above, and turning it off restores the full price,
                            // black text and the icons of the current payType.
                            lockMoneyYLl.setOnClickListener(v -> {
                                // coupon_money is a field, set back to 1 with isGujPay whenever a
                                // new dialog offers gold.
                                if (coupon_money == 0) {
                                    coupon_money = 1;
                                    isGujPay = true;
                                    lockMoneyIv.setImageResource(R.mipmap.gouwujin_choose_y);
                                    if (beforePayOrderBean.getData().getLock_money() > Double.parseDouble(orderPrice)) {
                                        isGwjTv.setVisibility(View.VISIBLE);
                                        priceTv0.setTextColor(Color.parseColor("#EC3432"));
                                        priceTv1.setTextColor(Color.parseColor("#EC3432"));
                                        priceTv2.setTextColor(Color.parseColor("#EC3432"));
                                        payTv.setText("购物金付款");
                                        wxPayIv.setImageResource(R.mipmap.pop_pay_click_no);
                                        zfbPayIv.setImageResource(R.mipmap.pop_pay_click_no);
                                    } else {
                                        priceTv0.setTextColor(Color.parseColor("#000000"));
                                        priceTv1.setTextColor(Color.parseColor("#000000"));
                                        priceTv2.setTextColor(Color.parseColor("#000000"));
                                        isGwjTv.setVisibility(View.INVISIBLE);
                                        String realPrice = StringUtils.getTwoDecimal2((Double.parseDouble(orderPrice) - beforePayOrderBean.getData().getLock_money()) + "");
                                        if (realPrice.contains(".")) {
                                            int dotIndex = realPrice.indexOf(".");
                                            priceTv1.setText(realPrice.substring(0, dotIndex));
                                            priceTv2.setText("." + realPrice.substring(dotIndex + 1));
                                        } else {
                                            priceTv1.setText(realPrice);
                                            priceTv2.setText(".00");
                                        }
                                        payTv.setText("确认付款");
                                    }
                                } else {
                                    priceTv0.setTextColor(Color.parseColor("#000000"));
                                    priceTv1.setTextColor(Color.parseColor("#000000"));
                                    priceTv2.setTextColor(Color.parseColor("#000000"));
                                    isGujPay = false;
                                    coupon_money = 0;
                                    lockMoneyIv.setImageResource(R.mipmap.gouwujin_choose_n);
                                    isGwjTv.setVisibility(View.INVISIBLE);
                                    if (!TextUtils.isEmpty(orderPrice) && orderPrice.contains(".")) {
                                        int dotIndex = orderPrice.indexOf(".");
                                        priceTv1.setText(orderPrice.substring(0, dotIndex));
                                        priceTv2.setText("." + orderPrice.substring(dotIndex + 1));
                                    } else {
                                        priceTv1.setText(orderPrice);
                                        priceTv2.setText(".00");
                                    }
                                    payTv.setText("确认付款");
                                    //恢复当前选中的支付方式
                                    if (payType == 1) {
                                        wxPayIv.setImageResource(R.mipmap.pop_pay_click_iv);
                                        zfbPayIv.setImageResource(R.mipmap.pop_pay_unclick_iv);
                                        payType = 1;
                                    } else {
                                        zfbPayIv.setImageResource(R.mipmap.pop_pay_click_iv);
                                        wxPayIv.setImageResource(R.mipmap.pop_pay_unclick_iv);
                                        payType = 2;
                                    }
                                }
                            });
                            // A method icon showing the disabled image, found by comparing
                            // drawable constant states, blocks switching; the price stays red only
                            // while gold covers the price and is in use.
                            wxPayLl.setOnClickListener(v -> {
                                //全额购物金支付且使用了购物金，不可使用微信支付
                                if (wxPayIv.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.pop_pay_click_no).getConstantState())) {
                                    return;
                                }
                                wxPayIv.setImageResource(R.mipmap.pop_pay_click_iv);
                                zfbPayIv.setImageResource(R.mipmap.pop_pay_unclick_iv);
                                payType = 1;
                                if (beforePayOrderBean.getData().getLock_money() > Double.parseDouble(orderPrice) && isGujPay) {
                                    priceTv0.setTextColor(Color.parseColor("#EC3432"));
                                    priceTv1.setTextColor(Color.parseColor("#EC3432"));
                                    priceTv2.setTextColor(Color.parseColor("#EC3432"));
                                } else {
                                    priceTv0.setTextColor(Color.parseColor("#000000"));
                                    priceTv1.setTextColor(Color.parseColor("#000000"));
                                    priceTv2.setTextColor(Color.parseColor("#000000"));
                                }
                            });
                            zfbPayLl.setOnClickListener(v -> {
                                //全额购物金支付且使用了购物金，不可使用支付宝支付
                                if (zfbPayIv.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.pop_pay_click_no).getConstantState())) {
                                    return;
                                }
                                zfbPayIv.setImageResource(R.mipmap.pop_pay_click_iv);
                                wxPayIv.setImageResource(R.mipmap.pop_pay_unclick_iv);
                                payType = 2;
                                if (beforePayOrderBean.getData().getLock_money() > Double.parseDouble(orderPrice) && isGujPay) {
                                    priceTv0.setTextColor(Color.parseColor("#EC3432"));
                                    priceTv1.setTextColor(Color.parseColor("#EC3432"));
                                    priceTv2.setTextColor(Color.parseColor("#EC3432"));
                                } else {
                                    priceTv0.setTextColor(Color.parseColor("#000000"));
                                    priceTv1.setTextColor(Color.parseColor("#000000"));
                                    priceTv2.setTextColor(Color.parseColor("#000000"));
                                }
                            });
                            payTv.setOnClickListener(new OnNoDoubleClickUtil() {
                                @Override
                                public void onOverClick(View v) {
                                    // Builds payTypeList from payType: W2 or A2, replaced by D2
                                    // when gold covers the price and is on. Partial gold sends the
                                    // balance as lock_money, e.g. "30.0" against a price of 100;
                                    // otherwise "0" is sent.
                                    payTypeList.clear();
                                    switch (payType) {
                                        case 1:
                                            payTypeList.add("W2");
                                            //购物金足够且选择了使用购物金
                                            String lock_money_1 = "0";
                                            if (beforePayOrderBean.getData().getLock_money() >= Double.parseDouble(orderPrice) && isGujPay) {
                                                payTypeList.clear();
                                                payTypeList.add("D2");
                                            } else if (beforePayOrderBean.getData().getLock_money() < Double.parseDouble(orderPrice) && isGujPay) {
                                                lock_money_1 = beforePayOrderBean.getData().getLock_money() + "";
                                            }
                                            goToNewPay(order_id, lock_money_1);
                                            buttomDialog.dismiss();
                                            break;
                                        case 2:
                                            payTypeList.add("A2");
                                            //购物金足够且选择了使用购物金
                                            String lock_money = "0";
                                            if (beforePayOrderBean.getData().getLock_money() >= Double.parseDouble(orderPrice) && isGujPay) {
                                                payTypeList.clear();
                                                payTypeList.add("D2");
                                            } else if (beforePayOrderBean.getData().getLock_money() < Double.parseDouble(orderPrice) && isGujPay) {
                                                lock_money = beforePayOrderBean.getData().getLock_money() + "";
                                            }
                                            goToNewPay(order_id, lock_money);
                                            buttomDialog.dismiss();
                                            break;
                                    }
                                }
                            });
                            buttomDialog.show();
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
     * 输入密码
     */
    final void setPassWord(List<Integer> order_ids) {
        // Once the popup returns a password, the verification key is stored for goToNewPay, which
        // is called with "0" gold only when msg equals the success text; the current payTypeList
        // is reused.
        PasswordPopWindow.ask(this, orderPrice, password -> {
            OkGo.<String>post("https://app.mall.example/api/v1/user/verifyPayPassword").params("password", password)
                    .params("type", "1")
                    .params("order_ids", String.valueOf(order_ids))
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            LogUtils.d("密码验证:", response.body());
                            BackBean backBean = JSON.parseObject(response.body(), BackBean.class);
                            LogUtils.d("密码验证:", new Gson().toJson(backBean));
                            key = backBean.getData().getKey();

                            if ("验证成功".equals(backBean.getMsg())) {
                                goToNewPay(order_ids, "0");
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
     * 请求购物金支付结果
     *
     * @param url
     * @param type
     */
    private void moneyQuery(String url, String type) {
        // Queries by order_no, which goToNewPay sets from the trade number; type "M2" or any other
        // value picks the toast and the pay type passed to getRoder.
        LogUtils.d("out_trade_no:", order_no);

        OkGo.<String>post(url)
                .params("out_trade_no", order_no)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        PayQueryBean payQueryBean = JSON.parseObject(response.body(), PayQueryBean.class);
                        LogUtils.d("零钱支付成功:", response.body());
                        LogUtils.d("零钱支付成功:", new Gson().toJson(payQueryBean));

                        if (payQueryBean.isStatus()) {
                            if (type.equals("M2")) {
                                ToastUtil.showShortToast("零钱支付成功");
                                getRoder("M2");
                            } else {
                                getRoder("D2");
                                ToastUtil.showShortToast("购物金付款成功");
                            }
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

    /**
     * Needs submitOrderBean from order creation; the id list is cast to ArrayList, which holds for
     * lists Gson builds. orderPrice fills both price extras, and this activity then finishes.
     */
    private void getRoder(String payType) {
        Intent intent = new Intent(this, PayFinishActivity.class);
        intent.putIntegerArrayListExtra("orderIds", (ArrayList<Integer>) submitOrderBean.getData().getOrder_ids());
        intent.putExtra("order_pay_type", payType);
        intent.putExtra("order_pay_price", orderPrice);
        intent.putExtra("order_no", order_no);
        intent.putExtra("md_order_price", orderPrice);
        intent.putExtra("order_red_bag", submitOrderBean.getData().getRedbag().getCode());
        startActivity(intent);
        finish();

    }

    /**
     * type is payTypeList as JSON, e.g. ["W2"]; key is the verification key or stays empty.
     */
    private void goToNewPay(List<Integer> order_ids, String lock_money) {
        HttpParams params = new HttpParams();
        params.put("order", String.valueOf(order_ids));
        params.put("is_active", false);
        params.put("key", key);
        params.put("coupon_money", lock_money);
        String type = JSON.toJSONString(payTypeList);
        params.put("type", type);
        MyLogUtils.Log_e("支付入参>" + params.urlParamsMap);

        OkGo.<String>post("https://app.mall.example/api/v1/pay/pay_order_v1").params(params)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("新购物金付款接口", response.body());
                        CurrencyBean currencyBean = JSON.parseObject(response.body(), CurrencyBean.class);
                        LogUtils.d("新购物金付款接口", new Gson().toJson(currencyBean));
                        if (currencyBean.isStatus()) {
                            // The route is picked from payTypeList's contents, A2 checked first;
                            // each route stores the trade number in order_no.
                            if (payTypeList.contains("A2")) {
                                NewAliPayBean bean = JSON.parseObject(response.body(), NewAliPayBean.class);
                                order_no = bean.getData().getTrade_no();
                                AliPayUtil aliPayUtil;
                                // With gold on, the amount passed is price minus lock_money, e.g.
                                // 100 − 30.0 = "70.0"; otherwise orderPrice is passed as is.
                                if (isGujPay) {
                                    aliPayUtil = new AliPayUtil(SubmitOrderActivity.this, order_ids, "A2", (Double.parseDouble(orderPrice) - Double.parseDouble(lock_money)) + "", (Double.parseDouble(orderPrice) - Double.parseDouble(lock_money)) + "", redbag);
                                } else {
                                    aliPayUtil = new AliPayUtil(SubmitOrderActivity.this, order_ids, "A2", orderPrice, orderPrice, redbag);
                                }
                                LogUtils.d("支付宝支付", new Gson().toJson(bean));
                                aliPayUtil.pay(bean.getData().getData());
                                finish();
                            } else if (payTypeList.contains("W2")) {
                                NewWxPayBean bean = JSON.parseObject(response.body(), NewWxPayBean.class);
                                LogUtils.d("微信支付", new Gson().toJson(bean));
                                order_no = bean.getData().getTrade_no();
                                WeChatOrderModel model;
                                if (isGujPay) {
                                    model = new WeChatOrderModel(order_no, order_ids, "W2", (Double.parseDouble(orderPrice) - Double.parseDouble(lock_money)) + "", (Double.parseDouble(orderPrice) - Double.parseDouble(lock_money)) + "", redbag);
                                } else {
                                    model = new WeChatOrderModel(order_no, order_ids, "W2", orderPrice, orderPrice, redbag);
                                }

                                // The model is cached in SPUtils before the request is sent,
                                // because this activity finishes right after sendReq.
                                SPUtils.setObject(SubmitOrderActivity.this, "WeChatOrderModel", model);

                                IWXAPI api = WXAPIFactory.createWXAPI(SubmitOrderActivity.this, "YOUR_WECHAT_APP_ID", false);
                                api.registerApp("YOUR_WECHAT_APP_ID");

                                // The PayReq fields come from the server's prepay data;
                                // packageValue is the fixed "Sign=WXPay" of the WeChat SDK.
                                PayReq request = new PayReq();
                                request.appId = "YOUR_WECHAT_APP_ID";
                                request.partnerId = bean.getData().getData().getPartnerid();
                                request.prepayId = bean.getData().getData().getPrepayid();
                                request.packageValue = "Sign=WXPay";
                                request.nonceStr = bean.getData().getData().getNoncestr();
                                request.timeStamp = bean.getData().getData().getTimestamp();
                                request.sign = bean.getData().getData().getSign();
                                api.sendReq(request);
                                finish();
                            } else if (payTypeList.contains("M2")) {
                                // Change and gold payments open no SDK; moneyQuery sends one
                                // request to the matching query endpoint with the trade number.
                                LingBean lingBean = JSON.parseObject(response.body(), LingBean.class);
                                order_no = lingBean.getData().getTrade_no();
                                moneyQuery("https://app.mall.example/api/v1/pay/money_query", "M2");
                            } else if (payTypeList.contains("D2")) {
                                LingBean dBean = JSON.parseObject(response.body(), LingBean.class);
                                order_no = dBean.getData().getTrade_no();
                                moneyQuery("https://app.mall.example/api/v1/pay/lock_money_query", "D2");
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

    /**
     * Called from the carve-packet popup; the created order then opens the red-bag page.
     */
    private void openRed() {
        creteOrderAndLotteryRedbag();
    }

    /**
     * 创建订单并抽取红包
     */
    private void creteOrderAndLotteryRedbag() {
        showLoading();
        // supplierJson is rebuilt from the current order, including any logId choices.
        supplierJson = getSupplierJson(getOrderBean);
        LogUtils.d("提交订单", cretePayId + "---" + supplierJson + "-----" + addressID);
        LogUtils.d("提交订单：：", "cretePayId == " + cretePayId + "\nsupplierJson" + supplierJson + "\naddressId" + addressID + "购物金 = " + isDiaJin);

        HttpParams params = new HttpParams();
        params.put("json", supplierJson);
        params.put("pay_id", cretePayId);
        params.put("address", addressID);
        if (newcomer != -1) {
            params.put("newcomer", newcomer);
        }
        // buyerMap's Integer keys become string keys in the JSON, e.g. {"0":"name"}.
        params.put("info", new Gson().toJson(buyerMap));

        MyLogUtils.Log_e("提交入参>" + new Gson().toJson(params));

        OkGo.<String>post("https://app.mall.example/api/v1/order/creteOrderAndLotteryRedbag")
                .params(params)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // Names are cleared on every success callback, even when the status turns
                        // out false.
                        buyerMap.clear();

                        MyLogUtils.Log_e("购物车提交订单>" + response.body());
                        Gson gson = new Gson();
                        submitOrderBean = gson.fromJson(response.body(), SubmitOrderBeanv1.class);
                        if (submitOrderBean != null && submitOrderBean.getData() != null && submitOrderBean.isStatus()) {
                            // The first order id is cached as text with brackets removed, e.g.
                            // "101".
                            SharePreUtil.saveStringData("_order_id", submitOrderBean.getData().getOrder_ids().get(0).toString().replaceAll("\\[", "").replaceAll("]", ""));

                            // Same test as submitOrder: a red-bag order opens the red-bag detail
                            // page with its code and id and closes this screen; otherwise checkout
                            // opens via doNext.
                            if (redBagAmount != 0 && !isllCredit) {
                                Intent intent = new Intent(SubmitOrderActivity.this, RedBagDetailsNoPayActivity.class);
                                intent.putExtra("RedBagCode", submitOrderBean.getData().getRedbag().getCode());
                                intent.putExtra("TurnId", submitOrderBean.getData().getRedbag().getId());
                                intent.putExtra("isOpenRed", true);
                                startActivity(intent);
                                hideLoading();
                                finish();
                            } else {
                                hideLoading();
                                doNext(submitOrderBean);
                            }
                        } else {
                            // Code 40010 is reported as a missing address; other failures show the
                            // server message.
                            if (submitOrderBean.getCode() == 40010) {
                                ToastUtil.showShortToast("请填写收货地址");
                            } else {
                                ToastUtil.showShortToast(submitOrderBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                        // The error body's msg is shown when the body is JSON and contains it.
                        org.json.JSONObject json = null;
                        try {
                            json = new org.json.JSONObject(response.body());
                            if (json.has("msg")) {
                                ToastUtil.showShortToast(json.getString("msg"));
                            }
                        } catch (Exception e) {
                            // An error body that is missing or not JSON is logged instead of
                            // being shown as a toast.
                            LogUtils.d("提交订单ERROR", response.body());
                        }

                    }
                });

    }

}
