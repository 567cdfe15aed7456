/*
 * Shows the detail page for one red packet: it reads the packet's code and id from the launching
 * intent, loads the packet's detail and its shared-out list from two separate POST requests, and
 * switches the header between a direct-payout layout and an invite-friends layout. The two
 * responses arrive independently and fill different views: the detail response sets the amount,
 * payout channel and helper slots, and the list response sets the split summary and the list
 * adapter. Opening animations and a sound run only when the page was reached by opening a packet.
 * A sticky EventBus message reports the packet's state when the page stops, and the running
 * animators and the media player are released on destroy.
 */
package com.example.maidumall.redBag.controller;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.example.maidumall.MainActivity;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.constant.MessageEvent;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.common.util.helper.AtyHelper;
import com.example.maidumall.goods.view.SharePop;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.order.model.UpdateStatus;
import com.example.maidumall.pushMessage.controller.FriendListActivity;
import com.example.maidumall.pushMessage.model.AllData;
import com.example.maidumall.redBag.model.HelpListAdapter;
import com.example.maidumall.redBag.model.NewRedBagsDetailsAdapter;
import com.example.maidumall.redBag.model.RedBagDetailsBean;
import com.example.maidumall.redBag.model.RedBagListBean;
import com.example.maidumall.redBag.model.SwingBottomInAnimationAdapter;
import com.example.maidumall.redBagMessage.AddFriendDialog;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.StringUtils;
import com.example.maidumall.utils.XianeDialog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 红包详情页
 */
public class RedBagDetailsActivity extends BaseActivity implements AddFriendDialog.addFriendDialogClickListener {

    /**
     * Base share link; both share buttons append the packet id and share=1 as query parameters.
     */
    private final String redBagShareUrl = "https://activity.shop.example/#/pages/index/index/";
    @BindView(R.id.red_details_rec)
    RecyclerView redDetailsRec;
    @BindView(R.id.red_details_btn_back)
    RelativeLayout detailsBtnBack;
    @BindView(R.id.red_details_type_iv)
    LinearLayout red_details_type_iv;
    @BindView(R.id.red_details_type_iv2)
    LinearLayout red_details_type_iv2;

