/*
 * Lists the user's red bags from redbags/mylist, page by page, in a RecyclerView inside a
 * SmartRefreshLayout. currentPage is the shared state. Pull-down resets it to 1, load-more
 * requests whatever page it points to, and each successful response advances it. Page 1 clears
 * data and later pages append to it, and load-more stays enabled only while pages remain. Tapping
 * a row opens RedBagDetailsNoPayActivity with that red bag's code and id.
 */
package com.example.maidumall.mine.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.redBag.controller.RedBagDetailsNoPayActivity;
import com.example.maidumall.redBag.model.RedBagListAdapter;
import com.example.maidumall.redBag.model.RedBagsMyListBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's red-bag history, opened from the mine tab: every red bag of redbags/mylist, page by
 * page (pull down reloads, pull up loads the next page). Tapping one opens it.
 */
public class MyRedHistoryActivity extends BaseActivity {

    private SmartRefreshLayout refreshLayout;
    private TextView emptyTv;
    private RedBagListAdapter adapter;
    /**
     * Responses fill this list and row clicks read it, so a row's position indexes into it.
     */
    private final List<RedBagsMyListBean.DataBeanX.DataBean> data = new ArrayList<>();
    /** The page the next request asks for. */
    private int currentPage = 1;

    @Override
    public int bindLayout() {
        return R.layout.activity_my_red_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshLayout = findViewById(R.id.my_red_history_refresh);
        emptyTv = findViewById(R.id.my_red_history_empty);
        RecyclerView recyclerView = findViewById(R.id.my_red_history_rec);
        findViewById(R.id.my_red_history_back).setOnClickListener(v -> finish());

        adapter = new RedBagListAdapter(this, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            // A tap reporting a position past the list's end is ignored rather than throwing
            // IndexOutOfBoundsException on data.get.
            if (position >= data.size()) {
                return;
            }
            Intent intent = new Intent(this, RedBagDetailsNoPayActivity.class);
            intent.putExtra("RedBagCode", data.get(position).getCode());
            intent.putExtra("TurnId", data.get(position).getId());
            startActivity(intent);
        });
        refreshLayout.setOnRefreshListener(layout -> {
            // currentPage is reset before the request, so the response sees page 1 and replaces
            // the list instead of appending.
            currentPage = 1;
            getList();
        });
        // Load-more needs no reset: currentPage was already advanced by the previous successful
        // response.
        refreshLayout.setOnLoadMoreListener(layout -> getList());

        // The loading view is shown only for the first load; both callbacks hide it.
        showLoading();
        getList();
    }

    private void getList() {
        OkGo.<String>get("https://app.shop.example/api/v1/redbags/mylist")
                .params("page", currentPage)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        hideLoading();
                        RedBagsMyListBean bean = JSON.parseObject(response.body(), RedBagsMyListBean.class);
                        boolean ok = bean != null && bean.isStatus() && bean.getData() != null;
                        // Both finish calls are made because this callback cannot tell whether a
                        // refresh or a load-more started the request.
                        refreshLayout.finishRefresh(ok);
                        refreshLayout.finishLoadMore(ok);
                        // On failure currentPage is not advanced, so the next pull up asks for the
                        // same page again.
                        if (!ok) {
                            if (bean != null) {
                                ToastUtil.showShortToast(bean.getMsg());
                            }
                            return;
                        }
                        // Page 1 replaces the list, later pages add to it.
                        if (currentPage == 1) {
                            data.clear();
                        }
                        if (bean.getData().getData() != null) {
                            data.addAll(bean.getData().getData());
                        }
                        adapter.replaceData(data);
                        emptyTv.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                        // With last_page 3, after page 3 is shown the check is 3 < 3, which is
                        // false, so load-more turns off. A last_page of 0 or 1 turns it off after
                        // page 1.
                        refreshLayout.setEnableLoadMore(currentPage < bean.getData().getLast_page());
                        // The increment comes after the check above, so currentPage now names the
                        // next page to request.
                        currentPage++;
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        // A network error also leaves currentPage unchanged, so the next gesture
                        // repeats the failed page.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }
}
