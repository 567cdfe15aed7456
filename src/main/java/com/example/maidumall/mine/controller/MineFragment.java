/*
 * Drives the shopping app's personal-centre tab. It shows the user's profile, balances, order
 * badges, the latest shipped parcel, a red-bag ticker and a two-tab product area that switches
 * between hot products and the user's saved products. initView sets up both lists and starts the
 * hot-product and help-message loads. getData, run on resume, on show and on pull-to-refresh,
 * starts the per-user requests, and each callback fills only its own views. Click handling opens
 * the matching screen, and most targets need a successfully loaded userInfoBean before they
 * navigate.
 */
package com.example.maidumall.mine.controller;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.accountSecurity.controller.AccountSafeActivity;
import com.example.maidumall.accountSecurity.controller.CardDetailsActivity;
import com.example.maidumall.address.controller.SelectAddressActivity;
import com.example.maidumall.afterSale.controller.AfterSalesGoodsListActivity;
import com.example.maidumall.afterSale.view.PhonePop;
import com.example.maidumall.base.BaseFragment;
import com.example.maidumall.bean.RedBagMessageBean;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.StringUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.daoManager.LookHistoryDaoUtil;
import com.example.maidumall.express.controller.ExpressDetailsActivity2;
import com.example.maidumall.goods.adapter.RecomendListAdapter;
import com.example.maidumall.goods.controller.CollectedListActivity;
import com.example.maidumall.goods.controller.CollectedShopActivity;
import com.example.maidumall.goods.controller.LookHistoryActivity;
import com.example.maidumall.goods.model.CollectedListAdapter;
import com.example.maidumall.goods.model.CollectedListBean;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.goods.model.GoodsListBean;
import com.example.maidumall.home.model.SystemNotificationActivity;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.mine.model.MineOrderBean;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.mine.model.WuLiuBean;
import com.example.maidumall.order.controller.OrderListActivity;
import com.example.maidumall.redBag.controller.RedPrivacyActivity;
import com.example.maidumall.redBag.model.NewRedBagsMyListBean;
import com.example.maidumall.redBagMessage.RedCenterActivity;
import com.example.maidumall.redBagMessage.ZhuLiLookDialog;
import com.example.maidumall.redBagMessage.bean.ZhuLiMsgBean;
import com.example.maidumall.remark.controller.EvaluationCenterActivity;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.TimeTvUtils;
import com.example.maidumall.view.ActivityLoadView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * onResume在界面加载的时候，以及用户从其他界面返回都会被调用
 */
public class MineFragment extends BaseFragment {

