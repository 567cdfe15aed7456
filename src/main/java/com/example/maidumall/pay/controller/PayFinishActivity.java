/*
 * Shows the screen after a payment. It sizes the header, sets up a two-column product grid, reads
 * the paid order ids and payment details from the launching intent, then sends four requests at
 * once whose replies fill the views. onCreate fixes the order: views are sized and the grid and
 * its picture header are set up, intent data is read, and only then are requests sent, since the
 * order-detail and lottery-check requests read orderIds. The lottery-check reply sets redMoney and
 * isRed and then runs initData, which reads the user info cached in preferences. onResume reads
 * that same cache along with a per-order-set flag that openRed writes, and isGet stops onResume's
 * checks once a red bag has been drawn.
 */
package com.example.maidumall.pay.controller;

import com.example.maidumall.utils.ToastDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.maidumall.MainActivity;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.constant.Constants;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.common.util.helper.AtyHelper;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.goods.model.GoodsListBean;
import com.example.maidumall.home.adapter.KlKAdapter;
import com.example.maidumall.mine.controller.MyCreditActivity;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.order.controller.OrderListActivity;
import com.example.maidumall.order.model.OrderDetailsBean;
import com.example.maidumall.redBag.controller.RedBagDetailsNoPayActivity;
import com.example.maidumall.redBag.model.MultipleOrderBean;
import com.example.maidumall.redBag.model.RedBagLotteryBean;
import com.example.maidumall.utils.DisplayUtil;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.StringUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：成功页，调起红包接口
 *
 */
