/*
 * Builds a red-bag message screen: a collapsing header shows the user's bounty totals, a
 * help-progress bar and a rolling banner of recent winners, above a two-tab ViewPager of child
 * list fragments. initView finds the views and sets up the tabs. initEvent wires the click
 * handlers and the toolbar fade, which follows the AppBarLayout scroll offset. Data loads through
 * netWork, which runs from setUserVisibleHint and again from onResume while the stored visibility
 * flag is true. netWork fires independent OkGo GET requests whose callbacks fill the header views,
 * and the winners request ends in setRedBagAnimation, which feeds MyRollView.
 */
package com.example.maidumall.redBagMessage;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseFragment;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.goods.model.RedBagRuleDialog;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.order.model.OrderPagerAdapter;
import com.example.maidumall.redBag.controller.RedPrivacyActivity;
import com.example.maidumall.redBag.model.RedBagMsgBean;
import com.example.maidumall.redBag.model.RedBagMyStatisticsBean;
import com.example.maidumall.redBagMessage.adapter.RedBagMessageRedBannerAdapter;
import com.example.maidumall.utils.MyRollView;
import com.example.maidumall.utils.OkGoCallBack;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class RedBagMessageFragment extends BaseFragment {
    private TextView moneyTv;
    private TextView qhbNumTv;
    private TextView hdzlNumTv;
    private TextView zlPeopleTv;
    private TextView progressNumTv;
    private TextView progressMainNameTv;
    private LinearLayout progressMainTv;
    private TextView userName;
    private ShapeableImageView userIv;
    private ImageView gotoView;
    private RelativeLayout zanshiRv;
    private RelativeLayout redRuleRl;
    private LinearLayout newPeopleType;
    private TextView red_ms_money_tv1;
    private Toolbar mToolbar;
    private UserInfoBean userInfoBean;
    private MyRollView myRollView;
    private AppBarLayout appBarLayout;

    private TabLayout navigationDevice;
    private ViewPager orderViewpager;
    /**
     * Parallel to tabTitles: index i of each list is one tab. initFragmentView appends to both
     * without clearing them, so both lists must stay the same length.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();

    public static RedBagMessageFragment newInstance() {
        return new RedBagMessageFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.new_red_bag_message_fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ButterKnife.bind(this, view);

        navigationDevice = view.findViewById(R.id.navigation_device);
        orderViewpager = view.findViewById(R.id.viewPage_device);

        moneyTv = view.findViewById(R.id.red_ms_money_tv);
        qhbNumTv = view.findViewById(R.id.qhb_num_tv);
        hdzlNumTv = view.findViewById(R.id.hdzl_num_tv);
        progressMainTv = view.findViewById(R.id.red_ms_num_progress_main_tv);
        progressNumTv = view.findViewById(R.id.red_ms_num_progress_num_tv);
        zlPeopleTv = view.findViewById(R.id.zl_people_num_tv);
        userName = view.findViewById(R.id.red_ms_user_name_tv);
        userIv = view.findViewById(R.id.mine_img_head);
        gotoView = view.findViewById(R.id.red_ms_set_iv);
        zanshiRv = view.findViewById(R.id.zansih_rl);
        newPeopleType = view.findViewById(R.id.red_ms_new_people_tab_iv);
        redRuleRl = view.findViewById(R.id.red_rule_rl);
        red_ms_money_tv1 = view.findViewById(R.id.red_ms_money_tv1);
        appBarLayout = view.findViewById(R.id.appbar);
        mToolbar = view.findViewById(R.id.my_toolbar);

        myRollView = view.findViewById(R.id.myRollView);
        progressMainNameTv = view.findViewById(R.id.red_ms_num_progress_main_num_tv);
        //去掉AppBarLayout的阴影动画
        appBarLayout.setStateListAnimator(null);

        // Must run after navigationDevice and orderViewpager are assigned above, because
        // initFragmentView uses both.
        initFragmentView();
    }

    /**
     * Starts independent requests for statistics, user info and winners, then calls getRedBagMsg.
     * The callbacks can finish in any order and each one writes to different views, so no request
     * waits for another.
     */
    public void netWork() {
        //我的红包信息
        OkGo.<String>get("https://app.shop.example/api/v1/redbags/mystatistics").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                LogUtils.i("我的红包统计111: + " + response.body());
                RedBagMyStatisticsBean myStatisticsBean = JSON.parseObject(response.body(), RedBagMyStatisticsBean.class);
                // A false status or a missing data object both end in a toast of the server's msg,
                // and the header values stay as they were.
                if (myStatisticsBean.isStatus()) {
                    RedBagMyStatisticsBean.Data data = myStatisticsBean.getData();
                    if (data != null) {
                        setTitleMoneyView(data);
                    } else {
                        ToastUtil.showShortToast(myStatisticsBean.getMsg());
                    }
                } else {
                    ToastUtil.showShortToast(myStatisticsBean.getMsg());
                }
                // hideLoading is called only from this request's two callbacks, so the loading
                // state follows the statistics request and not the others.
                hideLoading();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtil.showShortToast(response.body());
                hideLoading();
            }
        });
        //用户信息
        OkGo.<String>get("https://app.shop.example/api/v1/user/get_userinfo").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                // The field is overwritten on every successful response, even when the status is
                // false. Only the branch below stores it and updates the views.
                userInfoBean = JSON.parseObject(response.body(), UserInfoBean.class);
                LogUtils.d("用户信息", response.body());
                // getContext returns null once the fragment is detached, and returning here keeps
                // the null context away from SPUtils and Glide.
                if (getContext() == null) {
                    return;
                }
                // The parsed object is saved under "UserInfo" only when the status is successful.
                if (userInfoBean != null && userInfoBean.isStatus()) {
                    SPUtils.setObject(getContext(), "UserInfo", userInfoBean);
                    userName.setText(userInfoBean.getData().getNickname());
                    // The placeholder stays in userIv until the avatar image at the returned path
                    // has loaded.
                    Glide.with(getContext())
                            .load(userInfoBean.getData().getImgpath())
                            .placeholder(R.mipmap.red_ms_user_iv)
                            .into(userIv);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtil.showShortToast("获取数据失败，请检查网络后重试");
            }
        });

        //红包中奖信息
        OkGo.<String>get("https://app.shop.example/api/v1/redbags/winning").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                LogUtils.d("红包信息", response.body());
                RedBagMsgBean redBagMsgBean = JSON.parseObject(response.body(), RedBagMsgBean.class);
                List<RedBagMsgBean.DataBean> data = redBagMsgBean.getData();
                RedBagMessageRedBannerAdapter adapterRoll = new RedBagMessageRedBannerAdapter(getContext(), data);
            }
        });
        // Requests the winners endpoint again; this call is the one that fills myRollView.
        getRedBagMsg();
    }

    private void setTitleMoneyView(RedBagMyStatisticsBean.Data data) {
        moneyTv.setText(data.getReceiveBounty() + "元");
        red_ms_money_tv1.setText(data.getNoReceiveBounty() + "元");

        // Counts are shown inside parentheses after a fixed label, for example a count of 4
        // renders as "待助力 (4)".
        qhbNumTv.setText("待助力 (" + data.getNoReceiveCount() + ")");
        hdzlNumTv.setText("已领取 (" + data.getReceiveCount() + ")");
        //邀请面的信息
        if (data.getHelp_count() > 0) {
            // Nothing in this class sets the view visible again, so once help_count is positive it
            // stays hidden on later refreshes.
            newPeopleType.setVisibility(View.GONE);
        }

        // The helped count is the progress value and new_help_count is the target.
        setProgressWidth(data.getHelped_count(), data.getNew_help_count());
    }

    private void setProgressWidth(int ysNum, int total) {
        // With a target of 0, any non-negative count takes this branch and shows the reached text.
        if (ysNum >= total) {
            zlPeopleTv.setText("已达到免新人助力");
        } else {
            // Example: ysNum 3 and total 5 give "还差2人，免新人助力".
            zlPeopleTv.setText("还差" + (total - ysNum) + "人，免新人助力");
        }
        // The shown numerator is capped at 10 whatever the total is, so ysNum 12 with total 20
        // displays "10 / 20".
        if (ysNum > 10) {
            progressMainNameTv.setText("10 / " + total);
        } else {
            progressMainNameTv.setText(ysNum + " / " + total);
        }

        // The bar is shown only when both numbers are positive. This also keeps the division below
        // from running with a total of zero.
        if (ysNum > 0 && total > 0) {
            if (ysNum >= total) {
                // When the target is reached, the bar fills the whole container and switches to a
                // separate background drawable.
                progressNumTv.setWidth(progressMainTv.getWidth());
                progressNumTv.setBackgroundResource(R.drawable.new_people_help_wite_max_bg);
            } else {
                // Example: ysNum 3, total 5 and a container 300 px wide give num 0.6 and width
                // 180.0. getWidth is 0 until the container has been laid out, which would give a
                // zero-width bar.
                float num = (float) ysNum / total;
                float width = progressMainTv.getWidth() * num;
                Log.i("cehil ", " progressMainTv.getWidth() == " + progressMainTv.getWidth() + "///   width === " + width);
                //获取整数
                int intWidth = (int) width;
                Log.i("cehil ", " num == " + num + "///   (int) width === " + intWidth);
                progressNumTv.setWidth(intWidth);
            }
            progressNumTv.setVisibility(View.VISIBLE);
        } else {
            progressNumTv.setVisibility(View.GONE);
        }
    }

    private void initFragmentView() {
        tabTitles.add("我的红包");
        tabTitles.add("好友红包");
        fragments.add(new RedBagMessageMyRedListFragment());
        fragments.add(new RedBagMessageFriendRedListFragment());

        OrderPagerAdapter adapter = new OrderPagerAdapter(getChildFragmentManager(), 0, fragments, tabTitles);
        orderViewpager.setAdapter(adapter);
        navigationDevice.setupWithViewPager(orderViewpager);
        Intent intent = requireActivity().getIntent();
        // The host activity's intent can pick the starting tab through the "page" extra, which
        // defaults to 0. ViewPager clamps values outside 0..1 to the nearest page.
        int page = intent.getIntExtra("page", 0);
        orderViewpager.setCurrentItem(page, true);
        // A limit of 2 covers both pages, so neither child fragment is destroyed when the user
        // switches tabs.
        orderViewpager.setOffscreenPageLimit(2);
        orderViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Holds the last value given to setUserVisibleHint. It starts as false, so onResume loads
     * nothing until a visible hint has arrived.
     */
    private boolean isVisibleToUser = false;

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that resumes while it is marked hidden sends no requests.
        if (isVisibleToUser) {
            netWork();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            netWork();
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        gotoView.setOnClickListener(view -> {
            // Opens RedPrivacyActivity from the settings icon.
            IntentUtil.get().goActivity(getContext(), RedPrivacyActivity.class);
        });

        zanshiRv.setOnClickListener(view -> {

        });

        redRuleRl.setOnClickListener(view -> setShowRedBagRuleDialog());
        addBarListener();
    }

    private void addBarListener() {
        //随滚动距离改变Toolbar背景透明度
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // The fraction is |offset| / totalScrollRange. offset runs from 0 when expanded to
                // -range when collapsed, so the toolbar fades from transparent to color_f7f7f7.
                // Example: range 400 and offset -100 give 0.25, and alpha becomes (int)(255 ×
                // 0.25) = 63.
                mToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.color_f7f7f7),
                        Math.abs(offset * 1.0f) / appBarLayout.getTotalScrollRange()));
            }
        });
    }

    /**
     * Only the alpha channel is scaled by fraction, and the RGB channels are kept. fraction is
     * expected to lie in 0..1.
     */
    public int changeAlpha(int color, float fraction) {
        int alpha = (int) (Color.alpha(color) * fraction);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    private void setShowRedBagRuleDialog() {
        RedBagRuleDialog redBagRuleDialog = new RedBagRuleDialog(getContext(), null);
        redBagRuleDialog.show();
    }

    /**
     * The banner is rebuilt only when the status is true and the list is non-empty. Otherwise
     * MyRollView keeps whatever list it already had.
     */
    private void getRedBagMsg() {
        //红包中奖信息
        OkGo.<String>get("https://app.shop.example/api/v1/redbags/winning").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                LogUtils.d("获取红包中奖信息", response.body());
                RedBagMsgBean redBagMsgBean = JSON.parseObject(response.body(), RedBagMsgBean.class);
                if (redBagMsgBean.isStatus()) {
                    if (redBagMsgBean.getData() != null) {
                        if (redBagMsgBean.getData().size() > 0) {
                            setRedBagAnimation(redBagMsgBean);
                        }
                    }
                }
            }
        });
    }

    /**
     * Each banner view shows two consecutive winners, and the last one pairs with the first. With
     * 3 records the views are (0,1), (1,2) and (2,0). With 1 record there is a single view that
     * shows record 0 twice.
     */
    private void setRedBagAnimation(RedBagMsgBean bd) {
        int size = bd.getData().size();
        List<View> viewList = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < size; i++) {
            if (i == size - 1) {
                viewList.add(inflateView(inflater, myRollView, bd.getData().get(i).getUser_img(), getLuckyMoneyTimeString(bd, i), bd.getData().get(0).getUser_img(), getLuckyMoneyTimeString(bd, 0)));
            } else {
                viewList.add(inflateView(inflater, myRollView, bd.getData().get(i).getUser_img(), getLuckyMoneyTimeString(bd, i), bd.getData().get(i + 1).getUser_img(), getLuckyMoneyTimeString(bd, i + 1)));
            }

        }
        // Replaces the roll view's list with the views built on this call.
        myRollView.setViewList(viewList);
    }

    /**
     * Inflates with attachToRoot false, so the item gets layout params from rollView but
     * MyRollView decides when to add it. A null inflater falls back to one made from getContext.
     */
    private View inflateView(LayoutInflater inflater, MyRollView rollView, String imgRul1, String content1, String imgRul2, String content2) {
        if (inflater == null) {
            inflater = LayoutInflater.from(getContext());
        }
        View noticeView = inflater.inflate(R.layout.marquee_item, rollView, false);
        ImageView ivHeadFirst = noticeView.findViewById(R.id.ivHeadFirst);
        ImageView ivHeadSecond = noticeView.findViewById(R.id.ivHeadSecond);
        TextView tvContentFirst = noticeView.findViewById(R.id.tvContentFirst);
        TextView tvContentSecond = noticeView.findViewById(R.id.tvContentSecond);
        // Both avatars are circle-cropped, and DiskCacheStrategy.ALL keeps both the source and the
        // transformed image on disk.
        Glide.with(getContext()).load(imgRul1).placeholder(R.mipmap.user_image).apply(RequestOptions.circleCropTransform()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivHeadFirst);
        Glide.with(getContext()).load(imgRul2).placeholder(R.mipmap.user_image).apply(RequestOptions.circleCropTransform()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivHeadSecond);
        tvContentFirst.setText(content1);
        tvContentSecond.setText(content2);
        return noticeView;
    }

    private String getLuckyMoneyTimeString(RedBagMsgBean bd, int position) {
        //保存的时间，相差的时间
        String timeStr = "";
        // The record's time is treated as seconds since the epoch and is multiplied by 1000 below
        // to compare it with currentTimeMillis.
        long pastTime = bd.getData().get(position).getTime();
        //时间为0时不显示时间
        if (pastTime > 0) {
            long nowTime = System.currentTimeMillis();
            long diffTime = nowTime - (pastTime * 1000);
            long but = 1000 * 60 * 60 * 24;
            // The difference is split into whole days, then hours within the day, then minutes
            // within the hour, and only the minutes are shown. Example: a difference of 1 day 2 h
            // 5 min gives day 1, hourNuM 2, minuNum 5, which renders as "5分钟前". Minute counts
            // under 3 give "刚刚".
            long day = diffTime / but;
            long hourNuM = (diffTime - day * but) / (1000 * 60 * 60);
            long minuNum = (diffTime - day * but - hourNuM * 1000 * 60 * 60) / (1000 * 60);
            if (minuNum >= 3) {
                timeStr = minuNum + "分钟前";
            } else {
                timeStr = "刚刚";
            }
        }
        // The result is nickname, a space, the time text, "抢到了", the bounty and "元". When time is
        // 0 the time text is empty.
        return bd.getData().get(position).getNickname() + " " + timeStr + "抢到了" + bd.getData().get(position).getBounty() + "元";
    }
}