    /**
     * Static handle to the instance that is currently created, so code outside this fragment can
     * reach it; it is null before the first onCreate and after that instance's onDestroy.
     */
    public static MineFragment mineFragment;
    @BindView(R.id.mine_login)
    TextView mineLogin;
    @BindView(R.id.mine_balance)
    LinearLayout mineBalance;
    @BindView(R.id.mine_refresh)
    SmartRefreshLayout mineRefresh;
    @BindView(R.id.mine_rel_header)
    RelativeLayout mineRelHeader;
    @BindView(R.id.mine_user_edit)
    ImageView mineUserEdit;
    @BindView(R.id.mine_img_red)
    ImageView mineRedImg;
    @BindView(R.id.mine_img_head)
    ShapeableImageView mineImgHead;
    @BindView(R.id.mine_indicator)
    ActivityLoadView mineIndicator;
    @BindView(R.id.mine_user_name)
    TextView mineUserName;
    @BindView(R.id.mine_user_id)
    TextView mineUserId;
    @BindView(R.id.talk_customer_iv)
    ImageView talkCustomerIv;
    @BindView(R.id.mine_btn_business)
    Button mineBtnBusiness;
    @BindView(R.id.mine_real_name)
    TextView mineRealName;
    @BindView(R.id.mine_bank_card)
    LinearLayout mineBankCard;
    @BindView(R.id.tv_mine_bank_card)
    TextView tvMineBankCard;
    @BindView(R.id.tv_mine_balance)
    TextView tvMineBalance;
    @BindView(R.id.tv_mine_ticket)
    TextView tvMineTicket;
    @BindView(R.id.mine_like_img)
    ImageView mineLikeImg;
    @BindView(R.id.mine_look_img)
    ImageView mineLookImg;
    @BindView(R.id.mine_coupon_img)
    ImageView mineCouponImg;
    @BindView(R.id.mine_like_num)
    TextView mineLikeNum;
    @BindView(R.id.mine_coupon_num)
    TextView mineCouponNum;
    @BindView(R.id.mine_red_count)
    TextView mineRedCount;
    @BindView(R.id.shop_rec_hot)
    RecyclerView shopRecHot;
    @BindView(R.id.lin_red)
    LinearLayout linRed;
    @BindView(R.id.lin_setting)
    LinearLayout linSetting;
    @BindView(R.id.lin_personal)
    LinearLayout linPersonal;
    @BindView(R.id.lin_like)
    LinearLayout linLike;
    @BindView(R.id.lin_coupon)
    LinearLayout linCoupon;
    @BindView(R.id.lin_look)
    LinearLayout linLook;
    @BindView(R.id.lin_ticket)
    LinearLayout linTicket;
    @BindView(R.id.lin_safe)
    LinearLayout linSafe;
    @BindView(R.id.lin_pay)
    LinearLayout linPay;
    @BindView(R.id.lin_business)
    LinearLayout linBusiness;
    @BindView(R.id.mine_wl_cha_kan_ll)
    LinearLayout mineWlChaKanLll;
    @BindView(R.id.mine_wu_liu_ll)
    LinearLayout mineWuLiuLl;
    @BindView(R.id.mine_wl_iv)
    ImageView mineWlIv;
    @BindView(R.id.mine_wl_top_type_tv)
    TextView mineWlTopTypeTv;
    @BindView(R.id.mine_wl_time_tv)
    TextView mineWlTimeTv;
    @BindView(R.id.mine_wl_bottom_type_tv)
    TextView mineWlBottomTypeTv;
    @BindView(R.id.tv_tab1)
    TextView tv_tab1;
    @BindView(R.id.tv_tab2)
    TextView tv_tab2;
    @BindView(R.id.iv_tab1)
    ImageView iv_tab1;
    @BindView(R.id.iv_tab2)
    ImageView iv_tab2;
    @BindView(R.id.ll_invite)
    RelativeLayout ll_invite;
    @BindView(R.id.lin_vertical)
    LinearLayout linVertical;
    @BindView(R.id.iv_nodata)
    ImageView iv_nodata;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.tv_1num)
    TextView tv_1num;
    @BindView(R.id.tv_2num)
    TextView tv_2num;
    @BindView(R.id.tv_3num)
    TextView tv_3num;
    @BindView(R.id.tv_4num)
    TextView tv_4num;
    @BindView(R.id.bannar_view)
    View bannarView;
    @BindView(R.id.tv_redbagMoney1)
    TextView tv_redbagMoney1;
    @BindView(R.id.tv_redbagMoney2)
    TextView tv_redbagMoney2;
    @BindView(R.id.tv_redbagMoney3)
    ImageView tv_redbagMoney3;
    @BindView(R.id.bannar_notice)
    Banner bannarNotice;
    @BindView(R.id.iv_zhuli)
    ImageView iv_zhuli;
    @BindView(R.id.djq_num)
    TextView djq_num;
    @BindView(R.id.djq_num_tv_text1)
    TextView djq_num_tv_text1;
    @BindView(R.id.djq_num_tv_text2)
    TextView djq_num_tv_text2;

    private GoodsListBean homeHotBean;
    private CollectedListBean collectedListBean;
    private WuLiuBean wuLiuBean;
    private UserInfoBean userInfoBean;
    /**
     * Selects which list the product area shows: 1 for hot products, 2 for saved products. The
     * click handler sets it and doSee reads it, and doSee ignores any other value.
     */
    private int tabIndex = 1;
    private RecomendListAdapter shopHotAdapter = null;
    /**
     * Never changed in this class, so every hot-product response clears listDataBean before its
     * items are added.
     */
    private int currentPage = 1;
    /**
     * The same list object is handed to shopHotAdapter in initView. It is changed in place and
     * then the adapter is notified, so it must never be swapped for a new list.
     */
    private List<GoodInfoBean> listDataBean = new ArrayList<>();
    /**
     * Backs collectedListAdapter. It is refilled in place from each collected-products response
     * and then pushed to the adapter with replaceData.
     */
    private List<CollectedListBean.DataBeanX.DataBean> data = new ArrayList<>();
    private CollectedListAdapter collectedListAdapter;
    /**
     * Created anew on every getData call, so it stays null until the first load. UserLogOut checks
     * for that before deleting history.
     */
    private LookHistoryDaoUtil lookHistoryDaoUtil;//浏览历史数据工具类
    private int[] unSelectList = {R.mipmap.mine_dfk_iv, R.mipmap.mine_dsh_iv, R.mipmap.mine_dpj_iv, R.mipmap.mine_sh_iv, R.mipmap.mine_qbdd_iv};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each new instance overwrites this in onCreate; onDestroy clears it if it still points here.
        mineFragment = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mineFragment == this) {
            mineFragment = null;
        }
    }

    /**
     * Fires on first display and on every return from another screen, so a logged-in user sees
     * fresh counts after, for example, paying an order elsewhere. Hide and show between tabs does
     * not trigger onResume, which is why onHiddenChanged repeats the call.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isLogin()) {
            getData();//刷新集合数据，即重新联网获取数据
        }
    }
    //获取用户收藏列表
    private void getCollectedList() {
        // Only the first page of saved products is fetched. The request is tagged with this
        // fragment so onHiddenChanged can cancel it when the tab is hidden.
        OkGo.<String>get("https://app.mall.example/api/v1/user/collected_products")
                .params("page", 1).tag(this)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("收藏列表", response.body());
                        collectedListBean = JSON.parseObject(response.body(), CollectedListBean.class);
                        // On a true status the whole list is replaced, not appended, so repeated
                        // refreshes never duplicate items. On a false status the server message is
                        // shown and the old list stays on screen.
                        if (collectedListBean.isStatus()) {
                            data.clear();
                            data.addAll(collectedListBean.getData().getData());
                            collectedListAdapter.replaceData(data);
                            if (data.size() > 0) {
                                shopHotAdapter.notifyDataSetChanged();
                            }
                            // Visibility is recomputed after the list changes because the empty
                            // hint depends on the list size and the current tab.
                            doSee();
                        } else {
                            ToastUtil.showShortToast(collectedListBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Decides which RecyclerView and which empty hint are visible from tabIndex and the size of
     * that tab's list. The other tab's list is always hidden. Example: tabIndex 2 with an empty
     * data list hides collectedRec and shopRecHot and shows the hint image and the
     * no-saved-products text. It makes no requests, so tab switches are instant and reflect the
     * last loaded data.
     */
    private void doSee() {
        //如果tab是推荐
        if (tabIndex == 1) {
            //隐藏个人中心的个人收藏
            collectedRec.setVisibility(View.GONE);

            //热销集合是否有数据
            if (listDataBean.size() > 0) {
                //显示热销集合
                shopRecHot.setVisibility(View.VISIBLE);
                //隐藏异常提示语
                tv_nodata.setVisibility(View.GONE);
                iv_nodata.setVisibility(View.GONE);
            } else {
                //隐藏个人中心热销商品，显示“暂无推荐商品”提示语
                shopRecHot.setVisibility(View.GONE);
                tv_nodata.setVisibility(View.VISIBLE);
                iv_nodata.setVisibility(View.VISIBLE);
                tv_nodata.setText("暂无推荐商品");
            }
        } else if (tabIndex == 2) {
            shopRecHot.setVisibility(View.GONE);//隐藏个人中心热销商品
            //个人收藏集合中是否有数据
            if (data.size() > 0) {
                //显示个人收藏
                collectedRec.setVisibility(View.VISIBLE);
                tv_nodata.setVisibility(View.GONE);
                iv_nodata.setVisibility(View.GONE);
            } else {
                //隐藏个人收藏，显示“暂无收藏商品”提示语
                collectedRec.setVisibility(View.GONE);
                tv_nodata.setVisibility(View.VISIBLE);
                iv_nodata.setVisibility(View.VISIBLE);
                tv_nodata.setText("暂无收藏商品");
            }
        }
    }


    /**
     * Bound by ButterKnife like the fields at the top; its position in the class makes no
     * difference to binding.
     */
    @BindView(R.id.collected_rec)
    RecyclerView collectedRec;

    //获取热销商品列表
    private void getHotGoodsList() {
        // Requests the first page of new products. Unlike the per-user loads it is sent without a
        // tag, and initView and pull-to-refresh are the only places it starts.
        OkGo.<String>get("https://app.mall.example/api/v1/home/get_new_products")
                .params("page", 1)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("获取热销", response.body());
                        homeHotBean = JSON.parseObject(response.body(), GoodsListBean.class);
                        if (homeHotBean.isStatus()) {
                            // Since currentPage stays 1, this always clears first. A refresh
                            // therefore replaces the hot list rather than growing it.
                            if (currentPage == 1) {
                                listDataBean.clear();
                            }

                            listDataBean.addAll(homeHotBean.getData().getData());
                            if (listDataBean.size() > 0) {
                                shopHotAdapter.notifyDataSetChanged();
                            }
                            doSee();
                        }
                    }
                });
    }

    /**
     * Tab切换时调用动态刷新
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the tab again reloads the per-user data when logged in; hot products are not
        // reloaded here.
        if (!hidden) {//如果fragment不隐藏，即显示
            //刷新数据
            if (isLogin()) {
                getData();
            }
        } else {
            // Cancels only the pending loads tagged with this fragment; showing the tab again
            // reloads them through getData.
            OkGo.getInstance().cancelTag(this);
        }
    }


    //布局文件ID
    @Override
    protected int getContentViewId() {
        // The returned layout must contain every id bound above and every id listed in
        // onViewClicked.
        MyLogUtils.Log_e("MineFragment页面");
        return R.layout.fragment_mine_new;
    }

    /**
     * Runs once per view creation. Both adapters must be created here before any load starts,
     * because the load callbacks call notifyDataSetChanged and replaceData on them.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);

        //初始化不启用上拉加载更多
        mineRefresh.setEnableLoadMore(false);

        //初始化个人资金和银行卡界面信息为零
        tvMineTicket.setText("¥0.00");
        // Placeholder values shown until the user-info and order-count responses overwrite them.
        tvMineBankCard.setText(StringUtils.changeLastSize("0张"));
        tvMineBalance.setText("¥0.00");

        //初始化热销集合和适配器
        shopHotAdapter = new RecomendListAdapter(mContext, listDataBean);
        // Two columns for hot products; saved products use a vertical single-column list below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        shopRecHot.setLayoutManager(gridLayoutManager);
        shopRecHot.setAdapter(shopHotAdapter);

        //初始化个人收藏适配器和集合
        collectedListAdapter = new CollectedListAdapter(mContext, data, "home");
        collectedRec.setAdapter(collectedListAdapter);
        collectedRec.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        // Hot products and the help message load even before login, since neither call is gated by
        // isLogin. Per-user data waits for getData.
        getHotGoodsList();
        zhuLiMsg(); // 个人中心主页显示助力
    }

    /**
     * 消息 助力
     */
    private void zhuLiMsg() {
        // Posts for the newest help message and pops up a ZhuLiLookDialog only when code is 200
        // and both data and its helps list are present. Because initView is its only caller, the
        // dialog can appear at most once per view creation.
        OkGo.<String>post("https://app.mall.example/api/v1/redbags/newHelpedMsg").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                ZhuLiMsgBean zhuLiMsgBean = new Gson().fromJson(response.body(), ZhuLiMsgBean.class);
                if (zhuLiMsgBean.getCode() == 200) {
                    if (zhuLiMsgBean.getData() != null && zhuLiMsgBean.getData().getHelps() != null) {
                        ZhuLiLookDialog zhuLiLookDialog = new ZhuLiLookDialog(mContext, zhuLiMsgBean.getData());
                        zhuLiLookDialog.showPopupWindow();
                    }
                }
            }
        });
    }

    private void initBanner() {
        // Fetches up to five red-bag entries from the first page to feed the vertical ticker. It
        // is tagged so hiding the tab cancels it.
        OkGo.<String>get("https://app.mall.example/api/v1/redbags/mylist").params("page", 1).params("page_size", 5).tag(this).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {


                NewRedBagsMyListBean newRedBagsMyListBean = JSON.parseObject(response.body(), NewRedBagsMyListBean.class);

                // If any level of the response is null, nothing on screen changes and the previous
                // ticker and invite row stay as they were.
                if (newRedBagsMyListBean != null && newRedBagsMyListBean.getData() != null && newRedBagsMyListBean.getData().getData() != null) {
                    NewRedBagsMyListBean.DataX dataX = newRedBagsMyListBean.getData();
                    if (dataX.getData() != null && dataX.getData().size() > 0) {

                        bannarNotice.setOrientation(Banner.VERTICAL);
                        // Disabling the banner blocks user swipes, so the ticker only moves on its
                        // own.
                        bannarNotice.setEnabled(false);
                        bannarNotice.setPageTransformer(new ZoomOutPageTransformer());
                        HongBaoAdapter hongBaoAdapter = new HongBaoAdapter(dataX.getData());
                        bannarNotice.setAdapter(hongBaoAdapter);

                        bannarNotice.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                ActivityUtils.startActivity(RedCenterActivity.class);
                            }
                        });

                        //触摸抬起时跳转红包中心
                        bannarView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent motionEvent) {
                                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                                    ActivityUtils.startActivity(RedCenterActivity.class);
                                }
                                // Returning true consumes every touch on bannarView, down and move
                                // included. The red-bag centre opens on finger-up only, once per
                                // tap.
                                return true;
                            }
                        });


                        // The invite row ends hidden whenever the response carries a list, whether
                        // it is empty or not.
                        ll_invite.setVisibility(View.GONE);
                    } else {
                        ll_invite.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    /**
     * Shows iv_zhuli only when code is 200 and needHelp equals 1. INVISIBLE is used rather than
     * GONE so the icon's space is kept and the layout around it does not shift. It runs after each
     * successful user-info load.
     */
    private void showZhuLi() {
        OkGo.<String>get("https://app.mall.example/api/v1/home/mainNav").tag(this).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                RedBagMessageBean redBagMessageBean = new Gson().fromJson(response.body(), RedBagMessageBean.class);
                if (redBagMessageBean.getCode() == 200) {
                    if (redBagMessageBean.getData().getNeedHelp() == 1) {
                        iv_zhuli.setVisibility(View.VISIBLE);
                    } else {
                        iv_zhuli.setVisibility(View.INVISIBLE);
                    }
                } else {
                    iv_zhuli.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    //获取显示的数据
    protected void getData() {
        //获取收藏列表
        getCollectedList();

        //初始化浏览历史数据工具类
        lookHistoryDaoUtil = new LookHistoryDaoUtil();

        //获取各订单数量
        OkGo.<String>get("https://app.mall.example/api/v1/user/get_order_number").tag(this).execute(new OkGoCallBack() {
            // Order counts: each badge is shown only for a positive count. For example, pay 3 and
            // get 0 show "3" on tv_1num and hide tv_2num.
            @Override
            public void onNesSuccess(Response<String> response) {
                MineOrderBean mineOrderBean = JSON.parseObject(response.body(), MineOrderBean.class);
                if (mineOrderBean.getCode() == 200) {
                    MyLogUtils.Log_e("各订单数量>" + new Gson().toJson(mineOrderBean));
                    if (mineOrderBean.getData().getPay() > 0) {
                        tv_1num.setVisibility(View.VISIBLE);
                        tv_1num.setText(mineOrderBean.getData().getPay() + "");
                    } else {
                        tv_1num.setVisibility(View.GONE);
                    }
                    if (mineOrderBean.getData().getGet() > 0) {
                        tv_2num.setVisibility(View.VISIBLE);
                        tv_2num.setText(mineOrderBean.getData().getGet() + "");
                    } else {
                        tv_2num.setVisibility(View.GONE);
                    }
                    if (mineOrderBean.getData().getRemark() > 0) {
                        tv_3num.setVisibility(View.VISIBLE);
                        tv_3num.setText(mineOrderBean.getData().getRemark() + "");
                    } else {
                        tv_3num.setVisibility(View.GONE);
                    }
                    if (mineOrderBean.getData().getService() > 0) {
                        tv_4num.setVisibility(View.VISIBLE);
                        tv_4num.setText(mineOrderBean.getData().getService() + "");
                    } else {
                        tv_4num.setVisibility(View.GONE);
                    }
                    // The bank-card count from this response replaces the placeholder set in
                    // initView.
                    tvMineBankCard.setText(StringUtils.changeLastSize(mineOrderBean.getData().getBank() + "张"));
                }
            }
        });

        //获取用户信息
        OkGo.<String>get("https://app.mall.example/api/v1/user/get_userinfo").tag(this).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                userInfoBean = JSON.parseObject(response.body(), UserInfoBean.class);
                MyLogUtils.Log_e("个人中心页面接口获取个人信息>" + response.body());
                // Ends the pull-to-refresh animation with the response status. The refresh spinner
                // is tied to this request alone, not to the other loads getData starts.
                mineRefresh.finishRefresh(userInfoBean.isStatus());
                if (userInfoBean.isStatus()) {
                    //保存用户信息
                    SPUtils.setObject(getContext(), "UserInfo", userInfoBean);
                    mineLikeNum.setText(String.valueOf(userInfoBean.getData().getCollection()));

                    // Any positive redbagMoney switches to the larger amount style with the extra
                    // icon. An empty value, or one of zero or less, shows the promotional two-line
                    // text at a smaller size instead.
                    if (!TextUtils.isEmpty(userInfoBean.getData().getRedbagMoney()) && Double.parseDouble(userInfoBean.getData().getRedbagMoney()) > 0) {
                        tv_redbagMoney1.setText("累计领取");
                        tv_redbagMoney2.setText(userInfoBean.getData().getRedbagMoney());
                        tv_redbagMoney2.setTextSize(16);
                        tv_redbagMoney3.setVisibility(View.VISIBLE);
                    } else {
                        tv_redbagMoney1.setText("会员专享");
                        tv_redbagMoney2.setText("单单抢红包");
                        tv_redbagMoney2.setTextSize(11);
                        tv_redbagMoney3.setVisibility(View.GONE);
                    }

                    showZhuLi();

                    // Shows credit through getTwoDecimal2. The same helper formats the split
                    // amount and the ticket balance below.
                    djq_num.setText(com.example.maidumall.utils.StringUtils.getTwoDecimal2(userInfoBean.getData().getCredit()));

                    // When creditByRedbags is empty these two labels keep whatever text they
                    // already had. A positive value shows the amount in red at 18sp. Otherwise one
                    // of two notes is chosen by credit: for example, credit "45" takes the first
                    // note and "12" takes the second, with 30 as the boundary.
                    if (!TextUtils.isEmpty(userInfoBean.getData().getCreditByRedbags())) {

                        if (Double.parseDouble(userInfoBean.getData().getCreditByRedbags()) > 0) {
                            djq_num_tv_text1.setText("可瓜分红包");
                            djq_num_tv_text1.setTextColor(Color.parseColor("#FFFC0438"));
                            djq_num_tv_text2.setText("" + com.example.maidumall.utils.StringUtils.getTwoDecimal2(userInfoBean.getData().getCreditByRedbags()));
                            djq_num_tv_text2.setTextColor(Color.parseColor("#FFFC0438"));
                            djq_num_tv_text2.setTextSize(18);
                        } else {
                            djq_num_tv_text1.setText("暂不可瓜分");
                            djq_num_tv_text1.setTextColor(Color.parseColor("#FF4D4D4D"));
                            djq_num_tv_text2.setTextSize(12);
                            djq_num_tv_text2.setTextColor(Color.parseColor("#FFF90538"));
                            if (Double.parseDouble(userInfoBean.getData().getCredit()) >= 30) {
                                djq_num_tv_text2.setText("（积分占用中）");
                            } else {
                                djq_num_tv_text2.setText("（积分过低）");
                            }

                        }
                    }
                    // lock_money is abbreviated for the coupon badge but shown in full with two
                    // decimals on the ticket line below.
                    mineCouponNum.setText(formatTenThousand(userInfoBean.getData().getLock_money()));
                    mineUserName.setText(userInfoBean.getData().getNickname());
                    mineUserId.setText("账号:" + userInfoBean.getData().getPhone());

                    tvMineBalance.setText("¥" + userInfoBean.getData().getMoney());
                    tvMineTicket.setText("¥" + com.example.maidumall.utils.StringUtils.getTwoDecimal2(userInfoBean.getData().getLock_money()));
                    mineRedCount.setText(String.valueOf(userInfoBean.getData().getRedbag_count()));
                    // The default head image is shown until the avatar loads.
                    Glide.with(getContext())
                            .load(userInfoBean.getData().getImgpath())
                            .placeholder(R.mipmap.user_image)
                            .into(mineImgHead);
                    // The success branch and the failure branch below set the same views to
                    // opposite states. A change to one branch needs the mirror change in the
                    // other.
                    linBusiness.setVisibility(View.GONE);
                    mineUserId.setVisibility(View.VISIBLE);
                    mineUserName.setVisibility(View.VISIBLE);
                    mineLikeNum.setVisibility(View.VISIBLE);
                    mineRedCount.setVisibility(View.VISIBLE);
                    mineCouponNum.setVisibility(View.VISIBLE);
                    mineLikeImg.setVisibility(View.GONE);
                    mineLookImg.setVisibility(View.GONE);
                    mineCouponImg.setVisibility(View.GONE);
                    mineLogin.setVisibility(View.GONE);
                    mineRedImg.setVisibility(View.GONE);
                    mineIndicator.stop();
                    mineIndicator.setVisibility(View.GONE);
                } else {
                    // Status false is treated as logged out: the login prompt and placeholder
                    // icons replace the user's numbers.
                    mineIndicator.stop();
                    mineIndicator.setVisibility(View.GONE);
                    linBusiness.setVisibility(View.GONE);
                    mineUserId.setVisibility(View.GONE);
                    mineUserName.setVisibility(View.GONE);
                    mineLikeNum.setVisibility(View.GONE);
                    mineRedCount.setVisibility(View.GONE);
                    mineCouponNum.setVisibility(View.GONE);
                    mineLikeImg.setVisibility(View.VISIBLE);
                    mineLookImg.setVisibility(View.VISIBLE);
                    mineCouponImg.setVisibility(View.VISIBLE);
                    mineLogin.setVisibility(View.VISIBLE);
                    mineRedImg.setVisibility(View.VISIBLE);
                    // Clears the app's stored preferences, including any UserInfo saved earlier.
                    SPUtils.clear(getContext());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network failure also ends the spinner, marked as failed, so pull-to-refresh
                // never stays stuck.
                mineRefresh.finishRefresh(false);
                ToastUtil.showShortToast("获取数据失败，请检查网络后重试");
            }
        });
        //已发货待收货订单最新数据
        OkGo.<String>get("https://app.mall.example/api/v1/order/sendedOrderLastInfo").tag(this).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                LogUtils.d("已发货待收货订单最新数据", response.body());
                wuLiuBean = JSON.parseObject(response.body(), WuLiuBean.class);
                // A null or empty kuaidi list hides the card.
                if (wuLiuBean != null && wuLiuBean.getData() != null && wuLiuBean.getData().getKuaidi() != null && !wuLiuBean.getData().getKuaidi().isEmpty()) {
                    mineWuLiuLl.setVisibility(View.VISIBLE);
                    List<WuLiuBean.DataBean.KuaidiBean> kuaidi = wuLiuBean.getData().getKuaidi();
                    if (kuaidi != null && kuaidi.size() > 0) {
                        // Only the first kuaidi entry is shown on the card, with the order
                        // thumbnail, its time formatted by TimeTvUtils, its status and its text.
                        WuLiuBean.DataBean.KuaidiBean kuaidiBean = kuaidi.get(0);
                        Glide.with(getContext()).load(wuLiuBean.getData().getThumbnail()).into(mineWlIv);
                        mineWlTimeTv.setText(TimeTvUtils.horizontalTime(kuaidiBean.getTime()));
                        mineWlTopTypeTv.setText(kuaidiBean.getStatus());
                        mineWlBottomTypeTv.setText(kuaidiBean.getContext());
                    }
                } else {
                    mineWuLiuLl.setVisibility(View.GONE);
                }
            }
        });

        // Last of the five loads getData starts: saved products, order counts, user info, latest
        // shipped order and this red-bag list. They run concurrently and each callback touches
        // only its own views, so no order between them can be assumed.
        initBanner();
    }

    @Override
    protected void initEvent() {
        // Pull-to-refresh calls getData without checking isLogin and also reloads hot products,
        // which getData itself does not do.
        super.initEvent();
        //刷新事件
        mineRefresh.setOnRefreshListener(refreshLayout -> {
            //刷新数据（重新联网获取）
            getData();
            //获取热销商品列表
            getHotGoodsList();
        });
    }

    /**
     * 已登录时查看个人信息，否则清空缓存并跳转登录
     */
    private void intentAndUserInfo() {
        // A successfully loaded profile opens the profile screen with the bean passed as an extra.
        // Otherwise the default blankj SPUtils store is cleared and the login screen opens. That
        // store is separate from the project SPUtils used elsewhere in this class.
        if (userInfoBean != null && userInfoBean.isStatus()) {
            Intent intent = new Intent(getContext(), PersonDataActivity.class);
            intent.putExtra("UserInfoBean", userInfoBean);
            startActivity(intent);
        } else {
            com.blankj.utilcode.util.SPUtils.getInstance().clear();
            IntentUtil.get().goActivity(getContext(), LoginActivity.class);
        }
    }

    @OnClick({R.id.mine_login, R.id.mine_balance, R.id.lin_privacy, R.id.lin_like, R.id.lin_coupon, R.id.lin_look, R.id.lin_ticket, R.id.lin_red,
            R.id.mine_img_head, R.id.lin_address, R.id.lin_setting, R.id.lin_personal, R.id.mine_ticket, R.id.mine_ticket2, R.id.mine_btn_business,
            R.id.mine_user_edit, R.id.mine_bank_card, R.id.lin_safe, R.id.lin_pay, R.id.lin_shop, R.id.talk_customer_iv, R.id.lin_vertical, R.id.lin_xi_tong, R.id.tv_pay_money,
            R.id.tv_wait_get_product, R.id.tv_evel, R.id.tv_service, R.id.rl_tab1, R.id.rl_tab2, R.id.rl_tab3, R.id.rl_tab4, R.id.rl_tab5, R.id.rl_tab6,
            R.id.tv_tab1, R.id.tv_tab2, R.id.mine_wl_cha_kan_ll, R.id.mine_wu_liu_ll, R.id.ll_invite})
    public void onViewClicked(View view) {
        // Debounces every click target at once, so a rapid second tap anywhere is dropped before
        // any navigation.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.mine_wl_cha_kan_ll://查看物流
            case R.id.mine_wu_liu_ll:
                Intent intent = new Intent(getContext(), ExpressDetailsActivity2.class);
                // Requires wuLiuBean with send_info and at least one kuaidi entry. The logistics
                // card only becomes visible once kuaidi is non-empty.
                intent.putExtra("com", wuLiuBean.getData().getSend_info().getLogcode());
                intent.putExtra("num", wuLiuBean.getData().getSend_info().getNumber());
                intent.putExtra("orderType", "1");
                intent.putExtra("orderId", String.valueOf(wuLiuBean.getData().getId()));
                intent.putExtra("receiveAddress", wuLiuBean.getData().getKuaidi().get(0).getLocation());
                intent.putExtra("expressCompany", wuLiuBean.getData().getSend_info().getLogname());
                getContext().startActivity(intent);
                break;
            // The two tab cases mirror each other's styling. They only set tabIndex and re-run
            // doSee, so switching never starts a request.
            case R.id.tv_tab1: //推荐
                tv_tab1.setTypeface(null, Typeface.BOLD);
                tv_tab2.setTypeface(null, Typeface.NORMAL);
                tv_tab1.setTextColor(Color.parseColor("#FF11162A"));
                tv_tab2.setTextColor(Color.parseColor("#FF5C5F70"));
                iv_tab1.setVisibility(View.VISIBLE);
                iv_tab2.setVisibility(View.INVISIBLE);
                tabIndex = 1;
                doSee();
                break;
            case R.id.tv_tab2: //个人收藏
                tv_tab2.setTypeface(null, Typeface.BOLD);
                tv_tab1.setTypeface(null, Typeface.NORMAL);
                tv_tab2.setTextColor(Color.parseColor("#FF11162A"));
                tv_tab1.setTextColor(Color.parseColor("#FF5C5F70"));
                iv_tab2.setVisibility(View.VISIBLE);
                iv_tab1.setVisibility(View.INVISIBLE);
                tabIndex = 2;
                doSee();
                break;
            case R.id.ll_invite:
                ActivityUtils.startActivity(RedCenterActivity.class);
                break;
            case R.id.rl_tab1:
                // Entries that pass a page extra open OrderListActivity at that page. Several
                // targets share a page: rl_tab1 and tv_pay_money use 1, rl_tab2 and
                // tv_wait_get_product use 2, and rl_tab5 passes none.
                IntentUtil.get().goActivityPut(getContext(), OrderListActivity.class, "page", 1);
                break;
            case R.id.rl_tab2:
                IntentUtil.get().goActivityPut(getContext(), OrderListActivity.class, "page", 2);
                break;
            case R.id.rl_tab3:
                IntentUtil.get().goActivity(getContext(), EvaluationCenterActivity.class);
                break;
            case R.id.rl_tab4:
                IntentUtil.get().goActivity(getContext(), AfterSalesGoodsListActivity.class);
                break;
            case R.id.rl_tab5:
                IntentUtil.get().goActivity(getContext(), OrderListActivity.class);
                break;
            case R.id.rl_tab6:
                IntentUtil.get().goActivityPut(getContext(), OrderListActivity.class, "page", 3);
                break;
            case R.id.tv_pay_money:
                IntentUtil.get().goActivityPut(getContext(), OrderListActivity.class, "page", 1);
                break;
            case R.id.tv_wait_get_product:
                IntentUtil.get().goActivityPut(getContext(), OrderListActivity.class, "page", 2);
                break;
            case R.id.tv_evel:
                IntentUtil.get().goActivity(getContext(), EvaluationCenterActivity.class);
                break;
            case R.id.tv_service:
                IntentUtil.get().goActivity(getContext(), AfterSalesGoodsListActivity.class);
                break;
            case R.id.talk_customer_iv:
                //点击联系客服
                PhonePop phonePop = new PhonePop(getActivity());
                phonePop.setSharePop(talkCustomerIv, "4000000000");
                break;
            case R.id.mine_user_edit:
                // Cases with this guard do nothing until the user-info response has arrived. A
                // false status also blocks them, without any prompt.
                if (userInfoBean == null) return;
                if (userInfoBean.isStatus()) {
                    Intent editNameIntent = new Intent(getContext(), ReviseNameActivity.class);
                    editNameIntent.putExtra("nickName", userInfoBean.getData().getNickname());
                    startActivity(editNameIntent);
                }
                break;
            case R.id.lin_like:
                if (userInfoBean == null) return;
                if (userInfoBean.isStatus()) {
                    IntentUtil.get().goActivity(getContext(), CollectedListActivity.class);
                }
                break;
            case R.id.lin_coupon:
                if (userInfoBean == null) return;
                if (userInfoBean.isStatus()) {
                    IntentUtil.get().goActivity(getContext(), ShoppingGoldActivity.class);//购物金
                }
                break;
            case R.id.lin_look:
                if (userInfoBean == null) return;
                if (userInfoBean.isStatus()) {
                    IntentUtil.get().goActivity(getContext(), LookHistoryActivity.class);
                }
                break;
            case R.id.lin_red:
                if (userInfoBean == null) return;
                if (userInfoBean.isStatus()) {
                    IntentUtil.get().goActivity(getContext(), MyRedHistoryActivity.class);
                }
                break;
            case R.id.lin_privacy:
                if (userInfoBean == null) return;
                if (userInfoBean.isStatus()) {
                    IntentUtil.get().goActivity(getContext(), RedPrivacyActivity.class);
                }
                break;
            // The personal row, the head image and the login text all share intentAndUserInfo, so
            // the login fallback applies to each of them.
            case R.id.lin_personal:
                intentAndUserInfo();
                break;
            case R.id.mine_img_head:
                intentAndUserInfo();
                break;
            case R.id.mine_login:
                intentAndUserInfo();
                break;
            case R.id.lin_address:
                if (userInfoBean == null) return;
                if (userInfoBean.isStatus()) {
                    IntentUtil.get().goActivity(getContext(), SelectAddressActivity.class);
                }
                break;
            case R.id.lin_setting:
                if (userInfoBean == null) return;
                if (userInfoBean.isStatus()) {
                    IntentUtil.get().goActivity(getContext(), SettingActivity.class);
                }
                break;
            case R.id.mine_ticket2:
            case R.id.mine_ticket:
                if (userInfoBean == null) return;
                if (userInfoBean.isStatus()) {
                    IntentUtil.get().goActivity(getContext(), MyCreditActivity.class);//进入我的积分页
                }
                break;
            case R.id.lin_ticket:
                ToastUtil.showShortToast("此功能暂未开放");
                break;
            case R.id.mine_balance:
                if (userInfoBean == null) return;
                if (userInfoBean.isStatus()) {
                    Intent balanceIntent = new Intent(getContext(), BalanceActivity.class);
                    balanceIntent.putExtra("userMoney", userInfoBean.getData().getMoney());
                    startActivity(balanceIntent);
                }
                break;
            case R.id.mine_bank_card://点击“绑定银行卡”进行跳转
                if (userInfoBean == null) return;
                if (userInfoBean.isStatus()) {
                    IntentUtil.get().goActivity(getContext(), CardDetailsActivity.class);
                }
                break;
            case R.id.lin_pay:
                // The pay settings and business entries open with no profile check, unlike most
                // entries here.
                IntentUtil.get().goActivity(getContext(), PaySetActivity.class);
                break;
            case R.id.lin_safe:
                if (userInfoBean == null) return;
                if (userInfoBean.isStatus()) {
                    IntentUtil.get().goActivity(getContext(), AccountSafeActivity.class);
                }
                break;
            case R.id.mine_btn_business:
                IntentUtil.get().goActivity(getContext(), BusinessActivity.class);
                break;
            case R.id.lin_shop:
                if (userInfoBean == null) return;
                if (userInfoBean.isStatus()) {
                    IntentUtil.get().goActivity(getContext(), CollectedShopActivity.class);
                }
                break;
            case R.id.lin_xi_tong://系统消息
                if (userInfoBean == null) return;
                if (userInfoBean.isStatus()) {
                    IntentUtil.get().goActivity(getContext(), SystemNotificationActivity.class);
                }
                break;
            case R.id.lin_vertical:
                ToastUtil.showShortToast("此功能暂未开放");
                break;
        }
    }

    /**
     * 退出登录
     */
    public void UserLogOut() {
        // Clears stored preferences, deletes browsing history only if getData has created the DAO,
        // then finishes the host activity. requireActivity throws if the fragment is no longer
        // attached.
        SPUtils.clear(getContext());
        if (ObjectUtils.isNotEmpty(lookHistoryDaoUtil)) {
            lookHistoryDaoUtil.deleteAllLookHistoryData();
        }
        requireActivity().finish();
    }

    /**
     * Abbreviates numeric strings of 10000 or more into units of ten thousand and returns anything
     * smaller or unparsable unchanged. Examples: "9999" stays "9999", "30000" becomes 3.0 and so
     * "3万", "25000" becomes "2.5万", and "12345" rounds to "1.2万". Locale.CHINA keeps the decimal
     * point a dot whatever the device locale is.
     */
    private static String formatTenThousand(String number) {
        try {
            double value = Double.parseDouble(number);
            if (value < 10000) {
                return number; // 小于一万，不处理
            }

            // Casting to long and comparing detects a whole result, so the integer form drops the
            // ".0" that the one-decimal format would add.
            double result = value / 10000.0;
            // 判断是否正好是整数（如 3.0 → "3万"）
            if (result == (long) result) {
                return (long) result + "万";
            } else {
                // 保留一位小数
                return String.format(Locale.CHINA, "%.1f万", result);
            }
        } catch (NumberFormatException e) {
            return number; // 不是有效数字，原样返回
        }
    }
}
