/*
 * Shows the user's collected products in a paged, pull-to-refresh list and lets the user remove an
 * item by long-press popup or by the adapter's cancel callback. The data list is shared with
 * CollectedListAdapter and is filled by netWork, which reads the currentPage counter and advances
 * it after each successful page. Refresh resets the counter to 1 so the next response replaces the
 * list instead of appending. Both removal paths send the same request and, on success, delete the
 * item by identity and update the empty-state view.
 */
package com.example.maidumall.goods.controller;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.example.maidumall.goods.model.CollectedListAdapter;
import com.example.maidumall.goods.model.CollectedListBean;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.DeletePopwindowView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's listener so the adapter reports long presses and cancel taps back here.
 */
public class CollectedListActivity  extends BaseActivity implements CollectedListAdapter.OnItemLongClickListener {
    @BindView(R.id.collected_back)
    ImageView collectedBack;
    @BindView(R.id.collected_rec)
    RecyclerView collectedRec;
    @BindView(R.id.collected_refresh)
    SmartRefreshLayout collectedRefresh;
    @BindView(R.id.collected_blank)
    LinearLayout collectedBlank;
    /**
     * The next page to request. It starts at 1, is reset to 1 by refresh, and is incremented only
     * after a successful response.
     */
    private  int currentPage = 1;
    /**
     * Handed to the adapter in initView. Additions and removals here are what the adapter shows.
     */
    List<CollectedListBean.DataBeanX.DataBean> data = new ArrayList<>();
    CollectedListAdapter collectedListAdapter;
    CollectedListBean collectedListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The request runs asynchronously, so its callback, which uses the adapter, arrives after
        // initView below has created it.
        netWork();

        initView();
        initEvent();
        refreshAndLoad();
    }

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("CollectedListActivity页面");
        return R.layout.activity_collected_list;
    }

    private void refreshAndLoad() {
        collectedRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                netWork();
            }
        });
        // Pull-to-refresh reuses the loader with the page reset. The clear-on-page-1 rule then
        // drops the old rows when the response arrives.
        collectedRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                netWork();

            }
        });
    }

    private void netWork() {
        OkGo.<String>get("https://app.mall-demo.example/api/v1/user/collected_products").params("page",currentPage).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                LogUtils.d("收藏列表",response.body());
                // The status flag drives both the widget's finish state and whether the list is
                // touched. A failed status leaves existing data and the page counter unchanged and
                // shows the server message.
                collectedListBean = JSON.parseObject(response.body(),CollectedListBean.class);
                collectedRefresh.finishLoadMore(collectedListBean.isStatus());
                collectedRefresh.finishRefresh(collectedListBean.isStatus());
                if (collectedListBean.isStatus()){
                    if (currentPage == 1){
                        data.clear();
                    }
                    data.addAll(collectedListBean.getData().getData());
                    collectedListAdapter.replaceData(data);
                    collectedBlank.setVisibility(data.size()>0?View.GONE:View.VISIBLE);
                    // Load-more stays enabled only while pages remain. For example, with last_page
                    // 3, loading page 3 gives 3 < 3, which is false, so load-more turns off. Then
                    // the counter advances to 4.
                    collectedRefresh.setEnableLoadMore(currentPage < collectedListBean.getData().getLast_page());

                    currentPage++;
                }else {
                    ToastUtil.showShortToast(collectedListBean.getMsg());
                }
            }
        });
    }

    /**
     * Builds the adapter over the shared data list and enlarges the back button's touch area by
     * 20.
     */
    private void initView() {
        MyUtil.setTouchDelegate(collectedBack,20);
        collectedListAdapter = new CollectedListAdapter(this,data);
        collectedRec.setAdapter(collectedListAdapter);
        collectedRec.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
    }

    private void initEvent() {
        collectedListAdapter.setOnItemLongClickListener(this);
    }


    /**
     * Ignores rapid repeat taps before closing the screen.
     */
    @OnClick({R.id.collected_back})
    public void onViewClicked() {
        if (OnClickUtil.isTooFast()) {
            return;
        }
        finish();
    }

    @Override
    public void onLongClick(View v, final int position) {
        // The popup is reused as a single-action menu. The left button is hidden and the right one
        // carries the cancel-collection text.
        DeletePopwindowView popup = new DeletePopwindowView(this);
        popup.pop(v,position);
        popup.setText("","取消收藏");
        popup.getLeftBtn().setVisibility(View.GONE);
        popup.setOnRightClickListener(v1 -> {
            // The item is captured now so the response handler can find it again even if positions
            // shift meanwhile.
            final CollectedListBean.DataBeanX.DataBean item = data.get(position);
            OkGo.<String>get("https://app.mall-demo.example/api/v1/goods/set_collection").params("product_id",item.getId()).params("type",2).execute(new OkGoCallBack() {
                @Override
                public void onNesSuccess(Response<String> response) {
                    // Success is judged by the raw body containing "true", not by parsing it.
                    if (response.body().contains("true")){
                        ToastUtil.showShortToast("取消收藏成功");
                        // Looks up the item's current index rather than reusing the original
                        // position. A refresh or another removal while the request was pending
                        // could have moved or removed it. When it is gone, nothing is removed.
                        int index = data.indexOf(item);
                        if (index >= 0) {
                            data.remove(index);
                            collectedListAdapter.notifyItemRemoved(index);
                        }
                        collectedBlank.setVisibility(data.size()>0?View.GONE:View.VISIBLE);
                    }else {
                        ToastUtil.showShortToast("取消收藏失败,请重试");
                    }
                }
            });
            // The popup closes as soon as the request is sent, without waiting for its result.
            popup.dismiss();
        });
    }

    /**
     * Same removal flow as the popup path, triggered directly from the adapter with no
     * confirmation popup.
     */
    @Override
    public void cancelCollected(View v, int position) {
        final CollectedListBean.DataBeanX.DataBean item = data.get(position);
        OkGo.<String>get("https://app.mall-demo.example/api/v1/goods/set_collection").params("product_id",item.getId()).params("type",2).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                if (response.body().contains("true")){
                    ToastUtil.showShortToast("取消收藏成功");
                    int index = data.indexOf(item);
                    if (index >= 0) {
                        data.remove(index);
                        collectedListAdapter.notifyItemRemoved(index);
                    }
                    collectedBlank.setVisibility(data.size()>0?View.GONE:View.VISIBLE);
                }else {
                    ToastUtil.showShortToast("取消收藏失败,请重试");
                }
            }
        });
    }
}
