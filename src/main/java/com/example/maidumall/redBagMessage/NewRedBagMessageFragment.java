/*
 * Shows the logged-in user's red bag page: a header with credit, claimable bounty, nickname and
 * avatar, and a paged list of the user's red bags with pull-to-refresh and load-more. netWork() is
 * the entry point and fires the statistics, user-info and list requests together, so their
 * callbacks can arrive in any order. currentPage, dataList and adapter are shared between refresh,
 * load-more and the error path, which rolls the page back. Adapter item callbacks lead to sharing,
 * order details, red bag details or a helper-avatar popup. A successful share records the red bag
 * through a follow-up request and then calls initData(). Requests tagged with this fragment are
 * cancelled whenever it is hidden.
 */
package com.example.maidumall.redBagMessage;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseFragment;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.goods.model.RedBagRuleDialog;
import com.example.maidumall.goods.view.SharePop;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.order.controller.OrderDetailsActivity;
import com.example.maidumall.popwindow.UserPhotoWindPopup;
import com.example.maidumall.redBag.controller.RedBagDetailsNoPayActivity;
import com.example.maidumall.redBag.controller.RedPrivacyActivity;
import com.example.maidumall.redBag.model.NewRedBagsMyListBean;
import com.example.maidumall.redBag.model.RedBagMyStatisticsBean;
import com.example.maidumall.redBagMessage.adapter.NewRedBagMessageAdapter;
import com.example.maidumall.redBagMessage.bean.ZhuLiMsgBean;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.MyRollView;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.StringUtils;
import com.example.maidumall.view.CurrencyBean;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the adapter's OnItemClickListener on the first successful list load, so onShare,
 * toOrder, toRedDetails and showPop only fire after that point.
 */
public class NewRedBagMessageFragment extends BaseFragment implements NewRedBagMessageAdapter.OnItemClickListener {

    // 福气分享链接
    private final String redBagShareUrl = "https://activity.shop.example/#/pages/index/index/";

