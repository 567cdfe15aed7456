/*
 * Shows a red-bag record together with the order it is tied to, and lets the user pay that order
 * from the same page. Setup reads the intent extras, then netWork fires two independent requests:
 * the bag detail fills redBagDetailsBean, orderId and subCredit and, in the fresh-open mode, loads
 * the order card and its countdown, while the claim list fills the vertical recycler. Paying runs
 * doPop, which fetches pre-pay figures and opens a bottom sheet, then goToNewPay, which hands off
 * to WeChat, to AliPayUtil or to a balance query that ends in PayFinishActivity. The
 * isPopPayZfbPay flag, flipped by a toggle on the page, makes both pay requests also send the
 * bag's credit figure. Leaving through the on-screen back or home buttons goes through a
 * confirmation dialog whose form depends on subCredit.
 */
package com.example.maidumall.redBag.controller;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.example.maidumall.MainActivity;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.constant.MessageEvent;
import com.example.maidumall.common.util.CountDownTimer;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.TimeUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.common.util.helper.AtyHelper;
import com.example.maidumall.goods.view.SharePop;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.mine.model.ZhanYongLogBean;
import com.example.maidumall.order.controller.OrderDetailsActivity;
import com.example.maidumall.order.model.OrderDetailsBean;
import com.example.maidumall.order.model.UpdateStatus;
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
import com.example.maidumall.pushMessage.controller.FriendListActivity;
import com.example.maidumall.pushMessage.model.AllData;
import com.example.maidumall.redBag.model.HelpListAdapter;
import com.example.maidumall.redBag.model.NewRedBagsDetailsAdapter;
import com.example.maidumall.redBag.model.RedBagDetailsv1Bean;
import com.example.maidumall.redBag.model.RedBagListBean;
import com.example.maidumall.redBag.model.SwingBottomInAnimationAdapter;
import com.example.maidumall.redBagMessage.AddFriendDialog;
import com.example.maidumall.utils.GestureExclusionHelper;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.StringUtils;
import com.example.maidumall.utils.ToastContentDialog;
import com.example.maidumall.utils.XianeDialog;
import com.example.maidumall.view.CurrencyBean;
import com.example.maidumall.view.RefundDialog;
import com.example.maidumall.widget.ButtomDialogView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Besides the page itself, the activity is the listener for AddFriendDialog (goHelp, goToAdd,
 * refresh) and for ToastContentDialog (toastDialogCancel, toastDialogReally), so those dialogs
 * call straight back into the methods near the end of the class.
 */
public class RedBagDetailsNoPayActivity extends BaseActivity implements AddFriendDialog.addFriendDialogClickListener, ToastContentDialog.ToastDialogClickListener {


