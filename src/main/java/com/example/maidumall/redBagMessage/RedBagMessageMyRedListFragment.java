/*
 * Lists the user's own red bags and handles the adapter's callbacks. initView builds the adapter
 * over dataList itself, so the list is changed in place and the adapter is only notified. It also
 * creates the share sheet and the helpers popup once. getList fetches the current page and
 * advances the counter on success, and a refresh resets the counter to 1 first. onShare stores the
 * red bag's id in shareRedId and opens the share sheet. shareListener's onResult then sends that
 * id to get_best and reloads page 1 when the server accepts.
 */
package com.example.maidumall.redBagMessage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseFragment;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.goods.view.SharePop;
import com.example.maidumall.order.controller.OrderDetailsActivity;
import com.example.maidumall.popwindow.UserPhotoWindPopup;
import com.example.maidumall.redBag.controller.RedBagDetailsNoPayActivity;
import com.example.maidumall.redBag.model.NewRedBagsMyListBean;
import com.example.maidumall.redBagMessage.adapter.NewRedBagMessageAdapter;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CurrencyBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

/**
 * The "我的红包" page of the red-bag tab (also the list of the help-reward screen): the user's own
 * red bags from redbags/mylist, page by page, with their help progress. A row opens the red bag,
 * "查看订单" its order, the invite button shares it for help and the helpers show in a popup.
 */
public class RedBagMessageMyRedListFragment extends BaseFragment implements NewRedBagMessageAdapter.OnItemClickListener {

    /** The page friends open to help a red bag. */
    private static final String RED_BAG_SHARE_URL = "https://activity.shop.example/#/pages/index/index/";

    /**
     * Both its refresh and its load-more are ended after every reply.
     */
    private SmartRefreshLayout refreshLayout;
    private TextView emptyTv;
    /**
     * Shares dataList with the fragment, so every change to that list must be followed by
     * notifyDataSetChanged.
     */
    private NewRedBagMessageAdapter adapter;
    private final List<NewRedBagsMyListBean.DataX.Data> dataList = new ArrayList<>();
    /** The page the next request asks for. */
    private int currentPage = 1;
    /**
     * Both popups are built from the activity in initView and reused for every row.
     */
    private SharePop sharePop;
    private UserPhotoWindPopup userPop;
    /** The red bag being shared; get_best is told about it once the share went out. */
    private int shareRedId;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_red_bag_message_my_red_list;
    }

    @Override
    protected void initView(View view) {
        refreshLayout = view.findViewById(R.id.my_red_list_refresh);
        emptyTv = view.findViewById(R.id.my_red_list_empty);
        RecyclerView recyclerView = view.findViewById(R.id.my_red_list_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new NewRedBagMessageAdapter(getContext(), dataList);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        sharePop = new SharePop(requireActivity());
        userPop = new UserPhotoWindPopup(requireActivity());
    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshListener(layout -> {
            // A refresh always starts again from page 1, which the success branch uses to clear
            // the old rows.
            currentPage = 1;
            getList();
        });
        refreshLayout.setOnLoadMoreListener(layout -> getList());
    }

    @Override
    protected void initData() {
        // A logged-out user has no red bags; the page stays empty.
        if (isLogin()) {
            getList();
        } else {
            emptyTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the share target: close the share sheet if it is still open.
        if (sharePop != null) {
            sharePop.cancelPop();
        }
    }

    private void getList() {
        OkGo.<String>get("https://app.shop.example/api/v1/redbags/mylist")
                .params("page", currentPage)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        if (getView() == null) {
                            return;
                        }
                        NewRedBagsMyListBean bean = JSON.parseObject(response.body(), NewRedBagsMyListBean.class);
                        // This reply has no status check: only a missing data object or missing
                        // list counts as a failure.
                        boolean ok = bean != null && bean.getData() != null && bean.getData().getData() != null;
                        refreshLayout.finishRefresh(ok);
                        refreshLayout.finishLoadMore(ok);
                        if (!ok) {
                            return;
                        }
                        // Page 1 replaces the list, later pages add to it.
                        if (currentPage == 1) {
                            dataList.clear();
                        }
                        dataList.addAll(bean.getData().getData());
                        adapter.notifyDataSetChanged();
                        emptyTv.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
                        // Example: with last_page 3, loading page 2 keeps load-more on (2 < 3) and
                        // loading page 3 turns it off. A last_page of 0 from a missing field turns
                        // it off after page 1.
                        refreshLayout.setEnableLoadMore(currentPage < bean.getData().getLast_page());
                        // The counter moves only on success, so a failed load-more asks for the
                        // same page again.
                        currentPage++;
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (getView() != null) {
                            refreshLayout.finishRefresh(false);
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    @Override
    public void onShare(int id, String money, String content, int position) {
        // Stored because the share result arrives later through shareListener, which is given only
        // the platform.
        shareRedId = id;
        // Example: id 42 gives the help page with "?id=42&share=1" appended; the amount in the
        // text comes from the row.
        sharePop.shareUrl(SHARE_MEDIA.WEIXIN, RED_BAG_SHARE_URL + "?id=" + id + "&share=1",
                "嗨，请来帮我助个力吧!",
                "刚刚我瓜分到" + money + "元红包助力后就能领取啦",
                new UMImage(requireActivity(), R.mipmap.md_share_iv), shareListener);
    }

    /**
     * A field, so it is set when the fragment is constructed, before any share can start.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA shareMedia) {
            // The sheet closes as soon as the share starts.
            sharePop.cancelPop();
        }

        @Override
        public void onResult(SHARE_MEDIA shareMedia) {
            // Reports the id stored by the most recent onShare.
            OkGo.<String>get("https://app.shop.example/api/v1/redbags/get_best")
                    .params("id", shareRedId)
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            CurrencyBean bean = JSON.parseObject(response.body(), CurrencyBean.class);
                            // The view check keeps a late reply from reloading into a destroyed
                            // view.
                            if (bean != null && bean.isStatus() && getView() != null) {
                                currentPage = 1;
                                getList();
                            }
                        }
                    });
        }

        @Override
        public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
            ToastUtil.showShortToast("分享失败");
            sharePop.cancelPop();
        }

        @Override
        public void onCancel(SHARE_MEDIA shareMedia) {
            ToastUtil.showShortToast("取消分享");
            sharePop.cancelPop();
        }
    };

    @Override
    public void toOrder(String id) {
        // A tap with an empty order id does nothing.
        if (!TextUtils.isEmpty(id)) {
            Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
            intent.putExtra("order_id", id);
            startActivity(intent);
        }
    }

    @Override
    public void toRedDetails(String redBagCode, int turnId) {
        // Uses the same extras as the "more" button of RedDetailsActivity, so both open the full
        // red-bag page the same way.
        Intent intent = new Intent(getContext(), RedBagDetailsNoPayActivity.class);
        intent.putExtra("RedBagCode", redBagCode);
        intent.putExtra("TurnId", turnId);
        startActivity(intent);
    }

    @Override
    public void showPop(int position, String money, String type, List<NewRedBagsMyListBean.DataX.Data.Help> result) {
        // A tap while the popup is already showing is ignored, so its contents are not replaced
        // while the user sees them.
        if (!userPop.isShowing()) {
            userPop.setPopData(requireActivity(), position, money, type, result);
            userPop.showPopupWindow();
        }
    }
}
