/*
 * Builds the shop home screen: a collapsing header with rotating search hints, a red-packet winner
 * ticker, credit cards and banners, three promo tiles and an auto-scrolling red-packet strip,
 * above a ViewPager of category tabs whose pages are HomeTabFg instances. initView measures and
 * wires the views and then starts the network requests, and each OkGo callback fills its own
 * section directly when it completes. onResume rebuilds the strip's scroll step, refetches the
 * strip and, when logged in, the user info; pull-to-refresh and the "RefreshHome" event reload the
 * header sections. The selected tab index in currentIndex is shared by load-more, refresh,
 * back-to-top and page-change code. Two main-thread handlers drive the timed work: one cross-fades
 * two credit cards, the other steps the strip every five seconds.
 */
package com.example.maidumall.home.controller;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.accountSecurity.controller.AccountSafeActivity;
import com.example.maidumall.base.BaseFragment;
import com.example.maidumall.classify.model.CategoryDateBean;
import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.common.util.GsonUtil;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.TimeUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.common.util.helper.AtyHelper;
import com.example.maidumall.goods.controller.GoodsListActivity;
import com.example.maidumall.goods.model.RedBagRuleDialog;
import com.example.maidumall.home.adapter.HomePrefrerenceAdapter;
import com.example.maidumall.home.bean.BuTieListBean;
import com.example.maidumall.home.bean.GoodInfo;
import com.example.maidumall.home.bean.GoodsComerProductFirst;
import com.example.maidumall.home.bean.GoodsFirstBean;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.mine.controller.MyCreditActivity;
import com.example.maidumall.mine.model.CreditHeadBean;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.recyclerview.CommonAdapter;
import com.example.maidumall.recyclerview.MultiItemTypeAdapter;
import com.example.maidumall.redBag.model.RedBagMsgBean;
import com.example.maidumall.search.controller.SearchActivity;
import com.example.maidumall.search.model.SearchHotBean;
import com.example.maidumall.utils.DisplayUtil;
import com.example.maidumall.utils.GlideUtil;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.ScreenUtils;
import com.example.maidumall.utils.StringUtils;
import com.example.maidumall.utils.XinRenFuLiDialog;
import com.example.maidumall.webview.WebAc;
import com.example.maidumall.widget.scrollrecyclerview.TopSmoothScroller;
import com.example.maidumall.widget.tablayout.TabPagerListener;
import com.fuusy.common.widget.tablayout.OnTabClickListener;
import com.fuusy.common.widget.tablayout.TabNavigatorAdapter;
import com.fuusy.common.widget.tablayout.VpAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves its tab pages to VpAdapter through TabPagerListener.getFragment, so the pager shows the
 * HomeTabFg instances held in listFragment rather than creating its own.
 */
public class HomePageFgm2 extends BaseFragment implements TabPagerListener {

