/*
 * Shows a paged list of occupied-points records, with the title text set in onCreate. Here
 * onLoadMore raises currentPage before each request. The callback captures the page it asked for,
 * and rollBackPage undoes the raise when that request fails or returns a false status. Page-1
 * responses replace the shared data list and update the blank view. Later pages only append.
 */
package com.example.maidumall.mine.controller;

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
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.mine.model.ZhanYongLogBean;
import com.example.maidumall.mine.model.ZhanYongLogListAdapter;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 占用积分明细记录
 */
public class ZhanYongListActivity extends BaseActivity {

    @BindView(R.id.lock_money_back)
    ImageView lockMoneyBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lock_money_rec)
    RecyclerView lockMoneyRec;
    @BindView(R.id.lock_money_refresh)
    SmartRefreshLayout lockMoneyRefresh;
    @BindView(R.id.lock_money_blank)
    LinearLayout lockMoneyBlank;


    private ZhanYongLogListAdapter lockMoneyAdapter;
    /**
     * Next page to request, starting at 1. Here onLoadMore raises it before the request is sent,
     * and a failed or false-status response for a later page steps it back.
     */
    private int currentPage = 1;

    /**
     * Steps back only when the failed page is above 1 and currentPage still equals it. This leaves
     * a refresh's reset to 1, or a newer load-more, untouched. Example: a load-more raises the
     * page from 2 to 3, the request fails, and currentPage returns to 2.
     */
    private void rollBackPage(int requestedPage) {
        if (requestedPage > 1 && currentPage == requestedPage) {
            currentPage = requestedPage - 1;
        }
    }

    private ZhanYongLogBean lockMoneyBean;
    private List<ZhanYongLogBean.DataBeanX.DataBean> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tv_title.setText("积分占用");
        MyUtil.setTouchDelegate(lockMoneyBack, 20);

        // initView creates the adapter that initEvent and the response callback use, so it must
        // run first.
        initView();
        netWork();
        initRefresh();
        initEvent();
    }

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("ZhanYongListActivity页面");
        return R.layout.activity_guodufen_list;
    }

    private void initView() {
        lockMoneyRec.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        lockMoneyAdapter = new ZhanYongLogListAdapter(this, data);
        lockMoneyRec.setAdapter(lockMoneyAdapter);
    }

    private void initEvent() {
        lockMoneyAdapter.setOnItemClickListener(new ZhanYongLogListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
            }

        });
    }

    private void netWork() {
        GetRequest<String> params = OkGo.<String>get("https://app.shop.example/api/v1/order/zhanyongCreditList")
                .params("page", currentPage);
        // Captured so both callbacks compare against the page this request asked for, even if
        // currentPage changes while it is in flight.
        final int requestedPage = currentPage;
        params.execute(new OkGoCallBack() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                lockMoneyRefresh.finishLoadMore(false);
                lockMoneyRefresh.finishRefresh(false);
                rollBackPage(requestedPage);
            }

            @Override
            public void onNesSuccess(Response<String> response) {
                MyLogUtils.Log_e("占用积分列表>" + response.body());
                lockMoneyBean = JSON.parseObject(response.body(), ZhanYongLogBean.class);
                // Any parsed response finishes both indicators normally. Only onError marks them
                // as failed.
                lockMoneyRefresh.finishLoadMore();
                lockMoneyRefresh.finishRefresh();
                if (lockMoneyBean.isStatus()) {
                    // The blank view's visibility is set only on page-1 responses. Appended pages
                    // leave it as it was.
                    if (currentPage == 1) {
                        data.clear();
                        data.addAll(lockMoneyBean.getData().getData());
                        lockMoneyAdapter.replaceData(data);
                        lockMoneyBlank.setVisibility(data.size() > 0 ? View.GONE : View.VISIBLE);
                    } else {
                        data.addAll(lockMoneyBean.getData().getData());
                        lockMoneyAdapter.replaceData(data);
                    }
                } else {
                    // A false status undoes the page raise, so the next load-more asks for the
                    // same page again.
                    rollBackPage(requestedPage);
                }
            }
        });
    }

    private void initRefresh() {
        lockMoneyRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before sending: from page 1, a load-more requests page 2.
                currentPage++;
                netWork();
            }
        });

        lockMoneyRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A failed refresh stays on page 1, since rollBackPage ignores page 1.
                currentPage = 1;
                netWork();
            }
        });
    }

    @OnClick(R.id.lock_money_back)
    public void onViewClicked(View view) {
        // When OnClickUtil.isTooFast() returns true, the click is ignored.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.lock_money_back:
                finish();
                break;
        }
    }
}
