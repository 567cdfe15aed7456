/*
 * Shows the screen that follows a submitted evaluation. It shows one of two thank-you messages,
 * picked from the launching intent, above a paged list of items fetched with OkGo into a
 * RecyclerView inside a SmartRefreshLayout. Pull-to-refresh resets currentPage to 1, and load-more
 * increments it. Each successful reply then appends to the shared data list, takes the server's
 * page number and rebuilds the adapter over that list. Tapping an item's submit control opens
 * SubmitEvaluationActivity for that item and closes this screen.
 */
package com.example.maidumall.remark.controller;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.remark.model.EvaluationCenterAdapter;
import com.example.maidumall.remark.model.EvaluationCenterListBean;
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

public class EvaluateFinishActivity extends BaseActivity {


    @BindView(R.id.evaluate_finish_back)
    ImageView evaluateFinishBack;
    @BindView(R.id.btn_all_remark)
    Button btnAllRemark;
    @BindView(R.id.remark_rec)
    RecyclerView remarkRec;
    @BindView(R.id.no_more)
    TextView noMore;
    @BindView(R.id.remark_continue)
    TextView remarkContinue;
    @BindView(R.id.remark_finish_refresh)
    SmartRefreshLayout remarkFinishRefresh;
    @BindView(R.id.thanks_user_talk_tv)
    TextView thanks_user_talk_tv;

    /**
     * Backing list for every adapter built in newWork. Only a reply to page 1 clears it; any other
     * reply appends. The submit listener reads items from it by the adapter index it receives.
     */
    List<EvaluationCenterListBean.DataBeanX.DataBean> data = new ArrayList<>();
    /**
     * Replaced by a new adapter on each successful reply.
     */
    EvaluationCenterAdapter evaluationCenterAdapter;

    EvaluationCenterListBean evaluationCenterListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses evaluateFinishBack right after super.onCreate, so the bound view fields must
        // already be set by then.
        MyUtil.setTouchDelegate(evaluateFinishBack, 20);
        setView();
        // The first page is requested before the refresh listeners exist. The reply arrives
        // asynchronously and finishes whichever indicator is active.
        newWork();
        initEvent();

    }



    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("EvaluateFinishActivity页面");
        return R.layout.activity_evaluate_finish;
    }

    private void setView() {
        // When the extra is absent it defaults to false, which selects the shorter message.
        boolean isImage = getIntent().getBooleanExtra("isImage", false);
        if (isImage) {
            thanks_user_talk_tv.setText("感谢您的用心评价与晒单!");
        } else {
            thanks_user_talk_tv.setText("感谢您的用心评价!");

        }
    }

    private void initEvent() {
        remarkFinishRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting page 1 makes the reply handler clear the list before adding, so
                // refreshed data replaces the old rows instead of following them.
                currentPage = 1;
                newWork();
            }
        });
        remarkFinishRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the page after the one last reported. For example, after a page-1 reply
                // currentPage is 1, so load-more requests page 2.
                currentPage++;
                newWork();
            }
        });
    }

    private int currentPage = 1;

    private void newWork() {
        // The page number is read when the request is built. A change to currentPage made later
        // affects only the next request.
        OkGo.<String>get("https://app.shop.example/api/v1/order/remark_list")
                .params("page", currentPage)
                .params("type", 2)
                .execute(new OkGoCallBack() {

                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // Parsed with fastjson into a local bean. The status flag decides
                        // everything that follows.
                        EvaluationCenterListBean evaluationCenterListBean = JSON.parseObject(response.body(), EvaluationCenterListBean.class);
                        // Passing the status flag ends both the load-more and the refresh
                        // indicator, marked as failed when status is false, so neither stays
                        // spinning after a rejected reply.
                        remarkFinishRefresh.finishLoadMore(evaluationCenterListBean.isStatus());
                        remarkFinishRefresh.finishRefresh((evaluationCenterListBean.isStatus()));
                        if (evaluationCenterListBean.isStatus()) {
                            // Clearing before addAll keeps a refresh from duplicating rows already
                            // in the list.
                            if (currentPage == 1) {
                                data.clear();
                            }
                            // Load-more is disabled and the no-more label shown once the
                            // reply's current page has reached the last page.
                            if (evaluationCenterListBean.getData().getCurrent_page() >= evaluationCenterListBean.getData().getLast_page()) {
                                // For example, current_page 3 with last_page 3 shows the label and
                                // disables load-more. A reply of 2 of 3 hides the label and keeps
                                // load-more on.
                                noMore.setVisibility(View.VISIBLE);
                                remarkFinishRefresh.setEnableLoadMore(false);
                            } else {
                                noMore.setVisibility(View.GONE);
                                remarkFinishRefresh.setEnableLoadMore(true);
                            }
                            data.addAll(evaluationCenterListBean.getData().getData());
                            // Takes the page the server reports, so the next load-more increments
                            // from the server's value rather than from the locally incremented
                            // one.
                            currentPage = evaluationCenterListBean.getData().getCurrent_page();
                            // A new adapter and layout manager are installed over the same list on
                            // every reply, and the submit listener is attached again each time.
                            evaluationCenterAdapter = new EvaluationCenterAdapter(EvaluateFinishActivity.this, data);
                            remarkRec.setAdapter(evaluationCenterAdapter);
                            remarkRec.setLayoutManager(new LinearLayoutManager(EvaluateFinishActivity.this, LinearLayoutManager.VERTICAL, false));
                            evaluationCenterAdapter.setOnSubmitClickListener(new EvaluationCenterAdapter.OnSubmitClickListener() {
                                @Override
                                public void onClick(View view, int index) {
                                    // Logs the tapped item serialized with Gson.
                                    MyLogUtils.Log_e("评价商品>"+new Gson().toJson(data.get(index)));
                                    Intent intent = new Intent(EvaluateFinishActivity.this, SubmitEvaluationActivity.class);
                                    intent.putExtra("details_id", data.get(index).getDetails_id());
                                    // TextUtils.isEmpty treats null and "" alike, so the thumbnail
                                    // is sent whenever the item has no image.
                                    if (TextUtils.isEmpty(data.get(index).getImage())) {
                                        intent.putExtra("goods_img", data.get(index).getThumbnail());
                                    } else {
                                        intent.putExtra("goods_img", data.get(index).getImage());
                                    }
                                    startActivity(intent);
                                    // Closes this screen after launching the submit screen, so
                                    // going back from there skips this list.
                                    finish();
                                }
                            });
                        }
                    }
                });
    }


    @OnClick({R.id.btn_all_remark, R.id.evaluate_finish_back})
    public void onViewClicked(View view) {
        // Taps that OnClickUtil reports as too fast are dropped before any navigation.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_all_remark:
                // Opens the evaluation center through IntentUtil. This screen stays open
                // underneath.
                IntentUtil.get().goActivity(EvaluateFinishActivity.this, EvaluationCenterActivity.class);
                break;
            case R.id.evaluate_finish_back:
                finish();
                break;
        }
    }
}
