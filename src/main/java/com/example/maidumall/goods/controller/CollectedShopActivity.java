/*
 * Shows a two-column grid of products from one paged endpoint, with pull-to-refresh and load-more.
 * Cards come from RecomendListAdapter built without a type, so it uses its home layout. initData
 * wires the grid, the refresh listeners and the first request. getHotGoodsList reads and advances
 * the currentPage counter, clears the shared list when loading page 1, and refreshes the whole
 * adapter after each successful page.
 */
package com.example.maidumall.goods.controller;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.goods.adapter.RecomendListAdapter;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.goods.model.GoodsListBean;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CollectedShopActivity extends BaseActivity {
  
    @BindView(R.id.shop_rec_hot)
    RecyclerView shopRecHot;
    @BindView(R.id.shop_refreshLayout)
    SmartRefreshLayout shopRefreshLayout;
  
    private GoodsListBean homeHotBean;
    /**
     * Shared with the adapter, which keeps a reference rather than a copy. Changes here appear
     * after a notify call.
     */
    private List<GoodInfoBean> listDataBean = new ArrayList<>();
    private RecomendListAdapter shopHotAdapter = null;

    /**
     * Next page to fetch. Refresh resets it to 1, and each successful response increments it.
     */
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("CollectedShopActivity页面");
        return R.layout.activity_look_collect_shop;
    }

    private void initData()
    {
        // The two-argument constructor leaves the adapter's type null, so cards show the shop row
        // and may carry a name badge.
        shopHotAdapter = new RecomendListAdapter(CollectedShopActivity.this, listDataBean);

        // Two columns match the adapter's sizing, where each card is half the screen width minus
        // margins.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        shopRecHot.setLayoutManager(gridLayoutManager);
        shopRecHot.setLayoutManager(gridLayoutManager);
        shopRecHot.setAdapter(shopHotAdapter);
        // Nested scrolling is disabled for this RecyclerView.
        shopRecHot.setNestedScrollingEnabled(false);
        shopRecHot.setFocusableInTouchMode(false);

        loadAndrefresh();
        getHotGoodsList();
    }

    /**
     * 上拉加载下拉刷新
     */
    private void loadAndrefresh()
    {
        // Load-more fetches whatever page the counter holds. Refresh first resets the counter so
        // the next response replaces the list.
        shopRefreshLayout.setOnLoadMoreListener(refreshLayout -> getHotGoodsList());
        shopRefreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            getHotGoodsList();
        });
    }

    /**
     * 获取热销商品
     */
    private void getHotGoodsList() {
        // Requests the page held in currentPage. The response handler is the only place that moves
        // the counter.
        GetRequest<String> getRequest = (GetRequest)OkGo.get("https://app.mall-demo.example/api/v1/home/get_new_products").params("page", currentPage);
        getRequest.execute(new OkGoCallBack(){
            @Override
            public void onNesSuccess(Response<String> response) {
                LogUtils.d("获取热销", response.body());
                homeHotBean = JSON.parseObject(response.body(), GoodsListBean.class);
                //处理数据，刷新适配
                    shopRefreshLayout.finishLoadMore(homeHotBean.isStatus());
                    // A failed status ends both gestures unsuccessfully and leaves the list and
                    // counter unchanged.
                    shopRefreshLayout.finishRefresh(homeHotBean.isStatus());
                    if (homeHotBean.isStatus()) {
                        if (currentPage == 1) {
                            listDataBean.clear();
                        }
                        // The counter moves before the rows are added. After page 1 loads, the
                        // next load-more asks for page 2.
                        currentPage++;
                        listDataBean.addAll(homeHotBean.getData().getData());
                        // The whole adapter is redrawn instead of the new range only. An empty
                        // list hides the grid.
                        if (listDataBean.size() > 0) {
                            shopRecHot.setVisibility(View.VISIBLE);
                            shopHotAdapter.notifyDataSetChanged();
                        } else {
                            shopRecHot.setVisibility(View.GONE);

                        }
                    }
            }
        });
    }

    /**
     * A switch on the view id routes the back button, the only bound id, to finish after the
     * fast-tap check.
     */
    @OnClick(R.id.look_history_back)
    public void onViewClicked(View view) {
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.look_history_back:
                finish();
                break;
            default:
                break;
        }
    }
}
