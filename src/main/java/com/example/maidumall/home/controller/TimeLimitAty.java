/*
 * Drives one paged list kept in two lists side by side: the parsed flash-sale rows for the
 * adapter, and the same items as raw JSON for the fields the row bean lacks. Pull-to-refresh sets
 * the page to 1 and load-more adds one, and both then call loadPage. Each answer either replaces
 * the lists (page 1) or appends to them, then showRows hands the adapter a copy and performs the
 * one-time scroll to the home tile's goods.
 */
package com.example.maidumall.home.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.home.adapter.TimeDownProceedListAdapter;
import com.example.maidumall.home.bean.TimeDownProceedBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The flash-sale goods (seckill/goodsFirst, ten a page), opened from the cart and from the home
 * tile; the home tile passes the id of the goods it showed as "orderId", which the list scrolls to
 * once it has loaded. Tapping a row opens the goods as a flash sale.
 */
public class TimeLimitAty extends BaseActivity {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView emptyTv;
    private TimeDownProceedListAdapter adapter;

    /**
     * Shown rows; the shop code and ids are kept alongside because the row bean has none.
     */
    private final List<TimeDownProceedBean.DataDTO.DataDTX> rows = new ArrayList<>();
    /**
     * Same items as rows, index for index; both are cleared on page 1 and appended from the same
     * answer, so a position in the adapter finds its shopcode, extend_id and id here.
     */
    private final List<JSONObject> rowJson = new ArrayList<>();
    /**
     * The page the next loadPage asks for; a failed load-more takes back the step onLoadMore
     * added.
     */
    private int currentPage = 1;
    /**
     * Goods id the home tile showed; -1 once scrolled to, or when none was given.
     */
    private int scrollToId;

    @Override
    public int bindLayout() {
        return R.layout.activity_time_limit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 when the extra is absent, which turns the lookup in showRows off.
        scrollToId = getIntent().getIntExtra("orderId", -1);
        refreshLayout = findViewById(R.id.time_limit_refresh);
        recyclerView = findViewById(R.id.time_limit_rec);
        emptyTv = findViewById(R.id.time_limit_empty);
        findViewById(R.id.time_limit_back).setOnClickListener(v -> finish());

        adapter = new TimeDownProceedListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // isTooFast drops a repeated tap; the size check skips a position that has no raw item
            // behind it.
            if (OnClickUtil.isTooFast() || position >= rowJson.size()) {
                return;
            }
            JSONObject item = rowJson.get(position);
            Intent intent = new Intent(this, GoodsDetailsActivity.class);
            intent.putExtra("isMs", true);
            intent.putExtra("shopCode", item.getString("shopcode"));
            intent.putExtra("extendId", item.getIntValue("extend_id"));
            startActivity(intent);
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                currentPage = 1;
                loadPage();
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                currentPage++;
                loadPage();
            }
        });
        showLoading();
        loadPage();
    }

    private void loadPage() {
        // Kept in the callback so the answer is judged by the page it asked for, even if
        // currentPage changes before it arrives.
        final int page = currentPage;
        OkGo.<String>get("https://app.shop.example/api/v1/seckill/goodsFirst")
                .params("page", page)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        hideLoading();
                        // hideLoading has already run; once the screen is finishing, the refresh
                        // layout and list are left alone.
                        if (isFinishing()) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        TimeDownProceedBean bean = JSON.parseObject(response.body(), TimeDownProceedBean.class);
                        // The body is parsed a second time as plain JSON to reach keys the bean
                        // does not keep.
                        JSONObject pageJson = JSON.parseObject(response.body()).getJSONObject("data");
                        // A broken or empty answer leaves the rows as they were, but showRows
                        // still updates the empty text.
                        if (bean == null || bean.getData() == null || bean.getData().getData() == null || pageJson == null) {
                            showRows();
                            return;
                        }
                        if (page == 1) {
                            rows.clear();
                            rowJson.clear();
                        }
                        rows.addAll(bean.getData().getData());
                        JSONArray items = pageJson.getJSONArray("data");
                        for (int i = 0; items != null && i < items.size(); i++) {
                            rowJson.add(items.getJSONObject(i));
                        }
                        // The last page is the one the server names, or a page that came back short.
                        int lastPage = pageJson.getIntValue("last_page");
                        // Example: with last_page 3, page 2 leaves load-more on and page 3 turns
                        // it off. An empty page turns it off whatever last_page says, and a
                        // missing last_page reads as 0, which also turns it off.
                        refreshLayout.setEnableLoadMore(lastPage > page && !bean.getData().getData().isEmpty());
                        showRows();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                        // Example: load-more moved the page from 2 to 3 and failed, so it goes
                        // back to 2 and the next pull asks for 3 again; page 1 is never lowered.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                    }
                });
    }

    private void showRows() {
        // The adapter gets its own copy, so later clears and appends of rows do not reach it
        // before the next setList.
        adapter.setList(new ArrayList<>(rows));
        emptyTv.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        // Searched on every page shown until the goods is found, so it may appear only after
        // several load-mores; setting -1 then stops later refreshes from scrolling again.
        if (scrollToId >= 0) {
            for (int i = 0; i < rowJson.size(); i++) {
                if (rowJson.get(i).getIntValue("id") == scrollToId) {
                    recyclerView.scrollToPosition(i);
                    scrollToId = -1;
                    break;
                }
            }
        }
    }
}
