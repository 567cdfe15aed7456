/*
 * Three places call load(page): onResume and pull-to-refresh ask for page 1, and load-more asks
 * for currentPage + 1. Each answer is checked and then either replaces the shared data list (page
 * 1) or is appended to it. After that the adapter is told the whole set changed, and the empty
 * text, the load-more switch and currentPage are updated. type is read from the arguments in
 * initView. It is sent to the server and also decides whether a tapped row opens the review form
 * and whether the count is reported.
 */
package com.example.maidumall.remark.controller;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseFragment;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.remark.model.EvaluationCenterAdapter;
import com.example.maidumall.remark.model.EvaluationCenterListBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the review centre: the bought goods waiting for a review (type 2) or already reviewed
 * (type 1), from order/remark_list, ten a page. Tapping a waiting row opens the review form for it.
 * The list reloads from the first page on every resume, so a review just written moves tabs; the
 * waiting tab then reports how many goods wait to its listener.
 */
public class EvaluationCenterFragment extends BaseFragment {

    /**
     * Told the number of goods waiting for a review whenever the waiting tab loads its first page.
     */
    public interface EvaluationCenterListener {
        /**
         * Gets the count as a decimal string, for example "4".
         */
        void setTitleNum(String num);
    }

    private static final String ARG_TYPE = "type";
    /**
     * Only 1 counts as reviewed. Any other type, 3 included, is treated as the waiting tab in its
     * empty text, its taps and its count reporting.
     */
    private static final int TYPE_REVIEWED = 1;

    private int type;
    /**
     * The last page that loaded successfully. A failed request leaves it unchanged, so the next
     * load-more asks for the same page again.
     */
    private int currentPage = 1;
    /**
     * The adapter holds this same list, and rows change only by clear and addAll followed by
     * notifyDataSetChanged.
     */
    private final List<EvaluationCenterListBean.DataBeanX.DataBean> data = new ArrayList<>();
    private EvaluationCenterAdapter adapter;
    /**
     * Optional; without it the count is not reported.
     */
    private EvaluationCenterListener evaluationCenterListener;

    private SmartRefreshLayout refreshLayout;
    private TextView emptyTv;

    /**
     * @param type 2 for the goods waiting for a review, 1 for those reviewed
     */
    public static EvaluationCenterFragment newInstance(int type) {
        // type travels in the arguments, which Android restores when it recreates the fragment,
        // unlike a field set on the instance.
        EvaluationCenterFragment fragment = new EvaluationCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setEvaluationCenterListener(EvaluationCenterListener evaluationCenterListener) {
        this.evaluationCenterListener = evaluationCenterListener;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_evaluation_center;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // No arguments, or no type among them, means the waiting tab.
        type = getArguments() == null ? 2 : getArguments().getInt(ARG_TYPE, 2);
        refreshLayout = view.findViewById(R.id.evaluation_center_refresh);
        emptyTv = view.findViewById(R.id.evaluation_center_empty);
        emptyTv.setText(type == TYPE_REVIEWED ? "暂无已评价的商品" : "暂无待评价的商品");
        RecyclerView recyclerView = view.findViewById(R.id.evaluation_center_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new EvaluationCenterAdapter(mContext, data);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        adapter.setOnSubmitClickListener(new EvaluationCenterAdapter.OnSubmitClickListener() {
            @Override
            public void onClick(View view, int index) {
                // The index is checked against data because the list may have been reloaded since
                // the row was bound.
                if (OnClickUtil.isTooFast() || index < 0 || index >= data.size()) {
                    return;
                }
                if (type == TYPE_REVIEWED) {
                    ToastUtil.showShortToast("该商品已评价");
                    return;
                }
                EvaluationCenterListBean.DataBeanX.DataBean row = data.get(index);
                Intent intent = new Intent(mContext, SubmitEvaluationActivity.class);
                intent.putExtra("details_id", row.getDetails_id());
                // An empty image falls back to the thumbnail.
                intent.putExtra("goods_img", TextUtils.isEmpty(row.getImage()) ? row.getThumbnail() : row.getImage());
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                load(1);
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                // For example, after pages 1 and 2 have loaded, this asks for page 3.
                load(currentPage + 1);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first show and again on return from the review form, so the rows reflect
        // what was just submitted.
        load(1);
    }

    private void load(int page) {
        OkGo.<String>get("https://app.shop.example/api/v1/order/remark_list")
                .params("page", page)
                .params("type", type)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // The answer can arrive after the fragment's view is gone, when
                        // refreshLayout and emptyTv would belong to a dead view.
                        if (getView() == null) {
                            return;
                        }
                        EvaluationCenterListBean bean = JSON.parseObject(response.body(), EvaluationCenterListBean.class);
                        boolean ok = bean != null && bean.isStatus() && bean.getData() != null;
                        // Both are finished because load does not know whether refresh or
                        // load-more started it.
                        refreshLayout.finishRefresh(ok);
                        refreshLayout.finishLoadMore(ok);
                        if (!ok) {
                            return;
                        }
                        // Page 1 replaces the rows; any later page appends to them.
                        if (page == 1) {
                            data.clear();
                        }
                        // A page without rows still counts as loaded and advances currentPage.
                        if (bean.getData().getData() != null) {
                            data.addAll(bean.getData().getData());
                        }
                        currentPage = page;
                        // For example, with last_page 3, load-more stays on after page 2 and is
                        // switched off after page 3.
                        refreshLayout.setEnableLoadMore(bean.getData().getLast_page() > page);
                        adapter.notifyDataSetChanged();
                        emptyTv.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                        // Only the first page of a non-reviewed tab reports, so load-more answers
                        // leave the count alone.
                        if (page == 1 && type != TYPE_REVIEWED && evaluationCenterListener != null) {
                            // The bean has no total; the page answer carries it beside the rows.
                            JSONObject pageJson = JSON.parseObject(response.body()).getJSONObject("data");
                            // Without a total, the count falls back to the rows held, which after
                            // page 1 is just that page.
                            int total = pageJson != null && pageJson.containsKey("total")
                                    ? pageJson.getIntValue("total") : data.size();
                            evaluationCenterListener.setTitleNum(String.valueOf(total));
                        }
                    }
                });
    }
}
