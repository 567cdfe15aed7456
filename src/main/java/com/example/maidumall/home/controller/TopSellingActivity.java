/*
 * Shows a paged two-column grid of hot-selling goods fetched over HTTP, with pull-to-refresh and
 * load-more. Every load goes through getHotGoodsList, which reads currentPage. A successful
 * response appends or replaces items in dataBeans, the list the adapter was built on, then
 * advances currentPage. Refresh resets currentPage to 1, so the next success clears the list
 * first. Tapping an item opens goods details with that item's codes, and a search callback opens
 * the goods list.
 */
package com.example.maidumall.home.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.controller.GoodsListActivity;
import com.example.maidumall.home.model.HomeHotBean;
import com.example.maidumall.shopcar.model.ShopHotAdapter;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TopSellingActivity extends BaseActivity {

    @BindView(R.id.top_selling_rec)
    RecyclerView topSellingRec;
    @BindView(R.id.top_selling_blank)
    LinearLayout topSellingBlank;
    @BindView(R.id.top_selling_refresh)
    SmartRefreshLayout topSellingRefresh;
    /**
     * The adapter is built over dataBeans, so item positions it reports index straight into that
     * list.
     */
    private ShopHotAdapter shopHotAdapter;
    private List<HomeHotBean.DataBeanX.DataBean> dataBeans;
    /**
     * The next page to request, starting at 1. It is advanced only after a successful response, so
     * a failed or rejected load asks for the same page again.
     */
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is asynchronous, and its callback reads dataBeans and shopHotAdapter.
        // initView must therefore have run by the time a response arrives.
        getHotGoodsList();
        initView();
        initEvent();
    }

    private void initView() {
        dataBeans = new ArrayList<>();
        shopHotAdapter = new ShopHotAdapter(this, dataBeans);
        topSellingRec.setAdapter(shopHotAdapter);
        topSellingRec.setLayoutManager(new GridLayoutManager(this, 2));
    }

    private void initEvent() {
        shopHotAdapter.setOnItemClickListener(new ShopHotAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(TopSellingActivity.this, GoodsDetailsActivity.class);
                // position comes from the adapter over dataBeans, so get(position) is the tapped
                // item; its shop code and extend id go to the details screen as extras.
                intent.putExtra("shopCode", dataBeans.get(position).getShopcode());
                intent.putExtra("extendId", dataBeans.get(position).getExtendid());
                startActivity(intent);
            }

            @Override
            public void onGotoSearchBusiness(String msg) {
                IntentUtil.get().goActivityPut(TopSellingActivity.this, GoodsListActivity.class, "SearchName", msg);
            }
        });
        //刷新下拉
        topSellingRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the success handler clear the list before adding, so
                // refreshed data replaces rather than extends the grid.
                currentPage = 1;
                getHotGoodsList();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getHotGoodsList();
            }
        });
    }

    /**
     * Fetches page currentPage and merges it into the grid. The same method serves the first load,
     * refresh and load-more, so on each reply it ends both indicators with the response status as
     * the success flag.
     */
    private void getHotGoodsList() {
        OkGo.<String>get("https://api.shop.example/api/v1/home/get_hot").params("page", currentPage).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                LogUtils.d("获取热销",response.body());
                HomeHotBean bean = JSON.parseObject(response.body(), HomeHotBean.class);
                topSellingRefresh.finishLoadMore(bean.isStatus());
                topSellingRefresh.finishRefresh(bean.isStatus());
                if (bean.isStatus()) {
                    // Only page 1 clears the list; later pages are appended after the items
                    // already shown.
                    if (currentPage == 1) {
                        dataBeans.clear();
                    }
                    // Items are serialized and parsed again as DataBean objects before being
                    // appended to dataBeans.
                    dataBeans.addAll(JSON.parseArray(JSON.toJSONString(bean.getData().getData()), HomeHotBean.DataBeanX.DataBean.class));
                    shopHotAdapter.replaceData(dataBeans);
                    // Load-more stays on while pages remain. With last_page 3, page 1 gives 1 < 3
                    // and is on, page 3 gives 3 < 3 and turns it off, and currentPage then becomes
                    // 4.
                    topSellingRefresh.setEnableLoadMore(currentPage < bean.getData().getLast_page());
                    // The blank view shows only when the list is empty after a successful load.
                    topSellingBlank.setVisibility(dataBeans.size() > 0 ? View.GONE : View.VISIBLE);//显示空白页面
                    currentPage++;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The indicators end as failed, currentPage is unchanged, and the list keeps what
                // it had.
                topSellingRefresh.finishLoadMore(false);
                topSellingRefresh.finishRefresh(false);
            }
        });
    }

    @OnClick(R.id.top_selling_back)
    public void onClick() {
        finish();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_top_selling;
    }
}
