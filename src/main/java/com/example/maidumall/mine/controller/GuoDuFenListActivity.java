/*
 * Lists paged records from the guoduCreditList endpoint in a pull-to-refresh RecyclerView.
 * currentPage is the shared state: refresh resets it to 1, load-more increments it, and each then
 * calls netWork. A failed or rejected later page steps currentPage back, so the same page is
 * requested next time. Page 1 replaces the list and toggles the empty view; later pages append to
 * it. initView must run before netWork and initEvent, because both use the adapter it creates.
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

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.mine.model.GuoDuLogBean;
import com.example.maidumall.mine.model.GuoDuLogListAdapter;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GuoDuFenListActivity extends BaseActivity {
    @BindView(R.id.lock_money_back)
    ImageView lockMoneyBack;
    @BindView(R.id.lock_money_rec)
    RecyclerView lockMoneyRec;
    @BindView(R.id.lock_money_refresh)
    SmartRefreshLayout lockMoneyRefresh;
    @BindView(R.id.lock_money_blank)
    LinearLayout lockMoneyBlank;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * The page last requested. It starts at 1, and the rollback paths never take it below 1.
     */
    private int currentPage = 1;
    private GuoDuLogBean lockMoneyBean;
    private GuoDuLogListAdapter lockMoneyAdapter;
    /**
     * One list shared with the adapter and appended to across pages. It is cleared only when a
     * page-1 response arrives.
     */
    private List<GuoDuLogBean.DataBeanX.DataBean> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyUtil.setTouchDelegate(lockMoneyBack, 20);
        initView();
        netWork();
        initRefresh();
        initEvent();

    }


    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("GuoDuFenListActivity页面");
        return R.layout.activity_guodufen_list;
    }

    private void initView() {
        tv_title.setText("待加积分");
        lockMoneyRec.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        lockMoneyAdapter = new GuoDuLogListAdapter(this, data);
        lockMoneyRec.setAdapter(lockMoneyAdapter);
    }

    private void initEvent() {
        lockMoneyAdapter.setOnItemClickListener(new GuoDuLogListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
            }
        });

    }

    //网络请求
    private void netWork() {
        OkGo.<String>get("https://app.shop.example/api/v1/order/guoduCreditList")
                .params("page", currentPage)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        lockMoneyRefresh.finishLoadMore(false);
                        lockMoneyRefresh.finishRefresh(false);
                        if (currentPage > 1) {
                            currentPage--;
                        }
                    }

                    @Override
                    public void onNesSuccess(Response<String> response) {
                        MyLogUtils.Log_e("过渡积分列表>"+response.body());
                        // Gson parses the whole body; getData().getData() below holds the page's
                        // rows.
                        lockMoneyBean = new Gson().fromJson(response.body(), GuoDuLogBean.class);
                        // Both indicators stop before status is checked, so they also stop when
                        // the server reports failure.
                        lockMoneyRefresh.finishLoadMore();
                        lockMoneyRefresh.finishRefresh();

                        if (lockMoneyBean.isStatus()) {
                            // Page 1 comes from onCreate or a pull-to-refresh, so it starts the
                            // list over.
                            if (currentPage == 1) {
                                data.clear();
                                data.addAll(lockMoneyBean.getData().getData());
                                lockMoneyAdapter.replaceData(data);
                                // The empty view shows only when page 1 has no rows.
                                lockMoneyBlank.setVisibility(data.size() > 0 ? View.GONE : View.VISIBLE);
                            } else {
                                // Later pages append to the shared list, and the empty view keeps
                                // the state page 1 gave it.
                                data.addAll(lockMoneyBean.getData().getData());
                                lockMoneyAdapter.replaceData(data);
                            }
                        } else if (currentPage > 1) {
                            currentPage--;
                        }
                    }
                });
    }

    private void initRefresh() {
        lockMoneyRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the call because netWork reads currentPage when it builds its
                // params.
                currentPage++;
                netWork();
            }
        });

        lockMoneyRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset so the response handler treats the result as a fresh first page.
                currentPage = 1;
                netWork();
            }
        });
    }

    @OnClick({R.id.lock_money_back})
    public void onViewClicked(View view) {
        // Ignores the tap when OnClickUtil reports it came too soon after the previous one.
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