    @BindView(R.id.red_bg)
    RelativeLayout redBg;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.need_help_num_tv1)
    TextView needHelpNumTv1;
    @BindView(R.id.need_help_num_tv2)
    TextView needHelpNumTv2;
    @BindView(R.id.need_help_num_tv3)
    TextView needHelpNumTv3;
    @BindView(R.id.red_details_rec)
    RecyclerView redDetailsRec;
    @BindView(R.id.use_price)
    TextView usePrice;
    @BindView(R.id.use_price_red)
    TextView usePriceRed;
    @BindView(R.id.use_num)
    TextView useNum;
    @BindView(R.id.new_help_rv)
    RecyclerView newHelpRv;
    @BindView(R.id.red_bag_money1)
    TextView redBagMoney1;
    @BindView(R.id.red_bag_money2)
    TextView redBagMoney2;
    @BindView(R.id.red_details_code)
    TextView redBagTvCode;
    @BindView(R.id.red_details_btn_back)
    RelativeLayout detailsBtnBack;
    @BindView(R.id.iv_qjd)
    ImageView iv_qjd;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_attr)
    TextView tv_attr;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.id_progress)
    ProgressBar id_progress;
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.order_details_carriage_money_tex)
    TextView orderDetailsCarriageMoneyTex;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.order_details_brand_name)
    TextView orderDetailsBrandName;
    @BindView(R.id.order_details_data)
    TextView orderDetailsData;
    @BindView(R.id.iv_pay)
    LinearLayout iv_pay;
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;
    @BindView(R.id.rl_home)
    RelativeLayout rl_home;
    @BindView(R.id.red_bag_details_share)
    RelativeLayout redDetailsShare;
    @BindView(R.id.iv_xiane)
    ImageView iv_xiane;
    @BindView(R.id.tv_jianhoujia)
    TextView tv_jianhoujia;
    @BindView(R.id.ll_zhuli)
    LinearLayout ll_zhuli;
    @BindView(R.id.tv_max_money)
    TextView tvMaxMoney;
    @BindView(R.id.tv_help_num)
    TextView tv_help_num;
    @BindView(R.id.ll_pengzhang)
    LinearLayout ll_pengzhang;
    @BindView(R.id.tv_des)
    ImageView tv_des;
    @BindView(R.id.tv_bounty)
    TextView tv_bounty;
    @BindView(R.id.tv_bounty100)
    TextView tv_bounty100;
    @BindView(R.id.tv_bounty1000)
    TextView tv_bounty1000;
    @BindView(R.id.tv_credit)
    TextView tv_credit;
    @BindView(R.id.ll_yaoqing)
    LinearLayout ll_yaoqing;
    @BindView(R.id.ll_kouchu)
    LinearLayout ll_kouchu;
    @BindView(R.id.tv_kouchu)
    TextView tv_kouchu;
    @BindView(R.id.tv_des1)
    ImageView tv_des1;
    @BindView(R.id.tv_des2)
    ImageView tv_des2;
    @BindView(R.id.tv_redbagUseCredit)
    TextView tv_redbagUseCredit;
    @BindView(R.id.tv_needHelpPerson)
    TextView tv_needHelpPerson;
    @BindView(R.id.tv_red_packet_num)
    TextView tv_red_packet_num;
    @BindView(R.id.tv_red_packet_max)
    TextView tv_red_packet_max;
    @BindView(R.id.rl_bg)
    ImageView rl_bg;//背景图
    @BindView(R.id.pop_pay_zfb_pay_iv)
    ImageView pop_pay_zfb_pay_iv;
    private int payWay;
    /**
     * Read from the "TurnId" extra, defaulting to 0; sent as "id" to the detail request, as
     * "prizeId" to the help request, and carried in the sticky event posted at setup.
     */
    int turnId;
    /**
     * Read from the "RedBagCode" extra; an empty or missing value ends the page at setup,
     * otherwise it keys both requests in netWork and is handed on to PayFinishActivity.
     */
    String redBagCode;
    UserInfoBean userInfoBean;
    /**
     * Base of the share link; each share appends "?id=" plus the bag id and "&share=1".
     */
    private final String redBagShareUrl = "https://activity.mall.example/#/pages/index/index/";//红包分享链接
    /**
     * isOpenRed comes from the intent and switches on the fresh-open mode: sound, blocked back
     * press, visible pay bar and home button, newest-first list sort and the limit dialog.
     * bottomIsShow starts false and flips on the first list response, so the bottom-in animation
     * wraps the adapter only once.
     */
    private boolean isOpenRed, bottomIsShow;
    boolean isRedBagCode;
    private NewRedBagsDetailsAdapter redBagsDetailsAdapter;
    /**
     * Null until the detail response arrives; the share button, the credit toggle, onStop and
     * BackDialog all read it, and several of them check for null first.
     */
    RedBagDetailsv1Bean redBagDetailsBean;
    /**
     * Passed unchanged to every NewRedBagsDetailsAdapter built in netWork; it stays -1 in this
     * class.
     */
    int lookPosition = -1;
    private String sortMode = "";
    /**
     * Holds exactly one order id, cleared and refilled on each detail response. Its toString, for
     * example "[42]" for id 42, is what goes out as order_id, order and order_ids in the pay
     * requests.
     */
    List<Integer> orderId = new ArrayList<>();
    /**
     * Set by the page toggle on pop_pay_zfb_pay_iv; while true, doPop and goToNewPay both add the
     * redbagUseCredit parameter.
     */
    private boolean isPopPayZfbPay = false;
    private ToastContentDialog toastDialog;
    /**
     * Becomes true when a detail response shows the bag not yet received and at least one helper
     * needed; nothing in this class sets it back to false, and onStop forwards it.
     */
    private boolean isNeedHelp = false;
    /**
     * Created by playMusic and released in onDestroy; stays null when the page was not opened in
     * fresh-open mode.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Trade number returned by the pay request; moneyQuery sends it as out_trade_no and getRoder
     * passes it to PayFinishActivity.
     */
    private String order_no;
    /**
     * Holds the single pay-method code chosen in the sheet (W2, A2 or D2); goToNewPay serialises
     * it with fastjson, for example ["W2"], as the "type" parameter and branches on which code it
     * contains.
     */
    List<String> payTypeList = new ArrayList<>();
    /**
     * Red-bag amount from the pre-pay response, kept as a string and handed to AliPayUtil or
     * WeChatOrderModel.
     */
    private String redbag;
    /**
     * 1 selects WeChat and 2 Alipay in the pay sheet; it is a field, so the last choice carries
     * over into the next time the sheet opens.
     */
    private int payType = 1;
    Map<Integer, String> buyerMap = new HashMap<>();

    /**
     * Page setup is driven entirely from initData once the base class has finished its own
     * creation work.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    /**
     * Hands the base class the layout for this page and logs the page name each time it is asked.
     */
    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("RedBagDetailsNoPayActivity页面");
        return R.layout.activity_red_bag_details_no_pay;
    }

    /**
     * Runs the page setup in a fixed order: the share popup and recycler layouts first, then the
     * intent extras, then the mode-dependent views, then the network load. The extras must be read
     * before the mode check and before netWork, since both depend on redBagCode, turnId and
     * isOpenRed.
     */
    private void initData() {
        // Created first so the share button and the helper list's share callback always find a
        // popup to use.
        sharePop = new SharePop(this);
        initView();
        userInfoBean = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
        redBagCode = getIntent().getStringExtra("RedBagCode");
        turnId = getIntent().getIntExtra("TurnId", 0);
        isOpenRed = getIntent().getBooleanExtra("isOpenRed", false);
        isRedBagCode = getIntent().getBooleanExtra("IsRedBagCode", false);
        MyLogUtils.Log_e("红包id>" + redBagCode + "  turnId>" + turnId);
        // In fresh-open mode the page plays the open sound, keeps edge gestures from being taken
        // by the system, swallows back presses and reveals the pay bar and home button; in any
        // other mode both of those views are hidden, which also decides later whether the order
        // card is loaded.
        if (isOpenRed&&!isPlayMusic) {
            playMusic();
            GestureExclusionHelper.excludeEdge(this);
            // 拦截返回键
            OnBackPressedCallback callback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                }
            };
            this.getOnBackPressedDispatcher().addCallback(this, callback);
            ll_pay.setVisibility(View.VISIBLE);
            rl_home.setVisibility(View.VISIBLE);
        } else {
            ll_pay.setVisibility(View.GONE);
            rl_home.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(redBagCode)) {
            // Fresh-open mode asks the list endpoint to sort by add time; otherwise an empty sort
            // value is sent.
            sortMode = isOpenRed ? "addtime" : "";
            netWork();
        } else {
            // A missing code cannot address any request, so the page shows a failure toast and
            // closes instead of loading.
            ToastUtil.showShortToast("获取红包信息失败请重试");
            finish();
        }
        // finish() does not end this method, so the sticky event carrying turnId is posted in both
        // branches, including right after a failed code check.
        EventBus.getDefault().postSticky(new MessageEvent<Integer>(MessageEvent.EVENT_MESSAGE_RED_BAG, turnId));
    }

    private boolean isPlayMusic = false;

    /**
     * Marks the sound as played before starting it; the back button reads isPlayMusic to decide
     * whether leaving needs the confirmation dialog. MediaPlayer.create returns a player already
     * prepared, so start can follow directly.
     */
    private void playMusic() {
        isPlayMusic = true;
        mediaPlayer = MediaPlayer.create(this, R.raw.openred);
        mediaPlayer.start();   //开始播放
    }

    /**
     * Fires the detail and list requests back to back without waiting, so their callbacks may
     * arrive in either order and neither depends on the other's result. refresh calls this again
     * to reload both.
     */
    private void netWork() {
        OkGo.<String>post("https://app.mall.example/api/v1/redbags/detail_v1")
                .params("id", turnId)
                .params("red_bag_code", redBagCode)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // Parsed with Gson into the shared field; a null result or a false status
                        // shows a toast and closes the page.
                        redBagDetailsBean = new Gson().fromJson(response.body(), RedBagDetailsv1Bean.class);
                        MyLogUtils.Log_e("红包详情个人v1>>" + response.body());
                        if (redBagDetailsBean != null && redBagDetailsBean.isStatus()) {
                            payWay = redBagDetailsBean.getData().getPay_way();
                            // Clearing first keeps the list at a single id even when refresh
                            // reloads the detail several times.
                            orderId.clear();
                            orderId.add(redBagDetailsBean.getData().getOrder_id());
                            // Kept for BackDialog, where a value above zero switches to the refund
                            // dialog.
                            subCredit = redBagDetailsBean.getData().getSubCredit();
                            // The pay bar is visible only in fresh-open mode, so the order card
                            // and its countdown are loaded only then.
                            if (ll_pay.getVisibility() == View.VISIBLE) {
                                initData(redBagDetailsBean.getData().getOrder_id());
                            }
                            // Only the first product's image is shown, with a loading placeholder
                            // until Glide delivers it.
                            Glide.with(RedBagDetailsNoPayActivity.this).load(redBagDetailsBean.getData().getProducts().get(0).getImage()).placeholder(R.mipmap.iv_loading_icon)
                                    .into(iv_image);

                            if (ObjectUtils.isNotEmpty(redBagDetailsBean)) {
                                // is_receive "0" together with need_help_person of at least 1
                                // marks the bag as still needing help; onStop reports this.
                                if (redBagDetailsBean.getData().getIs_receive().equals("0") && redBagDetailsBean.getData().getNeed_help_person() >= 1) {
                                    isNeedHelp = true;
                                }
                                initDataView(redBagDetailsBean);
                            }
                        } else {
                            ToastUtil.showShortToast("获取红包详情失败，请重试");
                            finish();
                        }
                    }
                });

        // The claim list request runs in parallel with the detail request and only needs
        // redBagCode and sortMode.
        OkGo.<String>post("https://app.mall.example/api/v1/redbags/list")
                .params("code", redBagCode)
                .params("sort", sortMode)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        MyLogUtils.Log_e("红包详情列表" + response.body());
                        RedBagListBean bean = JSON.parseObject(response.body(), RedBagListBean.class);
                        if (bean.isStatus()) {
                            if (ObjectUtils.isNotEmpty(bean.getData().getGroup_info().getUsed_num())) {
                                // A used count of exactly 10 switches to the fully-claimed wording
                                // with the total price; any other count shows used over total, for
                                // example used_num 3 and num 10 give "已领3/10个，", with the used
                                // amount in the red view and "/" plus the total price after it.
                                if (bean.getData().getGroup_info().getUsed_num() == 10) {
                                    useNum.setText(bean.getData().getGroup_info().getUsed_num() + "个红包已抢光，");
                                    usePrice.setText("合计" + bean.getData().getGroup_info().getTotal_price() + "元");
                                } else {
                                    useNum.setText("已领" + bean.getData().getGroup_info().getUsed_num() + "/" + bean.getData().getGroup_info().getNum() + "个，");
                                    usePriceRed.setText(StringUtils.getTwoDecimal("" + bean.getData().getGroup_info().getUsed_price()));
                                    usePrice.setText("/" + bean.getData().getGroup_info().getTotal_price() + "元");

                                }
                            }
                            // A new adapter is built for every response. The first one is wrapped
                            // in SwingBottomInAnimationAdapter so the rows slide in; later
                            // refreshes set the plain adapter, so the animation plays once per
                            // page.
                            redBagsDetailsAdapter = new NewRedBagsDetailsAdapter(RedBagDetailsNoPayActivity.this, bean.getData().getList(), lookPosition);
                            if (bottomIsShow) {
                                redDetailsRec.setAdapter(redBagsDetailsAdapter);
                            } else {
                                bottomIsShow = true;
                                SwingBottomInAnimationAdapter swingBottomInAnimationAdapter = new SwingBottomInAnimationAdapter(redBagsDetailsAdapter, redDetailsRec);
                                redDetailsRec.setAdapter(swingBottomInAnimationAdapter);
                            }
                        } else {
                            ToastUtil.showShortToast("获取红包详情失败，请重试");
                            finish();
                        }
                    }
                });

    }

    /**
     * Countdown length in seconds, server time difference. It is only assigned for order states 1
     * and 3, so any other state keeps the previous value, which is 0 on the first load.
     */
    private long defferenttime;
    /**
     * Loads the order card for the given id: product, address, totals, shop badge, then restarts
     * the countdown. This overload is separate from the no-argument initData and is only called
     * from the detail callback in fresh-open mode.
     */
    private void initData(int OrderId) {

        OkGo.<String>get("https://app.mall.example/api/v1/order/detail")
                .params("type", 0)
                .params("order_id", OrderId)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        MyLogUtils.Log_e("订单信息" + response.body());
                        OrderDetailsBean orderDetailsBean = JSON.parseObject(response.body(), OrderDetailsBean.class);
                        if (orderDetailsBean.isStatus()) {
                            // The card shows only the first product of the order; the other
                            // product fields below read the same entry.
                            tv_name.setText(orderDetailsBean.getData().getProducts().get(0).getPname());
                            tv_attr.setText(orderDetailsBean.getData().getProducts().get(0).getAttr());
                            tv_price.setText(StringUtils.getTwoDecimal2(orderDetailsBean.getData().getProducts().get(0).getPrice_real()));
                            tv_num.setText("x" + orderDetailsBean.getData().getProducts().get(0).getNum());
                            tv_address.setText("送至：" + orderDetailsBean.getData().getAddress());
                            // tv_total and tv_jianhoujia must end up holding plain numbers,
                            // because the credit toggle in onViewClicked parses their text back
                            // into doubles and writes adjusted amounts.
                            tv_total.setText(StringUtils.getTwoDecimal2(orderDetailsBean.getData().getRedbag().getMoney()));
                            tv_jianhoujia.setText(StringUtils.getTwoDecimal2(orderDetailsBean.getData().getRalemoney()));
                            // An empty freight string or a parsed value of zero or less shows the
                            // free-shipping label; any positive value is shown with two decimals.
                            if (!TextUtils.isEmpty(orderDetailsBean.getData().getTotal_freight()) && Double.parseDouble(orderDetailsBean.getData().getTotal_freight()) > 0) {
                                orderDetailsCarriageMoneyTex.setText("快递:￥" + StringUtils.getTwoDecimal2(orderDetailsBean.getData().getTotal_freight()));
                            } else {
                                orderDetailsCarriageMoneyTex.setText("快递:包邮");
                            }
                            orderDetailsBrandName.setText(orderDetailsBean.getData().getProducts().get(0).getShop_name());
                            // Shop names containing one of two markers get their own badge icons,
                            // checked in that order; every other name gets the default home icon.
                            if (orderDetailsBean.getData().getProducts().get(0).getShop_name().contains("旗舰店")) {
                                iv_qjd.setImageResource(R.mipmap.goods_qjd);
                            } else if (orderDetailsBean.getData().getProducts().get(0).getShop_name().contains("麦都全球购")) {
                                iv_qjd.setImageResource(R.mipmap.goods_mdgj);
                            } else {
                                iv_qjd.setImageResource(R.mipmap.goods_home);
                            }
                            // State 1 counts down to the invalidation time and state 3 to the
                            // automatic receipt confirmation, each minus the server's current
                            // time. For example an invalid_order of 1700 with current_time 1000
                            // gives 700 seconds, so the timer runs 700000 ms with a tick every
                            // 1000 ms.
                            if (orderDetailsBean.getData().getOrder_state() == 1) {
                                defferenttime = orderDetailsBean.getData().getInvalid_order() - orderDetailsBean.getData().getCurrent_time();
                            } else if (orderDetailsBean.getData().getOrder_state() > 2) {
                                if (orderDetailsBean.getData().getOrder_state() == 3) {
                                    defferenttime = orderDetailsBean.getData().getAuto_confirm_receipt_time() - orderDetailsBean.getData().getCurrent_time();
                                }
                            }
                            // Any earlier timer is cancelled first, so a reload cannot leave two
                            // timers writing to the same text view.
                            timerCancel();
                            timer = new CountDownTimer(defferenttime * 1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    LogUtils.d(TAG, millisUntilFinished + "");
                                    // The remaining-time text is only written for states 1 and 3,
                                    // the two states that set defferenttime.
                                    if (orderDetailsBean.getData().getOrder_state() == 1 || orderDetailsBean.getData().getOrder_state() == 3) {
                                        orderDetailsData.setText("剩余" + TimeUtil.formatTime2(millisUntilFinished));
                                    }
                                }

                                @Override
                                public void onFinish() {
                                }

                            };
                            // Started only after the new timer has been assigned, since timerStart
                            // dereferences the field directly.
                            timerStart();//开始倒计时
                        } else {
                            ToastUtil.showShortToast(orderDetailsBean.getMsg());
                        }
                    }
                });

    }

    /**
     * Replaced on every order load; cancelled through timerCancel before each replacement and in
     * onDestroy.
     */
    CountDownTimer timer;

    /**
     * Requires timer to be set; the only caller in this class invokes it right after assigning a
     * new CountDownTimer.
     */
    public void timerStart() {
        timer.start();
    }

    /**
     * Both recyclers have nested scrolling off so they move with the outer scroll view; the claim
     * list is vertical and the helper avatars run horizontally.
     */
    private void initView() {
        redDetailsRec.setNestedScrollingEnabled(false);
        redDetailsRec.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        newHelpRv.setNestedScrollingEnabled(false);
        newHelpRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Fills the bag header from the detail, shows the credit-inflation block when the bag offers
     * it, and picks between the invite flow and the plain display.
     */
    private void initDataView(RedBagDetailsv1Bean redBagDetailsBean) {

        int canUseCredit = redBagDetailsBean.getData().getCanUseCredit();//为1有使用红包场景,为0时没有
        double redbagUseCredit = redBagDetailsBean.getData().getRedbagUseCredit();//使用积分多少
        redBagDetailsBean.getData().getOrder().getOrder_state();
        redBagDetailsBean.getData().getOrder().getPay_status();

        double bounty = redBagDetailsBean.getData().getBounty();
        // The bounty is formatted and split at the decimal point into a large integer part and a
        // small fractional part, for example "12.34" becomes "12" and ".34"; a string without a
        // point is shown whole with ".00".
        String s = StringUtils.getTwoDecimal(redBagDetailsBean.getData().getBounty() + "");
        if (!TextUtils.isEmpty(s) && s.contains(".")) {
            int i = s.indexOf(".");
            redBagMoney1.setText(s.substring(0, i));
            redBagMoney2.setText("." + s.substring(i + 1));
        } else {
            redBagMoney1.setText(s);
            redBagMoney2.setText(".00");
        }
        redBagTvCode.setText("红包编号 " + redBagDetailsBean.getData().getCode());
        //判断是否显示邀新组件
        String rule_code = redBagDetailsBean.getData().getRule_code();

        // Hidden first so the block only appears when canUseCredit is 1; any other value keeps it
        // hidden.
        ll_pengzhang.setVisibility(View.GONE);
        if (canUseCredit == 1) {//有使用红包场景
            ll_pengzhang.setVisibility(View.VISIBLE);
            tv_des.setVisibility(View.GONE);
            tv_des1.setVisibility(View.VISIBLE);
            tv_des2.setVisibility(View.GONE);
            int needHelpPerson = redBagDetailsBean.getData().getUseCredit().getNeedHelpPerson();//新人数
            tv_needHelpPerson.setText("邀新" + needHelpPerson + "个新人助力即可恢复积分");
            tv_redbagUseCredit.setText("使用" + redBagDetailsBean.getData().getUseCredit().getRedbagUseCredit() + "红包积分");
            // Returning true consumes every touch on the block, so its children get no taps or
            // scrolls through it.
            ll_pengzhang.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;//返回false允许滑动
                }
            });
            tv_bounty.setText("￥" + bounty);
            tv_credit.setText("(当前:" + redBagDetailsBean.getData().getUser().getCredit() + "分)");//user积分
            // The inflated amount is bounty plus addRedbag, split on its Java double string:
            // bounty 5.5 with addRedbag 2.0 gives 7.5, shown as "7" and ".5". The fraction is not
            // rounded here, so 7.25 shows ".25".
            double v1 = bounty + redBagDetailsBean.getData().getUseCredit().getAddRedbag();
            if (!TextUtils.isEmpty(v1 + "") && (v1 + "").contains(".")) {
                int i = (v1 + "").indexOf(".");
                tv_bounty100.setText((v1 + "").substring(0, i));
                tv_bounty1000.setText("." + (v1 + "").substring(i + 1));
                // Rewrites the header fraction to the one from the formatted bounty string, the
                // same value the split above already set.
                redBagMoney2.setText(!TextUtils.isEmpty(s) && s.contains(".") ? s.substring(s.indexOf(".")) : ".00");
            } else {
                tv_bounty100.setText(v1 + "");
                tv_bounty1000.setText(".00");
                redBagMoney2.setText(!TextUtils.isEmpty(s) && s.contains(".") ? s.substring(s.indexOf(".")) : ".00");
            }

        }

        // The invite flow needs helpers (need_help_person above 0 or is_need equal to 1) and also
        // rule_code "1"; with helpers but another rule code nothing in this branch changes the
        // views, while bags needing no help take the plain path in the else branch.
        if (redBagDetailsBean.getData().getNeed_help_person() > 0 || redBagDetailsBean.getData().getIs_need() == 1) {
            if (!TextUtils.isEmpty(rule_code) && "1".equals(rule_code)) {
                ll_yaoqing.setVisibility(View.VISIBLE);
                MyLogUtils.Log_e("走邀请流程");
                List<String> help = redBagDetailsBean.getData().getHelp();
                List<String> help4 = new ArrayList<>();
                // One empty slot per needed helper. Each entry of help is copied into the matching
                // slot; helpers beyond the slots are not shown.
                for (int i = 0; i < redBagDetailsBean.getData().getNeed_help_person(); i++) {
                    help4.add("");
                }
                if (help != null && help.size() > 0) {
                    for (int i = 0; i < Math.min(help.size(), help4.size()); i++) {
                        // An entry with no avatar becomes "image_is_null" so the slot still counts
                        // as filled in the tally below and differs from a truly open slot.
                        if (TextUtils.isEmpty(help.get(i))) {
                            help4.set(i, "image_is_null");
                        } else {
                            help4.set(i, help.get(i));
                        }
                    }
                }
                HelpListAdapter helpListAdapter = new HelpListAdapter(RedBagDetailsNoPayActivity.this, help4);
                newHelpRv.setAdapter(helpListAdapter);
                // The adapter's share callback shares the same link and text as the page's share
                // button, and only when rule_code is "1".
                helpListAdapter.setShareListener(new HelpListAdapter.ShareListener() {
                    @Override
                    public void share() {
                        if ("1".equals(redBagDetailsBean.getData().getRule_code())) {
                            sharePop.shareUrl(SHARE_MEDIA.WEIXIN, redBagShareUrl + "?id=" + redBagDetailsBean.getData().getId() + "&share=1", "亲！快来帮我助个力吧！", "刚刚我瓜分到" + redBagDetailsBean.getData().getBounty() + "红包，需要你的助力就能领取哦！", new UMImage(RedBagDetailsNoPayActivity.this, R.mipmap.share_icon), shareListener);
                        }
                    }
                });
                MyLogUtils.Log_e("邀请人数>" + new Gson().toJson(help4));
                // Counts filled slots for the progress text: needing 3 helpers with help ["u1",
                // ""] gives slots ["u1", "image_is_null", ""], so a is 2 and the label reads
                // "（2/3）".
                int a = 0;
                for (int i = 0; i < help4.size(); i++) {
                    if (!TextUtils.isEmpty(help4.get(i))) {
                        a++;
                    }
                }

                tv_help_num.setText("（" + a + "/" + help4.size() + "）");
                doXianE();
                // is_help "1" shows the completed-help state; any other value shows the
                // invite-in-progress state.
                if (redBagDetailsBean.getData().getIs_help().equals("1")) {//完成助力
                    finishShare(redbagUseCredit);
                } else {
                    setShowShare(redbagUseCredit);
                }
                // A positive used credit shows the inflation badge over the limit badge area.
                if (redbagUseCredit > 0) {
                    iv_xiane.setVisibility(View.VISIBLE);
                    iv_xiane.setImageResource(R.mipmap.pzh);
                }
                // The invite flow uses its own top background image.
                rl_bg.setImageResource(R.mipmap.red_bag_details_top_bg1);
            }
        } else {
            MyLogUtils.Log_e("直接展示2");
            // Without the invite flow the help texts and deduction row are hidden and only the
            // limit check runs.
            setGoneShare();
            doXianE();//限额
        }
    }

    /**
     * Shows the limit badge when the bounty is below base_bounty; the limit dialog appears only in
     * fresh-open mode, so reopening from elsewhere shows just the badge.
     */
    private void doXianE() {

        double xiane = redBagDetailsBean.getData().getBounty();
        if (xiane < redBagDetailsBean.getData().getBase_bounty()) {//限额
            xiane = redBagDetailsBean.getData().getBounty();
            iv_xiane.setVisibility(View.VISIBLE);
            if (isOpenRed) {
                new XianeDialog(this).show();
            }
        }
    }

    /**
     * Switches the header to the completed-help state: the max-money text and deduction row are
     * hidden, and the second line reports the restored credit from addCredit with two decimals.
     */
    private void finishShare(double redbagUseCredit) {
        tvMaxMoney.setVisibility(View.GONE);
        redBagTvCode.setVisibility(View.VISIBLE);
        needHelpNumTv1.setVisibility(View.VISIBLE);
        ll_kouchu.setVisibility(View.GONE);
        needHelpNumTv2.setVisibility(View.VISIBLE);//完成助力
        needHelpNumTv1.setText("完成助力");
        needHelpNumTv1.setTextSize(18);
        needHelpNumTv2.setTextSize(16);
        String s = "本单已恢复" + StringUtils.getTwoDecimal2(redBagDetailsBean.getData().getAddCredit() + "") + "红包积分";
        needHelpNumTv2.setText(s);
    }

    /**
     * Shows the invite-in-progress state in one of two forms. With used credit above zero the
     * header reads as an inflation, with the used amount coloured through an HTML font tag and the
     * second line centred; otherwise the deduction row shows addCredit and the line asks for
     * need_help_person invitees, with the help row hidden.
     */
    private void setShowShare(double redbagUseCredit) {

        tvMaxMoney.setVisibility(View.GONE);
        redBagTvCode.setVisibility(View.VISIBLE);
        redDetailsShare.setVisibility(View.VISIBLE);
        needHelpNumTv1.setVisibility(View.VISIBLE);
        ll_kouchu.setVisibility(View.GONE);
        needHelpNumTv2.setVisibility(View.VISIBLE);
        //已使用<number>积分膨胀，邀新<number>人助力恢复
        if (redbagUseCredit > 0.00) {
            needHelpNumTv1.setText("红包膨胀");
            needHelpNumTv1.setTextSize(18);
            ll_kouchu.setVisibility(View.GONE);
            needHelpNumTv2.setTextSize(16);
            needHelpNumTv1.setTextColor(Color.parseColor("#FFF30413"));
            String str = "已使用<font color = \"#FFFF626C\">" + StringUtils.getTwoDecimal2(redbagUseCredit + "") + "</font>积分膨胀，邀新" + redBagDetailsBean.getData().getNeed_help_person() + "人助力恢复";
            // Html.fromHtml turns the font tag into a coloured span, so only the amount takes the
            // lighter red.
            needHelpNumTv2.setText(Html.fromHtml(str));
            // The cast requires needHelpNumTv2 to sit directly inside a RelativeLayout; the
            // centring rule is added to its existing params and set back so the view re-lays out.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) needHelpNumTv2.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            needHelpNumTv2.setLayoutParams(layoutParams);

            tv_des.setVisibility(View.GONE);
            tv_des1.setVisibility(View.VISIBLE);
            tv_des2.setVisibility(View.GONE);
        } else {
            tv_des.setVisibility(View.GONE);
            tv_des1.setVisibility(View.GONE);
            tv_des2.setVisibility(View.VISIBLE);
            tv_kouchu.setText(StringUtils.getTwoDecimal2(redBagDetailsBean.getData().getAddCredit() + ""));
            ll_kouchu.setVisibility(View.VISIBLE);
            needHelpNumTv1.setVisibility(View.GONE);
            needHelpNumTv2.setTextSize(15);
            needHelpNumTv2.setText("邀新" + redBagDetailsBean.getData().getNeed_help_person() + "人助力后恢复积分");
            needHelpNumTv2.setTextColor(Color.parseColor("#FFFF4926"));
            ll_zhuli.setVisibility(View.GONE);
        }
    }

    /**
     * Hides both help lines and the deduction row, leaving the header with just the amount and
     * code.
     */
    private void setGoneShare() {
        needHelpNumTv1.setVisibility(View.GONE);
        needHelpNumTv2.setVisibility(View.GONE);
        ll_kouchu.setVisibility(View.GONE);
    }

    /**
     * Publishes the bag's state as a sticky UpdateStatus each time the page stops, including when
     * it only goes to the background. Nothing is posted before the detail has loaded, because the
     * status would have no id or bounty to carry.
     */
    @Override
    protected void onStop() {
        super.onStop();
        UpdateStatus status = new UpdateStatus("updateOrderListActivity");
        status.setNeedHelp(isNeedHelp);
        if (redBagDetailsBean == null) {
            return;
        }
        // The order code is set only when non-empty; the id and bounty are always set.
        if (ObjectUtils.isNotEmpty(redBagDetailsBean.getData().getCode())) {
            status.setOrderCode(redBagDetailsBean.getData().getCode());
        }
        status.setTurnId(redBagDetailsBean.getData().getId());
        status.setBountyMoney(Double.parseDouble(redBagDetailsBean.getData().getBounty() + ""));
        EventBus.getDefault().postSticky(status);
    }

    /**
     * Cancelling the timer stops ticks writing to views of a destroyed page; the player exists
     * only in fresh-open mode, hence the null check.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timerCancel();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    /**
     * Null-safe, so it can run before any order has been loaded.
     */
    public void timerCancel() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Created in initData and shared by the share button, the helper list callback and
     * shareListener, which closes it.
     */
    SharePop sharePop;

    /**
     * Forwards results to UMShareAPI so the share SDK can finish flows it started from this page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Copied from each detail response; BackDialog shows the refund dialog when it is above zero
     * and a plain confirmation otherwise.
     */
    private int subCredit;

    /**
     * Rapid repeat taps are dropped by OnClickUtil before any branch runs. Home always asks
     * through BackDialog(1); back asks through BackDialog(2) only in fresh-open mode after the
     * sound played, and otherwise just closes.
     */
    @OnClick({R.id.iv_pay, R.id.pop_pay_zfb_pay_iv, R.id.red_details_btn_back, R.id.red_details_btn_share, R.id.rl_home})
    public void onViewClicked(View view) {
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_home:
                BackDialog(1);
                break;
            case R.id.red_details_btn_back:
                if (isOpenRed && isPlayMusic) {
                    BackDialog(2);
                } else {
                    finish();
                }
                break;
            case R.id.iv_pay:
                doPop();
                break;
            case R.id.red_details_btn_share:
                // Sharing needs the bag id and bounty, so the tap is ignored until the detail has
                // loaded.
                if (redBagDetailsBean == null || redBagDetailsBean.getData() == null) {
                    break;
                }
                sharePop.shareUrl(SHARE_MEDIA.WEIXIN, redBagShareUrl + "?id=" + redBagDetailsBean.getData().getId() + "&share=1", "亲！快来帮我助个力吧！", "刚刚我瓜分到" + redBagDetailsBean.getData().getBounty() + "红包，需要你的助力就能领取哦！", new UMImage(this, R.mipmap.share_icon), shareListener);
                break;
            case R.id.pop_pay_zfb_pay_iv:
                // The toggle flips the flag and icon before checking the data, so the state
                // changes even with no detail loaded. Turning on adds addRedbag: with bounty 5.0,
                // addRedbag 2.0, tv_jianhoujia "30.00" and tv_total "10.00", the header shows "7"
                // and ".0", tv_jianhoujia 28.00 and tv_total 12.00; turning off reverses each step
                // back to the same values.
                if (isPopPayZfbPay) {
                    isPopPayZfbPay = false;
                    pop_pay_zfb_pay_iv.setImageResource(R.mipmap.pop_pay_unclick_iv);
                    if (redBagDetailsBean == null) {
                        return;
                    }
                    iv_xiane.setVisibility(View.GONE);
                    // Here the raw double string is split without formatting, so a bounty of 5.0
                    // shows "5" and ".0" rather than the ".00" form used at load.
                    String s = redBagDetailsBean.getData().getBounty() + "";
                    if (!TextUtils.isEmpty(s) && s.contains(".")) {
                        int i = s.indexOf(".");
                        redBagMoney1.setText(s.substring(0, i));
                        redBagMoney2.setText("." + s.substring(i + 1));
                    } else {
                        redBagMoney1.setText(s);
                        redBagMoney2.setText(".00");
                    }

                    double jianhou = Double.parseDouble(tv_jianhoujia.getText().toString())
                            +redBagDetailsBean.getData().getUseCredit().getAddRedbag();
                    tv_jianhoujia.setText(StringUtils.getTwoDecimal2("" +jianhou));
                    double  total=Double.parseDouble(tv_total.getText().toString())
                            -redBagDetailsBean.getData().getUseCredit().getAddRedbag();
                    tv_total.setText(StringUtils.getTwoDecimal2("" +total));
                } else {
                    // The limit dialog appears before turning on only when the extra amount is
                    // below 10.
                    if(redBagDetailsBean != null && redBagDetailsBean.getData().getUseCredit().getAddRedbag()<10){
                        new XianeDialog(this).show();
                    }
                    isPopPayZfbPay = true;
                    pop_pay_zfb_pay_iv.setImageResource(R.mipmap.pop_pay_unclick_iv_y);
                    if (redBagDetailsBean == null) {
                        return;
                    }
                    iv_xiane.setVisibility(View.VISIBLE);
                    iv_xiane.setImageResource(R.mipmap.pzh);
                    String s = redBagDetailsBean.getData().getBounty() + redBagDetailsBean.getData().getUseCredit().getAddRedbag() + "";
                    if (!TextUtils.isEmpty(s) && s.contains(".")) {
                        int i = s.indexOf(".");
                        redBagMoney1.setText(s.substring(0, i));
                        redBagMoney2.setText("." + s.substring(i + 1));
                    } else {
                        redBagMoney1.setText(s);
                        redBagMoney2.setText(".00");
                    }

                    double jianhou = Double.parseDouble(tv_jianhoujia.getText().toString())
                            -redBagDetailsBean.getData().getUseCredit().getAddRedbag();
                    tv_jianhoujia.setText(StringUtils.getTwoDecimal2("" +jianhou));
                    double  total=Double.parseDouble(tv_total.getText().toString())
                            +redBagDetailsBean.getData().getUseCredit().getAddRedbag();
                    tv_total.setText(StringUtils.getTwoDecimal2("" +total));
                }
                break;
            default:
                break;
        }
    }

    /**
     * index 1 comes from the home button and 2 from the back button; both pick the destination
     * once the user confirms. With no credit at stake the plain abandon dialog is used; otherwise
     * an OrderDetailsBean is built from the bag detail with only the fields the refund dialog
     * reads, and the order id and subCredit are passed alongside it.
     */
    private void BackDialog(int index) {
        if (subCredit <= 0) {
            doOrderClean(index);
            return;
        }
        View vd = LayoutInflater.from(this).inflate(R.layout.dialog_refund, null);
        OrderDetailsBean orderDetailsBean = new OrderDetailsBean();
        OrderDetailsBean.DataBean dataBean = new OrderDetailsBean.DataBean();
        dataBean.setOrder_id(redBagDetailsBean.getData().getOrder_id());

        OrderDetailsBean.DataBean.RedbagBean redbagBean = new OrderDetailsBean.DataBean.RedbagBean();
        redbagBean.setId(redBagDetailsBean.getData().getId() + "");

        ZhanYongLogBean.DataBeanX.DataBean.RedbagBean.RoomBean room = new ZhanYongLogBean.DataBeanX.DataBean.RedbagBean.RoomBean();
        room.setBase_total(redBagDetailsBean.getData().getBase_total());
        redbagBean.setRoom(room);
        // The bag's money goes in both as the red-bag amount and as ralemoney, as strings.
        redbagBean.setMoney(redBagDetailsBean.getData().getMoney() + "");
        dataBean.setRedbag(redbagBean);
        dataBean.setRalemoney(redBagDetailsBean.getData().getMoney() + "");
        orderDetailsBean.setData(dataBean);
        MyLogUtils.Log_e("退款>>>" + new Gson().toJson(orderDetailsBean));
        RefundDialog dialog = new RefundDialog(this, vd, true, true, orderDetailsBean, orderDetailsBean.getData().getOrder_id(), subCredit, false);
        dialog.show();
        dialog.setRefundDialogLiListener(new RefundDialog.RefundDialogLiListener() {
            @Override
            public void left() {
                dialog.dismiss();
            }

            // Confirming from the back button opens the order's detail page with the id as a
            // string; from home it opens MainActivity and posts a sticky "ShowHome" string. Both
            // then close this page.
            @Override
            public void right() {
                dialog.dismiss();
                if (index == 2) {
                    Intent intent = new Intent(RedBagDetailsNoPayActivity.this, OrderDetailsActivity.class);
                    intent.putExtra("order_id", redBagDetailsBean.getData().getOrder_id() + "");
                    startActivity(intent);
                    finish();
                } else {
                    AtyHelper.INSTANCE.startActivity(MainActivity.class);
                    EventBus.getDefault().postSticky("ShowHome");
                    finish();
                }
            }
        });
    }

    /**
     * Plain abandon confirmation used when subCredit is zero or less; on confirm it navigates
     * exactly as the refund dialog does for the same index. The button titles are set after show
     * on this local dialog, which is separate from the toastDialog field.
     */
    private void doOrderClean(int index) {
        ToastContentDialog toastDialog = new ToastContentDialog(RedBagDetailsNoPayActivity.this, "是否放弃订单？");
        toastDialog.SetToastDialogClickListener(new ToastContentDialog.ToastDialogClickListener() {
            @Override
            public void toastDialogCancel() {
                toastDialog.dismiss();
            }

            @Override
            public void toastDialogReally(int module) {
                toastDialog.dismiss();
                if (index == 2) {
                    Intent intent = new Intent(RedBagDetailsNoPayActivity.this, OrderDetailsActivity.class);
                    intent.putExtra("order_id", redBagDetailsBean.getData().getOrder_id() + "");
                    startActivity(intent);
                    finish();
                } else {
                    AtyHelper.INSTANCE.startActivity(MainActivity.class);
                    EventBus.getDefault().postSticky("ShowHome");
                    finish();
                }
            }
        });
        toastDialog.show();
        toastDialog.setLeftTitle("取消");
        toastDialog.setRightTitle("确定");
    }

    /**
     * Called by AddFriendDialog to ask a friend for help: the bag's turnId and the friend's id go
     * to the help endpoint, and the server message is shown centred. The loading indicator is
     * hidden on both the success and error paths.
     */
    @Override
    public void goHelp(int friendListUserId, int chatUserId, int messageId) {
        showLoading();
        OkGo.<String>post("https://app.mall.example/api/v1/redbags/helpByFriend")//助力
                .params("prizeId", turnId)
                .params("helpUserId", friendListUserId)//好友id
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("邀请好友助力", response.body());
                        AllData allData = JSON.parseObject(response.body(), AllData.class);
                        ToastUtil.showShortToastCenter(allData.getMsg());
                        hideLoading();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                    }
                });
    }

    /**
     * Opens the friend list so the user can add friends to ask for help.
     */
    @Override
    public void goToAdd() {
        startActivity(new Intent(this, FriendListActivity.class));
    }

    /**
     * Reloads both the detail and the claim list; bottomIsShow is already true by then, so the
     * list is replaced without the slide-in animation.
     */
    @Override
    public void refresh() {
        netWork();
    }

    /**
     * Pulses iv_pay forever: the value goes 1.0 to 1.07 and back within each 1000 ms run and then
     * reverses, and alpha follows 1 - 0.07 * (scale - 1), so at the peak scale 1.07 the alpha is
     * 0.9951.
     */
    public void animalInviteLl() {
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 1.07f, 1.0f);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scale = (float) animation.getAnimatedValue();
                iv_pay.setScaleX(scale);
                iv_pay.setScaleY(scale);
                iv_pay.setAlpha(1 - 0.07f * (scale - 1));
            }
        });
        animator.start();
    }

    /**
     * Every outcome except a plain result closes the share popup; an error or cancel also shows a
     * short toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtils.d("分享红包", "onStart");
            sharePop.cancelPop();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            LogUtils.d("分享红包", "onStart");
            ToastUtil.showShortToast("分享失败");
            sharePop.cancelPop();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.showShortToast("取消分享");
            sharePop.cancelPop();
        }
    };

    /**
     * Cancelling a ToastContentDialog that has this activity as its listener closes the page.
     */
    @Override
    public void toastDialogCancel() {
        finish();
    }

    @Override
    public void toastDialogReally(int choice) {

    }

    /**
     * Asks for the pay password with orderPrice shown, verifies it together with the order ids,
     * then pays with no lock-money deduction. The returned key is stored from every parsed
     * response, before the message check, and goToNewPay sends it.
     */
    final void setPassWord(List<Integer> orderId) {
        PasswordPopWindow.ask(this, orderPrice, password -> {
            OkGo.<String>post("https://app.mall.example/api/v1/user/verifyPayPassword")
                    .params("password", password)
                    .params("type", "1")
                    .params("order_ids", orderId + "")
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            LogUtils.d("密码验证:", response.body());

                            BackBean loginBean = JSON.parseObject(response.body(), BackBean.class);

                            key = loginBean.getData().getKey();
                            LogUtils.d("密码验证:", new Gson().toJson(loginBean));
                            // Payment starts only when the message equals the exact success text;
                            // any other message just ends here.
                            if ("验证成功".equals(loginBean.getMsg())) {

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
     * Confirms a balance-style payment by posting order_no to the given query endpoint. On a true
     * status the pay-type code is forwarded to getRoder, which closes this page; otherwise the
     * server message is shown.
     */
    private void moneyQuery(String url, String payType) {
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
                            if (payType.equals("M2")) {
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
     * Opens the pay-result page with the single order id, the pay-type code and orderPrice as both
     * price extras. String.valueOf turns a null code into "null" rather than a missing extra. The
     * page then closes.
     */
    private void getRoder(String payType) {
        Intent intent = new Intent(this, PayFinishActivity.class);
        // The cast holds because orderId is created as an ArrayList.
        intent.putIntegerArrayListExtra("orderIds", (ArrayList<Integer>) orderId);
        intent.putExtra("order_pay_type", payType);
        intent.putExtra("order_pay_price", orderPrice);
        intent.putExtra("order_no", order_no);
        intent.putExtra("md_order_price", orderPrice);
        intent.putExtra("order_red_bag", String.valueOf(redBagCode));
        startActivity(intent);
        finish();
    }

    /**
     * Price from the pre-pay response, normalised through a double, so a price of 88 is stored as
     * "88.0"; it is null until doPop succeeds once.
     */
    private String orderPrice;
    /**
     * True while lock money is applied in the pay sheet; it decides whether the external payment
     * amount has the lock money taken off.
     */
    private boolean isGujPay = false;
    /**
     * 1 when lock money is ticked in the sheet and 0 when not; the lock-money row toggles between
     * the two.
     */
    private int coupon_money = 1;
    /**
     * Set from the password verification response and sent with every pay request.
     */
    private String key = "";

    /**
     * Sends the pay request for the order ids, with s as the lock-money amount already deducted
     * ("0" when none), then acts on the code in payTypeList, checked in the order A2, W2, M2, D2.
     * With lock money in use, the external amount is orderPrice minus s: orderPrice "88.5" with s
     * "20.0" gives "68.5".
     */
    private void goToNewPay(List<Integer> orderId, String s) {
        HttpParams params = new HttpParams();
        // Adds the bag's credit to the request only while the page toggle is on, matching what
        // doPop sent for the pre-pay figures.
        if (isPopPayZfbPay) {
            params.put("redbagUseCredit", redBagDetailsBean.getData().getUseCredit().getRedbagUseCredit());
        }
        params.put("order", orderId + "");
        params.put("is_active", false);
        params.put("key", key);
        params.put("coupon_money", s);
        params.put("type", JSON.toJSONString(payTypeList));
        MyLogUtils.Log_e("支付入参>" + params.urlParamsMap);
        OkGo.<String>post("https://app.mall.example/api/v1/pay/pay_order_v1")
                .params(params)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        CurrencyBean currencyBean = JSON.parseObject(response.body(), CurrencyBean.class);
                        LogUtils.d("新购物金付款接口", new Gson().toJson(currencyBean));
                        if (currencyBean.isStatus()) {
                            if (payTypeList.contains("A2")) {
                                NewAliPayBean newAliPayBean = JSON.parseObject(response.body(), NewAliPayBean.class);
                                // The trade number is kept before handing off, since the result
                                // page and balance queries read order_no.
                                order_no = newAliPayBean.getData().getTrade_no();
                                //组装信息 调起支付
                                AliPayUtil aliPayUtil = isGujPay ? new AliPayUtil(RedBagDetailsNoPayActivity.this, orderId, "A2", Double.parseDouble(orderPrice) - Double.parseDouble(s) + "", Double.parseDouble(orderPrice) - Double.parseDouble(s) + "", redbag) : new AliPayUtil(RedBagDetailsNoPayActivity.this, orderId, "A2", orderPrice, orderPrice, redbag);
                                LogUtils.d("支付宝支付", new Gson().toJson(newAliPayBean));
                                aliPayUtil.pay(newAliPayBean.getData().getData());
                                // The page closes as soon as the Alipay flow is started.
                                finish();
                            } else if (payTypeList.contains("W2")) {
                                NewWxPayBean newWxPayBean = JSON.parseObject(response.body(), NewWxPayBean.class);
                                LogUtils.d("微信支付", new Gson().toJson(newWxPayBean));
                                //组装信息调起支付
                                order_no = newWxPayBean.getData().getTrade_no();
                                WeChatOrderModel weChatOrderModel = isGujPay ? new WeChatOrderModel(order_no, orderId, "W2", Double.parseDouble(orderPrice) - Double.parseDouble(s) + "", Double.parseDouble(orderPrice) - Double.parseDouble(s) + "", redbag) : new WeChatOrderModel(order_no, orderId, "W2", orderPrice, orderPrice, redbag);
                                // The order model is saved to SPUtils before the request is sent,
                                // so it remains available after this page closes right after
                                // sendReq.
                                SPUtils.setObject(RedBagDetailsNoPayActivity.this, "WeChatOrderModel", weChatOrderModel);
                                // The API object must be registered with the app id before sendReq
                                // can hand the request to WeChat.
                                IWXAPI msgApi = WXAPIFactory.createWXAPI(RedBagDetailsNoPayActivity.this, "WX_APP_ID", false);
                                // 将该app注册到微信
                                msgApi.registerApp("WX_APP_ID");
                                PayReq request = new PayReq();
//微信开放平台审核通过的应用APPID
                                request.appId = "WX_APP_ID";
//微信支付分配的商户号
                                request.partnerId = newWxPayBean.getData().getData().getPartnerid();
//微信返回的支付交易会话ID
                                request.prepayId = newWxPayBean.getData().getData().getPrepayid();
                                // This fixed package value goes with the server-signed fields
                                // below; the app id, partner, prepay id, nonce, timestamp and sign
                                // must all match what the server signed.
                                request.packageValue = "Sign=WXPay";
//随机字符串
                                request.nonceStr = newWxPayBean.getData().getData().getNoncestr();
//时间戳
                                request.timeStamp = newWxPayBean.getData().getData().getTimestamp();
//签名
                                request.sign = newWxPayBean.getData().getData().getSign();
                                msgApi.sendReq(request);
                                // As with Alipay, the page closes once the WeChat request has been
                                // sent.
                                finish();
                            } else if (payTypeList.contains("M2")) {
                                LingBean lingBean = JSON.parseObject(response.body(), LingBean.class);
                                order_no = lingBean.getData().getTrade_no();
                                // Balance-style payments need no external app, so the trade is
                                // confirmed through the matching query endpoint.
                                moneyQuery("https://app.mall.example/api/v1/pay/money_query", "M2");
                            } else if (payTypeList.contains("D2")) {
                                LingBean lingBean = JSON.parseObject(response.body(), LingBean.class);
                                order_no = lingBean.getData().getTrade_no();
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
     * Fetches the pre-pay figures for the order and builds the pay sheet; on a false status or
     * missing data nothing opens. The sheet's local views reuse the names pop_pay_zfb_pay_iv,
     * tv_total and tv_price, so inside this callback those names mean the sheet's views, not the
     * page's fields.
     */
    private void doPop() {
        HttpParams params = new HttpParams();
        // String.valueOf on the list sends the bracketed form, for example "[42]".
        params.put("order_id", String.valueOf(orderId));
        if (isPopPayZfbPay) {
            params.put("redbagUseCredit", redBagDetailsBean.getData().getUseCredit().getRedbagUseCredit());
        }
        OkGo.<String>post("https://app.mall.example/api/v1/pay/beforePayOrder_v1")
                .params(params)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        MyLogUtils.Log_e("红包页面收银台页面数据>" + response.body());
                        BeforePayOrderBeanv1 beforePayOrderBeanv1 = JSON.parseObject(response.body(), BeforePayOrderBeanv1.class);
                        if (beforePayOrderBeanv1 != null && beforePayOrderBeanv1.isStatus() && beforePayOrderBeanv1.getData() != null) {
                            // Parsing and re-joining normalises the price, so 88 becomes "88.0",
                            // which the later split shows as "88" and ".0".
                            orderPrice = Double.parseDouble(beforePayOrderBeanv1.getData().getPrice() + "") + "";
                            redbag = beforePayOrderBeanv1.getData().getRedbag() + "";
                            // The previous method code is cleared so a new sheet starts without an
                            // old choice; the pay button fills it again.
                            payTypeList.clear();
                            View tv = LayoutInflater.from(RedBagDetailsNoPayActivity.this).inflate(R.layout.dialog_payv2, null);
                            ButtomDialogView dialog = new ButtomDialogView(RedBagDetailsNoPayActivity.this, tv, true, true);
                            ImageView pop_pay_wx_pay_iv = tv.findViewById(R.id.pop_pay_wx_pay_iv);//微信支付iv
                            ImageView pop_pay_zfb_pay_iv = tv.findViewById(R.id.pop_pay_zfb_pay_iv);//支付宝支付iv
                            TextView lqzf_tv = tv.findViewById(R.id.lqzf_tv);
                            TextView pop_pay_pay_ll = tv.findViewById(R.id.pop_pay_pay_ll);//立即支付
                            TextView lock_money = tv.findViewById(R.id.lock_money);//购物金金额
                            TextView tv_is_gwj = tv.findViewById(R.id.tv_is_gwj);
                            TextView tv_use_lock_money = tv.findViewById(R.id.tv_use_lock_money);
                            TextView ll_lock_money_n = tv.findViewById(R.id.ll_lock_money_n);//购物金
                            TextView tv_total = tv.findViewById(R.id.tv_total);//合计
                            TextView tv_redbag = tv.findViewById(R.id.tv_redbag);
                            TextView tv_price = tv.findViewById(R.id.tv_price);
                            LinearLayout ll_redbag = tv.findViewById(R.id.ll_redbag);
                            LinearLayout pop_pay_wx_pay_ll = tv.findViewById(R.id.pop_pay_wx_pay_ll);
                            LinearLayout pop_pay_zfb_pay_ll = tv.findViewById(R.id.pop_pay_zfb_pay_ll);
                            LinearLayout ll_lock_money_y = tv.findViewById(R.id.ll_lock_money_y);//是否有购物金 有则显示
                            ImageView pop_pay_close_iv = tv.findViewById(R.id.pop_pay_close_iv);//关闭
                            ImageView iv_lock_money = tv.findViewById(R.id.iv_lock_money);//购物金选择
                            TextView tv_yuanjian = tv.findViewById(R.id.tv_yuanjian);//原价
                            TextView tv_subcredit = tv.findViewById(R.id.tv_subcredit);//低于、高于平均红包
                            ll_redbag.setVisibility(View.GONE);
                            // The struck-through original price is price plus the red-bag amount.
                            tv_yuanjian.setText("原价￥" + StringUtils.getTwoDecimal2("" + (beforePayOrderBeanv1.getData().getPrice() + beforePayOrderBeanv1.getData().getRedbag())));
                            tv_yuanjian.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            // subCredit is divided by 10 and negated for display: 25 gives 2.5, so
                            // the first label shows -2.50; -30 gives -3.0, so the third label
                            // shows 3.00. Zero skips the labels and shows the negated raw value,
                            // "0.0".
                            if (beforePayOrderBeanv1.getData().getSubCredit() / 10.0 > 0) {
                                tv_subcredit.setText("低于平均红包" + StringUtils.getTwoDecimal2("" + (0.0 - beforePayOrderBeanv1.getData().getSubCredit() / 10.0)) + "元");
                            } else if (beforePayOrderBeanv1.getData().getSubCredit() / 10.0 == 0) {
                                tv_subcredit.setText("" + (0.0 - beforePayOrderBeanv1.getData().getSubCredit()));
                            } else {
                                tv_subcredit.setText("高于平均红包" + StringUtils.getTwoDecimal2("" + (0.0 - beforePayOrderBeanv1.getData().getSubCredit() / 10.0)) + "元");
                            }
                            pop_pay_close_iv.setOnClickListener(v -> {
                                dialog.dismiss();
                            });
                            lqzf_tv.setVisibility(View.INVISIBLE);
                            tv_total.setText("￥" + beforePayOrderBeanv1.getData().getTotal());
                            tv_redbag.setText(beforePayOrderBeanv1.getData().getRedbag() + "");
                            tv_price.setText("￥" + beforePayOrderBeanv1.getData().getPrice());
                            TextView pop_pay_price_tv0 = tv.findViewById(R.id.pop_pay_price_tv0);//支付的金额
                            TextView pop_pay_price_tv1 = tv.findViewById(R.id.pop_pay_price_tv1);//支付的金额
                            TextView pop_pay_price_tv2 = tv.findViewById(R.id.pop_pay_price_tv2);//支付的金额
                            // Same split as the header: "88.0" shows "88" and ".0", and a price
                            // with no point gets ".00".
                            if (!TextUtils.isEmpty(orderPrice) && orderPrice.contains(".")) {
                                int i = orderPrice.indexOf(".");
                                pop_pay_price_tv1.setText(orderPrice.substring(0, i));
                                pop_pay_price_tv2.setText("." + orderPrice.substring(i + 1));
                            } else {
                                pop_pay_price_tv1.setText(orderPrice);
                                pop_pay_price_tv2.setText(".00");
                            }
                            // Any lock-money balance is preselected. If it exceeds the price, the
                            // whole price is deducted, the amount turns orange and both method
                            // icons switch to the disabled image; otherwise the deduction is the
                            // whole balance and the amount shown is what remains, for example
                            // price 88.0 and balance 20 show 68.0 through getTwoDecimal2, split
                            // into integer and fraction.
                            if (beforePayOrderBeanv1.getData().getLock_money() > 0) {
                                isGujPay = true;
                                coupon_money = 1;
                                lock_money.setText("余额￥" + beforePayOrderBeanv1.getData().getLock_money());
                                ll_lock_money_y.setVisibility(View.VISIBLE);
                                ll_lock_money_n.setVisibility(View.GONE);
                                if (beforePayOrderBeanv1.getData().getLock_money() > Double.parseDouble(orderPrice)) {
                                    tv_use_lock_money.setText("-￥" + orderPrice);
                                    tv_is_gwj.setVisibility(View.VISIBLE);
                                    pop_pay_pay_ll.setText("立即支付");
                                    pop_pay_price_tv0.setTextColor(Color.parseColor("#FFFA7635"));
                                    pop_pay_price_tv1.setTextColor(Color.parseColor("#FFFA7635"));
                                    pop_pay_price_tv2.setTextColor(Color.parseColor("#FFFA7635"));
                                    pop_pay_wx_pay_iv.setImageResource(R.mipmap.pop_pay_click_no);
                                    pop_pay_zfb_pay_iv.setImageResource(R.mipmap.pop_pay_click_no);
                                } else {
                                    tv_use_lock_money.setText("-￥" + beforePayOrderBeanv1.getData().getLock_money());
                                    tv_is_gwj.setVisibility(View.INVISIBLE);
                                    pop_pay_pay_ll.setText("立即支付");
                                    String twoDecimal = StringUtils.getTwoDecimal2("" + (Double.parseDouble(orderPrice) - beforePayOrderBeanv1.getData().getLock_money()));
                                    if (twoDecimal.contains(".")) {
                                        int i = twoDecimal.indexOf(".");
                                        pop_pay_price_tv1.setText(twoDecimal.substring(0, i));
                                        pop_pay_price_tv2.setText("." + twoDecimal.substring(i + 1));
                                    } else {
                                        pop_pay_price_tv1.setText(twoDecimal);
                                        pop_pay_price_tv2.setText(".00");
                                    }
                                }

                            } else {
                                // With no balance the lock-money row is replaced by its empty
                                // variant.
                                lock_money.setVisibility(View.INVISIBLE);
                                ll_lock_money_y.setVisibility(View.GONE);
                                ll_lock_money_n.setVisibility(View.VISIBLE);
                            }
                            // Toggles lock money. Ticking it repeats the cover-all or
                            // remaining-amount display from above; unticking restores the full
                            // price in dark text and re-selects the method icons from payType,
                            // which clears the disabled images.
                            ll_lock_money_y.setOnClickListener(v -> {
                                if (coupon_money == 0) {
                                    coupon_money = 1;
                                    isGujPay = true;
                                    iv_lock_money.setImageResource(R.mipmap.gouwujin_choose_y2);
                                    if (beforePayOrderBeanv1.getData().getLock_money() > Double.parseDouble(orderPrice)) {
                                        tv_is_gwj.setVisibility(View.VISIBLE);
                                        pop_pay_pay_ll.setText("立即支付");
                                        pop_pay_price_tv0.setTextColor(Color.parseColor("#FFFA7635"));
                                        pop_pay_price_tv1.setTextColor(Color.parseColor("#FFFA7635"));
                                        pop_pay_price_tv2.setTextColor(Color.parseColor("#FFFA7635"));
                                        pop_pay_wx_pay_iv.setImageResource(R.mipmap.pop_pay_click_no);
                                        pop_pay_zfb_pay_iv.setImageResource(R.mipmap.pop_pay_click_no);
                                    } else {
                                        pop_pay_price_tv0.setTextColor(Color.parseColor("#FF2A2C33"));
                                        pop_pay_price_tv1.setTextColor(Color.parseColor("#FF2A2C33"));
                                        pop_pay_price_tv2.setTextColor(Color.parseColor("#FF2A2C33"));
                                        tv_is_gwj.setVisibility(View.INVISIBLE);
                                        String twoDecimal = StringUtils.getTwoDecimal2("" + (Double.parseDouble(orderPrice) - beforePayOrderBeanv1.getData().getLock_money()));
                                        if (twoDecimal.contains(".")) {
                                            int i = twoDecimal.indexOf(".");
                                            pop_pay_price_tv1.setText(twoDecimal.substring(0, i));
                                            pop_pay_price_tv2.setText("." + twoDecimal.substring(i + 1));
                                        } else {
                                            pop_pay_price_tv1.setText(twoDecimal);
                                            pop_pay_price_tv2.setText(".00");
                                        }
                                        pop_pay_pay_ll.setText("立即支付");
                                    }

                                } else {
                                    pop_pay_price_tv0.setTextColor(Color.parseColor("#FF2A2C33"));
                                    pop_pay_price_tv1.setTextColor(Color.parseColor("#FF2A2C33"));
                                    pop_pay_price_tv2.setTextColor(Color.parseColor("#FF2A2C33"));
                                    coupon_money = 0;
                                    isGujPay = false;
                                    iv_lock_money.setImageResource(R.mipmap.gouwujin_choose_n);
                                    tv_is_gwj.setVisibility(View.INVISIBLE);
                                    if (!TextUtils.isEmpty(orderPrice) && orderPrice.contains(".")) {
                                        int i = orderPrice.indexOf(".");
                                        pop_pay_price_tv1.setText(orderPrice.substring(0, i));
                                        pop_pay_price_tv2.setText("." + orderPrice.substring(i + 1));
                                    } else {
                                        pop_pay_price_tv1.setText(orderPrice);
                                        pop_pay_price_tv2.setText(".00");
                                    }
                                    pop_pay_pay_ll.setText("立即支付");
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
                            // While lock money covers the whole price the method icon shows the
                            // disabled image, and comparing drawable constant states detects that
                            // so the tap is ignored.
                            pop_pay_wx_pay_ll.setOnClickListener(v -> {
                                if (pop_pay_wx_pay_iv.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.pop_pay_click_no).getConstantState())) {
                                    return;
                                }
                                pop_pay_wx_pay_iv.setImageResource(R.mipmap.pop_pay_click_iv);
                                pop_pay_zfb_pay_iv.setImageResource(R.mipmap.pop_pay_unclick_iv);
                                payType = 1;
                                // The amount stays orange only while lock money is applied and
                                // exceeds the price; any other case uses the dark colour.
                                if (beforePayOrderBeanv1.getData().getLock_money() > Double.parseDouble(orderPrice) && isGujPay) {
                                    pop_pay_price_tv0.setTextColor(Color.parseColor("#FFFA7635"));
                                    pop_pay_price_tv1.setTextColor(Color.parseColor("#FFFA7635"));
                                    pop_pay_price_tv2.setTextColor(Color.parseColor("#FFFA7635"));
                                } else {
                                    pop_pay_price_tv0.setTextColor(Color.parseColor("#FF2A2C33"));
                                    pop_pay_price_tv1.setTextColor(Color.parseColor("#FF2A2C33"));
                                    pop_pay_price_tv2.setTextColor(Color.parseColor("#FF2A2C33"));
                                }
                            });
                            pop_pay_zfb_pay_ll.setOnClickListener(v -> {
                                if (pop_pay_zfb_pay_iv.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.pop_pay_click_no).getConstantState())) {
                                    return;
                                }
                                pop_pay_zfb_pay_iv.setImageResource(R.mipmap.pop_pay_click_iv);
                                pop_pay_wx_pay_iv.setImageResource(R.mipmap.pop_pay_unclick_iv);
                                payType = 2;
                                if (beforePayOrderBeanv1.getData().getLock_money() > Double.parseDouble(orderPrice) && isGujPay) {
                                    pop_pay_price_tv0.setTextColor(Color.parseColor("#FFFA7635"));
                                    pop_pay_price_tv1.setTextColor(Color.parseColor("#FFFA7635"));
                                    pop_pay_price_tv2.setTextColor(Color.parseColor("#FFFA7635"));
                                } else {
                                    pop_pay_price_tv0.setTextColor(Color.parseColor("#FF2A2C33"));
                                    pop_pay_price_tv1.setTextColor(Color.parseColor("#FF2A2C33"));
                                    pop_pay_price_tv2.setTextColor(Color.parseColor("#FF2A2C33"));
                                }
                            });
                            // Builds the single pay-method code and lock-money amount, then pays
                            // and closes the sheet; OnNoDoubleClickUtil keeps rapid taps from
                            // sending twice. For payType 2, a balance of 20 against price 88.0
                            // with lock money ticked sends ["A2"] with "20.0"; a balance of at
                            // least the price replaces the code with D2 and sends "0".
                            pop_pay_pay_ll.setOnClickListener(new OnNoDoubleClickUtil() {
                                @Override
                                public void onOverClick(View v) {
                                    payTypeList.clear();
                                    String couponMoney = "0";
                                    switch (payType) {
                                        case 1:
                                            payTypeList.add("W2");
                                            if (beforePayOrderBeanv1.getData().getLock_money() >= Double.parseDouble(orderPrice) && isGujPay) {
                                                payTypeList.clear();
                                                payTypeList.add("D2");
                                            } else if (beforePayOrderBeanv1.getData().getLock_money() < Double.parseDouble(orderPrice) && isGujPay) {
                                                //购物金
                                                couponMoney = beforePayOrderBeanv1.getData().getLock_money() + "";
                                            }
                                            goToNewPay(orderId, couponMoney);
                                            dialog.dismiss();
                                            break;
                                        case 2:
                                            payTypeList.add("A2");
                                            if (beforePayOrderBeanv1.getData().getLock_money() >= Double.parseDouble(orderPrice) && isGujPay) {
                                                payTypeList.clear();
                                                payTypeList.add("D2");
                                            } else if (beforePayOrderBeanv1.getData().getLock_money() < Double.parseDouble(orderPrice) && isGujPay) {
                                                //购物金
                                                couponMoney = beforePayOrderBeanv1.getData().getLock_money() + "";
                                            }
                                            goToNewPay(orderId, couponMoney);
                                            dialog.dismiss();
                                            break;
                                    }
                                }
                            });
                            // Shown only after every listener is wired, so no tap can reach an
                            // unset handler.
                            dialog.show();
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
     * Same endless pulse as animalInviteLl, applied to tv_des: scale 1.0 to 1.07 and back each
     * second, with alpha dropping to 0.9951 at the peak.
     */
    public void animalDES() {
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 1.07f, 1.0f);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scale = (float) animation.getAnimatedValue();
                tv_des.setScaleX(scale);
                tv_des.setScaleY(scale);
                tv_des.setAlpha(1 - 0.07f * (scale - 1));
            }
        });
        animator.start();
    }

}