    @BindView(R.id.tabla_layout)
    MagicIndicator tbLayout;
    @BindView(R.id.rl_login_state)
    RelativeLayout rlLoginState;
    @BindView(R.id.tv_search)
    ViewFlipper tvSearch;
    /**
     * Holds one HomeTabFg per category; createFgm sizes its adapter and offscreen limit to the
     * category count.
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.my_appbar)
    AppBarLayout myAppBar;
    /**
     * Shows the same hot keywords as tvSearch, in the collapsed top bar; getSearchList fills both
     * flippers from one response and rebuilds both on each call.
     */
    @BindView(R.id.tv_search_top)
    ViewFlipper tvSearchTop;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_search_action)
    TextView tvSearchAction;
    /**
     * Header image that the app-bar offset listener shrinks as the header collapses, starting from
     * the width stored in imgW.
     */
    @BindView(R.id.img_top)
    ImageView imgTop;
    /**
     * Compact search bar in the collapsed toolbar; it starts INVISIBLE and the offset listener
     * shows it once imgTop has shrunk far enough.
     */
    @BindView(R.id.cl_search_center_layout_top)
    View clSearchCenterLayoutTop;
    /**
     * Back-to-top button; shown only while the app bar is fully collapsed.
     */
    @BindView(R.id.img_to_top)
    ImageView imgToTop;
    @BindView(R.id.tv_search_action_top)
    TextView tvSearchActionTop;
    @BindView(R.id.tv_credit)
    TextView tv_credit;
    @BindView(R.id.tv_credit2)
    TextView tv_credit2;
    @BindView(R.id.cl_top_layout)
    LinearLayout layout;
    @BindView(R.id.toolbarLayout)
    CollapsingToolbarLayout toolbarLayout;

    @BindView(R.id.iv_count_close)
    ImageView iv_count_close;

    @BindView(R.id.iv_accountSafe_close)
    ImageView iv_accountSafe_close;

    @BindView(R.id.ll_red_packet)
    LinearLayout ll_red_packet;

    @BindView(R.id.ll_accountSafe)
    LinearLayout ll_accountSafe;

    @BindView(R.id.iv_credit)
    ImageView iv_credit;

    @BindView(R.id.ll_item_credit1)
    LinearLayout ll_item_credit1;

    @BindView(R.id.ll_item_credit2)
    LinearLayout ll_item_credit2;

    @BindView(R.id.ll_count)
    LinearLayout ll_count;

    /**
     * rl_credit1 and rl_credit2 are the two cards the switcher runnable cross-fades; showingA
     * records which one is currently visible.
     */
    @BindView(R.id.rl_credit2)
    RelativeLayout rl_credit2;
    @BindView(R.id.rl_credit1)
    RelativeLayout rl_credit1;

    /**
     * Container slid 80dp right and back left by doRight and doLeft as the header collapses and
     * expands; shown only when logged in.
     */
    @BindView(R.id.rl_credit0)
    RelativeLayout rl_credit0;

    @BindView(R.id.iv_credit2)
    ImageView iv_credit2;

    @BindView(R.id.iv_ddzy)
    ImageView iv_ddzy;

    @BindView(R.id.iv_no_credit)
    ImageView iv_no_credit;

    /**
     * Horizontal red-packet strip backed by listHongBaoData through mHongBaoAdapter and stepped by
     * the runnable built in initHandlerRv.
     */
    @BindView(R.id.rv_chaodahongbao)
    RecyclerView rv_chaodahongbao;

    @BindView(R.id.view_login)
    View view_login;

    /**
     * iv_pic1, iv_pic2 and iv_pic3 are the three promo tiles filled by getHomeBaoList,
     * getHomeBuTieList and getTimeLimitList, with the first item's minimum price in tv_no_number1
     * to tv_no_number3.
     */
    @BindView(R.id.iv_pic1)
    ImageView iv_pic1;
    @BindView(R.id.iv_pic2)
    ImageView iv_pic2;
    @BindView(R.id.iv_pic3)
    ImageView iv_pic3;

    @BindView(R.id.tv_no_number1)
    TextView tv_no_number1;
    @BindView(R.id.tv_no_number2)
    TextView tv_no_number2;
    @BindView(R.id.tv_no_number3)
    TextView tv_no_number3;

    /**
     * Full measured width of imgTop, read once after its first layout pass; it stays 0 until that
     * posted runnable runs, and the offset listener computes every shrunken width from it.
     */
    private int imgW;
    /**
     * Replaced by a new TopSmoothScroller on each strip step, with the step's target position.
     */
    private TopSmoothScroller mScroller;

    @BindView(R.id.tv_go_login_now)
    TextView tvLoginNow;

    /**
     * Ticker of recent red-packet winners; getRedPacketData inflates one row per winner into it.
     */
    @BindView(R.id.rv_my_rollview)
    ViewFlipper myRollView;
    /**
     * Pull-down header text; onRefresh sets it to the success text and sets it back after 1.5 s.
     */
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    /**
     * Index-aligned with listTypeData and with the tabs: element i is the page for tab i. Filled
     * only by createFgm and read by position through currentIndex and getFragment.
     */
    private List<HomeTabFg> listFragment = new ArrayList<>();
    private List<CategoryDateBean.DataBean.CategoryBean> listTypeData = new ArrayList<>();
    /**
     * Hot keywords from getSearchList; also used by getLabelNameWithID to map a displayed label
     * back to its entry.
     */
    private List<SearchHotBean.DataBean> listSearchData = new ArrayList<>();
    private ArrayList<RedBagMsgBean.DataBean> listRedData = new ArrayList<>();

    private ArrayList<GoodsComerProductFirst.DataDTO.DataDTX> listNewProductData = new ArrayList<>();
    /**
     * Shared with mHongBaoAdapter as its data list, so getHongBaoList mutates it in place and then
     * calls notifyDataSetChanged instead of handing the adapter a new list.
     */
    private ArrayList<GoodsComerProductFirst.DataDTO.DataDTX> listHongBaoData = new ArrayList<>();
    private ArrayList<GoodsFirstBean.DataDTO.DataDTX> listTimeLimitData = new ArrayList<>();
    private HomePrefrerenceAdapter mHongBaoAdapter = null;
    private LinearLayoutManager layoutHongBaoManager = null;
    private LinearLayoutManager layoutLimitManager;

    /**
     * Index of the selected tab, set by both the tab click handler and onPageSelected; load-more,
     * refresh and back-to-top all act on listFragment at this index.
     */
    private int currentIndex = 0;

    /**
     * Serialized as a JSON array of its 20 entries and sent as the "last" parameter of the
     * hot-keyword request.
     */
    private int[] mainSearchId = new int[20];

    @BindView(R.id.cl_scroll_top_layout)
    ConstraintLayout clScrollTopLayout;

    /**
     * Also the delay before the first strip step after message 20 arrives, so the strip first
     * moves five seconds after its data loads.
     */
    private final int scrollSpeed = 5000; // 滚动速度，单位：毫秒

    // AppBarLayout 的状态
    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    private State mCurrentState = State.IDLE;
    /**
     * Main-looper handler used only for the credit-card switcher; onDestroy removes the switcher
     * from it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True while rl_credit1 is the visible card. The switcher flips it when a fade starts, so
     * during the one-second fade a click on rl_credit1 already follows the incoming card.
     */
    private boolean showingA = true;
    /**
     * One full switcher cycle is FADE + STAY = 4000 ms: a 1000 ms cross-fade followed by 3000 ms
     * with one card fully shown.
     */
    private final long FADE = 1000, STAY = 3000;
    /**
     * Counts switcher runs; getUserInfo schedules the switcher only while this is 0, so later
     * user-info responses do not start a second chain once the first has run.
     */
    private int switcherIndex = 0;

    /**
     * Cross-fades the two credit cards: the visible card fades to alpha 0 while the other fades to
     * 1 over FADE ms, then the runnable reposts itself. The first run comes STAY ms after
     * getUserInfo schedules it, then every 4000 ms until onDestroy removes it.
     */
    private final Runnable switcher = new Runnable() {
        @Override
        public void run() {
            switcherIndex++;
            final RelativeLayout out = showingA ? rl_credit1 : rl_credit2;
            final RelativeLayout in = showingA ? rl_credit2 : rl_credit1;

            out.animate().alpha(0f).setDuration(FADE).start();
            in.animate().alpha(1f).setDuration(FADE).start();

            showingA = !showingA;
            // Self-repost keeps the cycle going; the chain stops only when
            // handler.removeCallbacks(switcher) runs.
            handler.postDelayed(this, FADE + STAY);   // 下次切換
        }
    };

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the fragment. Only message 20, sent by getHongBaoList, does work here.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10:
                    break;
                case 20:
                    // Starts the strip loop: the runnable from initHandlerRv runs after
                    // scrollSpeed ms and then reposts itself on this handler.
                    myHandler.postDelayed(runnable, scrollSpeed);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Built lazily by initHandlerRv and set back to null by onHiddenChanged and onResume, so each
     * resume gets a fresh instance.
     */
    private Runnable runnable;
    /**
     * Non-null once message 20 has been sent in the current resume cycle. getHongBaoList checks
     * it, so a refresh does not start a second scroll chain alongside the first; onResume clears
     * it.
     */
    private Message message = null;

    /**
     * Kept so getUserInfo can see whether a welcome dialog is already showing and not stack
     * another on repeated responses.
     */
    private XinRenFuLiDialog toastDialog;
    /**
     * GoodlistBean and BuTielistBean hold the latest parsed tile responses; the tile click
     * listeners read these fields at click time, so they always use the most recent response that
     * parsed.
     */
    GoodInfo GoodlistBean = null;
    BuTieListBean BuTielistBean = null;

    @Override
    protected int getContentViewId() {
        // Logs the page name and returns the home layout used for this fragment's view.
        MyLogUtils.Log_e("HomePageFgm2页面");
        return R.layout.d_ui_home_page_aty2;
    }

    @Override
    protected void initView(View v) {
        super.initView(v);

        // Sets the system navigation bar to white while this screen is shown.
        getActivity().getWindow().setNavigationBarColor(Color.parseColor("#ffffff"));

        int statusBarHeight = ImmersionBar.getStatusBarHeight(activity);// 获取状态栏高度

        // Pushes the top bar below the status bar: for example a 72 px status bar at density 3
        // gives 72 + 30 = 102 px of top margin.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layout.getLayoutParams();
        params.topMargin = statusBarHeight + DisplayUtil.dip2px(mContext, 10); // 状态栏高度再加 10dp
        layout.setLayoutParams(params);

        // A null outline provider means the app bar casts no elevation shadow, while the
        // collapsing toolbar keeps a bounds-shaped outline.
        myAppBar.setOutlineProvider(null);
        toolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        // 获取原始图片宽度
        imgTop.post(new Runnable() {
            @Override
            public void run() {
                imgW = imgTop.getWidth(); // 在控件绘制完成之后再获取宽度
            }
        });

        // Width is measured only after layout, because before that getWidth returns 0.
        rl_credit0.post(new Runnable() {
            @Override
            public void run() {
                leftW = rl_credit0.getWidth(); // 在控件绘制完成之后再获取宽度
                MyLogUtils.Log_e("初始化宽度>" + leftW);

            }
        });
        // initRv runs first so the adapter exists before any strip response arrives, and
        // initOnclick attaches the listeners before data starts filling the views.
        initRv();
        initOnclick();

        // Starts the winner ticker, category tabs and hot-keyword requests; their callbacks are
        // independent and may finish in any order.
        requestData();

        initSmartRefreshLayout();

        // The three promo tiles are requested here and again on every pull-to-refresh.
        getHomeBaoList();
        getHomeBuTieList();
        getTimeLimitList();

        // Opens the red-packet page in WebAc; the "_hintBack" extra of "1" is passed to that
        // activity unchanged.
        ll_red_packet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, WebAc.class);
                intent.putExtra("rootUrl", "https://activity.shop.example/#/pages/super-red-envelope/index");
                intent.putExtra("_hintBack", "1");
                ActivityUtils.startActivity(intent);

            }
        });

        ll_accountSafe.setOnClickListener(new OnNoDoubleClickUtil() {
            @Override
            public void onOverClick(View v) {
                // Opens the account-security screen from the account banner.
                IntentUtil.get().goActivity(getActivity(), AccountSafeActivity.class);
            }
        });

    }


    /**
     * Load-more is handed to the selected tab. Refresh reloads the header sections and user info
     * but not the tabs, winner ticker or hot keywords.
     */
    private void initSmartRefreshLayout() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Exceptions are swallowed; for example before createFgm has filled listFragment,
                // get(0) throws IndexOutOfBounds and the load-more does nothing.
                try {
                    listFragment.get(currentIndex).loadMore();
                } catch (Exception e) {
                }
                // Finished at once, so the footer indicator does not wait for the tab's own
                // request to complete.
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Asks the current tab, if any, to load more, reloads every header section, and
                // resets the header text after 1.5 s.
                tvRefresh.setText("刷新成功");

                try {
                    listFragment.get(currentIndex).loadMore();
                } catch (Exception e) {

                }
                /**
                 * 获取超大红包商品
                 */
                getHongBaoList();
                // The promo tiles and the strip are refetched; each callback overwrites its
                // section when it returns.
                getHomeBaoList();
                getHomeBuTieList();

                getTimeLimitList();

                // User info and credit cards are reloaded only for a logged-in user; logged-out
                // state is set up in onResume.
                if (isLogin()) {
                    getUserInfo();
                }

                // The refresh header closes right away while the requests above are still in
                // flight.
                smartRefreshLayout.finishRefresh();
                // 1.5 s later
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvRefresh.setText("下拉刷新");
                    }
                }, 1500);

                // Set on each refresh; from then on, the content ignores touches while a refresh
                // or load-more is running.
                smartRefreshLayout.setDisableContentWhenRefresh(true);
                smartRefreshLayout.setDisableContentWhenLoading(true);

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            myHandler.removeCallbacks(runnable);
            runnable = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Cancels any pending step and drops the old runnable so initHandlerRv below builds a new
        // one.
        if (runnable != null) {
            myHandler.removeCallbacks(runnable);
            runnable = null;
        }
        // Clearing the guard lets the getHongBaoList response below send message 20 again and
        // start the new loop.
        if (message != null) {
            message = null;
        }

        initHandlerRv(layoutHongBaoManager, mHongBaoAdapter, rv_chaodahongbao);
        getHongBaoList();

        if (isLogin()) {
            // Logged in: hide the login prompt and show the credit area. getUserInfo later decides
            // which banners appear.
            rlLoginState.setVisibility(View.GONE);
            getUserInfo();
            rl_credit0.setVisibility(View.VISIBLE);
            view_login.setVisibility(View.VISIBLE);

        } else {
            // Logged out: show the login prompt and hide the credit area and both banners.
            rlLoginState.setVisibility(View.VISIBLE);
            rl_credit0.setVisibility(View.GONE);

            view_login.setVisibility(View.GONE);

            ll_accountSafe.setVisibility(View.GONE);
            ll_count.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the strip's step runnable only if none exists; it does not post it. Message 20 from
     * getHongBaoList does the first post, and the runnable then reposts itself every scrollSpeed
     * ms.
     */
    private void initHandlerRv(LinearLayoutManager layoutManager, CommonAdapter adapter, RecyclerView recyclerView) {
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    // Worked example: with 4 items repeated 50 times the adapter holds 200
                    // entries. If the first visible index is 10, it scrolls to 11; if it is 197,
                    // 197 + 3 = 200 and it scrolls back to 0. With nothing visible, i is -1 and
                    // the target becomes 0.
                    int i = getCurrentItem(recyclerView);
                    if (ObjectUtils.isNotEmpty(adapter)) {
                        if (i + 3 == adapter.getItemCount()) { // 首个可见项距末尾只剩三项时回到开头
                            mScroller = new TopSmoothScroller(requireContext());
                            mScroller.setTargetPosition(0);
                            layoutManager.startSmoothScroll(mScroller);
                        } else if (i < adapter.getItemCount() - 1) {
                            // Only the last position is excluded from stepping forward, because
                            // there is no next item to target.
                            mScroller = new TopSmoothScroller(requireContext());
                            mScroller.setTargetPosition(i + 1); // 将下一个项的位置设置为滚动目标位置
                            layoutManager.startSmoothScroll(mScroller);
                        }
                    }
                    // Reposts on the handler regardless of whether a scroll happened, so the loop
                    // keeps ticking until its callbacks are removed.
                    if (ObjectUtils.isNotEmpty(myHandler)) {
                        myHandler.postDelayed(this, scrollSpeed);
                    }

                }
            };
        }
    }

    /**
     * 获取当前第一可见Item
     */
    private int getCurrentItem(RecyclerView recyclerView) {
        // Assumes the RecyclerView uses a LinearLayoutManager; returns RecyclerView.NO_POSITION
        // (-1) when no item is visible.
        return ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    }

    /**
     * Groups the three requests made once from initView; refresh does not call this.
     */
    private void requestData() {

        getRedPacketData();

        requestTableData();

        getSearchList();
    }

    /**
     * 初始化超大红包列表
     */
    private void initRv() {
        // The adapter reads listHongBaoData directly, so getHongBaoList can refill that list and
        // notify without re-creating the adapter.
        mHongBaoAdapter = new HomePrefrerenceAdapter(mContext, R.layout.rv_new_preference_item2, listHongBaoData);
        layoutHongBaoManager = new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false);
        rv_chaodahongbao.setLayoutManager(layoutHongBaoManager);
        rv_chaodahongbao.setAdapter(mHongBaoAdapter);

        // The clicked item's extend id is appended as the topId query value of the red-packet page
        // opened in WebAc.
        mHongBaoAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(mContext, WebAc.class);
                intent.putExtra("rootUrl", "https://activity.shop.example/#/pages/super-red-envelope/index?topId="
                        + ((GoodsComerProductFirst.DataDTO.DataDTX) mHongBaoAdapter.getDatas().get(position)).getExtend_id());
                intent.putExtra("_hintBack", "1");
                ActivityUtils.startActivity(intent);
            }
        });
    }

    /**
     * 初始化TabLayout
     */
    private void requestTableData() {

        // Fetches all categories; the callback builds the tab list and then the pages and tab
        // strip.
        OkGo.<String>get("https://app.shop.example/api/v1/category/get_category_v1")
                .params("all", true)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {

                        CategoryDateBean bean = GsonUtil.parseJsonToBean(response.body(), CategoryDateBean.class);
                        // Cleared before refilling so the tab data comes from this response alone.
                        listTypeData.clear();

                        // A non-empty recommended name adds a synthetic first tab with id 0 and
                        // show type "1" ahead of the server categories.
                        if (ObjectUtils.isNotEmpty(bean.getData().getTuijian())) {
                            CategoryDateBean.DataBean.CategoryBean tuijian = new CategoryDateBean.DataBean.CategoryBean();
                            tuijian.setName(bean.getData().getTuijian());
                            tuijian.setId(0);
                            tuijian.setImage("");
                            tuijian.setProduct_list_show_type("1");
                            listTypeData.add(0, tuijian);

                        }

                        List<CategoryDateBean.DataBean.CategoryBean> category = bean.getData().getCategory();
                        listTypeData.addAll(category);
                        // With no tabs at all nothing is built, so listFragment stays empty and
                        // the tab-index lookups elsewhere fall into their catch blocks.
                        if (listTypeData.size() == 0) return;

                        createFgm(listTypeData);

                    }
                });
    }

    /**
     * Creates one HomeTabFg per category, then wires the MagicIndicator tab strip and the
     * ViewPager to each other. listFragment is appended to, not cleared.
     */
    private void createFgm(List<CategoryDateBean.DataBean.CategoryBean> list) {
        MyLogUtils.Log_e("创建Fgm>" + new Gson().toJson(list));
        for (int i = 0; i < list.size(); i++) {
            HomeTabFg fg = new HomeTabFg();
            Bundle b = new Bundle();
            // Each page gets its index, its list show type and the category id as a string; for
            // example the recommended tab gets "0".
            b.putInt("pos", i);
            b.putString(ConstantsCode.GoodsShowType, list.get(i).getProduct_list_show_type());
            b.putString("requestPosition", list.get(i).getId() + "");
            fg.setArguments(b);
            listFragment.add(fg);

        }

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        TabNavigatorAdapter bottomNavigatorAdapter = new TabNavigatorAdapter(list);
        // 普通类别，被选中颜色，单个类别的背景
        bottomNavigatorAdapter.setColor(R.color.color_222222, R.color.color_fa4616, R.color.color_fa4616);

        // The pager adapter gets the page count and calls back into getFragment on this fragment
        // for each page.
        VpAdapter vpAdapter = new VpAdapter(getChildFragmentManager(), list.size());
        vpAdapter.setListener(this);

        commonNavigator.setAdapter(bottomNavigatorAdapter);
        tbLayout.setNavigator(commonNavigator);
        // Keeps every page alive so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.setAdapter(vpAdapter);
        ViewPagerHelper.bind(tbLayout, viewPager);

        // 切换条选中事件
        viewPager.setCurrentItem(0);
        // The page listener is attached only later and item 0 is already current, so
        // onPageSelected will not fire for the first tab; it is loaded here directly.
        listFragment.get(0).onFragmentLoad();
        bottomNavigatorAdapter.setOnTabClickListener(new OnTabClickListener() {
            @Override
            public void onTabClick(View view, int index) {
                // Tab clicks record the index themselves as well as moving the pager.
                currentIndex = index;
                viewPager.setCurrentItem(index);
            }
        });


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // The selected page is told to reset its distance and load; exceptions, for
                // example an index outside listFragment, are ignored.
                currentIndex = position;
                try {


                    listFragment.get(currentIndex).setDistence();
                    listFragment.get(currentIndex).onFragmentLoad();
                } catch (Exception e) {

                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    /**
     * Attaches the header behaviour: shrinking image, top search bar, credit-card slide,
     * back-to-top, search labels, login and banner buttons.
     */
    private void initOnclick() {

        ScreenUtils.getScreenWidth(getContext());


        oldLayoutParams = (LinearLayout.LayoutParams) clSearchCenterLayoutTop.getLayoutParams();

        // The compact top search bar starts hidden; only the offset listener makes it visible.
        clSearchCenterLayoutTop.setVisibility(View.INVISIBLE);

        // Runs on each app-bar offset change. The offset i is 0 when fully expanded and grows more
        // negative while collapsing, so the code works with Math.abs(i).
        myAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

                // 获取当前滚动距离
                if (Math.abs(i) == 0) return;
                // On each non-zero offset the bar is first reset to hidden with the image shown,
                // then the block below decides the final state for this offset.
                clSearchCenterLayoutTop.setVisibility(View.INVISIBLE);
                imgTop.setVisibility(View.VISIBLE);
                // Already on the UI thread in this callback, so runOnUiThread runs the block
                // immediately.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Worked example with imgW = 400: at |i| = 200 the width is 340 and 400 -
                        // 340 = 60 <= 100, so the image stays full width with the bar hidden. At
                        // |i| = 300 the width becomes 240 and the bar shows. At |i| = 600 the
                        // width is -60, so the image is GONE and only the bar shows.
                        if (Math.abs(i) > 140) {
                            if (Math.abs(i) <= appBarLayout.getTotalScrollRange()) {
                                clSearchCenterLayoutTop.setVisibility(View.VISIBLE);
                                ViewGroup.LayoutParams params = imgTop.getLayoutParams();
                                params.width = imgW - Math.abs(i) + 140;
                                if (imgW - params.width <= 100) {
                                    params.width = imgW;
                                    imgTop.setVisibility(View.VISIBLE);
                                    clSearchCenterLayoutTop.setVisibility(View.INVISIBLE);
                                    imgTop.setLayoutParams(params);
                                } else if (params.width <= 0) {
                                    imgTop.setVisibility(View.GONE);
                                    clSearchCenterLayoutTop.setVisibility(View.VISIBLE);
                                } else {
                                    imgTop.setLayoutParams(params);
                                }


                            }
                        }
                    }
                });


                // 根据滚动距离更新状态
                if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                    // Fully collapsed: show back-to-top and slide the credit card right once.
                    imgToTop.setVisibility(View.VISIBLE);
                    // Both alternatives need doRightAnimateIndex == 0, so a right slide starts
                    // only when none has been counted since the last left slide finished and none
                    // is running.
                    if ((doRightAnimateIndex == 0 && doLeftAnimateIndex == 0) || (doRightAnimateIndex == 0 && doLeftAnimateIndex > 0)) {
                        if (doRightAnimate) return;
                        if (doRightAnimateIndex > 0) return;
                        doRight();

                    }
                } else {
                    // Anywhere short of fully collapsed the back-to-top button is hidden.
                    imgToTop.setVisibility(View.GONE);
                }
                // After a right slide has been counted and none on the left yet, the card slides
                // back left once the header is open far enough that the image is shown and the top
                // bar hidden.
                if (doLeftAnimateIndex == 0 && doRightAnimateIndex > 0) {
                    if ((clSearchCenterLayoutTop.getVisibility() == View.INVISIBLE) && (imgTop.getVisibility() == View.VISIBLE)) {
                        if (doLeftAnimate) return;
                        if (doLeftAnimateIndex > 0) return;
                        doLeft();

                    }
                    return;
                }

            }
        });



        // 回到顶部点击事件
        imgToTop.setOnClickListener(v -> {
            // Expands the header and asks the selected tab to scroll its list to the top; the try
            // block ignores a missing tab.
            myAppBar.setExpanded(true);
            imgToTop.setVisibility(View.GONE);
            try {
                listFragment.get(currentIndex).setScrollToPosition();
            } catch (Exception e) {

            }

        });

        // 获取搜索列表的Label点击事件，进行搜索
        tvSearchAction.setOnClickListener(view -> {
            // Opens the goods list for whichever hot keyword the flipper is showing at the moment
            // of the click.
            getLabelNameWithID(tvSearch);
        });
        // 获取搜索列表的Label点击事件，进行搜索
        tvSearchActionTop.setOnClickListener(view ->

                getLabelNameWithID(tvSearch)
        );


        // Opens the login screen from the logged-out prompt.
        tvLoginNow.setOnClickListener(view -> AtyHelper.INSTANCE.startActivity(LoginActivity.class));

        ll_count.setOnClickListener(view -> {
            // Opens the credit screen with the boolean extra "islly" set to true.
            IntentUtil.get().
                    goActivityPut(getContext(), MyCreditActivity.class, "islly", true);
        });

        iv_count_close.setOnClickListener(view -> {
            // The close icons only hide the banners for now; the next getUserInfo or
            // getUserCreditHead response can show them again.
            ll_count.setVisibility(View.GONE);
        });

        iv_accountSafe_close.setOnClickListener(view -> {
            ll_accountSafe.setVisibility(View.GONE);
        });

        // The card's click target follows showingA: the first card opens the red-packet rule
        // dialog, the second opens the credit screen.
        rl_credit1.setOnClickListener(view -> {
            MyLogUtils.Log_e("showingA>>" + showingA);
            if (showingA) {
                new RedBagRuleDialog(getContext(), null).show();
            } else IntentUtil.get().
                    goActivity(getContext(), MyCreditActivity.class);
        });

    }


    /**
     * Width of rl_credit0 measured after its first layout, written by the runnable posted in
     * initView.
     */
    private int leftW;

    /**
     * 左滑动画
     */
    private void doLeft() {
        // The counter is raised before the animation starts, so the offset listener stops asking
        // for another left slide while this one runs.
        ++doLeftAnimateIndex;
        doLeftAnimate = true;
        // 80dp in pixels through the display density, for example 240 px at density 3; negative
        // moves left.
        int pixelsToLeft = -(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
        rl_credit0.animate()
                .translationXBy(pixelsToLeft) // 向左偏移 80dp
                .setDuration(100) // 指定动画的时长（以毫秒为单位）
                .withEndAction(() -> {
                    MyLogUtils.Log_e("左滑 200 dp 完成");
                    // Completion re-enables a right slide by clearing the right counter, so the
                    // two slides alternate and the card's net offset returns to zero after each
                    // pair.
                    doLeftAnimate = false;
                    doRightAnimateIndex = 0;
                    doRightAnimate = false;
                })
                .start();
    }

    /**
     * 右滑动画
     */
    private void doRight() {
        // Mirror of doLeft: counts the right slide before it starts and re-enables the left slide
        // when it ends.
        ++doRightAnimateIndex;
        doRightAnimate = true;
        int pixelsToRight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
        rl_credit0.animate()
                .translationXBy(pixelsToRight) // 向右偏移 80dp
                .setDuration(100) // 指定动画的时长（以毫秒为单位）
                .withEndAction(() -> {
                    MyLogUtils.Log_e("右滑 200 dp 完成");
                    // Clearing the left counter here is what allows the next doLeft from the
                    // offset listener.
                    doRightAnimate = false;
                    doLeftAnimateIndex = 0;
                    doLeftAnimate = false;
                })
                .start();
    }

    /**
     * Slide counters and in-progress flags for rl_credit0. A counter is raised when its slide
     * starts and reset to 0 by the opposite slide's end action.
     */
    int doRightAnimateIndex = 0;
    int doLeftAnimateIndex = 0;
    private boolean doRightAnimate = false;
    private boolean doLeftAnimate = false;
    boolean isAnimate;
    boolean isAnimate1To0;
    int topSearchState = 0;

    int xScale = SizeUtils.dp2px(150);
    LinearLayout.LayoutParams oldLayoutParams;


    void state0To1() {
        isAnimate = true;

        clSearchCenterLayoutTop.setVisibility(View.VISIBLE);
        tvSearchActionTop.setVisibility(View.INVISIBLE);
    }

    void state1To0() {
        isAnimate = true;
        isAnimate1To0 = true;

        clSearchCenterLayoutTop.setVisibility(View.VISIBLE);
        tvSearchActionTop.setVisibility(View.VISIBLE);


        float temp = (float) (oldLayoutParams.width + xScale);
        ValueAnimator animator = ValueAnimator.ofFloat(oldLayoutParams.width, (oldLayoutParams.width + xScale));

        animator.setDuration(150);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                oldLayoutParams.width = (int) alpha;

                if (temp == alpha) {
                    isAnimate = false;
                    isAnimate1To0 = false;

                    topSearchState = 0;
                }
            }
        });
        animator.start();
    }

    void state1To2() {
        isAnimate = true;

        clSearchCenterLayoutTop.setVisibility(View.VISIBLE);

        float temp = (float) (oldLayoutParams.width + xScale);
        ValueAnimator animator = ValueAnimator.ofFloat(oldLayoutParams.width, (oldLayoutParams.width + xScale));
        animator.setDuration(150);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                oldLayoutParams.width = (int) alpha;
                Log.i("+++++++++", "onAnimationUpdate: " + clSearchCenterLayoutTop.getAlpha());
                if (temp == alpha) {
                    clSearchCenterLayoutTop.setVisibility(View.VISIBLE);
                    tvSearchActionTop.setVisibility(View.VISIBLE);
                    isAnimate = false;
                    topSearchState = 2;
                }
            }
        });
        animator.start();
    }

    void state2To1() {
        isAnimate = true;

        clSearchCenterLayoutTop.setVisibility(View.VISIBLE);
        tvSearchActionTop.setVisibility(View.INVISIBLE);
        float temp = (float) (oldLayoutParams.width - xScale);
        ValueAnimator animator = ValueAnimator.ofFloat(oldLayoutParams.width, (oldLayoutParams.width - xScale));
        animator.setDuration(150);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                oldLayoutParams.width = (int) alpha;
                Log.i("+++++++++", "onAnimationUpdate: " + clSearchCenterLayoutTop.getAlpha());
                if (temp == alpha) {
                    isAnimate = false;
                    topSearchState = 1;
                }

            }
        });
        animator.start();
    }


    /**
     * 获取ID并跳转到对应的显示列表
     */
    private void getLabelNameWithID(ViewFlipper viewFlipper) {

        // With no hot keywords loaded there is no label to search for, so the click does nothing.
        if (listSearchData.size() == 0) return;
        String searchName = "";
        int searchId = 0;
        // Cleared on every click that gets past the empty check, before the label is read.
        ConstantsCode.ISLOADDATA = false;

        // Reads the child currently shown by the flipper, that is the keyword visible at click
        // time.
        View childAt = viewFlipper.getChildAt(viewFlipper.getDisplayedChild());

        if (childAt instanceof TextView) {
            TextView myTextView = (TextView) childAt;
            searchName = myTextView.getText().toString();
            // The loop does not stop at the first hit, so the last entry whose name contains the
            // label wins; for example with "phone case" followed by "phone", a label "phone" picks
            // the second.
            for (SearchHotBean.DataBean dataBean : listSearchData) {

                if (dataBean.getName().contains(searchName)) {
                    searchId = dataBean.getId();
                }
            }
        }

        if (ObjectUtils.isNotEmpty(searchName) && ObjectUtils.isNotEmpty(searchId)) {
            // Only the keyword name is passed to the goods list.
            Intent intent = new Intent(requireActivity(), GoodsListActivity.class);
            intent.putExtra("SearchName", searchName);
            startActivity(intent);
        }

    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Loads the user's profile and drives the welcome dialog, the account and credit banners,
        // the credit cards and the card switcher, then chains to getUserCreditHead.
        OkGo.<String>get("https://app.shop.example/api/v1/user/get_userinfo").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                UserInfoBean bean = GsonUtil.parseJsonToBean(response.body(), UserInfoBean.class);

                // Only a response with a true status is stored in preferences under "UserInfo".
                if (bean != null && bean.isStatus()) {
                    SPUtils.setObject(getContext(), "UserInfo", bean);
                }

                MyLogUtils.Log_e("栏目一用户信息>" + response.body());
                if (bean != null) {
                    // A creditPopup of 0 together with a non-empty openid shows the welcome
                    // dialog. If one is already showing, this return also ends the whole callback,
                    // skipping the banner and credit updates below.
                    if (!TextUtils.isEmpty(bean.getData().getCreditPopup())) {
                        if (Double.parseDouble(bean.getData().getCreditPopup()) == 0) {
                            if (!TextUtils.isEmpty(bean.getData().getOpenid())) {
                                if (toastDialog != null && toastDialog.isShowing()) {
                                    return;
                                }
                                toastDialog = new XinRenFuLiDialog(getActivity());
                                toastDialog.show();
                            }
                        }
                    }
                    // The account banner is shown only when the user has no openid.
                    if (TextUtils.isEmpty(bean.getData().getOpenid())) {
                        ll_accountSafe.setVisibility(View.VISIBLE);
                    } else {
                        ll_accountSafe.setVisibility(View.GONE);
                    }

                    // Schedules the card switcher only before its first run; removing first means
                    // two responses arriving before that run still leave a single pending post.
                    if (switcherIndex == 0) {
                        handler.removeCallbacks(switcher);
                        handler.postDelayed(switcher, STAY);
                    }


                    int redbag_receive = bean.getData().getRedbagReceive();
                    String usableCredit = bean.getData().getCredit();
                    // A redbagReceive of 1 shows both credit items; any other value shows the
                    // no-credit image and only the second item.
                    if (redbag_receive == 1) {
                        //领取过红包
                        iv_no_credit.setVisibility(View.GONE);
                        ll_item_credit1.setVisibility(View.VISIBLE);
                        ll_item_credit2.setVisibility(View.VISIBLE);
                    } else {
                        //没有领取过红包的用户
                        iv_no_credit.setVisibility(View.VISIBLE);
                        ll_item_credit1.setVisibility(View.GONE);
                        ll_item_credit2.setVisibility(View.VISIBLE);

                        // For example a credit of "12.5" is below 30 and shows iv_credit2; "30" or
                        // an empty credit shows iv_ddzy instead.
                        if (!TextUtils.isEmpty(usableCredit) && Double.parseDouble(usableCredit) < 30) {
                            //30可用余额以下
                            iv_ddzy.setVisibility(View.GONE);
                            iv_credit2.setVisibility(View.VISIBLE);
                        } else {
                            iv_ddzy.setVisibility(View.VISIBLE);
                            iv_credit2.setVisibility(View.GONE);
                        }
                    }
                    // Both cards show the same credit value formatted by
                    // StringUtils.getTwoDecimal2.
                    tv_credit.setText(StringUtils.getTwoDecimal2(bean.getData().getCredit()));
                    tv_credit2.setText(StringUtils.getTwoDecimal2(bean.getData().getCredit()));
                    // Runs only after user info is applied, so the account-banner visibility
                    // checked in that callback is already set.
                    getUserCreditHead();
                } else {
                    ll_accountSafe.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * 获取用户个人信息中的积分等数据
     */
    private void getUserCreditHead() {
        // Loads the credit header count; a positive count shows the credit banner unless the
        // account banner is already visible, so this path never shows both.
        OkGo.<String>get("https://app.shop.example/api/v1/user/creditHead").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                // Parsed with fastjson here, while most other responses in this class go through
                // GsonUtil.
                CreditHeadBean bean = JSON.parseObject(response.body(), CreditHeadBean.class);
                MyLogUtils.Log_e("我的积分>" + response.body());
                if (bean.isStatus() && bean.getData() != null) {

                    if (bean.getData().getCount() > 0) {
                        if (ll_accountSafe.getVisibility() == View.VISIBLE)
                            return;
                        else ll_count.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A false status or missing data shows a toast telling the user to leave and
                    // retry.
                    ToastUtil.showShortToast("获取数据失败，请退出重试");
                }
                hideLoading();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtil.showShortToast("获取数据失败，请检查网络后重试");
                hideLoading();
            }
        });

    }

    /**
     * 获取限时购的商品列表
     */
    public void getTimeLimitList() {
        // Requests the first flash-sale item and fills the third promo tile.
        OkGo
                .<String>get("https://app.shop.example/api/v1/seckill/goodsFirst")
                .params("page_size", 1)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        GoodsFirstBean bean = GsonUtil.parseJsonToBean(response.body(), GoodsFirstBean.class);

                        if (bean.getStatus() && ObjectUtils.isNotEmpty(bean.getData())) {
                            // The item list sits at data.data in the response body, so the field
                            // is extracted twice and the inner JSON is parsed into a list.
                            String data = GsonUtil.getFieldValue(response.body(), "data");
                            String datax = GsonUtil.getFieldValue(data, "data");
                            ArrayList<GoodsFirstBean.DataDTO.DataDTX> list = GsonUtil.jsonToArrayList(datax, GoodsFirstBean.DataDTO.DataDTX.class);

                            // The tile is filled when an item arrives. The click listener is set
                            // either way and reads item 0 when there is one.
                            if (list.size() > 0) {

                                // The image is loaded with the rounding value 16 that all three
                                // tiles use.
                                GlideUtil.INSTANCE.loadRoundImage(iv_pic3, list.get(0).getImage(), 16);

                                CharSequence text = list.get(0).getActive().getMin();
                                // For example a minimum price of "9.90" keeps "9" at full size and
                                // draws ".90" at 80%.
                                SpannableString spannableString = scaleDecimalPart(text, 0.8f);

                                tv_no_number3.setText(spannableString);
                            }


                            iv_pic3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The flash-sale screen always opens; the first item's id is
                                    // added as "orderId" only when there is an item with a
                                    // non-empty id.
                                    Intent intent = new Intent(requireActivity(), TimeLimitAty.class);
                                    if (list.size() > 0 && ObjectUtils.isNotEmpty(list.get(0).getId())) {
                                        intent.putExtra("orderId", list.get(0).getId());
                                    }
                                    startActivity(intent);
                                }
                            });

                        }
                    }
                });
    }


    /**
     * 获取首页爆款超值购
     */
    public void getHomeBaoList() {

        // Requests the first item of the daily-sale list and fills the first promo tile.
        OkGo.<String>get("https://app.shop.example/api/v1/goods/daysaleOneFirst")
                .params("page_size", 1)
                .execute(new OkGoCallBack() {
                    @Override
                    protected void onNesSuccess(Response<String> response) {
                        // An empty body leaves the tile and the stored bean as they were.
                        if (TextUtils.isEmpty(response.body())) return;

                        // Parse errors are swallowed; the assignment then does not happen, so
                        // GoodlistBean keeps the previous response's value.
                        try {
                            GoodlistBean = new Gson().fromJson(response.body(), GoodInfo.class);
                        } catch (Exception e) {
                        }

                        // Null here means no response has parsed yet, so there is nothing to show
                        // or click.
                        if (GoodlistBean == null) {
                            return;
                        }
                        MyLogUtils.Log_e("首页爆品超值购>>" + new Gson().toJson(GoodlistBean));
                        // Only code 200 with at least one item updates the tile. The click listener
                        // is set regardless and reads data item 0 when there is one.
                        if (GoodlistBean.getCode() == 200 && GoodlistBean.getData() != null && GoodlistBean.getData().size() > 0) {
                            if (iv_pic1 != null) {
                                GlideUtil.INSTANCE.loadRoundImage(iv_pic1, GoodlistBean.getData().get(0).getImage(), 16);
                            }

                            CharSequence text = GoodlistBean.getData().get(0).getActive().getMin();
                            SpannableString spannableString = scaleDecimalPart(text, 0.8f);

                            tv_no_number1.setText(spannableString);

                        }
                        iv_pic1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Reads the field when clicked, so it uses the latest bean; with
                                // no items the click is ignored.
                                if (GoodlistBean.getData() == null || GoodlistBean.getData().size() == 0) return;
                                Intent intent = new Intent(mContext, WebAc.class);
                                intent.putExtra("rootUrl", "https://activity.shop.example/#/pages/landing/landing?topId=" + GoodlistBean.getData().get(0).getExtend_id());
                                ActivityUtils.startActivity(intent);
                            }
                        });
                    }

                });
    }


    /**
     * 获取首页十亿补贴
     */
    public void getHomeBuTieList() {

        // Requests the first subsidy item and fills the second promo tile, in the same way as
        // getHomeBaoList but with the items one level deeper, under data.data.
        OkGo.<String>get("https://app.shop.example/api/v1/goods/shiyibutieIndex")
                .params("page_size", 1)
                .execute(new OkGoCallBack() {
                    @Override
                    protected void onNesSuccess(Response<String> response) {
                        if (TextUtils.isEmpty(response.body())) return;

                        try {
                            // A parse error leaves BuTielistBean holding the previous response, as
                            // in getHomeBaoList.
                            BuTielistBean = new Gson().fromJson(response.body(), BuTieListBean.class);
                        } catch (Exception e) {
                        }

                        if (BuTielistBean == null) {
                            return;
                        }
                        MyLogUtils.Log_e("首页十亿补贴>>" + new Gson().toJson(BuTielistBean));
                        // Requires code 200 and at least one item; the inner list is read without
                        // its own null check.
                        if (BuTielistBean.getCode() == 200 && BuTielistBean.getData() != null && BuTielistBean.getData().getData().size() > 0) {
                            if (iv_pic2 != null) {
                                GlideUtil.INSTANCE.loadRoundImage(iv_pic2, BuTielistBean.getData().getData().get(0).getImage(), 16);
                            }

                            CharSequence text = BuTielistBean.getData().getData().get(0).getActive().getMin();
                            SpannableString spannableString = scaleDecimalPart(text, 0.8f);

                            tv_no_number2.setText(spannableString);
                        }

                        iv_pic2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Every level down to the item list is checked before the first
                                // item's extend id is used.
                                if (BuTielistBean.getData() == null || BuTielistBean.getData().getData() == null || BuTielistBean.getData().getData().size() == 0) return;
                                Intent intent = new Intent(mContext, WebAc.class);
                                intent.putExtra("rootUrl", "https://activity.shop.example/#/pages/billion-subsidy/index?topId=" + BuTielistBean.getData().getData().get(0).getExtend_id());
                                intent.putExtra("_hintBack", "1");
                                ActivityUtils.startActivity(intent);
                            }
                        });
                    }

                });
    }


    /**
     * 获取超大红包的商品列表
     */
    private void getHongBaoList() {

        // Requests up to 20 strip items; the callback repeats them into the adapter's list and
        // starts the scroll loop once per resume cycle.
        OkGo.<String>get("https://app.shop.example/api/v1/goods/freethreeIndexList")
                .params("page_size", 20)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {

                        MyLogUtils.Log_e("首页超大红包>" + response.body());
                        GoodsComerProductFirst bean = GsonUtil.parseJsonToBean(response.body(), GoodsComerProductFirst.class);
                        // Only a true status is handled; the items are then read from data.data.
                        if (bean.getStatus()) {
                            String data = GsonUtil.getFieldValue(response.body(), "data");
                            String datax = GsonUtil.getFieldValue(data, "data");
                            ArrayList<GoodsComerProductFirst.DataDTO.DataDTX> list = GsonUtil.jsonToArrayList(datax, GoodsComerProductFirst.DataDTO.DataDTX.class);


                            // An empty list returns before clearing, so the strip keeps whatever
                            // it showed before.
                            if (list.size() <= 0) {
                                return;
                            }

                            // Replaces the list with 50 copies of the response so the horizontal
                            // list appears endless. The list is cleared first, so each call, on
                            // every resume and refresh, holds only the latest 50 copies.
                            listHongBaoData.clear();
                            for (int i = 0; i < 50; i++) {
                                listHongBaoData.addAll(list);
                            }

                            if (mHongBaoAdapter != null) {
                                mHongBaoAdapter.notifyDataSetChanged();
                            }

                            // Starts the scroll loop only when there are at least 5 entries and no
                            // message has been sent since the last onResume; sending again would
                            // put a second self-reposting chain on myHandler.
                            if (listHongBaoData.size() >= 5 && message == null) {
                                message = Message.obtain();
                                message.what = 20;
                                myHandler.sendMessage(message);
                            }


                        }
                    }
                });
    }

    /**
     * 获取红包滚屏数据
     */
    private void getRedPacketData() {
        // Loads recent red-packet winners and rebuilds the ticker with one row each; called only
        // from initView.
        OkGo.<String>get("https://app.shop.example/api/v1/redbags/winning")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        RedBagMsgBean bean = JSON.parseObject(response.body(), RedBagMsgBean.class);
                        if (bean.isStatus()) {
                            String data = GsonUtil.getFieldValue(response.body(), "data");
                            // Replaced wholesale, and the ticker's old rows are removed below, so
                            // each response fully replaces the previous one.
                            listRedData.clear();
                            listRedData.addAll(GsonUtil.jsonToArrayList(data, RedBagMsgBean.DataBean.class));
                            myRollView.removeAllViews();
                            MyLogUtils.Log_e("首页轮播红包>" + response.body());
                            for (int i = 0; i < listRedData.size(); i++) {
                                //自定义布局
                                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_details_guafenban, null);
                                TextView msg_tv = view.findViewById(R.id.msg);
                                ImageView headImage = view.findViewById(R.id.comments_head);
                                // Users without an avatar get the default user image; a failed
                                // load falls back to the loading icon.
                                if (TextUtils.isEmpty(listRedData.get(i).getUser_img())) {
                                    Glide.with(getActivity()).
                                            load(R.mipmap.user_image).
                                            error(R.mipmap.icon_default_loading).into(headImage);
                                } else {
                                    Glide.with(getActivity()).
                                            load(listRedData.get(i).getUser_img()).
                                            error(R.mipmap.icon_default_loading).into(headImage);
                                }
                                // 昵称转义后再拼入 HTML
                                String msg = TextUtils.htmlEncode(String.valueOf(listRedData.get(i).getNickname())) + " " + TimeUtil.friendlyTime(listRedData.get(i).getCurrent_time()) + " 领取 <font color='#FF2F23'>" + listRedData.get(i).getBounty() + "</font> 元红包";
                                // Html.fromHtml turns the font tag into a red colour span around
                                // the bounty amount.
                                msg_tv.setText(Html.fromHtml(msg));
                                myRollView.addView(view);
                                // Set on each loop pass; the flipper is started explicitly after
                                // the loop anyway.
                                myRollView.setAutoStart(true);//设置自动播放
                            }
                            myRollView.setFlipInterval(3_000);//每3秒滚一次
                            myRollView.startFlipping();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 获取用户搜索热门列表
     */
    private void getSearchList() {
        // Loads hot keywords and shows them as rotating hints in both search flippers.
        OkGo.<String>get("https://app.shop.example/api/v1/search/hot_keyword")
                .params("last", JSON.toJSONString(mainSearchId))
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        SearchHotBean bean = JSON.parseObject(response.body(), SearchHotBean.class);

                        if (bean != null && bean.isStatus()) {

                            listSearchData.clear();
                            // The old list is emptied and the field then points at the response's
                            // list, so listSearchData holds only the new keywords.
                            listSearchData = bean.getData();
                            // Both flippers are emptied first so their children line up with
                            // listSearchData by index.
                            tvSearch.removeAllViews();
                            tvSearchTop.removeAllViews();
                            for (int i = 0; i < listSearchData.size(); i++) {
                                String searchName = listSearchData.get(i).getName();
                                // Each keyword gets two separate TextViews, because a view can
                                // have only one parent. Both open SearchActivity with
                                // "search_name" set to that keyword.
                                TextView textView = new TextView(requireActivity());
                                textView.setText(listSearchData.get(i).getName());
                                textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                                textView.setMaxLines(1);
                                textView.setEllipsize(TextUtils.TruncateAt.END);
                                textView.setTextColor(Color.parseColor("#AAAAAA"));

                                textView.setTextSize(13);
                                textView.setOnClickListener(v -> {
                                    Map<String, String> mapStr = new HashMap<>();
                                    mapStr.put("search_name", searchName);
                                    AtyHelper.INSTANCE.startActivity(SearchActivity.class, mapStr);
                                });

                                tvSearch.addView(textView);
                                tvSearch.setAutoStart(true);//设置自动播放

                                TextView textView2 = new TextView(requireActivity());
                                textView2.setText(listSearchData.get(i).getName());
                                textView2.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                                textView2.setMaxLines(1);
                                textView2.setEllipsize(TextUtils.TruncateAt.END);
                                textView2.setTextColor(Color.parseColor("#AAAAAA"));
                                textView2.setTextSize(13);
                                textView2.setOnClickListener(v -> {
                                    Map<String, String> mapStr = new HashMap<>();
                                    mapStr.put("search_name", searchName);
                                    AtyHelper.INSTANCE.startActivity(SearchActivity.class, mapStr);
                                });

                                tvSearchTop.addView(textView2);
                                tvSearchTop.setAutoStart(true);//设置自动播放
                            }

                            // Both flippers advance every 4 seconds.
                            tvSearch.setFlipInterval(4_000);
                            tvSearch.startFlipping();
                            tvSearchTop.setFlipInterval(4_000);
                            tvSearchTop.startFlipping();
                        }
                    }
                });

    }

    /**
     * 更新用户信息
     *
     * @param type
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void event(String type) {
        // Sticky EventBus subscriber on the main thread: the latest sticky string posted before
        // registration is also delivered. "BD_WEIXIN" reloads user info; "RefreshHome" starts a
        // pull-to-refresh as if the user had pulled.
        switch (type) {
            case "BD_WEIXIN":
                getUserInfo();
                break;
            case "RefreshHome":
                // autoRefresh shows the header and ends in the onRefresh handler set in
                // initSmartRefreshLayout.
                smartRefreshLayout.autoRefresh();
                break;
            default:
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ObjectUtils.isNotEmpty(tvSearch)) {
            tvSearch.stopFlipping();
        }
        if (ObjectUtils.isNotEmpty(myRollView)) {
            myRollView.stopFlipping();
        }
        handler.removeCallbacks(switcher);
        // A null token removes every pending runnable and message on myHandler, including the
        // strip step and any queued message 20.
        myHandler.removeCallbacksAndMessages(null);
    }


    @Override
    public Fragment getFragment(int i) {
        return listFragment.get(i);
    }


    /**
     * 将 text 中小数点部分字号 ×scale，仍保持原有粗细/字色
     *
     * @param text  原文本，如 "9.9"
     * @param scale 放大倍数，例如 1.5 表示 1.5 倍、0.7 表示 0.7 倍
     * @return 已设置局部字号的 SpannableString
     */
    public static SpannableString scaleDecimalPart(CharSequence text, float scale) {
        // Each run of a dot followed by digits gets a RelativeSizeSpan. For example "9.9" with
        // scale 0.8 spans ".9" from index 1 to 3 at 80%, "12" gets no span, and "1.5-2.5" gets two
        // spans. Other styling on the text is kept.
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = Pattern.compile("\\.\\d+").matcher(text); // 匹配小数点+尾部数字
        while (matcher.find()) {
            spannable.setSpan(
                    new RelativeSizeSpan(scale),
                    matcher.start(),
                    matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
