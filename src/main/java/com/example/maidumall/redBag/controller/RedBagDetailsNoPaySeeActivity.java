/*
 * Shows a red bag tied to an unpaid order and lets the user pay that order. initData reads the
 * intent extras and calls netWork, whose two independent requests fill redBagDetailsBean, orderId
 * and subCredit (then initDataView) and the list of claimed bags. Paying starts in doPop, which
 * loads cashier data into orderPrice and redbag and builds a bottom dialog. Its pay button, or
 * LingqianPayClickListener through setPassWord, fills payTypeList and calls goToNewPay. That
 * method branches on the first matching code to the Alipay helper, a WeChat PayReq or moneyQuery,
 * and the balance branches end in getRoder, which opens PayFinishActivity.
 */
package com.example.maidumall.redBag.controller;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.bean.BaseResultBean;
import com.example.maidumall.common.constant.MessageEvent;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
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
 * Implements the friend-help dialog callbacks (goHelp, goToAdd, refresh) and the screen-level
 * ToastContentDialog callbacks. The confirm dialogs built inside this class register their own
 * anonymous listeners, so those dialogs do not reach the screen-level ones.
 */
public class RedBagDetailsNoPaySeeActivity extends BaseActivity implements AddFriendDialog.addFriendDialogClickListener, ToastContentDialog.ToastDialogClickListener {

