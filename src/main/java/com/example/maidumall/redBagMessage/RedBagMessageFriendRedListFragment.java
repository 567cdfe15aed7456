/*
 * Builds the friends' red-bag list. initView sets up the recycler with one adapter, initEvent
 * wires row clicks and the refresh layout, and initData starts loading only for a logged-in user.
 * A pull to refresh goes through loadFirstPage, which first stores the user's help flag and then
 * resets the page counter and calls getList. Load-more calls getList directly, using the counter
 * as the last success left it. dataList is the fragment's own copy of every loaded row: click
 * positions are looked up there, and the adapter gets a fresh copy after each page.
 */
package com.example.maidumall.redBagMessage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseFragment;
import com.example.maidumall.common.util.GsonUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.pushMessage.adapter.FriendRedPacketAdapter;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CurrencyBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The "好友红包" page of the red-bag tab: the red bags friends got (redbags/friendRedBags), page
 * by page, in the rows of the friends' red-packet screen. "助力" asks the friend to look at the red
 * bag (redbags/share_notice) and a photo opens the friend's card. Whether rows offer "助力" follows
 * the user's redbagHelp, which the adapter reads from the stored "redbagHelp".
 */
public class RedBagMessageFriendRedListFragment extends BaseFragment {

    /** The server's page size; a shorter page is the last. */
    private static final int PAGE_SIZE = 10;

    /**
     * Ended after every request, whether it succeeded or failed, so its spinner always stops.
     */
    private SmartRefreshLayout refreshLayout;
    private TextView emptyTv;
    /**
     * Created with the fragment, so it exists before initView attaches it to the recycler.
     */
    private final FriendRedPacketAdapter adapter = new FriendRedPacketAdapter();
    /**
     * All loaded rows in display order; the positions the adapter reports index into this list.
     */
    private final List<FriendRedBean.DataX.Data> dataList = new ArrayList<>();
    /** The page the next request asks for. */
    private int currentPage = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_red_bag_message_friend_red_list;
    }

    @Override
    protected void initView(View view) {
        refreshLayout = view.findViewById(R.id.friend_red_list_refresh);
        emptyTv = view.findViewById(R.id.friend_red_list_empty);
        RecyclerView recyclerView = view.findViewById(R.id.friend_red_list_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initEvent() {
        // Only these two child views report clicks; the listener tells them apart by view id.
        adapter.addChildClickViewIds(R.id.tv_now_helper, R.id.img_photo);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            // A position outside the loaded rows is ignored instead of making get throw.
            if (position < 0 || position >= dataList.size()) {
                return;
            }
            FriendRedBean.DataX.Data item = dataList.get(position);
            if (view.getId() == R.id.tv_now_helper) {
                // Sends the red bag's id, not the friend's user id.
                shareNotice(item.getId());
            } else if (view.getId() == R.id.img_photo) {
                Intent intent = new Intent(getContext(), BusinessCardActivity.class);
                intent.putExtra("friendID", item.getUserid());
                startActivity(intent);
            }
        });
        // A refresh re-reads the help flag before the list, so the rows reflect the user's current
        // state.
        refreshLayout.setOnRefreshListener(layout -> loadFirstPage());
        // Load-more asks for currentPage, which the last successful page has already advanced.
        refreshLayout.setOnLoadMoreListener(layout -> getList());
    }

    @Override
    protected void initData() {
        // A logged-out user has no friends' red bags; the page stays empty.
        if (isLogin()) {
            loadFirstPage();
        } else {
            emptyTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the user's redbagHelp (user/get_userinfo) for the rows, then loads page 1.
     */
    private void loadFirstPage() {
        OkGo.<String>get("https://app.shop.example/api/v1/user/get_userinfo").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                // The fragment's view may be gone by the time the reply arrives; then nothing is
                // touched.
                if (getView() == null) {
                    return;
                }
                UserInfoBean bean = JSON.parseObject(response.body(), UserInfoBean.class);
                if (bean != null && bean.isStatus() && bean.getData() != null) {
                    // The adapter reads it as text.
                    SPUtils.setObject(getContext(), "redbagHelp", String.valueOf(bean.getData().getRedbagHelp()));
                }
                // The list still loads when the user info did not parse; the stored flag just
                // keeps its earlier value.
                currentPage = 1;
                getList();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (getView() != null) {
                    // When the user-info request fails, the list is not loaded and the refresh
                    // ends as failed.
                    refreshLayout.finishRefresh(false);
                }
            }
        });
    }

    private void getList() {
        OkGo.<String>get("https://app.shop.example/api/v1/redbags/friendRedBags")
                .params("page", currentPage)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        if (getView() == null) {
                            return;
                        }
                        FriendRedBean bean = GsonUtil.parseJsonToBean(response.body(), FriendRedBean.class);
                        boolean ok = bean != null && bean.getStatus() && bean.getData() != null;
                        // Both calls are made whichever gesture started the request, so the one
                        // that is running always ends.
                        refreshLayout.finishRefresh(ok);
                        refreshLayout.finishLoadMore(ok);
                        if (!ok) {
                            return;
                        }
                        List<FriendRedBean.DataX.Data> page = bean.getData().getData();
                        // Page 1 replaces the list, later pages add to it.
                        if (currentPage == 1) {
                            dataList.clear();
                        }
                        if (page != null) {
                            dataList.addAll(page);
                        }
                        // The adapter gets a copy, so later changes to dataList reach the rows
                        // only through the next setList.
                        adapter.setList(new ArrayList<>(dataList));
                        emptyTv.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
                        // Example: a page of 10 rows keeps load-more on, while a page of 7, or a
                        // missing list, turns it off.
                        refreshLayout.setEnableLoadMore(page != null && page.size() >= PAGE_SIZE);
                        // Only a successful page moves the counter, so a failed load-more asks for
                        // the same page again next time.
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

    /**
     * Tells the friend to come and look at their red bag.
     */
    private void shareNotice(int id) {
        OkGo.<String>post("https://app.shop.example/api/v1/redbags/share_notice")
                .params("id", id)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // Shows the server's message whether or not the notice was accepted.
                        CurrencyBean bean = JSON.parseObject(response.body(), CurrencyBean.class);
                        if (bean != null) {
                            ToastUtil.showShortToast(bean.getMsg());
                        }
                    }
                });
    }
}
