/*
 * Shows a product's reviews as a paged list inside a pull-to-refresh layout, with three filter
 * labels and a positive-rating percentage at the top. onCreate runs initView, initData, initEvent
 * and then network, so the labels and layout manager exist before the click listener is attached
 * and product_id is read before the first request. The activity's fields hold the shared state:
 * type is the filter sent to the server, currentPage is the next page to ask for, data holds the
 * rows shown, and refreshing tells the list callback that a pull-to-refresh is waiting to be
 * finished. network() appends pages for the first load, load-more and refresh. A label click
 * instead starts again at page 1 and replaces the rows.
 */
package com.example.maidumall.remark.controller;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.donkingliang.labels.LabelsView;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.remark.model.GoodsRemarkBean;
import com.example.maidumall.remark.model.GoodsRemarkTopBean;
import com.example.maidumall.remark.model.RemarkDetailsAdapter;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsRemarkActivity extends BaseActivity {

    String TAG = "GoodsRemarkActivity";
    @BindView(R.id.remark_details_btn_back)
    Button remarkDetailsBtnBack;
    @BindView(R.id.remark_details_btn_more)
    Button remarkDetailsBtnMore;
    @BindView(R.id.remark_label)
    LabelsView remarkLabel;
    @BindView(R.id.remark_details_rec)
    RecyclerView remarkDetailsRec;
    @BindView(R.id.remark_details_no_more)
    TextView remarkDetailsNoMore;
    @BindView(R.id.goods_good_remark)
    TextView goodsGoodRemark;
    @BindView(R.id.remark_details_refresh)
    SmartRefreshLayout remarkDetailsRefresh;
    @BindView(R.id.shop_good_ll)
    LinearLayout shopGoodLl;
    /**
     * Rows given to the adapter. network() appends to whatever list this field holds. A label
     * click sets it to the list parsed from the response, so later appends and clears act on that
     * list.
     */
    List<GoodsRemarkBean.DataX.Data> data = new ArrayList<>();
    RemarkDetailsAdapter remarkDetailsAdapter;
    GoodsRemarkBean goodsRemarkBean;
    private GoodsRemarkTopBean topBean;
    /**
     * Zero means the intent carried no product. network() and the refresh listener then make no
     * list request.
     */
    private int product_id;
    /**
     * Filter value sent as the "type" parameter. It is 1 plus the selected label's position, so
     * the default 1 matches label 0, which initView preselects.
     */
    private int type = 1;
    /**
     * Next page to request. It starts at 1 and only goes up after a successful page, so after
     * loading page n it holds n + 1.
     */
    private int currentPage = 1;
    /**
     * Set by the refresh listener before calling network(). Each callback clears it once it has
     * finished the refresh, so a plain load-more never finishes a refresh.
     */
    private boolean refreshing;
    ArrayList<String> label = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initEvent();
        network();
    }

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("GoodsRemarkActivity页面");
        return R.layout.activity_goods_remark;
    }

    private void initView() {
        MyUtil.setTouchDelegate(remarkDetailsBtnBack, 20);
        label.add("全部");
        label.add("最新");
        label.add("有图");
        remarkLabel.setLabels(label);

        // Preselects the first label so the shown selection matches the starting type of 1.
        remarkLabel.setSelects(new int[]{0});
        remarkDetailsRec.setNestedScrollingEnabled(false);
        remarkDetailsRec.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    private void initData() {
        // A missing extra yields 0, which turns list loading off (see network()).
        product_id = getIntent().getIntExtra("product_id", 0);


        // Label position 0 shows shopGoodLl and the others hide it. type becomes 1 + position, so
        // the third label (position 2) sends type 3.
        remarkLabel.setOnLabelClickListener((view, label, position) -> {

            if (position == 0) {
                shopGoodLl.setVisibility(View.VISIBLE);
            } else {
                shopGoodLl.setVisibility(View.GONE);
            }
            type = 1 + position;
            // A new label starts again from page 1 and replaces the shown rows instead of
            // appending; once it is in, currentPage holds the next page, as after network().
            currentPage = 1;
            OkGo.<String>get("https://app.shop.example/api/v1/goods/detail_evaluate_list")
                    .params("product_id", product_id)
                    .params("type", type)
                    .params("page", currentPage)
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            goodsRemarkBean = JSON.parseObject(response.body(), GoodsRemarkBean.class);
                            if (goodsRemarkBean.isStatus()) {
                                // The response list replaces the data field. The adapter is built
                                // only if none exists yet; otherwise it is handed the new list
                                // through replaceData.
                                data = goodsRemarkBean.getData().getData();
                                if (remarkDetailsAdapter == null) {
                                    remarkDetailsAdapter = new RemarkDetailsAdapter(GoodsRemarkActivity.this, data);
                                    remarkDetailsRec.setAdapter(remarkDetailsAdapter);
                                } else {
                                    remarkDetailsAdapter.replaceData(data);
                                }
                                currentPage++;
                                // Example: with last_page 3, page 1 arrives, currentPage becomes
                                // 2, and 2 <= 3 keeps load-more on with the end notice hidden.
                                // With last_page 1, currentPage becomes 2, load-more is turned off
                                // and the notice is shown.
                                boolean more = currentPage <= goodsRemarkBean.getData().getLast_page();
                                remarkDetailsRefresh.setEnableLoadMore(more);
                                remarkDetailsNoMore.setVisibility(more ? View.GONE : View.VISIBLE);
                            } else {
                                ToastUtil.showShortToast(goodsRemarkBean.getMsg());
                            }


                        }
                    });

        });
        // The rating summary is fetched once per onCreate and is not repeated on refresh or on a
        // label change.
        OkGo.<String>get("https://app.shop.example/api/v1/goods/detail_evaluate_count")
                .params("product_id", product_id)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        topBean = JSON.parseObject(response.body(), GoodsRemarkTopBean.class);
                        // A null parse or a false status leaves the percentage text as the layout
                        // set it. Otherwise a percent sign is appended to the ratio, so 95 shows
                        // as "95%".
                        if (topBean != null && topBean.isStatus()) {
                            goodsGoodRemark.setText(topBean.getData().getPositive_ratio() + "%");
                        }
                    }
                });
    }

    private void initEvent() {

        remarkDetailsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset first, so the request for page 1 starts from an empty list with load-more
                // on and the end notice hidden.
                currentPage = 1;
                data.clear();
                refreshLayout.setEnableLoadMore(true);
                remarkDetailsNoMore.setVisibility(View.GONE);
                // Without a product there is no request to finish the refresh, so it is ended here
                // straight away.
                if (product_id == 0) {
                    ToastUtil.showShortToast("刷新失败");
                    refreshLayout.finishRefresh();
                    return;
                }
                // network() is asynchronous; its callback ends the refresh with the new result.
                refreshing = true;
                network();
            }
        });
        remarkDetailsRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Requests currentPage with the current type. The network() callback ends the
                // load-more indicator.
                network();
            }
        });
    }

    private void network() {
        // Returns before any request is sent, so no callback runs.
        if (product_id == 0) {
            return;
        }
        OkGo.<String>get("https://app.shop.example/api/v1/goods/detail_evaluate_list")
                .params("product_id", product_id)
                .params("type", type)
                .params("page", currentPage)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("商品评价列表", response.body());
                        goodsRemarkBean = JSON.parseObject(response.body(), GoodsRemarkBean.class);
                        if (goodsRemarkBean != null) {
                            if (goodsRemarkBean.isStatus()) {
                                // A page is appended only while currentPage is within last_page.
                                // The adapter is then rebuilt over the whole list. Example:
                                // last_page 2 and currentPage 2 append page 2, and currentPage
                                // becomes 3.
                                if (goodsRemarkBean.getData().getLast_page() >= currentPage) {
                                    currentPage++;
                                    data.addAll(goodsRemarkBean.getData().getData());
                                    remarkDetailsAdapter = new RemarkDetailsAdapter(GoodsRemarkActivity.this, data);
                                    remarkDetailsRec.setAdapter(remarkDetailsAdapter);
                                }
                                // Once the next page number passes last_page (the last page is
                                // in), further load-more is switched off and the end notice is
                                // shown. For example, with last_page 1 this happens after the
                                // first page.
                                if (currentPage > goodsRemarkBean.getData().getLast_page()) {
                                    remarkDetailsRefresh.setEnableLoadMore(false);
                                    remarkDetailsNoMore.setVisibility(View.VISIBLE);
                                }

                            }

                        }
                        // Always ends the load-more indicator, and a pending refresh. A null or
                        // failed response marks it as failed.
                        boolean ok = goodsRemarkBean != null && goodsRemarkBean.isStatus();
                        remarkDetailsRefresh.finishLoadMore(ok);
                        if (refreshing) {
                            refreshing = false;
                            if (!ok) {
                                ToastUtil.showShortToast("刷新失败");
                            }
                            remarkDetailsRefresh.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        remarkDetailsRefresh.finishLoadMore(false);
                        if (refreshing) {
                            refreshing = false;
                            ToastUtil.showShortToast("刷新失败");
                            remarkDetailsRefresh.finishRefresh();
                        }
                    }
                });
    }

    @OnClick({R.id.remark_details_btn_back, R.id.remark_details_btn_more})
    public void onViewClicked(View view) {
        // Clicks that OnClickUtil reports as too fast are dropped.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        // Only the back button has an action: it closes the activity.
        if (view.getId() == R.id.remark_details_btn_back) {
            finish();
        }
    }
}