    @BindView(R.id.tv_jianhoujia)
    TextView tv_jianhoujia;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.red_details_code)
    TextView redBagTvCode;
    @BindView(R.id.id_progress)
    ProgressBar id_progress;
    @BindView(R.id.ll_yaoqing)
    LinearLayout ll_yaoqing;
    @BindView(R.id.tv_redbagUseCredit)
    TextView tv_redbagUseCredit;
    @BindView(R.id.ll_pengzhang)
    LinearLayout ll_pengzhang;
    @BindView(R.id.red_details_rec)
    RecyclerView redDetailsRec;
    @BindView(R.id.red_details_btn_back)
    RelativeLayout detailsBtnBack;
    @BindView(R.id.red_bag_details_share)
    RelativeLayout redDetailsShare;
    @BindView(R.id.red_bag_money1)
    TextView redBagMoney1;
    @BindView(R.id.red_bag_money2)
    TextView redBagMoney2;
    @BindView(R.id.red_bg)
    RelativeLayout redBg;
    @BindView(R.id.tv_max_money)
    TextView tvMaxMoney;
    @BindView(R.id.need_help_num_tv1)
    TextView needHelpNumTv1;
    @BindView(R.id.ll_kouchu)
    LinearLayout ll_kouchu;
    @BindView(R.id.iv_xiane)
    ImageView iv_xiane;
    @BindView(R.id.need_help_num_tv2)
    TextView needHelpNumTv2;
    @BindView(R.id.need_help_num_tv3)
    TextView needHelpNumTv3;
    @BindView(R.id.tv_help_num)
    TextView tv_help_num;
    @BindView(R.id.use_num)
    TextView useNum;
    /**
     * ButterKnife view fields; they can only be used once the activity's views are bound, which is
     * why initData runs after super.onCreate.
     */
    @BindView(R.id.use_price)
    TextView usePrice; //总共多少钱的文本
    @BindView(R.id.use_price_red)
    TextView usePriceRed;//已经领取多的钱的数字

    @BindView(R.id.tv_needHelpPerson)
    TextView tv_needHelpPerson;//余下未邀请多少人
    @BindView(R.id.tv_bounty100)
    TextView tv_bounty100;//红包整数部分
    @BindView(R.id.tv_bounty1000)
    TextView tv_bounty1000;//红包小数部分

    @BindView(R.id.tv_bounty)
    TextView tv_bounty;//减头部的红包价格
    @BindView(R.id.tv_credit)
    TextView tv_credit;//当前积分
    @BindView(R.id.iv_pay)
    RelativeLayout iv_pay;
    @BindView(R.id.rl_bg)
    ImageView rl_bg;
    @BindView(R.id.tv_red_packet_num)
    TextView tv_red_packet_num;
    @BindView(R.id.tv_red_packet_max)
    TextView tv_red_packet_max;
    @BindView(R.id.tv_kouchu)
    TextView tv_kouchu;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    @BindView(R.id.tv_des)
    ImageView tv_des;
    @BindView(R.id.tv_des1)
    ImageView tv_des1;
    @BindView(R.id.tv_des2)
    ImageView tv_des2;
    /**
     * Copied from every successful detail response.
     */
    private int payWay;
    /**
     * Base address for the share links; both share paths append "?id=<red bag id>&share=1" to it.
     */
    private final String redBagShareUrl = "https://activity.shop.example/#/pages/index/index/";//红包分享
    /**
     * Stays null until the first successful detail response; onStop checks for null, but the click
     * handlers and dialogs dereference it directly.
     */
    RedBagDetailsv1Bean redBagDetailsBean;
    /**
     * Comes from the "RedBagCode" intent extra. If it is empty, initData closes the screen before
     * any request is made.
     */
    String redBagCode;
    @BindView(R.id.new_help_rv)
    RecyclerView newHelpRv;
    private NewRedBagsDetailsAdapter redBagsDetailsAdapter;
    /**
     * Comes from the "TurnId" extra (default 0). It is sent as "id" to the detail and useCredit
     * calls and as "prizeId" to helpByFriend.
     */
    int turnId;
    /**
     * Passed unchanged to NewRedBagsDetailsAdapter each time the list loads.
     */
    int lookPosition = -1;
    /**
     * Set to "addtime" only for the open-red flow and sent as "sort" to the list request.
     */
    private String sortMode = "";
    /**
     * Holds exactly one order id after each successful detail load; it is cleared first so reloads
     * do not add more. The requests send it as String.valueOf(list), so an id of 123 goes out as
     * "[123]".
     */
    List<Integer> orderId = new ArrayList<>();
    /**
     * Set by doPop to the cashier price after a round trip through Double, so a price of 12
     * becomes "12.0". The password prompt, the price split and the Alipay and WeChat amounts read
     * it.
     */
    private String orderPrice;//待支付价格
    /**
     * Trade number taken from the pay_order_v1 response; moneyQuery sends it as out_trade_no and
     * getRoder forwards it.
     */
    private String order_no;
    /**
     * Only ever set to true, so once a detail load finds help still needed, every later onStop
     * reports needHelp true.
     */
    private boolean isNeedHelp = false;//是否还需要助力
    List<String> payTypeList = new ArrayList<>();//支付方式 A2支付宝 W2微信 M2零钱 D2购物金
    /**
     * Chosen by the dialog rows and read by the pay button's switch; it keeps its value across
     * dialogs because it is a field.
     */
    private int payType = 1;// 1微信 2支付宝
    /**
     * Kept so that the credit-confirm click can return early while an earlier dialog is still
     * showing.
     */
    private ToastContentDialog toastDialog;
    /**
     * The cashier's red-bag amount as a string; it is passed to AliPayUtil and WeChatOrderModel.
     */
    private String redbag;
    /**
     * Toggled 1/0 by the lock-money row in the pay dialog. goToNewPay has a String parameter with
     * the same name that shadows this field and carries an amount instead.
     */
    private int coupon_money = 1;//1使用  0不使用
    /**
     * True while the lock-money balance is selected in the pay dialog. The pay button uses it to
     * choose between D2 alone, a method plus deduction, or a method alone.
     */
    private boolean isGujPay = false;//购物金使用
    /**
     * Filled from the verifyPayPassword response and sent as "key" by goToNewPay. It stays "" for
     * the WeChat and Alipay paths, which skip the password check.
     */
    private String key = "";
    /**
     * Copied from the detail response. BackDialog shows the refund dialog only when it is above 0;
     * otherwise it shows the simpler give-up dialog.
     */
    private int subCredit = 0;//积分

    private boolean isOpenRed;//是否是开红包进来的
    /**
     * Set as soon as the sound starts. The back button uses it together with isOpenRed to decide
     * whether to confirm before leaving.
     */
    private boolean isPlayMusic;
    private MediaPlayer mediaPlayer;
    /**
     * False until the first list response arrives. That first response wraps the adapter in
     * SwingBottomInAnimationAdapter; later reloads set the plain adapter, so the entry animation
     * runs once.
     */
    private boolean bottomIsShow;
    boolean isRedBagCode;
    UserInfoBean userInfoBean;
    SharePop sharePop;
    Map<Integer, String> buyerMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData runs after super.onCreate so that the bound views exist when initView
        // configures the RecyclerViews.
        super.onCreate(savedInstanceState);
        initData();
        // Fades the header background in as the page scrolls.
        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {

            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // With a header height of 300 and scrollY 150, the alpha is (int)(0.5 × 255) =
                // 127; past the header it stays at 0xff. If the height is still 0, only scrollY 0
                // reaches this branch, and the NaN from 0/0 casts to alpha 0.
                int top = redBg.getHeight();
                if (scrollY <= top) {
                    redBg.setBackgroundColor(Color.argb((int) (((float) scrollY / top) * 255), 0xfe, 0xc9, 0x63));
                } else {
                    redBg.setBackgroundColor(Color.argb(0xff, 0xfe, 0xc9, 0x63));
                }
            }
        });
    }

    @Override
    public int bindLayout() {
        // Returns the layout resource for this screen and logs the page name.
        MyLogUtils.Log_e("RedBagDetailsNoPaySeeActivity页面");
        return R.layout.activity_red_bag_details_no_pay_see;
    }

    private void initData() {
        // sharePop and initView must be ready before netWork, because the response callbacks set
        // adapters on the RecyclerViews and the share listener uses sharePop.
        sharePop = new SharePop(RedBagDetailsNoPaySeeActivity.this);
        initView();
        userInfoBean = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
        redBagCode = getIntent().getStringExtra("RedBagCode");
        turnId = getIntent().getIntExtra("TurnId", 0);
        isOpenRed = getIntent().getBooleanExtra("isOpenRed", false);
        isRedBagCode = getIntent().getBooleanExtra("IsRedBagCode", false);
        MyLogUtils.Log_e("红包id>" + redBagCode + "  turnId>" + turnId);
        // The sound plays only on the first pass. The back callback is enabled and empty, so
        // system back and edge-swipe back do nothing; the in-page back button becomes the only way
        // out.
        if (isOpenRed && !isPlayMusic) {
            playMusic();
            //排除边缘滑动返回键
            GestureExclusionHelper.excludeEdge(this);
            // 添加返回键的回调
            OnBackPressedCallback callback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                }
            };
            getOnBackPressedDispatcher().addCallback(this, callback);
            // The pay button is visible only in the open-red flow. initDataView later tests this
            // visibility to decide whether to show the credit-boost panel, so this must run before
            // the detail response arrives.
            iv_pay.setVisibility(View.VISIBLE);
        } else {
            iv_pay.setVisibility(View.GONE);
        }
        // An empty code skips both requests and closes the screen immediately.
        if (!TextUtils.isEmpty(redBagCode)) {
            sortMode = isOpenRed ? "addtime" : "";//排序 addtime
            netWork();
        } else {
            ToastUtil.showShortToast("获取红包信息失败请重试");
            finish();
        }
        // Posted as a sticky event with turnId on every initData, including the case where the
        // screen is closing because the code is empty.
        EventBus.getDefault().postSticky(new MessageEvent<>(MessageEvent.EVENT_MESSAGE_RED_BAG, turnId));
    }

    private void playMusic() {
        // The flag is set before the player is created, so a second initData pass cannot start the
        // sound again.
        isPlayMusic = true;
        mediaPlayer = MediaPlayer.create(this, R.raw.openred);
        mediaPlayer.start();
    }

    /**
     * Sends two requests with no ordering between their answers. The detail call drives the
     * header, help slots and pay data; the list call drives the counts and the claimed-bag list.
     * refresh and a successful useCredit call run both again.
     */
    private void netWork() {
        OkGo.<String>post("https://app.shop.example/api/v1/redbags/detail_v1")
                .params("id", turnId)
                .params("red_bag_code", redBagCode)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // Parsed with Gson into a new bean each time, replacing the previous one
                        // that onStop and the dialogs read.
                        redBagDetailsBean = new Gson().fromJson(response.body(), RedBagDetailsv1Bean.class);
                        MyLogUtils.Log_e("红包详情个人v1>>" + response.body());
                        if (redBagDetailsBean != null && redBagDetailsBean.isStatus()) {
                            payWay = redBagDetailsBean.getData().getPay_way();
                            orderId.clear();
                            orderId.add(redBagDetailsBean.getData().getOrder_id());
                            subCredit = redBagDetailsBean.getData().getSubCredit();
                            if (ObjectUtils.isNotEmpty(redBagDetailsBean)) {
                                // Help counts as still needed only when is_receive is the string
                                // "0" and at least one more helper is required; for example
                                // need_help_person 2 sets it, 0 does not.
                                if (redBagDetailsBean.getData().getIs_receive().equals("0") && redBagDetailsBean.getData().getNeed_help_person() >= 1) {
                                    isNeedHelp = true;
                                }
                                initDataView(redBagDetailsBean);
                            }
                        } else {
                            // A failed status closes the screen.
                            ToastUtil.showShortToast("获取红包详情失败，请重试");
                            finish();
                        }
                    }

                });
        OkGo.<String>post("https://app.shop.example/api/v1/redbags/list")
                .params("code", redBagCode)
                .params("sort", sortMode)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        MyLogUtils.Log_e("红包详情列表" + response.body());
                        RedBagListBean redBagListBean = JSON.parseObject(response.body(), RedBagListBean.class);
                        // A false status closes the screen; the same toast text as a failed detail
                        // load is shown.
                        if (redBagListBean.isStatus()) {
                            if (ObjectUtils.isNotEmpty(redBagListBean.getData().getGroup_info().getUsed_num())) {
                                // The sold-out text is used only when used_num equals 10.
                                // Otherwise the text reads "claimed used/num" and the claimed
                                // amount, formatted by getTwoDecimal, goes into its own red view.
                                if (redBagListBean.getData().getGroup_info().getUsed_num() == 10) {
                                    useNum.setText(redBagListBean.getData().getGroup_info().getUsed_num() + "个红包已抢光，");
                                    usePrice.setText("合计" + redBagListBean.getData().getGroup_info().getTotal_price() + "元");
                                } else {
                                    useNum.setText("已领" + redBagListBean.getData().getGroup_info().getUsed_num() + "/" + redBagListBean.getData().getGroup_info().getNum() + "个，");
                                    usePriceRed.setText(StringUtils.getTwoDecimal(redBagListBean.getData().getGroup_info().getUsed_price() + ""));
                                    usePrice.setText("/" + redBagListBean.getData().getGroup_info().getTotal_price() + "元");
                                }
                            }

                            // A new adapter is built from the full list on every load instead of
                            // updating the old one.
                            redBagsDetailsAdapter = new NewRedBagsDetailsAdapter(RedBagDetailsNoPaySeeActivity.this, redBagListBean.getData().getList(), lookPosition);
                            if (bottomIsShow) {
                                redDetailsRec.setAdapter(redBagsDetailsAdapter);
                            } else {
                                bottomIsShow = true;
                                SwingBottomInAnimationAdapter bottomInAnimationAdapter = new SwingBottomInAnimationAdapter(redBagsDetailsAdapter, redDetailsRec);
                                redDetailsRec.setAdapter(bottomInAnimationAdapter);
                            }
                        } else {
                            ToastUtil.showShortToast("获取红包详情失败，请重试");
                            finish();
                        }
                    }
                });
    }

    private void initView() {
        // Both lists turn off their own nested scrolling so that the outer NestedScrollView
        // scrolls the whole page; the help avatars run horizontally.
        redDetailsRec.setNestedScrollingEnabled(false);
        redDetailsRec.setLayoutManager(new LinearLayoutManager(RedBagDetailsNoPaySeeActivity.this, LinearLayoutManager.VERTICAL, false));

        newHelpRv.setNestedScrollingEnabled(false);
        newHelpRv.setLayoutManager(new LinearLayoutManager(RedBagDetailsNoPaySeeActivity.this, LinearLayoutManager.HORIZONTAL, false));
    }

    @SuppressLint("SetTextI18n")
    private void initDataView(RedBagDetailsv1Bean redBagDetailsBean) {
        tv_total.setText(StringUtils.getTwoDecimal2(redBagDetailsBean.getData().getOrder().getTotal()));
        // The price after the red bag is the total minus the bounty. For example, total "59.9" and
        // bounty 10 give 49.9 before getTwoDecimal2 formats it. Double.parseDouble throws if total
        // is not numeric.
        tv_jianhoujia.setText(StringUtils.getTwoDecimal2(Double.parseDouble(redBagDetailsBean.getData().getOrder().getTotal()) - redBagDetailsBean.getData().getBounty() + ""));
        int canUseCredit = redBagDetailsBean.getData().getCanUseCredit(); //是否有使用积分资格
        double addcredit = redBagDetailsBean.getData().getRedbagUseCredit();//使用多少积分
        String order_state = redBagDetailsBean.getData().getOrder().getOrder_state();
        String pay_status = redBagDetailsBean.getData().getOrder().getPay_status();
        double money = redBagDetailsBean.getData().getBounty();
        String twoDecimal = StringUtils.getTwoDecimal(redBagDetailsBean.getData().getBounty() + "");
        // Splits the formatted bounty at the first '.', so "12.50" shows as "12" and ".50". Text
        // without a dot is shown whole with ".00" appended.
        if (!TextUtils.isEmpty(twoDecimal) && twoDecimal.contains(".")) {
            int of = twoDecimal.indexOf(".");
            redBagMoney1.setText(twoDecimal.substring(0, of));
            redBagMoney2.setText("." + twoDecimal.substring(of + 1));
        } else {
            redBagMoney1.setText(twoDecimal);
            redBagMoney2.setText(".00");
        }
        redBagTvCode.setText("红包编号 " + redBagDetailsBean.getData().getCode());
        String rule_code = redBagDetailsBean.getData().getRule_code();

        // Hidden first so that a reload clears a panel shown earlier. It reappears only when
        // credit may be used and the pay button is visible, which happens only in the open-red
        // flow.
        ll_pengzhang.setVisibility(View.GONE);
        if (canUseCredit == 1) {
            if (iv_pay.getVisibility() == View.VISIBLE) {
                ll_pengzhang.setVisibility(View.VISIBLE);
                tv_des.setVisibility(View.GONE);
                tv_des1.setVisibility(View.VISIBLE);
                tv_des2.setVisibility(View.GONE);
                int needHelpPerson = redBagDetailsBean.getData().getUseCredit().getNeedHelpPerson();
                tv_needHelpPerson.setText("邀新" + needHelpPerson + "人助力后，可恢复使用积分");
                tv_redbagUseCredit.setText("使用" + redBagDetailsBean.getData().getUseCredit().getRedbagUseCredit() + "红包积分");//使用红包
                // Returning true consumes every touch on the panel, so none of its children
                // receive clicks.
                ll_pengzhang.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;//true屏蔽点击事件
                    }
                });
                tv_bounty.setText("￥" + money);//减头部的红包价格
                tv_credit.setText("(当前:" + redBagDetailsBean.getData().getUser().getCredit() + "分)");
                // The large amount shown is the bounty plus the boost from credit. A bounty of 5
                // and addRedbag 2.5 give 7.5, split into "7" and ".5…" by the same dot rule as the
                // header.
                money += redBagDetailsBean.getData().getUseCredit().getAddRedbag();

                String twoDecimal2 = StringUtils.getTwoDecimal(money + "");
                if (!TextUtils.isEmpty(twoDecimal2) && twoDecimal2.contains(".")) {
                    int of = twoDecimal2.indexOf(".");
                    tv_bounty100.setText(twoDecimal2.substring(0, of));
                    tv_bounty1000.setText("." + twoDecimal2.substring(of + 1));
                } else {
                    tv_bounty100.setText(twoDecimal2);
                    tv_bounty1000.setText(".00");
                }


            }
        }
        // The checks are tried in order. First, no helpers are needed and is_need is not 1: the
        // share rows are hidden. Otherwise, rule_code "1": the invite flow is built. Any other
        // rule shows neither.
        if (redBagDetailsBean.getData().getNeed_help_person() <= 0 && redBagDetailsBean.getData().getIs_need() != 1) {
            MyLogUtils.Log_e("直接展示2");
            setGoneShare();
            doXianE();
        } else if (!TextUtils.isEmpty(rule_code) && "1".equals(rule_code)) {
            ll_yaoqing.setVisibility(View.VISIBLE);
            MyLogUtils.Log_e("走邀请流程");
            // Builds one slot per required helper. Each returned avatar fills a slot; an empty
            // avatar URL becomes "image_is_null" so it still counts as filled. With need 3 and
            // help ["a", ""], the slots are ["a", "image_is_null", ""], the count is 2, and the
            // text reads (2/3). Avatars beyond the slot count are ignored through Math.min.
            List<String> login_img_url_list = redBagDetailsBean.getData().getHelp();
            List<String> integerList = new ArrayList<>();
            for (int i = 0; i < redBagDetailsBean.getData().getNeed_help_person(); i++) {
                integerList.add("");
            }
            if (login_img_url_list != null && login_img_url_list.size() > 0) {
                for (int i = 0; i < Math.min(login_img_url_list.size(), integerList.size()); i++) {
                    if (TextUtils.isEmpty(login_img_url_list.get(i))) {
                        integerList.set(i, "image_is_null");
                    } else {
                        integerList.set(i, login_img_url_list.get(i));
                    }
                }
            }
            HelpListAdapter helpListAdapter = new HelpListAdapter(RedBagDetailsNoPaySeeActivity.this, integerList);
            newHelpRv.setAdapter(helpListAdapter);
            // The adapter's share callback checks rule_code again before sharing; it builds the
            // same WeChat link as the page's share button.
            helpListAdapter.setShareListener(new HelpListAdapter.ShareListener() {
                @Override
                public void share() {
                    if ("1".equals(redBagDetailsBean.getData().getRule_code())){
                        sharePop.shareUrl(SHARE_MEDIA.WEIXIN, redBagShareUrl + "?id=" + redBagDetailsBean.getData().getId() + "&share=1", "亲！快来帮我助个力吧！", "刚刚我瓜分到" + redBagDetailsBean.getData().getBounty() + "红包，需要你的助力就能领取哦！", new UMImage(RedBagDetailsNoPaySeeActivity.this, R.mipmap.share_icon), shareListener);
                    }
                }
            });
            MyLogUtils.Log_e("邀请人数>" + new Gson().toJson(integerList));
            int num = 0;
            for (int i = 0; i < integerList.size(); i++) {
                if (!TextUtils.isEmpty(integerList.get(i))) {
                    num++;
                }
            }
            tv_help_num.setText("（" + num + "/" + integerList.size() + "）");
            // doXianE runs before the iv_xiane image is set below, so a positive credit amount
            // overrides whatever doXianE left showing.
            doXianE();

            // is_help is compared as the string "1". Only that value shows the finished state; any
            // other value, including "0", shows the pending share state.
            if (redBagDetailsBean.getData().getIs_help().equals("1")) {
                finishShare(addcredit);
            } else {
                setShowShare(addcredit);
            }

            double canuse_credit = redBagDetailsBean.getData().getRedbagUseCredit();
            if (canuse_credit > 0) {
                iv_xiane.setVisibility(View.VISIBLE);
                iv_xiane.setImageResource(R.mipmap.pzh);
            }
            rl_bg.setImageResource(R.mipmap.red_bag_details_top_bg1);


        }

    }

    private void doXianE() {
        // Applies only when the bounty is below base_bounty. The badge is always shown in that
        // case, and the dialog is shown only when the screen came from the open-red flow.
        if (redBagDetailsBean.getData().getBounty() < redBagDetailsBean.getData().getBase_bounty()) {
            double cc = redBagDetailsBean.getData().getBounty();
            iv_xiane.setVisibility(View.VISIBLE);

            if (isOpenRed) {
                XianeDialog xianeDialog = new XianeDialog(this);
                xianeDialog.show();
            }


        }

    }

    /**
     * Shows the "help finished" state with the restored red-bag credit. The amount shown is
     * getAddCredit from the current bean, formatted by getTwoDecimal2.
     */
    private void finishShare(double redbagUseCredit) {
        tvMaxMoney.setVisibility(View.GONE);
        redBagTvCode.setVisibility(View.VISIBLE);
        needHelpNumTv1.setVisibility(View.VISIBLE);
        ll_kouchu.setVisibility(View.GONE);
        needHelpNumTv2.setVisibility(View.VISIBLE);
        needHelpNumTv1.setText("完成助力");
        needHelpNumTv1.setTextSize(18f);
        needHelpNumTv2.setTextSize(16f);
        String code;
        code = "本单已恢复" + StringUtils.getTwoDecimal2(redBagDetailsBean.getData().getAddCredit() + "") + "红包积分";
        needHelpNumTv2.setText(code);
    }

    /**
     * Shows the "waiting for help" state: the share button and the pending labels, plus a sentence
     * saying how many new users must help and how much credit that adds.
     */
    private void setShowShare(double redbagUseCredit) {
        tvMaxMoney.setVisibility(View.GONE);
        redBagTvCode.setVisibility(View.VISIBLE);
        redDetailsShare.setVisibility(View.VISIBLE);
        needHelpNumTv1.setVisibility(View.VISIBLE);
        ll_kouchu.setVisibility(View.GONE);
        needHelpNumTv2.setVisibility(View.VISIBLE);
        tv_des.setVisibility(View.GONE);
        tv_des1.setVisibility(View.GONE);
        tv_des2.setVisibility(View.VISIBLE);
        ll_kouchu.setVisibility(View.GONE);
        needHelpNumTv1.setVisibility(View.VISIBLE);
        needHelpNumTv1.setText("待助力");
        needHelpNumTv1.setTextColor(Color.parseColor("#FFFF626C"));
        needHelpNumTv2.setTextSize(15f);
        // The red span covers only the credit amount. The sentence begins with a 2-character
        // prefix, then the count, then a 4-character phrase. With need 3 (length 1) and credit
        // formatted as "5.00" (length 4), the span runs from 7 to 11 and covers exactly "5.00".
        int personsLength = (redBagDetailsBean.getData().getNeed_help_person() + "").length();
        int cc = (StringUtils.getTwoDecimal2(redBagDetailsBean.getData().getAddCredit() + "")).length();
        SpannableString spannableString2 = new SpannableString("邀新" + redBagDetailsBean.getData().getNeed_help_person() + "人助力加" + StringUtils.getTwoDecimal2(redBagDetailsBean.getData().getAddCredit() + "") + "红包积分");
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF626C")), 2 + personsLength + 4, 2 + personsLength + 4 + cc, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        needHelpNumTv2.setText(spannableString2);
    }

    private void setGoneShare() {
        // Hides both help labels and the deduction row.
        needHelpNumTv1.setVisibility(View.GONE);
        needHelpNumTv2.setVisibility(View.GONE);
        ll_kouchu.setVisibility(View.GONE);
    }

    @Override
    protected void onStop() {
        // Each stop posts a sticky UpdateStatus for "updateOrderListActivity". needHelp is set
        // first, but nothing is posted if the detail never loaded, because the null check returns
        // early.
        super.onStop();
        UpdateStatus updateStatus = new UpdateStatus("updateOrderListActivity");
        updateStatus.setNeedHelp(isNeedHelp);
        if (redBagDetailsBean == null) {
            return;
        }
        if (ObjectUtils.isNotEmpty(redBagDetailsBean.getData().getCode())) {
            updateStatus.setOrderCode(redBagDetailsBean.getData().getCode());
        }
        updateStatus.setTurnId(redBagDetailsBean.getData().getId());
        // The bounty goes through a string and back to double before it is stored.
        updateStatus.setBountyMoney(Double.parseDouble(redBagDetailsBean.getData().getBounty() + ""));
        EventBus.getDefault().postSticky(updateStatus);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released only if playMusic created a player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result to UMShareAPI so the share SDK gets the result of its share
        // screens.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.red_details_btn_back, R.id.iv_pay, R.id.red_details_btn_share, R.id.pop_pay_zfb_pay_iv})
    public void onViewClicked(View view) {
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.red_details_btn_back:
                // In the open-red flow, once the sound has played, leaving needs confirmation
                // through BackDialog; every other case closes the screen directly.
                if (isOpenRed && isPlayMusic) {
                    BackDialog();
                    return;
                }
                finish();
                break;
            case R.id.iv_pay:
                doPop();
                break;
            case R.id.red_details_btn_share:
                // Sharing is skipped until detail data exists, because the link uses the red bag
                // id and bounty.
                if (redBagDetailsBean == null || redBagDetailsBean.getData() == null) {
                    break;
                }
                sharePop.shareUrl(SHARE_MEDIA.WEIXIN, redBagShareUrl + "?id=" + redBagDetailsBean.getData().getId() + "&share=1", "亲！快来帮我助个力吧！", "刚刚我瓜分到" + redBagDetailsBean.getData().getBounty() + "红包，需要你的助力就能领取哦！", new UMImage(RedBagDetailsNoPaySeeActivity.this, R.mipmap.share_icon), shareListener);
                break;
            case R.id.pop_pay_zfb_pay_iv:
                // Returns if the previous confirm dialog is still up, so the confirm dialog cannot
                // open twice.
                if (toastDialog != null && toastDialog.isShowing()) {
                    return;
                }
                // Assumes getUseCredit() is present; the message lists the credit used, the boost
                // amount and the number of helpers needed.
                String content = "本单暂减" + StringUtils.getTwoDecimal2(redBagDetailsBean.getData().getUseCredit().getRedbagUseCredit() + "") + "积分，" +
                        "使红包膨胀" + StringUtils.getTwoDecimal2(redBagDetailsBean.getData().getUseCredit().getAddRedbag() + "") + "元，" +
                        "邀请" + redBagDetailsBean.getData().getUseCredit().getNeedHelpPerson() + "人助力后，可恢复积分";

                SpannableString spannableString = new SpannableString(content);

                int addRedBag = StringUtils.getTwoDecimal2(redBagDetailsBean.getData().getUseCredit().getAddRedbag() + "").length();
                // The phrase searched for is 5 characters long, so start points to the boost
                // amount that follows it. The first span covers that amount, for example 4
                // characters for "2.50". The second span skips the 2-character unit and comma
                // after it and colors the rest of the sentence to the end.
                int start = content.indexOf("使红包膨胀") + 5;
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF160E")), start, start + addRedBag, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF160E")), start + addRedBag + 2, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                toastDialog = new ToastContentDialog(RedBagDetailsNoPaySeeActivity.this, "确认使用积分？", spannableString);
                // This dialog has its own listener, so cancelling it does nothing instead of
                // reaching the activity's toastDialogCancel, which would close the screen.
                toastDialog.SetToastDialogClickListener(new ToastContentDialog.ToastDialogClickListener() {
                    @Override
                    public void toastDialogReally(int i) {
                        MyLogUtils.Log_e("进行膨胀");
                        OkGo.<String>post("https://app.shop.example/api/v1/redbags/useCredit")
                                .params("id", turnId)
                                .params("redbagUseCredit", redBagDetailsBean.getData().getUseCredit().getRedbagUseCredit())
                                .execute(new OkGoCallBack() {
                                    @Override
                                    public void onNesSuccess(Response<String> response) {
                                        LogUtils.d("膨胀接口>", response.body());
                                        BaseResultBean resultBean = new Gson().fromJson(response.body(), BaseResultBean.class);
                                        // A successful credit use runs netWork again, so the
                                        // boosted amounts and panels are rebuilt from fresh data;
                                        // a failure only shows the server message.
                                        if (resultBean.isStatus()) {
                                            netWork();
                                        } else {
                                            ToastUtil.showShortToast(resultBean.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        super.onError(response);
                                        LogUtils.d("新购物金付款接口", "error ==== " + response.body());
                                    }
                                });
                    }

                    @Override
                    public void toastDialogCancel() {

                    }
                });
                toastDialog.show();
                toastDialog.setLeftTitle("取消");
                toastDialog.setRightTitle("确认使用");


                break;
        }
    }

    private void BackDialog() {
        // With no subCredit, only the plain give-up dialog is shown. Otherwise the refund dialog
        // is fed an OrderDetailsBean built from the detail response: order id, red bag id, room
        // base total and money, the last also used as ralemoney.
        if (subCredit <= 0) {
            doOrderClean();
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_refund, null);
        OrderDetailsBean orderBean = new OrderDetailsBean();
        OrderDetailsBean.DataBean dataBean1 = new OrderDetailsBean.DataBean();
        dataBean1.setOrder_id(redBagDetailsBean.getData().getOrder_id());
        OrderDetailsBean.DataBean.RedbagBean redbagBean1 = new OrderDetailsBean.DataBean.RedbagBean();
        redbagBean1.setId(redBagDetailsBean.getData().getId() + "");
        ZhanYongLogBean.DataBeanX.DataBean.RedbagBean.RoomBean room = new ZhanYongLogBean.DataBeanX.DataBean.RedbagBean.RoomBean();
        room.setBase_total(redBagDetailsBean.getData().getBase_total());
        redbagBean1.setRoom(room);

        redbagBean1.setMoney(redBagDetailsBean.getData().getMoney() + "");
        dataBean1.setRedbag(redbagBean1);
        dataBean1.setRalemoney(redBagDetailsBean.getData().getMoney() + "");
        orderBean.setData(dataBean1);
        MyLogUtils.Log_e("退款>>>" + new Gson().toJson(orderBean));
        RefundDialog refundDialogNew = new RefundDialog(this, view, true, true, orderBean
                , orderBean.getData().getOrder_id(), subCredit, false);
        refundDialogNew.show();
        // The left button only dismisses. The right button opens the order details for this order
        // and closes this screen.
        refundDialogNew.setRefundDialogLiListener(new RefundDialog.RefundDialogLiListener() {
            @Override
            public void left() {
                refundDialogNew.dismiss();
            }

            @Override
            public void right() {
                refundDialogNew.dismiss();
                Intent intent = new Intent(RedBagDetailsNoPaySeeActivity.this, OrderDetailsActivity.class);
                intent.putExtra("order_id", "" + redBagDetailsBean.getData().getOrder_id());
                startActivity(intent);
                finish();
            }
        });
    }

    private void doOrderClean() {
        // Confirming opens the order details and closes this screen; cancel just dismisses. Both
        // buttons are relabelled after show().
        ToastContentDialog toastContentDialog = new ToastContentDialog(this, "是否放弃订单？");
        toastContentDialog.SetToastDialogClickListener(new ToastContentDialog.ToastDialogClickListener() {
            @Override
            public void toastDialogReally(int i) {
                toastContentDialog.dismiss();
                Intent intent = new Intent(RedBagDetailsNoPaySeeActivity.this, OrderDetailsActivity.class);
                intent.putExtra("order_id", "" + redBagDetailsBean.getData().getOrder_id());
                startActivity(intent);
                finish();
            }

            @Override
            public void toastDialogCancel() {
                toastContentDialog.dismiss();
            }
        });
        toastContentDialog.show();
        toastContentDialog.setLeftTitle("取消");
        toastContentDialog.setRightTitle("确定");
    }

    /**
     * Shared by both share paths. It closes the share popup when sharing starts, fails or is
     * cancelled; a completed share only reaches onResult, which does nothing.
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


    @Override
    public void goHelp(int invite, int m, int bonus) {
        showLoading();
        OkGo.<String>post("https://app.shop.example/api/v1/redbags/helpByFriend")
                .params("prizeId", turnId)
                .params("helpUserId", invite)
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

    @Override
    public void goToAdd() {
        startActivity(new Intent(this, FriendListActivity.class));
    }

    @Override
    public void refresh() {
        netWork();
    }

    @Override
    public void toastDialogReally(int i) {

    }

    @Override
    public void toastDialogCancel() {
        finish();
    }

    /**
     * Pulses the pay button without end: the scale goes 1 → 1.07 → 1 over one second and reverses
     * on each repeat.
     */
    public void animalInviteLl() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1f, 1.07f, 1f);
        valueAnimator.setDuration(1000);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Alpha drops slightly as the scale grows. At 1.07 it is 1 − 0.07 × 0.07 = 0.9951,
                // so the fade is barely visible.
                float value = (float) animation.getAnimatedValue();
                iv_pay.setScaleX(value);
                iv_pay.setScaleY(value);
                // 添加渐变效果
                iv_pay.setAlpha(1f - (value - 1f) * 0.07f);
            }
        });
        valueAnimator.start();
    }

    /**
     * Applies the same endless one-second pulse and slight fade as animalInviteLl to the tv_des
     * image.
     */
    public void animalDES() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1f, 1.07f, 1f);
        valueAnimator.setDuration(1000);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                tv_des.setScaleX(value);
                tv_des.setScaleY(value);
                // 添加渐变效果
                tv_des.setAlpha(1f - (value - 1f) * 0.07f);
            }
        });
        valueAnimator.start();
    }

    /**
     * Called by LingqianPayClickListener after it has set payTypeList to "M2". It asks for the
     * payment password, sends it with the order ids as "[id]", and on the exact success message
     * calls goToNewPay with a deduction of "0". The returned key is stored before that message
     * check.
     */
    final void setPassWord(List<Integer> orderId) {
        PasswordPopWindow.ask(this, orderPrice, password -> {
            OkGo.<String>post("https://app.shop.example/api/v1/user/verifyPayPassword")
                    .params("password", password)
                    .params("type", "1")
                    .params("order_ids", String.valueOf(orderId))
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            LogUtils.d("密码验证:", response.body());
                            BackBean key_result = JSON.parseObject(response.body(), BackBean.class);
                            LogUtils.d("密码验证:", new Gson().toJson(key_result));
                            key = key_result.getData().getKey();
                            if ("验证成功".equals(key_result.getMsg())) {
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
     * code is the query URL and m2 is the pay code. A success status opens PayFinishActivity with
     * "M2" or "D2" and shows the matching toast; a failed status shows the server message and
     * stays on the page.
     */
    private void moneyQuery(String code, String m2) {
        LogUtils.d("out_trade_no:", order_no);
        OkGo.<String>post(code)
                .params("out_trade_no", order_no)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        PayQueryBean PayQuery_result = JSON.parseObject(response.body(), PayQueryBean.class);
                        LogUtils.d("零钱支付成功:", response.body());
                        LogUtils.d("零钱支付成功:", new Gson().toJson(PayQuery_result));
                        if (PayQuery_result.isStatus()) {
                            if (m2.equals("M2")) {
                                ToastUtil.showShortToast("零钱支付成功");
                                getRoder("M2");
                            } else {
                                getRoder("D2");
                                ToastUtil.showShortToast("购物金付款成功");
                            }
                        } else {
                            ToastUtil.showShortToast(PayQuery_result.getMsg());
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

    private void getRoder(String payWayCode) {
        // orderId is declared as an ArrayList, so the cast for putIntegerArrayListExtra holds.
        // orderPrice is sent under both price extras, and the screen closes after starting the
        // result page.
        Intent intent5 = new Intent(this, PayFinishActivity.class);
        intent5.putIntegerArrayListExtra("orderIds", (ArrayList<Integer>) orderId);
        intent5.putExtra("order_pay_type", payWayCode);
        intent5.putExtra("order_pay_price", orderPrice);
        intent5.putExtra("order_no", order_no);
        intent5.putExtra("md_order_price", orderPrice);
        intent5.putExtra("order_red_bag", String.valueOf(redBagCode));
        startActivity(intent5);
        finish();
    }

    /**
     * Sends the pay request. integerList goes out as its string form, for example "[123]";
     * payTypeList goes out as a JSON array such as ["W2"]; and the string coupon_money, not the
     * field, is the lock-money amount to deduct. The response is read again as the bean type that
     * matches the first code found, in the order A2, W2, M2, D2.
     */
    private void goToNewPay(List<Integer> integerList, String coupon_money) {
        HttpParams params = new HttpParams();
        params.put("order", String.valueOf(integerList));
        params.put("is_active", false);
        params.put("key", key);
        params.put("coupon_money", coupon_money);
        params.put("type", JSON.toJSONString(payTypeList));
        MyLogUtils.Log_e("支付入参>" + params.urlParamsMap);
        OkGo.<String>post("https://app.shop.example/api/v1/pay/pay_order_v1")
                .params(params)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        CurrencyBean resultSeatAllMessage = JSON.parseObject(response.body(), CurrencyBean.class);
                        LogUtils.d("新购物金付款接口", new Gson().toJson(resultSeatAllMessage));

                        // When the status is false, only the server message is shown and no
                        // payment starts.
                        if (resultSeatAllMessage.isStatus()) {
                            if (payTypeList.contains("A2")) {
                                NewAliPayBean newAliPayBean = JSON.parseObject(response.body(), NewAliPayBean.class);
                                order_no = newAliPayBean.getData().getTrade_no();
                                AliPayUtil aliPayUtil;
                                // With lock money applied, the amount passed on is orderPrice
                                // minus the deduction: "30.0" minus "10.0" gives "20.0". Otherwise
                                // the full orderPrice is used.
                                if (isGujPay) {
                                    aliPayUtil = new AliPayUtil(RedBagDetailsNoPaySeeActivity.this, orderId, "A2"
                                            , (Double.parseDouble(orderPrice) - Double.parseDouble(coupon_money)) + ""
                                            , (Double.parseDouble(orderPrice) - Double.parseDouble(coupon_money)) + ""
                                            , redbag
                                    );
                                } else {
                                    aliPayUtil = new AliPayUtil(RedBagDetailsNoPaySeeActivity.this, orderId, "A2", orderPrice
                                            , orderPrice
                                            , redbag
                                    );
                                }
                                LogUtils.d("支付宝支付", new Gson().toJson(newAliPayBean));
                                aliPayUtil.pay(newAliPayBean.getData().getData());
                            } else if (payTypeList.contains("W2")) {
                                NewWxPayBean newWxPayBean = JSON.parseObject(response.body(), NewWxPayBean.class);
                                LogUtils.d("微信支付", new Gson().toJson(newWxPayBean));
                                order_no = newWxPayBean.getData().getTrade_no();
                                WeChatOrderModel weChatOrderModel;
                                if (isGujPay) {
                                    weChatOrderModel = new WeChatOrderModel(order_no, orderId, "W2"
                                            , (Double.parseDouble(orderPrice) - Double.parseDouble(coupon_money)) + ""
                                            , (Double.parseDouble(orderPrice) - Double.parseDouble(coupon_money)) + ""
                                            , redbag);
                                } else {
                                    weChatOrderModel = new WeChatOrderModel(order_no, orderId, "W2", orderPrice, orderPrice, redbag);
                                }
                                // The order model is stored under "WeChatOrderModel" before the
                                // request is sent. The PayReq fields come from the server's data,
                                // apart from the fixed app id and package value.
                                SPUtils.setObject(RedBagDetailsNoPaySeeActivity.this, "WeChatOrderModel", weChatOrderModel);
                                IWXAPI api = WXAPIFactory.createWXAPI(RedBagDetailsNoPaySeeActivity.this, "YOUR_WECHAT_APP_ID", false);
                                api.registerApp("YOUR_WECHAT_APP_ID");
                                PayReq request = new PayReq();
                                request.appId = "YOUR_WECHAT_APP_ID";
                                request.partnerId = newWxPayBean.getData().getData().getPartnerid();
                                request.prepayId = newWxPayBean.getData().getData().getPrepayid();
                                request.packageValue = "Sign=WXPay";
                                request.nonceStr = newWxPayBean.getData().getData().getNoncestr();
                                request.timeStamp = newWxPayBean.getData().getData().getTimestamp();
                                request.sign = newWxPayBean.getData().getData().getSign();
                                api.sendReq(request);
                            } else if (payTypeList.contains("M2")) {
                                // The change and lock-money branches take the trade number and
                                // confirm the payment with moneyQuery: M2 against money_query, D2
                                // against lock_money_query.
                                LingBean lingBean = JSON.parseObject(response.body(), LingBean.class);
                                order_no = lingBean.getData().getTrade_no();
                                moneyQuery("https://app.shop.example/api/v1/pay/money_query", "M2");
                            } else if (payTypeList.contains("D2")) {
                                LingBean lingBean = JSON.parseObject(response.body(), LingBean.class);
                                order_no = lingBean.getData().getTrade_no();
                                moneyQuery("https://app.shop.example/api/v1/pay/lock_money_query", "D2");
                            }
                        } else {
                            ToastUtil.showShortToast(resultSeatAllMessage.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.d("新购物金付款接口", "error ==== " + response.body());
                    }
                });
    }

    private void doPop() {
        // Loads the cashier data for the current order, stores orderPrice and redbag, and builds a
        // new bottom pay dialog each time. If the response has a false status or no data, no
        // dialog appears.
        OkGo.<String>post("https://app.shop.example/api/v1/pay/beforePayOrder_v1")
                .params("order_id", String.valueOf(orderId))
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        MyLogUtils.Log_e("红包页面收银台页面数据>" + response.body());
                        BeforePayOrderBeanv1 beforePayOrderBean = JSON.parseObject(response.body(), BeforePayOrderBeanv1.class);
                        if (beforePayOrderBean != null && beforePayOrderBean.isStatus()) {
                            if (beforePayOrderBean.getData() != null) {
                                orderPrice = Double.parseDouble(beforePayOrderBean.getData().getPrice() + "") + "";
                                redbag = beforePayOrderBean.getData().getRedbag() + "";
                                // Cleared here; the pay button fills it again with the chosen
                                // codes.
                                payTypeList.clear();
                                @SuppressLint("InflateParams")
                                View view = LayoutInflater.from(RedBagDetailsNoPaySeeActivity.this).inflate(R.layout.dialog_payv2, null);
                                ButtomDialogView dialogView = new ButtomDialogView(RedBagDetailsNoPaySeeActivity.this, view, true, true);
                                ImageView pop_pay_wx_pay_iv = view.findViewById(R.id.pop_pay_wx_pay_iv);
                                ImageView pop_pay_zfb_pay_iv = view.findViewById(R.id.pop_pay_zfb_pay_iv);
                                TextView lingqianPay = view.findViewById(R.id.lqzf_tv);
                                TextView pop_pay_pay_ll = view.findViewById(R.id.pop_pay_pay_ll);
                                TextView lock_money = view.findViewById(R.id.lock_money);
                                TextView tv_is_gwj = view.findViewById(R.id.tv_is_gwj);
                                TextView tv_use_lock_money = view.findViewById(R.id.tv_use_lock_money);
                                TextView ll_lock_money_n = view.findViewById(R.id.ll_lock_money_n);
                                TextView tv_total = view.findViewById(R.id.tv_total);
                                TextView tv_redbag = view.findViewById(R.id.tv_redbag);
                                TextView tv_price = view.findViewById(R.id.tv_price);
                                LinearLayout ll_redbag = view.findViewById(R.id.ll_redbag);
                                LinearLayout pop_pay_wx_pay_ll = view.findViewById(R.id.pop_pay_wx_pay_ll);
                                LinearLayout pop_pay_zfb_pay_ll = view.findViewById(R.id.pop_pay_zfb_pay_ll);
                                LinearLayout ll_lock_money_y = view.findViewById(R.id.ll_lock_money_y);
                                ImageView pop_pay_close_iv = view.findViewById(R.id.pop_pay_close_iv);
                                ImageView iv_lock_money = view.findViewById(R.id.iv_lock_money);
                                TextView tv_yuanjian = view.findViewById(R.id.tv_yuanjian);
                                TextView tv_subcredit = view.findViewById(R.id.tv_subcredit);

                                ll_redbag.setVisibility(View.GONE);
                                // The struck-through original price is price plus redbag, for
                                // example 20 + 5 shown as 25 after getTwoDecimal2.
                                tv_yuanjian.setText("原价￥" + StringUtils.getTwoDecimal2((beforePayOrderBean.getData().getPrice() + beforePayOrderBean.getData().getRedbag()) + ""));
                                tv_yuanjian.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                // subCredit is divided by 10 and its sign is flipped for display.
                                // 25 gives 2.5 and the "below average" text with -2.5 formatted;
                                // -30 gives the "above average" text with 3.0. Exactly 0 shows the
                                // bare number "0.0".
                                if (beforePayOrderBean.getData().getSubCredit() / 10.0 > 0) {
                                    tv_subcredit.setText("低于平均红包" + StringUtils.getTwoDecimal2((0 - beforePayOrderBean.getData().getSubCredit() / 10.0) + "") + "元");
                                } else if (beforePayOrderBean.getData().getSubCredit() / 10.0 == 0.0) {
                                    tv_subcredit.setText((0.0 - beforePayOrderBean.getData().getSubCredit()) + "");
                                } else {
                                    tv_subcredit.setText("高于平均红包" + StringUtils.getTwoDecimal2((0 - beforePayOrderBean.getData().getSubCredit() / 10.0) + "") + "元");
                                }

                                pop_pay_close_iv.setOnClickListener(v -> {
                                    dialogView.dismiss();
                                });
                                // The change-payment option keeps its layout space but is not
                                // shown. Its listener replaces the pay codes with "M2" and goes
                                // through setPassWord.
                                lingqianPay.setVisibility(View.INVISIBLE);
                                lingqianPay.setOnClickListener(new LingqianPayClickListener(RedBagDetailsNoPaySeeActivity.this, lingqianPay, dialogView));

                                tv_total.setText("￥" + beforePayOrderBean.getData().getTotal());
                                tv_redbag.setText(beforePayOrderBean.getData().getRedbag() + "");
                                tv_price.setText("￥" + beforePayOrderBean.getData().getPrice());
                                TextView pop_pay_price_tv0 = view.findViewById(R.id.pop_pay_price_tv0);
                                TextView pop_pay_price_tv1 = view.findViewById(R.id.pop_pay_price_tv1);
                                TextView pop_pay_price_tv2 = view.findViewById(R.id.pop_pay_price_tv2);
                                // orderPrice always contains a dot after the Double round trip,
                                // for example "12.0" shows as "12" and ".0"; the else branch
                                // covers only an empty value.
                                if (!TextUtils.isEmpty(orderPrice) && orderPrice.contains(".")) {
                                    int ifo = orderPrice.indexOf(".");
                                    pop_pay_price_tv1.setText(orderPrice.substring(0, ifo));
                                    pop_pay_price_tv2.setText("." + orderPrice.substring(ifo + 1));

                                } else {
                                    pop_pay_price_tv1.setText(orderPrice);
                                    pop_pay_price_tv2.setText(".00");
                                }
                                // Any lock money selects itself by default. A balance above the
                                // price pays the whole order, so both method icons switch to the
                                // disabled image, which the row listeners use to ignore taps. A
                                // smaller balance shows only the remainder: price "30.0" and lock
                                // 10 show "20" and ".00"-style text from getTwoDecimal2.
                                if (beforePayOrderBean.getData().getLock_money() > 0) {
                                    isGujPay = true;
                                    coupon_money = 1;
                                    lock_money.setText("余额￥" + beforePayOrderBean.getData().getLock_money());
                                    ll_lock_money_y.setVisibility(View.VISIBLE);
                                    ll_lock_money_n.setVisibility(View.GONE);
                                    if (beforePayOrderBean.getData().getLock_money() > Double.parseDouble(orderPrice)) {
                                        tv_use_lock_money.setText("-￥" + orderPrice);
                                        tv_is_gwj.setVisibility(View.VISIBLE);
                                        pop_pay_pay_ll.setText("立即支付");
                                        pop_pay_price_tv0.setTextColor(Color.parseColor("#FFFA7635"));
                                        pop_pay_price_tv1.setTextColor(Color.parseColor("#FFFA7635"));
                                        pop_pay_price_tv2.setTextColor(Color.parseColor("#FFFA7635"));
                                        pop_pay_wx_pay_iv.setImageResource(R.mipmap.pop_pay_click_no);
                                        pop_pay_zfb_pay_iv.setImageResource(R.mipmap.pop_pay_click_no);
                                    } else {
                                        tv_use_lock_money.setText("-￥" + beforePayOrderBean.getData().getLock_money());
                                        tv_is_gwj.setVisibility(View.INVISIBLE);
                                        pop_pay_pay_ll.setText("立即支付");
                                        String lock_moneyPrice = StringUtils.getTwoDecimal2((Double.parseDouble(orderPrice) - beforePayOrderBean.getData().getLock_money()) + "");
                                        if (lock_moneyPrice.contains(".")) {
                                            int ifo = lock_moneyPrice.indexOf(".");
                                            pop_pay_price_tv1.setText(lock_moneyPrice.substring(0, ifo));
                                            pop_pay_price_tv2.setText("." + lock_moneyPrice.substring(ifo + 1));
                                        } else {
                                            pop_pay_price_tv1.setText(lock_moneyPrice);
                                            pop_pay_price_tv2.setText(".00");
                                        }
                                    }
                                } else {
                                    lock_money.setVisibility(View.INVISIBLE);
                                    ll_lock_money_y.setVisibility(View.GONE);
                                    ll_lock_money_n.setVisibility(View.VISIBLE);
                                }
                                // Toggles the lock money using the coupon_money field as the flag:
                                // 0 → 1 selects it and recomputes the price, 1 → 0 clears it and
                                // restores the full price. This row is gone when there is no
                                // balance, so the toggle only happens when lock money is positive.
                                ll_lock_money_y.setOnClickListener(v -> {
                                    if (coupon_money == 0) {
                                        coupon_money = 1;
                                        isGujPay = true;
                                        iv_lock_money.setImageResource(R.mipmap.gouwujin_choose_y2);
                                        if (beforePayOrderBean.getData().getLock_money() > Double.parseDouble(orderPrice)) {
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
                                            String lock_moneyPrice = StringUtils.getTwoDecimal2((Double.parseDouble(orderPrice) - beforePayOrderBean.getData().getLock_money()) + "");
                                            if (lock_moneyPrice.contains(".")) {
                                                int ifo = lock_moneyPrice.indexOf(".");
                                                pop_pay_price_tv1.setText(lock_moneyPrice.substring(0, ifo));
                                                pop_pay_price_tv2.setText("." + lock_moneyPrice.substring(ifo + 1));
                                            } else {
                                                pop_pay_price_tv1.setText(lock_moneyPrice);
                                                pop_pay_price_tv2.setText(".00");
                                            }
                                            pop_pay_pay_ll.setText("立即支付");
                                        }

                                    } else {
                                        pop_pay_price_tv0.setTextColor(Color.parseColor("#FF2A2C33"));
                                        pop_pay_price_tv1.setTextColor(Color.parseColor("#FF2A2C33"));
                                        pop_pay_price_tv2.setTextColor(Color.parseColor("#FF2A2C33"));
                                        isGujPay = false;
                                        coupon_money = 0;
                                        iv_lock_money.setImageResource(R.mipmap.gouwujin_choose_n);
                                        tv_is_gwj.setVisibility(View.INVISIBLE);
                                        if (!TextUtils.isEmpty(orderPrice) && orderPrice.contains(".")) {
                                            int ifo = orderPrice.indexOf(".");
                                            pop_pay_price_tv1.setText(orderPrice.substring(0, ifo));
                                            pop_pay_price_tv2.setText("." + orderPrice.substring(ifo + 1));

                                        } else {
                                            pop_pay_price_tv1.setText(orderPrice);
                                            pop_pay_price_tv2.setText(".00");
                                        }
                                        pop_pay_pay_ll.setText("立即支付");
                                        // When lock money is cleared, the icons of the method
                                        // chosen last are restored, undoing the disabled images
                                        // set when the balance covered the price.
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
                                pop_pay_wx_pay_ll.setOnClickListener(v -> {
                                    // A row counts as disabled when its current drawable shares
                                    // its constant state with the disabled image; the tap is then
                                    // ignored and payType stays as it was.
                                    if (pop_pay_wx_pay_iv.getDrawable().getConstantState().equals(
                                            getResources().getDrawable(R.mipmap.pop_pay_click_no).getConstantState())
                                    ) {
                                        return;
                                    }
                                    pop_pay_wx_pay_iv.setImageResource(R.mipmap.pop_pay_click_iv);
                                    pop_pay_zfb_pay_iv.setImageResource(R.mipmap.pop_pay_unclick_iv);
                                    payType = 1;
                                    // The price stays highlighted only while the selected balance
                                    // exceeds the price, matching the colouring applied when the
                                    // dialog opened.
                                    if (beforePayOrderBean.getData().getLock_money() > Double.parseDouble(orderPrice) && isGujPay) {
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
                                    if (pop_pay_zfb_pay_iv.getDrawable().getConstantState().equals(
                                            getResources().getDrawable(R.mipmap.pop_pay_click_no).getConstantState())
                                    ) {
                                        return;
                                    }
                                    pop_pay_zfb_pay_iv.setImageResource(R.mipmap.pop_pay_click_iv);
                                    pop_pay_wx_pay_iv.setImageResource(R.mipmap.pop_pay_unclick_iv);
                                    payType = 2;
                                    if (beforePayOrderBean.getData().getLock_money() > Double.parseDouble(orderPrice) && isGujPay) {
                                        pop_pay_price_tv0.setTextColor(Color.parseColor("#FFFA7635"));
                                        pop_pay_price_tv1.setTextColor(Color.parseColor("#FFFA7635"));
                                        pop_pay_price_tv2.setTextColor(Color.parseColor("#FFFA7635"));
                                    } else {
                                        pop_pay_price_tv0.setTextColor(Color.parseColor("#FF2A2C33"));
                                        pop_pay_price_tv1.setTextColor(Color.parseColor("#FF2A2C33"));
                                        pop_pay_price_tv2.setTextColor(Color.parseColor("#FF2A2C33"));
                                    }
                                });
                                // Builds the pay codes at tap time. A selected balance that covers
                                // the price sends ["D2"] with deduction "0". A smaller selected
                                // balance sends the method with that balance as the deduction, for
                                // example ["W2"] and "10.0". Otherwise the method alone is sent.
                                // The dialog closes right after the request starts.
                                pop_pay_pay_ll.setOnClickListener(new OnNoDoubleClickUtil() {
                                    @Override
                                    public void onOverClick(View v) {
                                        payTypeList.clear();
                                        switch (payType) {
                                            case 1:
                                                payTypeList.add("W2");
                                                // Uses >= here, while the dialog's display uses >. A
                                                // balance equal to the price therefore shows as a
                                                // partial deduction but is paid as D2.
                                                if (beforePayOrderBean.getData().getLock_money() >= Double.parseDouble(orderPrice) && isGujPay) {
                                                    payTypeList.clear();
                                                    payTypeList.add("D2");
                                                    goToNewPay(orderId, "0");
                                                } else if (beforePayOrderBean.getData().getLock_money() < Double.parseDouble(orderPrice) && isGujPay) {
                                                    goToNewPay(orderId, beforePayOrderBean.getData().getLock_money() + "");
                                                } else {
                                                    goToNewPay(orderId, "0");
                                                }
                                                dialogView.dismiss();
                                                break;
                                            case 2:
                                                payTypeList.add("A2");
                                                if (beforePayOrderBean.getData().getLock_money() >= Double.parseDouble(orderPrice) && isGujPay) {
                                                    payTypeList.clear();
                                                    payTypeList.add("D2");
                                                    goToNewPay(orderId, "0");
                                                } else if (beforePayOrderBean.getData().getLock_money() < Double.parseDouble(orderPrice) && isGujPay) {
                                                    goToNewPay(orderId, beforePayOrderBean.getData().getLock_money() + "");
                                                } else {
                                                    goToNewPay(orderId, "0");
                                                }
                                                dialogView.dismiss();
                                                break;
                                        }
                                    }
                                });
                                // Shown only after every listener is attached, so no tap can reach
                                // a half-built dialog.
                                dialogView.show();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.d("收银台页面数据ERROR", response.body());

                    }
                });
    }
}