    @BindView(R.id.cl_no_packet_layout)
    ConstraintLayout clNoPacketLayout; // 空数据提示
    @BindView(R.id.tv_packet_number)
    TextView tvPacketNumber; // 头部信息
    /**
     * One-based page sent to the mylist request. Refresh resets it to 1, load-more increments it
     * before the request, and a failed load-more decrements it again.
     */
    private int currentPage = 1;
    private NewRedBagMessageAdapter adapter;
    /**
     * On the first successful load this list is handed to the adapter's constructor; later loads
     * clear or extend this same list and call notifyDataSetChanged() instead of building a new
     * adapter.
     */
    private List<NewRedBagsMyListBean.DataX.Data> dataList = new ArrayList<>();
    @BindView(R.id.red_msg_bottom_rv)
    RecyclerView recyclerView;
    /**
     * Written by onShare and read later in shareListener.onResult, so it always holds the id of
     * the most recently shared red bag.
     */
    private int redId;
    private UserPhotoWindPopup userPop = null;
    @BindView(R.id.red_msg_red_rule_iv)
    LinearLayout redRuleIv;
    // 分享弹窗
    SharePop sharePop;
    @BindView(R.id.red_msg_user_iv)
    ImageView userIv;
    @BindView(R.id.red_msg_user_name)
    TextView userNameTv;
    @BindView(R.id.red_msg_max_money_tv)
    TextView maxMoneyTv;
    @BindView(R.id.red_msg_new_people_iv)
    ImageView newPeopleIv;
    @BindView(R.id.red_msg_set_iv)
    ImageView setIv;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.my_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.strict_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @Override
    protected int getContentViewId() {
        MyLogUtils.Log_e("NewRedBagMessageFragment页面");
        return R.layout.red_bag_message_fragment;
    }
    @BindView(R.id.myRollView)
    MyRollView myRollView;
    @Override
    protected void initView(View view) {
        super.initView(view);
        // Vertical, non-reversed list; this must be set before the adapter is attached in
        // getRedData().
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL, false));
        sharePop = new SharePop(getActivity());
        // requireActivity() throws IllegalStateException if the fragment is not attached, so this
        // relies on initView running while attached.
        userPop = new UserPhotoWindPopup(requireActivity());
        // Initial load; nothing is requested when the user is not logged in, and the header and
        // list keep their layout defaults.
        onFush();
        iv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the host only when it is a RedCenterActivity; under any other host the
                // back icon does nothing.
                if (getActivity() instanceof RedCenterActivity) {
                    ((RedCenterActivity) getActivity()).finish();
                }
            }
        });
    }
    @BindView(R.id.iv_finish)
    ImageView iv_finish;
    // 获取红包信息
    public void netWork() {
        // 获取红包统计
        OkGo.<String>get("https://app.shop.example/api/v1/redbags/mystatistics").tag(this)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.i("我的红包统计111: + " + response.body());
                        // A body that is not valid JSON makes fastjson throw here, before
                        // hideLoading() is reached.
                        RedBagMyStatisticsBean bean = JSON.parseObject(response.body(), RedBagMyStatisticsBean.class);
                        if (bean.isStatus()) {
                            RedBagMyStatisticsBean.Data data = bean.getData();
                            if (data != null) {
                                // When credit is empty, the previous text of tvPacketNumber is
                                // kept rather than cleared.
                                if (ObjectUtils.isNotEmpty(data.getCredit())) {
                                    tvPacketNumber.setText(data.getCredit() + ""); // 信用红包
                                }
                                setTitleMoneyView(data);
                            } else {
                                ToastUtil.showShortToast(bean.getMsg());
                            }
                        } else {
                            ToastUtil.showShortToast(bean.getMsg());
                        }
                        // Runs after either status branch, so the loading indicator is hidden
                        // whether or not the statistics were shown.
                        hideLoading();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.showShortToast(response.body());
                        hideLoading();
                    }
                });

        // 获取用户信息
        OkGo.<String>get("https://app.shop.example/api/v1/user/get_userinfo").tag(this)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        UserInfoBean bean = JSON.parseObject(response.body(), UserInfoBean.class);
                        LogUtils.d("用户信息", response.body());
                        if (bean != null && bean.isStatus()) {
                            // Saved under "UserInfo" only for a successful response.
                            SPUtils.setObject(getContext(), "UserInfo", bean);
                            // The nickname and avatar are only updated when status is true; on
                            // failure the previous values stay on screen.
                            userNameTv.setText(bean.getData().getNickname());
                            Glide.with(getContext())
                                    .load(bean.getData().getImgpath())
                                    .placeholder(R.mipmap.user_image)
                                    .into(userIv);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.showShortToast("获取数据失败，请检查网络后重试");
                    }
                });
        // Loads whatever page currentPage holds. If the user has loaded pages up to 3 and the
        // fragment is shown again, page 3 is requested and appended rather than page 1.
        getRedData();
    }

    // 获取红包福气分享列表
    private void getRedData() {
        OkGo.<String>get("https://app.shop.example/api/v1/redbags/mylist")
                .params("page", currentPage).tag(this)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // 我的红包列表
                        NewRedBagsMyListBean bean = JSON.parseObject(response.body(), NewRedBagsMyListBean.class);
                        // When the body, data or its inner list is null, the list, the views and
                        // the refresh/load-more state are all left unchanged; only the loading
                        // indicator is hidden.
                        if (bean != null) {
                            if (bean.getData() != null) {
                                if (bean.getData().getData() != null) {
                                    NewRedBagsMyListBean.DataX data = bean.getData();
                                    if (dataList == null) {
                                        dataList = new ArrayList<>();
                                    }
                                    // 本地刷新数据源
                                    if (currentPage == 1) {
                                        dataList.clear();
                                        smartRefreshLayout.finishRefresh();
                                    } else {
                                        smartRefreshLayout.finishLoadMore();
                                    }
                                    dataList.addAll(data.getData());
                                    // Exactly one of the list and the empty-data view is visible,
                                    // depending on the accumulated size after this page is merged.
                                    if (dataList.size() > 0) {
                                        recyclerView.setVisibility(View.VISIBLE);
                                        clNoPacketLayout.setVisibility(View.GONE);
                                    } else {
                                        recyclerView.setVisibility(View.GONE);
                                        clNoPacketLayout.setVisibility(View.VISIBLE);
                                    }
                                    // The adapter is created once and then reused; later pages
                                    // only trigger a full notifyDataSetChanged().
                                    if (adapter == null) {
                                        adapter = new NewRedBagMessageAdapter(getContext(), dataList);
                                        adapter.setOnItemClickListener(NewRedBagMessageFragment.this);
                                        recyclerView.setAdapter(adapter);
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }

                        hideLoading();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed page 1 just ends the refresh. A failed later page undoes the
                        // increment from the load-more listener: if going from page 2 to 3 fails,
                        // currentPage returns to 2, so the next load-more asks for page 3 again.
                        if (currentPage == 1) {
                            smartRefreshLayout.finishRefresh();
                        } else {
                            currentPage--;
                            smartRefreshLayout.finishLoadMore();
                        }
                        hideLoading();
                    }
                });
    }

    // 设置头部红包金额
    private void setTitleMoneyView(RedBagMyStatisticsBean.Data data) {
        // The claimable bounty is formatted by StringUtils.getTwoDecimal2 before display.
        maxMoneyTv.setText(StringUtils.getTwoDecimal2(data.getBounty())); // 可领红包
        // The new-user badge is shown only when help_count is zero or negative, and hidden as soon
        // as it is at least 1.
        if (data.getHelp_count() > 0) {
            newPeopleIv.setVisibility(View.GONE);
        } else {
            newPeopleIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Public entry point for reloading, gated on the login state from BaseFragment.
     */
    public void onFush() {
        if (isLogin()) {
            netWork();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Dismisses the share popup whenever the fragment resumes, such as after returning from
        // the share target app.
        if(sharePop!=null) {
            sharePop.cancelPop();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible reloads everything when logged in; becoming hidden cancels this
        // fragment's pending tagged requests so their callbacks do not update views in the
        // background.
        if (!hidden) {
            if (isLogin()) {
                netWork();
            }
        }else{
            // Only the requests tagged with this fragment are cancelled.
            OkGo.getInstance().cancelTag(this);
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Opens RedPrivacyActivity without extras.
        setIv.setOnClickListener(view -> {
            IntentUtil.get().goActivity(getContext(), RedPrivacyActivity.class);
        });
        //设置监听
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Toolbar opacity follows how far the app bar has collapsed. With verticalOffset
                // -150 and a total scroll range of 300, the fraction is 0.5, so an opaque color
                // gets alpha 127; a fully collapsed bar gives fraction 1 and the full alpha.
                mToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.color_fd723f),
                        Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
            }
        });
        // 红包规则
        redRuleIv.setOnClickListener(view -> {
            setShowRedBagRuleDialog();
        });

        // Allows over-scroll drag on the refresh layout.
        smartRefreshLayout.setEnableOverScrollDrag(true);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Page reset before the request so its callback takes the clear-and-replace branch.
            currentPage = 1;
            getRedData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request; the error callback decrements it again if the load
            // fails.
            currentPage++;
            getRedData();
        });
    }

    /**
     * @param color 调用处颜色
     * @param fraction 滑动渐变系数
     */
    public int changeAlpha(int color, float fraction) {
        // Keeps the color's RGB channels and scales only its alpha by fraction. A fraction between
        // 0 and 1 gives alpha between 0 and the original, and the int cast truncates, e.g. 255 *
        // 0.5 = 127.5 becomes 127.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    private void setShowRedBagRuleDialog() {
        // A new dialog is created for each click, with null as its second argument.
        RedBagRuleDialog redBagRuleDialog = new RedBagRuleDialog(getContext(), null);
        redBagRuleDialog.show();
    }

    // 分享红包
    @Override
    public void onShare(int id,String money, String content, int position) {
        // Saved before sharing because the share callback only receives the platform, not the red
        // bag id.
        redId = id;
        // Shares to WeChat a link built from the base share URL plus the red bag id and share=1,
        // with a fixed title, a description containing the amount, and the share image from
        // mipmap.
        sharePop.shareUrl(SHARE_MEDIA.WEIXIN, redBagShareUrl + "?id=" + id + "&share=1",
                "嗨，请来帮我助个力吧!",
                "刚刚我瓜分到" + money + "元红包助力后就能领取啦"
                , new UMImage(getActivity(), R.mipmap.md_share_iv), shareListener);
    }

    /**
     * Assigned in the instance initializer below. That initializer runs during construction, so
     * the listener exists before any onShare call can pass it.
     */
    private UMShareListener shareListener;

    {
        shareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                LogUtils.d("分享红包", "onStart");
                sharePop.cancelPop();
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // Runs only after a completed share and sends the saved redId. On a true status it
                // shows a toast and calls the base class initData(); the share popup is closed
                // whatever the status.
                OkGo.<String>get("https://app.shop.example/api/v1/redbags/get_best").params("id", redId)
                        .execute(new OkGoCallBack() {
                            @Override
                            public void onNesSuccess(Response<String> response) {
                                LogUtils.d("分享红包", response.body());
                                CurrencyBean bean = JSON.parseObject(response.body(), CurrencyBean.class);
                                if (bean.isStatus()) {
                                    ToastUtil.showShortToast("分享红包");
                                    NewRedBagMessageFragment.this.initData();
                                }
                                sharePop.cancelPop();
                            }
                        });
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                // Any share error shows a failure toast and closes the popup; no request is sent.
                LogUtils.d("分享红包", "onStart");
                ToastUtil.showShortToast("分享失败");
                sharePop.cancelPop();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                // A cancelled share only informs the user and closes the popup; redId keeps its
                // value until the next onShare.
                ToastUtil.showShortToast("取消分享");
                sharePop.cancelPop();
            }
        };
    }

    @Override
    public void toOrder(String id) {
        // An empty or null order id is ignored, so no activity starts.
        if (!TextUtils.isEmpty(id)) {
            Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
            intent.putExtra("order_id", id);
            // Started for a result with request code 0.
            startActivityForResult(intent, 0);
        }
    }

    @Override
    public void toRedDetails(String redBagCode, int turnId) {
        //跳转到新红包详情页
        Intent intent = new Intent(getContext(), RedBagDetailsNoPayActivity.class);
        // RedBagDetailsNoPayActivity receives the red bag code and turn id under these two keys.
        intent.putExtra("RedBagCode", redBagCode);
        intent.putExtra("TurnId", turnId);
        startActivity(intent);
    }

    // 显示助力用户头像弹窗
    @Override
    public void showPop(int position, String money, String type, List<NewRedBagsMyListBean.DataX.Data.Help> result) {
        // Skips the call while the popup is already showing, so a second tap does not reload or
        // reopen it; a null popup is also ignored.
        if (userPop != null && !userPop.isShowing()) {
            userPop.setPopData(requireActivity(), position, money, type, result);
            userPop.showPopupWindow();
        }
    }

    private void zhuLiMsg() {
        OkGo.<String>post("https://app.shop.example/api/v1/redbags/newHelpedMsg")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        ZhuLiMsgBean bean = new Gson().fromJson(response.body(), ZhuLiMsgBean.class);
                        if (bean.getCode() == 200) {
                            if (bean.getData() != null) {
                                if (bean.getData().getHelps() != null) {
                                    new ZhuLiLookDialog(NewRedBagMessageFragment.this.mContext, bean.getData()).showPopupWindow();
                                }
                            }
                        }
                    }
                });
    }
}