public class PayFinishActivity extends BaseActivity implements ToastDialog.ToastDialogListener {
    /**
     * Set from the lottery reply's id and passed, together with redBagCode, to the red-bag details
     * screen; 0 is treated as no usable result.
     */
    private int turnId = 0;//抽中红包的 id , 拿这个去打开账单详情
    /**
     * Replaced by the intent extra in getViewData; its toString form, e.g. "[12, 34]", is also the
     * preferences key that onResume checks and openRed writes.
     */
    private ArrayList<Integer> orderIds = new ArrayList<>();//抽红包接口的参数 多个订单时候
    private String redBagCode;//打开红包的 code 参数
    private RedBagLotteryBean redBagLotteryBean;//抽红包的回调实体
    @BindView(R.id.pay_finish_back_top)
    ImageView ivBack;
    @BindView(R.id.pay_btn_order)
    TextView payBtnOrder;
    @BindView(R.id.pay_hot_rec)
    RecyclerView payHotRec;
    @BindView(R.id.iv1)
    ConstraintLayout iv1;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.pay_btn_home)
    TextView pay_btn_home;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_extraCredit)
    TextView tv_extraCredit;
    @BindView(R.id.tv_addCredit)
    TextView tv_addCredit;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.tv_need_help_person)
    TextView tv_need_help_person;
    @BindView(R.id.ll_addCredit)
    LinearLayout ll_addCredit;
    @BindView(R.id.ll_extraCredit)
    LinearLayout ll_extraCredit;
    @BindView(R.id.ll_addCredit1)
    View ll_addCredit1;
    private KlKAdapter mAdapter;
    /**
     * The adapter holds this same list object, so items added here appear after
     * notifyDataSetChanged.
     */
    private List<GoodInfoBean> mList;
    /**
     * Gains one label for each initData call that carries one of the five known pay type codes.
     */
    private List<String> payTypeList;

    private String order_no;
    private String price = "";//实际支付金额
    /**
     * Starts empty and is set only from the lottery-check reply; onResume and initDataView parse
     * it as a number.
     */
    private String redMoney = "";//抽中红包金额
    /**
     * Becomes true only when the lottery-check amount is above zero; while it stays false,
     * onResume sets isShowRed.
     */
    private boolean isRed = false;//是否可以显示红包
    private List<View> layouts;
    private int orderType;   //订单的type
    private String orderPayType;
    private String orderPrice;//实际支付金额
    private UserInfoBean userInfoBean;
    /**
     * Set true by initDataView when the amount is empty or not above zero, and by onResume when
     * isRed is false.
     */
    private boolean isShowRed;
    private boolean isShowing;
    /**
     * Set only after a successful draw in openRed; once true, onResume returns before it updates
     * isShowRed.
     */
    private boolean isGet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyLogUtils.Log_e("PayFinishActivity页面");
        this.layouts = new ArrayList<>();
        this.mList = new ArrayList<>();
        this.payTypeList = new ArrayList<>();
        // Keeps the copy cached by an earlier user-info reply; netWork refreshes the cache, but
        // this field keeps the copy read here, and initDataView uses it.
        this.userInfoBean = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
        int statusBarHeight1 = ImmersionBar.getStatusBarHeight(this);
        // iv1 is used right after super.onCreate, so the views must already be bound. Its height
        // is the status bar plus 44 dp: for example, a 72 px status bar plus 44 dp at 132 px gives
        // 204 px.
        ViewGroup.LayoutParams lp = iv1.getLayoutParams();
        lp.height = statusBarHeight1 + DisplayUtil.dip2px(this, 44f);
        iv1.setLayoutParams(lp);
        // initView must run before showGetHot so the adapter and picture header exist when hot
        // goods are appended; getViewData must run before netWork, which reads orderIds.get(0).
        initView();
        getViewData();
        showGetHot();
        netWork();
    }

    @Override
    public int bindLayout() {

        MyLogUtils.Log_e("PayFinishActivity页面");
        return R.layout.activity_pay_finish2;
    }

    /**
     * 接收订单页面的数据
     */
    private void getViewData() {
        // Each string extra is null, and order_type is 0, when the intent lacks it.
        this.orderIds = getIntent().getIntegerArrayListExtra("orderIds");
        this.order_no = getIntent().getStringExtra("order_no");
        this.orderPayType = getIntent().getStringExtra("order_pay_type");
        this.price = getIntent().getStringExtra("order_pay_price");
        this.orderPrice = getIntent().getStringExtra("md_order_price");
        this.orderType = getIntent().getIntExtra("order_type", 0);

        MyLogUtils.Log_e("orderIds>" + orderIds + " order_no>" + order_no + " orderPayType>" + orderPayType + " price>" + price + " orderType>" + orderType + " orderPrice>" + orderPrice);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The key is the list's toString, e.g. "[12, 34]". contains is true once openRed has
        // stored its flag under that key, whatever value was stored.
        boolean contains = SPUtils.contains(this, orderIds.toString());

        if (orderIds != null && contains) {
            // Reads the cache again instead of the field, so any refresh stored by the user-info
            // request since onCreate is seen here.
            UserInfoBean object = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
            int redbagReceive = object.getData().getRedbagReceive();
            // mDiamond stays empty when credit is a non-empty value at or below zero, or when
            // redbagReceive is neither 0 nor 1.
            String mDiamond = "";
            // redbagReceive 为 1 时显示瓜分现金，为 0 时显示信用分
            if (!TextUtils.isEmpty(object.getData().getCredit()) && Double.parseDouble(object.getData().getCredit()) <= 0) {

            } else {
                if (redbagReceive == 1) {
                    mDiamond = "瓜分现金" + DisplayUtil.setTxtStr(redMoney) + "元";
                } else if (redbagReceive == 0) {
                    // redMoney must parse as a number here, which holds only after the
                    // lottery-check reply; e.g. "3" parses to 3.0, so getTwoDecimal2 receives
                    // "3.0".
                    mDiamond = "信用分 +" + StringUtils.getTwoDecimal2("" + (Double.parseDouble(redMoney)));

                }

                // After a successful draw the method returns here, so isShowRed is left as it was.
                if (isGet) {
                    return;
                }
                if (mDiamond.equals("瓜分现金0元")) {


                } else if (mDiamond.equals("信用分 +0")) {


                }
            }

            // isRed is still false when the lottery-check amount was zero or less, or when its
            // reply has not arrived yet.
            if (!isRed){
                isShowRed = true;
            }
        }
    }

    private void initView() {
        // The back button's top margin is the status bar height plus 10 dp, which keeps it below
        // the status bar.
        int statusBarHeight1 = ImmersionBar.getStatusBarHeight(mActivity);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) ivBack.getLayoutParams();
        lp.topMargin = statusBarHeight1 + DisplayUtil.dip2px(mActivity, 10f);
        ivBack.setLayoutParams(lp);
        // Two vertical columns. GAP_HANDLING_NONE stops the manager from moving items between
        // columns to close gaps after layout.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        payHotRec.setLayoutManager(staggeredGridLayoutManager);
        mAdapter = new KlKAdapter(mActivity, mList,"2");
        payHotRec.setAdapter(mAdapter);
        // A picture item is always the first grid entry, so hot goods from showGetHot appear after
        // it.
        GoodInfoBean goodBean = new GoodInfoBean();
        goodBean.setType("pic");
        goodBean.setPic(R.mipmap.gengduohaowu);
        mList.add(goodBean);
        // Returning true consumes every touch on this view, so touches do not pass through to the
        // views under it.
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

    }

    private void initData() {
        // initData runs only from the lottery-check reply. Pay type codes other than the five
        // listed add no label.
        if (!TextUtils.isEmpty(orderPayType)) {
            initDataView();
            switch (orderPayType) {
                case "W2":
                    payTypeList.add("微信支付");
                    break;
                case "A2":
                    payTypeList.add("支付宝支付");
                    break;
                case "C2":
                    payTypeList.add("银行卡支付");
                    break;
                case "U2":
                    payTypeList.add("购物金支付");
                    break;
                case "M2":
                    payTypeList.add("麦都支付");
                    break;
            }
        }
        // Order type 3 hides the order-list button; INVISIBLE keeps its space in the layout.
        if (orderType == 3) {
            payBtnOrder.setVisibility(View.INVISIBLE);
            getIntent().getIntExtra("order_type_number", -1);

        }
    }

    private void initDataView() {
        // An empty or non-positive amount sets isShowRed: "0" parses to 0.0, which is not above 0,
        // so the flag becomes true, while "2.5" leaves it unchanged.
        if (TextUtils.isEmpty(redMoney) || !(Float.parseFloat(redMoney) > 0)) {
            isShowRed = true;
        }
        // Uses the user info read in onCreate, not any copy the user-info request may have stored
        // since then.
        int redbagReceive = userInfoBean.getData().getRedbagReceive();
        String mDiamond = "";
        // redbagReceive 为 1 时显示瓜分现金，为 0 时显示信用分
        if (!TextUtils.isEmpty(userInfoBean.getData().getCredit()) && Double.parseDouble(userInfoBean.getData().getCredit()) <= 0) {

        } else {
            // Same text choice as onResume: when credit is empty or above zero, redbagReceive 1
            // gives the cash text and 0 gives the credit text.
            if (redbagReceive == 1) {
                mDiamond = "瓜分现金" + DisplayUtil.setTxtStr(redMoney) + "元";
            } else if (redbagReceive == 0) {
                mDiamond = "信用分 +" + StringUtils.getTwoDecimal2("" + (Double.parseDouble(redMoney)));

            }

            if (mDiamond.equals("瓜分现金0元")) {

            } else if (mDiamond.equals("信用分 +0")) {

            }
        }

    }

    /**
     * The three requests are sent together and may finish in any order; only the lottery-check
     * reply calls initData.
     */
    private void netWork() {

        // The parsed reply is cached under "UserInfo" only when its status is true. This is the key
        // that onCreate and onResume read.
        OkGo.<String>get("https://app.mall.example/api/v1/user/get_userinfo")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        UserInfoBean userInfoBean = JSON.parseObject(response.body(), UserInfoBean.class);

                        if (userInfoBean != null && userInfoBean.isStatus()) {
                            SPUtils.setObject(PayFinishActivity.this, "UserInfo", userInfoBean);
                        }
                    }

                });

        // Needs at least one order id, and only the first order's detail is shown.
        OkGo.<String>get("https://app.mall.example/api/v1/order/detail")
                .params("type", 0)
                .params("order_id", orderIds.get(0).intValue())
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {


                        MyLogUtils.Log_e("订单信息" + response.body());
                        OrderDetailsBean orderDetailsBean = JSON.parseObject(response.body(), OrderDetailsBean.class);
                        // A reply that parses but has status false shows its msg as a toast.
                        if (orderDetailsBean.isStatus()) {
                            // Only the first product's thumbnail and name are shown; the
                            // placeholder image stays until Glide finishes loading.
                            Glide.with(PayFinishActivity.this).load(orderDetailsBean.getData().getProducts().get(0).getThumbnail()).placeholder(R.mipmap.iv_loading_icon).into(iv_image);
                            tv_name.setText(orderDetailsBean.getData().getProducts().get(0).getPname());
                            tv_address.setText(orderDetailsBean.getData().getAddress());
                            // The credit button is made visible only when need_help_person is
                            // above zero; otherwise it keeps the visibility set in the layout.
                            if (orderDetailsBean.getData().getRedbag().getNeed_help_person() > 0) {
                                pay_btn_home.setVisibility(View.VISIBLE);
                            }
                            // Both addCredit views are shown only when addCredit parses above
                            // zero; "0" or an empty value leaves them as laid out.
                            if (!TextUtils.isEmpty(orderDetailsBean.getData().getRedbag().getAddCredit()) && Double.parseDouble(orderDetailsBean.getData().getRedbag().getAddCredit()) > 0) {
                                tv_addCredit.setText(orderDetailsBean.getData().getRedbag().getAddCredit());
                                tv_need_help_person.setText(orderDetailsBean.getData().getRedbag().getNeed_help_person() + "");
                                ll_addCredit1.setVisibility(View.VISIBLE);
                                ll_addCredit.setVisibility(View.VISIBLE);
                            }
                            // A positive extraCredit is formatted by getTwoDecimal2 and placed
                            // inside a sentence; an empty or zero value leaves the row as laid
                            // out.
                            if (!TextUtils.isEmpty(orderDetailsBean.getData().getRedbag().getExtraCredit()) && Double.parseDouble(orderDetailsBean.getData().getRedbag().getExtraCredit()) > 0) {
                                tv_extraCredit.setText("本单确认收货后，另加" + StringUtils.getTwoDecimal2(orderDetailsBean.getData().getRedbag().getExtraCredit()) + "积分");
                                ll_extraCredit.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtil.showShortToast(orderDetailsBean.getMsg());
                        }
                    }
                });

        // order_id is sent as the list's toString, e.g. "[12, 34]" with a space, while openRed
        // sends JSON.toJSONString, which gives "[12,34]".
        OkGo.<String>post("https://app.mall.example/api/v1/redbags/beforeLottery")
                .params("order_id", String.valueOf(orderIds))
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        MyLogUtils.Log_e("beforeLottery>" + response.body());
                        MultipleOrderBean multipleOrderBean = JSON.parseObject(response.body(), MultipleOrderBean.class);
                        if (multipleOrderBean.isStatus()) {
                            if (multipleOrderBean.getData() != null) {
                                // Writes a static field on Constants, so the value is shared with
                                // other screens and outlives this activity.
                                Constants.OPEN_RED_TRUE = multipleOrderBean.getData().getAgreement();
                                if (multipleOrderBean.getData().getRedbag() > 0) {
                                    isRed = true;
                                }
                                // 抽中红包金额
                                redMoney = multipleOrderBean.getData().getRedbag() + "";
                                // Reached only when status is true and data is present, so a
                                // failed check leaves the pay labels and red flags untouched.
                                initData();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed lottery check is only logged; redMoney stays empty and initData
                        // does not run.
                        super.onError(response);
                        LogUtils.d("beforeLottery_ERROR", response.body());

                    }
                });


    }

    /**
     * 显示常购好物
     */
    private void showGetHot() {
        // Only page 1 is fetched, and its items are appended after the picture header.
        OkGo.<String>get("https://app.mall.example/api/v1/home/get_hot")
                .params("page", 1)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("获取热销商品", response.body());
                        GoodsListBean goodsListBean = JSON.parseObject(response.body(), GoodsListBean.class);
                        List<GoodInfoBean> data = goodsListBean.getData().getData();
                        // An empty page leaves the grid showing only the picture header.
                        if (data.size() == 0) {
                            return;
                        }
                        mList.addAll(data);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick({R.id.pay_btn_home, R.id.pay_finish_back_top, R.id.pay_btn_order, R.id.red_ruler_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_btn_home:
                IntentUtil.get().goActivity(this, MyCreditActivity.class);
                // Sticky events are retained per event class, and both posts are Strings, so a
                // subscriber that registers later receives only "ShowHome"; subscribers already
                // registered receive both.
                EventBus.getDefault().postSticky("AutoRefreshData");
                EventBus.getDefault().postSticky("ShowHome");

                // Finishing after starting the credit screen removes this page from the back
                // stack.
                finish();
                break;
            case R.id.red_ruler_tv:
                AtyHelper.INSTANCE.startActivity(MainActivity.class);
                EventBus.getDefault().postSticky("ShowHome");
                finish();
                break;
            case R.id.pay_finish_back_top:
                finish();
                break;
            case R.id.pay_btn_order:

                // Opens the order list without finishing, so pressing back returns here.
                IntentUtil.get().goActivity(this, OrderListActivity.class);

                break;
        }
    }

    /**
     * Required by ToastDialog.ToastDialogListener; it takes no action here.
     */
    @Override
    public void ready(boolean binded) {

    }

    private void openRedPopWindow() {
        isShowing = true;

    }


    /**
     * Draws the red bag for all orderIds in one request; the loading indicator shown here is
     * hidden on both success and error.
     */
    private void openRed() {

        showLoading();
        OkGo.<String>post("https://app.mall.example/api/v1/redbags/lottery")
                .params("order_id", JSON.toJSONString(orderIds))
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        hideLoading();

                        redBagLotteryBean = JSON.parseObject(response.body(), RedBagLotteryBean.class);
                        MyLogUtils.Log_e("打开瓜分红包>" + new Gson().toJson(redBagLotteryBean));

                        //获取到 id 以后 到账单详情
                        if (redBagLotteryBean.isStatus()) {
                            // Writes false under the order-set key. onResume only checks that the
                            // key exists, so from now on its checks run for this order set.
                            SPUtils.setValue(PayFinishActivity.this, orderIds.toString(), false);//存储弹窗状态
                            turnId = redBagLotteryBean.getData().getId();
                            redBagCode = redBagLotteryBean.getData().getCode();

                            // The details screen opens only when the id is nonzero and the code is
                            // non-null; otherwise both values are shown in a toast.
                            if (turnId != 0 && redBagCode != null) {
                                //跳转打开红包界面
                                isGet = true;
                                Intent intent = new Intent(PayFinishActivity.this, RedBagDetailsNoPayActivity.class);
                                intent.putExtra("RedBagCode", redBagCode);
                                intent.putExtra("TurnId", turnId);
                                intent.putExtra("isOpenRed", true);
                                startActivity(intent);
                            } else {
                                ToastUtil.showLongToastCenter("RedBagCode::" + redBagCode + "  ,,,,  turnId  ::: " + turnId);
                            }
                        } else {
                            //抽红包提示
                            ToastUtil.showShortToast(redBagLotteryBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        MyLogUtils.Log_e("抽支付红包ERROR" + response.body());
                        // Every request failure shows the same fixed message, and the response
                        // body is only logged.
                        ToastUtil.showLongToastCenter("抽红包失败");

                    }

                });
    }


}