    /**
     * Packet code from the intent; it is sent to the list request and must be non-empty or the
     * page closes.
     */
    String redBagCode;
    /**
     * Packet id from the intent (0 if absent); it is sent to the detail and help requests and
     * posted on the event bus.
     */
    int turnId;
    private MediaPlayer mediaPlayer;
    /**
     * Read from the intent but not read again within this class.
     */
    boolean isRedBagCode;
    /**
     * True when the page was opened by opening a packet; this gates the sound, the header pulse,
     * the newest-first list order and the bounty-difference dialog.
     */
    private boolean isOpenRed;
    /**
     * False until the first list response arrives, so only the first adapter is wrapped in the
     * slide-in animation and later refreshes swap the adapter without replaying it.
     */
    private boolean bottomIsShow;
    /**
     * Payout channel code from the detail response; 1 to 4 each pick an icon and message in
     * finishShare and setGoneShare, and any other value leaves those views unchanged.
     */
    private int payWay;
    String orderId;



    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.red_bg)
    RelativeLayout redBg;
    @BindView(R.id.red_bag_money)
    TextView redBagMoney;
    @BindView(R.id.tv_max_money)
    TextView tvMaxMoney;
    @BindView(R.id.red_details_code)
    TextView redBagTvCode;

    @BindView(R.id.red_bag_details_share_type_ll)
    ImageView redBagDetailsShareTypeLl;
    @BindView(R.id.red_bag_details_share)
    RelativeLayout redDetailsShare;

    @BindView(R.id.iv_red_details_type)
    ImageView redDetailsTypeIv;
    @BindView(R.id.tv_red_details_type)
    TextView redDetailsTypeTv;
    @BindView(R.id.iv_red_details_type2)
    ImageView redDetailsTypeIv2;
    @BindView(R.id.tv_red_details_type2)
    TextView redDetailsTypeTv2;


    @BindView(R.id.ll_finishShare)
    LinearLayout ll_finishShare;

    //进度条
    @BindView(R.id.id_progress)
    ProgressBar id_progress;
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    @BindView(R.id.tv_red_packet_num)
    TextView tv_red_packet_num;
    @BindView(R.id.tv_red_packet_max)
    TextView tv_red_packet_max;
    @BindView(R.id.invite_ll)
    ImageView inviteLl;

    @BindView(R.id.rl_bg)
    ImageView rl_bg;

    @BindView(R.id.ll_yaoqing)
    LinearLayout ll_yaoqing;
    @BindView(R.id.new_help_rv)
    RecyclerView newHelpRv;
    @BindView(R.id.tv_help_num)
    TextView tv_help_num;
    @BindView(R.id.need_help_num_tv)
    TextView needHelpNumTv;
    @BindView(R.id.iv_xiane)
    ImageView iv_xiane;
    @BindView(R.id.tv_des)
    ImageView tvDes;
    @BindView(R.id.tv_des2)
    ImageView tvDes2;

    /**
     * Latest parsed detail response; it stays null until the detail request succeeds, which is why
     * onStop and the share clicks check it first.
     */
    RedBagDetailsBean redBagDetailsBean;
    UserInfoBean userInfoBean;
    private NewRedBagsDetailsAdapter redBagsDetailsAdapter;
    SharePop sharePop;
    /**
     * Passed unchanged to every new list adapter.
     */
    int lookPosition = -1; // 传给列表适配器的位置，默认 -1


    /**
     * initData runs only after super.onCreate, because it uses the bound views and they are
     * expected to be ready at that point.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        //滚动时顶部背景逐渐变为不透明
        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fades the header in over its own height: with a height of 400 and scrollY 100
                // the scale is 0.25 and alpha is 63 after truncation, and past 400 it stays fully
                // opaque.
                int height = redBg.getHeight();
                if (scrollY <= height) {
                    float scale = (float) scrollY / height;
                    float alpha = (255 * scale);
                    redBg.setBackgroundColor(Color.argb((int) alpha, 254, 201, 99));
                } else {
                    redBg.setBackgroundColor(Color.argb((int) 255, 254, 201, 99));
                }
            }
        });

    }

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("RedBagDetailsActivity页面");
        return R.layout.activity_red_bag_details2;
    }

    /**
     * Reads the intent extras, prepares the lists and animations, then starts loading; the order
     * matters because initView reads isOpenRed.
     */
    private void initData() {

        sharePop = new SharePop(this);
        userInfoBean = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
        redBagCode = getIntent().getStringExtra("RedBagCode");
        turnId = getIntent().getIntExtra("TurnId", 0);
        isOpenRed = getIntent().getBooleanExtra("isOpenRed", false);
        isRedBagCode = getIntent().getBooleanExtra("IsRedBagCode", false);
        initView();
        MyLogUtils.Log_e("redBagCode>" + redBagCode + "  turnId>" + turnId);
        //如果是打开红包的,播放音乐
        if (isOpenRed) {
            // isPlayMusic is only set by playMusic, so the sound is not restarted within the same
            // instance.
            if (!isPlayMusic){
                playMusic();
            }
        }
        // An empty or missing code skips both requests and closes the page; the sticky event below
        // is still posted because finish does not return early.
        if (!TextUtils.isEmpty(redBagCode)) {
            if (isOpenRed) {
                sortMode = "addtime";
            }else {
                sortMode="";
            }
            netWork();
        } else {
            ToastUtil.showShortToast("获取红包信息失败请重试");
            finish();
        }
        // Sticky, so a subscriber registered later still receives the id of the packet being
        // viewed.
        EventBus.getDefault().postSticky(new MessageEvent<>(MessageEvent.EVENT_MESSAGE_RED_BAG, turnId));
    }

    private boolean isPlayMusic;

    /**
     * Creates a new player each time; onDestroy releases the last one.
     */
    private void playMusic() {
        isPlayMusic = true;
        mediaPlayer = MediaPlayer.create(this, R.raw.openred);
        mediaPlayer.start();
    }

    /**
     * Sent as the list request's sort parameter: "addtime" when the page opened a packet,
     * otherwise empty.
     */
    private String sortMode = ""; //！！！只有当打开红包时才去获取最新的加进去
    /**
     * Set by the detail response when the packet is not yet received and still needs helpers;
     * onStop reports it.
     */
    private boolean isNeedHelp = false;
    /**
     * Fires the detail request (by id) and the list request (by code) together with no ordering
     * between them; refresh calls this again to reload both.
     */
    private void netWork() {
        //获取详情
        OkGo.<String>post("https://app.shop.example/api/v1/redbags/detail")
                .params("id", turnId)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("红包详情个人",response.body());
                        LogUtils.d("红包详情个人",turnId+"");
                        // The parsed body is kept in the field even when status is false, so
                        // onStop can still read it if that parse gave it data.
                        redBagDetailsBean = JSON.parseObject(response.body(), RedBagDetailsBean.class);
                        if (redBagDetailsBean.isStatus()) {
                            payWay = redBagDetailsBean.getData().getPay_way();
                            orderId = redBagDetailsBean.getData().getOrder_id();
                            if (ObjectUtils.isNotEmpty(redBagDetailsBean)) {
                                //如果此页面有 邀请好友的  所以在关闭时输出 邀请人数
                                if (redBagDetailsBean.getData().getIs_receive().equals("0") && redBagDetailsBean.getData().getNeed_help_person()>=1){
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
        //获取列表
        OkGo.<String>post("https://app.shop.example/api/v1/redbags/list")
                .params("code", redBagCode)
                .params("sort",sortMode)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        MyLogUtils.Log_e("红包详情列表" + response.body());
                        RedBagListBean redBagListBean = JSON.parseObject(response.body(), RedBagListBean.class);
                        if (redBagListBean.isStatus()) {

                            // The "10" branch shows a sold-out wording with only the total; any
                            // other count shows used/total and the used amount to two decimals,
                            // e.g. "已瓜分 3 / 10个， ".
                            if (ObjectUtils.isNotEmpty(redBagListBean.getData().getGroup_info().getUsed_num())){
                                if (redBagListBean.getData().getGroup_info().getUsed_num()==10){
                                    useNum.setText(redBagListBean.getData().getGroup_info().getUsed_num() + "个红包已抢光，");
                                    usePrice.setText(" 合计 " + redBagListBean.getData().getGroup_info().getTotal_price() + " 元");
                                }else {
                                    useNum.setText("已瓜分 " + redBagListBean.getData().getGroup_info().getUsed_num() + " / " + redBagListBean.getData().getGroup_info().getNum() + "个， ");
                                    usePriceRed.setText(StringUtils.getTwoDecimal(redBagListBean.getData().getGroup_info().getUsed_price()+""));
                                    usePrice.setText(" / " + redBagListBean.getData().getGroup_info().getTotal_price() + " 元");

                                }
                            }
                            // A new adapter is built for every response, so a refresh replaces the
                            // whole list.
                            redBagsDetailsAdapter = new NewRedBagsDetailsAdapter(RedBagDetailsActivity.this, redBagListBean.getData().getList(), lookPosition);
                            if (bottomIsShow) {
                                redDetailsRec.setAdapter(redBagsDetailsAdapter);
                            } else {
                                bottomIsShow = true;
                                SwingBottomInAnimationAdapter adapter = new SwingBottomInAnimationAdapter(redBagsDetailsAdapter, redDetailsRec);
                                redDetailsRec.setAdapter(adapter);
                            }
                        } else {
                            ToastUtil.showShortToast("获取红包详情失败，请重试");
                            finish();
                        }

                    }
                });
    }

    //初始化控件
    private void initView() {
        // Both lists sit inside the NestedScrollView, so their own nested scrolling is turned off
        // and the outer view scrolls.
        redDetailsRec.setNestedScrollingEnabled(false);
        redDetailsRec.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        newHelpRv.setNestedScrollingEnabled(false);
        newHelpRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        //如果状态是开的   右侧图片 - 播动画
        if (isOpenRed) {
            // The header pulse runs only for a freshly opened packet, while the invite pulse below
            // always runs.
            animal();
        }
        animalInviteLl();
    }
    /**
     * Picks the header layout from the detail data: no helpers needed and is_need not 1 gives the
     * direct payout layout; otherwise only rule_code "1" gives the invite layout, and any other
     * rule code leaves the views as the layout file set them.
     */
    private void initDataView(RedBagDetailsBean bean) {

        //红包金额和红包编号
        String bounty = StringUtils.getTwoDecimal(bean.getData().getBounty()+"");
        redBagMoney.setText(bounty);

        redBagTvCode.setText("红包编号 " + bean.getData().getCode());

        //判断是去邀请 还是直接展示
        String rule_code = bean.getData().getRule_code();
        if (bean.getData().getNeed_help_person()<=0 && bean.getData().getIs_need()!=1) {
            MyLogUtils.Log_e("直接展示");
            //不拉人直接提
            tvDes.setImageResource(R.mipmap.red_tv_des);
            tvDes.setVisibility(View.VISIBLE);
            tvDes2.setVisibility(View.GONE);
            setGoneShare();
            //奖励金额与基础金额不同时展示提示
            doXianE();
        } else {
            // An empty or unknown rule code takes no branch, so no helper slots or share state are
            // shown.
            if (!TextUtils.isEmpty(rule_code)) {
                if ("1".equals(rule_code)) {
                    ll_yaoqing.setVisibility(View.VISIBLE);

                    MyLogUtils.Log_e("走邀请流程");

                    int needHelpPerson = bean.getData().getNeed_help_person();
                    int helpPerson = bean.getData().getHelped_person();
                    // Uses the count getters, which may differ from the raw need_help_person and
                    // helped_person read just above.
                    needHelpNumTv.setText("注：邀满" + bean.getData().getNeedHelpPersonCount() + "人后永久免助力·已累计邀请 " + bean.getData().getHelpedPersonCount()+"/"+ bean.getData().getNeedHelpPersonCount());
                    List<String> helps = bean.getData().getHelp();
                    // One slot per required helper, each starting as an empty string so the
                    // adapter can show it as open; with need_help_person 3 there are three slots.
                    List<String> strings = new ArrayList<>();
                    //先添加默认值
                    for (int i = 0; i < bean.getData().getNeed_help_person(); i++) {
                        strings.add("");
                    }
                    if (helps != null && helps.size() > 0) {
                        // Helper avatars fill the slots by index; helpers beyond the slots are not
                        // shown.
                        for (int i = 0; i < Math.min(helps.size(), strings.size()); i++) {

                            // A helper entry with no avatar is marked with a placeholder value so
                            // the slot still counts as filled.
                            if (TextUtils.isEmpty(helps.get(i))) {
                                //改为默认图片
                                strings.set(i, "image_is_null");
                            } else {
                                strings.set(i, helps.get(i));
                            }
                        }
                    }
                    HelpListAdapter helpListAdapter = new HelpListAdapter(RedBagDetailsActivity.this, strings);
                    newHelpRv.setAdapter(helpListAdapter);
                    MyLogUtils.Log_e("邀请人数>" + new Gson().toJson(strings));
                    // Counts non-empty slots, including placeholders: with three slots and helps
                    // ["a", ""] the slots become ["a", "image_is_null", ""] and the text reads
                    // "2/3".
                    int hasFriendListSize = 0;
                    for (int i = 0; i < strings.size(); i++) {
                        if (!TextUtils.isEmpty(strings.get(i))) {
                            hasFriendListSize += 1;
                        }
                    }
                    //显示 进度   x/x
                    tv_help_num.setText(hasFriendListSize+ "/"+ strings.size());

                    //奖励金额与基础金额不同时展示提示
                    doXianE();
                    // Compares with "1" on the value; a null is_receive would throw here.
                    if (bean.getData().getIs_receive().equals("1")) {
                        finishShare();
                        tvDes2.setImageResource(R.mipmap.need_help_iv_y);
                    }else {
                        setShowShare();
                        tvDes2.setImageResource(R.mipmap.need_help_iv);
                    }
                    tvDes.setVisibility(View.GONE);
                    tvDes2.setVisibility(View.VISIBLE);

                    // INVISIBLE rather than GONE keeps the layout space of the payout text in the
                    // invite layout.
                    redDetailsTypeTv.setVisibility(View.INVISIBLE);
                    rl_bg.setImageResource(R.mipmap.red_bag_details_top_bg1); //修改顶部背景图

                }
            }
        }

    }
    /**
     * Switches the invite layout to its received state, hiding the invite button and showing the
     * payout channel from payWay, which must already be set from the same detail response.
     */
    private void finishShare() {

        //红包被领取后
        inviteLl.setVisibility(View.GONE);
        red_details_type_iv2.setVisibility(View.VISIBLE);
        tvMaxMoney.setVisibility(View.GONE);
        redBagTvCode.setVisibility(View.VISIBLE);
        if (payWay == 1) {
            redDetailsTypeIv.setImageResource(R.mipmap.zhifubao_icon);
            redDetailsTypeTv.setText("红包已转入您的支付宝账户");
            redDetailsTypeIv2.setImageResource(R.mipmap.zhifubao_icon_c);
            redDetailsTypeTv2.setText("红包已转入您的支付宝账户");
        } else if (payWay == 2) {
            redDetailsTypeIv.setImageResource(R.mipmap.weixin_icon);
            redDetailsTypeTv.setText("红包已转入您的微信账户");
            redDetailsTypeIv2.setImageResource(R.mipmap.weixin_icon_c);
            redDetailsTypeTv2.setText("红包已转入您的微信账户");
        } else if (payWay == 3) {
            redDetailsTypeIv.setImageResource(R.mipmap.lingqian_icon);
            redDetailsTypeTv.setText("红包已转入您的购物金账户");
            redDetailsTypeIv2.setImageResource(R.mipmap.lingqian_icon_c);
            redDetailsTypeTv2.setText("红包已转入您的购物金账户");
        } else if (payWay == 4) {
            redDetailsTypeIv.setImageResource(R.mipmap.lingqian_icon);
            redDetailsTypeTv.setText("红包已转入您的零钱账户");
            redDetailsTypeIv2.setImageResource(R.mipmap.lingqian_icon_c);
            redDetailsTypeTv2.setText("红包已转入您的零钱账户");
        }

        tvDes.setVisibility(View.VISIBLE);
        needHelpNumTv.setVisibility(View.VISIBLE);

        red_details_type_iv.setVisibility(View.VISIBLE);

    }

    /**
     * Shows the bounty-difference marker when the base bounty and the bounty differ; the dialog
     * opens only when the page was reached by opening a packet, so revisiting shows just the
     * marker.
     */
    private void doXianE() {
        if (redBagDetailsBean.getData().getBase_bounty()!= redBagDetailsBean.getData().getBounty()){
            String s = redBagMoney.getText().toString();
            iv_xiane.setVisibility(View.VISIBLE);
            if (isOpenRed) {
                XianeDialog xianeDialog = new XianeDialog(this);
                xianeDialog.show();
            }
        }
    }
    /**
     * Invite layout before the packet is received: the share area and the invite button become
     * visible and the payout row stays INVISIBLE to keep its space.
     */
    private void setShowShare() {
        //没被领取前需要分享
        tvMaxMoney.setVisibility(View.GONE);
        redBagTvCode.setVisibility(View.VISIBLE);
        redDetailsShare.setVisibility(View.VISIBLE);
        red_details_type_iv.setVisibility(View.INVISIBLE);
        inviteLl.setVisibility(View.VISIBLE);
        needHelpNumTv.setVisibility(View.VISIBLE);


    }

    /**
     * Direct-payout layout: hides the invite button and helper note and fills the payout icons and
     * messages from payWay, the same mapping as finishShare.
     */
    private void setGoneShare() {
        tvDes.setVisibility(View.VISIBLE);
        red_details_type_iv.setVisibility(View.VISIBLE);

        inviteLl.setVisibility(View.INVISIBLE);
        needHelpNumTv.setVisibility(View.GONE);
        if (payWay == 1) {
            redDetailsTypeIv.setImageResource(R.mipmap.zhifubao_icon);
            redDetailsTypeTv.setText("红包已转入您的支付宝账户");
            redDetailsTypeIv2.setImageResource(R.mipmap.zhifubao_icon_c);
            redDetailsTypeTv2.setText("红包已转入您的支付宝账户");
        } else if (payWay == 2) {
            redDetailsTypeIv.setImageResource(R.mipmap.weixin_icon);
            redDetailsTypeTv.setText("红包已转入您的微信账户");
            redDetailsTypeIv2.setImageResource(R.mipmap.weixin_icon_c);
            redDetailsTypeTv2.setText("红包已转入您的微信账户");
        } else if (payWay == 3) {
            redDetailsTypeIv.setImageResource(R.mipmap.lingqian_icon);
            redDetailsTypeTv.setText("红包已转入您的购物金账户");
            redDetailsTypeIv2.setImageResource(R.mipmap.lingqian_icon_c);
            redDetailsTypeTv2.setText("红包已转入您的购物金账户");
        } else if (payWay == 4) {
            redDetailsTypeIv.setImageResource(R.mipmap.lingqian_icon);
            redDetailsTypeTv.setText("红包已转入您的零钱账户");
            redDetailsTypeIv2.setImageResource(R.mipmap.lingqian_icon_c);
            redDetailsTypeTv2.setText("红包已转入您的零钱账户");
        }

    }


    /**
     * Runs on every stop, not only on close, so the listener may receive the same packet state
     * more than once.
     */
    @Override
    protected void onStop() {
        super.onStop();
        //详情尚未加载时没有可回传的数据
        if (redBagDetailsBean == null || redBagDetailsBean.getData() == null) {
            return;
        }
        UpdateStatus updateStatus = new UpdateStatus("updateOrderListActivity");
        updateStatus.setNeedHelp(isNeedHelp);
        if (ObjectUtils.isNotEmpty(redBagDetailsBean.getData().getCode())){
            updateStatus.setOrderCode(redBagDetailsBean.getData().getCode());
        }
        updateStatus.setTurnId(redBagDetailsBean.getData().getId());
        // Concatenating with "" makes a string for parseDouble whatever numeric type the getter
        // returns.
        updateStatus.setBountyMoney(Double.parseDouble(redBagDetailsBean.getData().getBounty()+""));
        // Sticky, so the order list receives the help flag, code, id and amount even if it
        // subscribes after this page stops.
        EventBus.getDefault().postSticky(updateStatus);
    }

    /**
     * The animators repeat forever, so cancelling them here keeps their listeners from updating
     * views after the page is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer!=null){
            mediaPlayer.release();
        }
        for (ValueAnimator animator : animators) {
            animator.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK, which needs it to report the outcome of a share to
        // shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.red_details_btn_back, R.id.red_details_btn_share, R.id.invite_ll, R.id.back_home_ll})
    public void onViewClicked(View view) {
        // Drops clicks that arrive too soon after the previous one, so a double tap does not share
        // or navigate twice.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.red_details_btn_back:
                finish();
                break;
            case R.id.back_home_ll:
                AtyHelper.INSTANCE.startActivity(MainActivity.class);
                // Sticky string event, so it is still delivered if the home screen subscribes
                // after it has started.
                EventBus.getDefault().postSticky("ShowHome");
                finish();
                break;

            case R.id.red_details_btn_share:
                // Sharing needs the packet id from the detail response, so clicks before it loads
                // do nothing.
                if (redBagDetailsBean == null || redBagDetailsBean.getData() == null) {
                    break;
                }
                UMImage image = new UMImage(this, R.mipmap.share_icon);
                sharePop.shareUrl(SHARE_MEDIA.WEIXIN, redBagShareUrl + "?id=" + redBagDetailsBean.getData().getId() + "&share=1", "亲！快来帮我助个力吧！", "刚刚我瓜分到" + redBagDetailsBean.getData().getBounty() + "红包，需要你的助力就能领取哦！", image, shareListener);
                break;
            case R.id.invite_ll:
                if (redBagDetailsBean == null || redBagDetailsBean.getData() == null) {
                    break;
                }
                String rule_code = redBagDetailsBean.getData().getRule_code();
                // Only the invite rule shares; for other rule codes the button does nothing.
                if ("1".equals(rule_code)) {
                    UMImage image3 = new UMImage(this, R.mipmap.share_icon);
                    sharePop.shareUrl(SHARE_MEDIA.WEIXIN, redBagShareUrl + "?id=" + redBagDetailsBean.getData().getId() + "&share=1", "亲！快来帮我助个力吧！", "刚刚我瓜分到" + redBagDetailsBean.getData().getBounty() + "红包，需要你的助力就能领取哦！", image3, shareListener);
                }
                break;
        }
    }


    /**
     * Dialog callback: asks the server to credit the chosen friend's help to this packet and shows
     * the server's message; position and friendListSize are not used here.
     */
    @Override
    public void goHelp(int userId, int position, int friendListSize) {
        //去助力
        showLoading();
        OkGo.<String>post("https://app.shop.example/api/v1/redbags/helpByFriend")
                .params("prizeId", turnId)
                .params("helpUserId", userId)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("邀请好友助力", response.body());
                        AllData allData = JSON.parseObject(response.body(), AllData.class);
                        ToastUtil.showShortToastCenter(allData.getMsg());

                        // The loading indicator is hidden on both success and error, so it cannot
                        // stay on after a finished request.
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
     * Dialog callback that opens the friend list screen.
     */
    @Override
    public void goToAdd() {
        startActivity(new Intent(this, FriendListActivity.class));
    }

    /**
     * Dialog callback that reloads both the detail and the list requests.
     */
    @Override
    public void refresh() {
        //刷新
        netWork();
    }

    ///分享回调
    private UMShareListener shareListener = new UMShareListener() {
        // The share popup is closed as soon as sharing starts, and again on error or cancel.
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtils.d("分享红包", "onStart");
            sharePop.cancelPop();
        }

        // A finished share gives no feedback here; the helper count changes only after a refresh.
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

    //动画



    private final List<ValueAnimator> animators = new ArrayList<>();

    /**
     * Pulses the payout row: the value runs 1 to 1.07 and back over 1000 ms, repeating forever;
     * alpha at the peak is 1 - 0.07 * 0.07 = 0.9951, so it dims very slightly.
     */
    public void animal() {
        // 创建一个属性动画，从1倍缩放到1.07倍再回到1倍，循环执行
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 1.07f, 1f);
        animator.setDuration(1000); // 动画时长为1秒
        animator.setInterpolator(new LinearInterpolator()); // 设置动画插值器
        animator.setRepeatMode(ValueAnimator.REVERSE); // 动画重复模式为逆转
        animator.setRepeatCount(ValueAnimator.INFINITE); // 动画重复次数为无限次
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                red_details_type_iv.setScaleX(animatedValue); // 设置在水平方向上的缩放比例
                red_details_type_iv.setScaleY(animatedValue); // 设置在垂直方向上的缩放比例
                red_details_type_iv.setAlpha(1 - (animatedValue - 1) * 0.07f);
            }
        });
        // Every animator is added to this list so onDestroy can cancel it.
        animators.add(animator);
        animator.start(); // 启动动画
    }

    /**
     * Same pulse as animal but on the invite button; it starts in initView for every page,
     * whichever layout the detail response later selects.
     */
    public void animalInviteLl() {
        // 创建一个属性动画，从1倍缩放到1.07倍再回到1倍，循环执行
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 1.07f, 1f);
        animator.setDuration(1000); // 动画时长为1秒
        animator.setInterpolator(new LinearInterpolator()); // 设置动画插值器
        animator.setRepeatMode(ValueAnimator.REVERSE); // 动画重复模式为逆转
        animator.setRepeatCount(ValueAnimator.INFINITE); // 动画重复次数为无限次
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                inviteLl.setScaleX(animatedValue); // 设置ImageView在水平方向上的缩放比例
                inviteLl.setScaleY(animatedValue); // 设置ImageView在垂直方向上的缩放比例
                inviteLl.setAlpha(1 - (animatedValue - 1) * 0.07f);

            }
        });
        animators.add(animator);
        animator.start(); // 启动动画
    }


    /**
     * Same pulse applied to the finished-share container, also tracked in the list for
     * cancellation.
     */
    public void animalFinishShare() {
        // 创建一个属性动画，从1倍缩放到1.07倍再回到1倍，循环执行
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 1.07f, 1f);
        animator.setDuration(1000); // 动画时长为1秒
        animator.setInterpolator(new LinearInterpolator()); // 设置动画插值器
        animator.setRepeatMode(ValueAnimator.REVERSE); // 动画重复模式为逆转
        animator.setRepeatCount(ValueAnimator.INFINITE); // 动画重复次数为无限次
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                ll_finishShare.setScaleX(animatedValue); // 设置在水平方向上的缩放比例
                ll_finishShare.setScaleY(animatedValue); // 设置在垂直方向上的缩放比例
                ll_finishShare.setAlpha(1 - (animatedValue - 1) * 0.07f);

            }
        });
        animators.add(animator);
        animator.start(); // 启动动画
    }


    /**
     * Split summary views filled by the list response: the count text, the total text and the used
     * amount shown separately.
     */
    @BindView(R.id.use_num)
    TextView useNum;
    @BindView(R.id.use_price)
    TextView usePrice;
    @BindView(R.id.use_price_red)
    TextView usePriceRed;
}
