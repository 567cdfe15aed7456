/*
 * Shows the signed-in user's red-bag statistics and a paged list of their red bags, with
 * pull-to-refresh and load-more. onCreate builds the adapter around the shared data list, starts
 * the first fetch, and then attaches the listeners. Each fetch sends a statistics request and a
 * list request for currentPage. A list response for the page it asked for appends to data,
 * clearing it first on page 1, then advances currentPage and turns load-more off at the last page.
 * Tapping a row opens RedBagDetailsNoPayActivity with that row's code and id.
 */
package com.example.maidumall.redBag.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.redBag.model.RedBagListAdapter;
import com.example.maidumall.redBag.model.RedBagListBean;
import com.example.maidumall.redBag.model.RedBagMyStatisticsBean;
import com.example.maidumall.redBag.model.RedBagsMyListBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RedBagListActivity extends BaseActivity {

    @BindView(R.id.img_user)
    ImageView imgUser;
    @BindView(R.id.red_bag_all)
    TextView redBagAll;
    @BindView(R.id.red_bag_count)
    TextView redBagCount;
    @BindView(R.id.red_bag_best)
    TextView redBagBest;
    @BindView(R.id.red_bag_list_rec)
    RecyclerView redBagListRec;
    @BindView(R.id.red_bag_list_refresh)
    SmartRefreshLayout redBagListRefresh;
    @BindView(R.id.red_bag_list_back)
    ImageView redBagListBack;
    @BindView(R.id.red_bag_list_blank)
    LinearLayout redBagListBlank;

    /**
     * The adapter and data share one list instance, so every change a list response makes to data
     * is what the adapter shows.
     */
    private RedBagListAdapter redBagListAdapter;
    /**
     * Holds all loaded rows across pages; row clicks index into it by adapter position.
     */
    private List<RedBagsMyListBean.DataBeanX.DataBean> data;
    //需要操作的数据
    private RedBagsMyListBean redBagsMyListBean;
    //页签
    private int currentPage = 1;
    /**
     * Index into the server list chosen by lookRedBag; it starts at -1 and is not reset between
     * calls.
     */
    private int lookRedPosition = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The annotated view fields are used right after this call, so they must already be bound
        // when it returns.
        super.onCreate(savedInstanceState);
        MyUtil.setTouchDelegate(redBagListBack, 20);
        initView();
        // The first load starts before initEvent attaches the listeners, with currentPage still 1.
        newWork();
        initEvent();
    }

    private void initView() {
        data = new ArrayList<>();
        // The adapter keeps the same list object that later responses clear and refill.
        redBagListAdapter = new RedBagListAdapter(this, data);
        redBagListRec.setAdapter(redBagListAdapter);
        redBagListRec.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        redBagListRec.setNestedScrollingEnabled(false);
    }

    private void initEvent() {
        redBagListAdapter.setOnItemClickListener(new RedBagListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(RedBagListActivity.this, RedBagDetailsNoPayActivity.class);
                // Reads the row at the clicked position from data, which holds the same rows the
                // adapter displays.
                intent.putExtra("RedBagCode", data.get(position).getCode());
                intent.putExtra("TurnId", data.get(position).getId());
                startActivity(intent);
            }
        });
        redBagListRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more leaves currentPage alone and reuses the value the last successful list
                // response already advanced.
                newWork();
            }
        });

        redBagListRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next list response clear data before appending, instead
                // of adding page 1 after the old rows.
                currentPage = 1;
                newWork();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_red_bag_list;
    }

    /**
     * Each call sends two independent requests; their responses may arrive in either order, and
     * each one updates only its own views.
     */
    private void newWork() {

        //红包统计
        OkGo.<String>get("https://app.shop.example/api/v1/redbags/mystatistics")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        RedBagMyStatisticsBean redBagMyStatisticsBean = JSON.parseObject(response.body(), RedBagMyStatisticsBean.class);
                        if (redBagMyStatisticsBean.isStatus()) {
                            // Bounty is shown with a yuan sign in front; best and count are shown
                            // as plain numbers.
                            redBagAll.setText("¥" + redBagMyStatisticsBean.getData().getBounty());
                            redBagBest.setText(String.valueOf(redBagMyStatisticsBean.getData().getBest()));
                            redBagCount.setText(String.valueOf(redBagMyStatisticsBean.getData().getCount()));
                            // The empty-state view follows the statistics count, not the size of
                            // the loaded list, so it shows whenever count is 0.
                            redBagListBlank.setVisibility(redBagMyStatisticsBean.getData().getCount() == 0 ? View.VISIBLE : View.GONE);
                        } else {
                            ToastUtil.showShortToast(redBagMyStatisticsBean.getMsg());
                        }
                    }
                });
        //我的红包列表

        final int requestPage = currentPage;
        // requestPage is captured before sending so the callback can tell which page this response
        // belongs to, even if currentPage has changed since.
        OkGo.<String>get("https://app.shop.example/api/v1/redbags/mylist")
                .params("page", requestPage)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("我的红包", response.body());
                        // Drops a response whose page no longer matches. For example, a page-3
                        // request still in flight when pull-to-refresh resets currentPage to 1 is
                        // ignored, and only the new page-1 response is applied.
                        if (requestPage != currentPage) {
                            return;
                        }
                        redBagsMyListBean = JSON.parseObject(response.body(), RedBagsMyListBean.class);

                        // Both indicators are finished with the same success flag, since this one
                        // callback serves refresh and load-more alike.
                        redBagListRefresh.finishLoadMore(redBagsMyListBean.isStatus());
                        redBagListRefresh.finishRefresh(redBagsMyListBean.isStatus());

                        if (redBagsMyListBean.isStatus()) {
                            if (currentPage == 1) {
                                data.clear();
                            }
                            data.addAll(redBagsMyListBean.getData().getData());
                            redBagListAdapter.replaceData(data);
                            // Compares the page just fetched, before the increment below. With
                            // last_page 3, fetching page 3 turns load-more off.
                            redBagListRefresh.setEnableLoadMore((currentPage >= redBagsMyListBean.getData().getLast_page()) ? false : true);
                            // Advances only after success, so a failed page is asked for again by
                            // the next load-more; after page 2 succeeds, currentPage is 3.
                            currentPage++;
                        } else {
                            ToastUtil.showShortToast(redBagsMyListBean.getMsg());
                        }
                    }
                });
    }

    @OnClick(R.id.red_bag_list_back)
    public void onViewClicked() {
        // Taps that OnClickUtil.isTooFast flags are ignored, and the screen stays open.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        finish();
    }


    /**
     * 为详情页保存数据
     */
    private void lookRedBag(int position) {
        // Posts the row's code, picks from the returned list the entry that belongs to this row,
        // and opens the detail screen with the whole response plus that index.
        OkGo.<String>post("https://app.shop.example/api/v1/redbags/list")
                .params("code", data.get(position).getCode())
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        RedBagListBean redBagListBean = JSON.parseObject(response.body(), RedBagListBean.class);
                        LogUtils.d("hongbao", response.body());

                        if (redBagListBean.isStatus()) {
                            List<RedBagListBean.DataBean.ListBean> list = redBagListBean.getData().getList();
                            // Scans every entry and keeps the last match, so when two entries
                            // match, the later index wins; when none match, lookRedPosition keeps
                            // its previous value.
                            for (int i = 0; i < list.size(); i++) {
                                // match by order id when the item has one, otherwise take an entry without order id
                                if (data.get(position).getOrder_id() != null
                                        && !data.get(position).getOrder_id().isEmpty()) {
                                    // Uses String.contains, so an entry whose order id text
                                    // contains the row's id counts as a match; a row id "12"
                                    // matches an entry "123".
                                    if (list.get(i).getOrder_id().contains(String.valueOf(data.get(position).getOrder_id()))) {
                                        lookRedPosition = i;
                                    }
                                } else {
                                    // A row with no order id pairs with an entry that also lacks
                                    // one; null and empty are treated alike.
                                    if (list.get(i).getOrder_id() == null
                                            || list.get(i).getOrder_id().isEmpty()) {
                                        lookRedPosition = i;
                                    }
                                }
                            }
                            LogUtils.d("lookRedPosition", lookRedPosition + "----" + position);
                            LogUtils.d("lookRedPosition", redBagListBean.getData().getList().get(position).getOrder_id() + "-------");


                            Intent intent = new Intent(RedBagListActivity.this, RedBagDetailsNoPayActivity.class);
                            // The detail screen receives the full parsed list and the chosen
                            // index, not a single entry.
                            intent.putExtra("OrderLookRedBag", redBagListBean);
                            intent.putExtra("LookRedPosition", lookRedPosition);
                            startActivity(intent);
                        } else {
                            ToastUtil.showShortToast(redBagListBean.getMsg());
                        }
                    }
                });
    }
}
