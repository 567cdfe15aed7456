/*
 * Shows the list of notice categories fetched from the server and opens the detail screen for the
 * tapped category. A fetch runs when the fragment becomes visible, on each resume while it is
 * visible, and on pull to refresh. Every successful fetch with a true status builds a new adapter
 * over the returned data. The isVisibleToUser field carries the last visibility hint from
 * setUserVisibleHint to onResume, so a resume while the fragment is marked hidden makes no
 * request. Load more is turned off, so each fetch returns the whole list in one response.
 */
package com.example.maidumall.pushMessage.controller;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseFragment;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.customerService.controller.CommonProblemActivity;
import com.example.maidumall.pushMessage.model.MessageCenterAdapter;
import com.example.maidumall.pushMessage.model.MessageListBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 消息中心
 */
public class MessageCenterFragment extends BaseFragment {

    @BindView(R.id.message_center_title)
    TextView messageCenterTitle;
    @BindView(R.id.message_center_rec)
    RecyclerView messageCenterRec;
    @BindView(R.id.message_center_refresh)
    SmartRefreshLayout messageCenterRefresh;
    @BindView(R.id.message_maidu_helper_img)
    ShapeableImageView messageMaiduHelperImg;

    /**
     * Replaced by a new instance on every successful fetch, so it keeps no state between
     * refreshes.
     */
    private MessageCenterAdapter messageCenterAdapter;
    /**
     * Overwritten by each parsed response, including ones whose status is false, so click handlers
     * do not read this field directly.
     */
    private MessageListBean messageListBean;
    /**
     * Starts false, so a resume that comes before any visibility hint sends no request.
     */
    private boolean isVisibleToUser = false;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_message_center;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ButterKnife.bind(this, view);
        // Only pull to refresh is wired, and the category list arrives in one unpaged response.
        messageCenterRefresh.setEnableLoadMore(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without this check, a resume would fetch even while the fragment is marked hidden.
        if (isVisibleToUser) {
            netWork();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored before fetching so that later onResume calls see the current visibility.
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            netWork();
        }
    }

    private void netWork() {
        // The GET has no paging parameters, and all result handling happens in the callbacks after
        // this method returns.
        OkGo.<String>get("https://app.shop.example/api/v1/notices/types").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                LogUtils.d("消息中心页总", response.body());
                messageListBean = JSON.parseObject(response.body(), MessageListBean.class);
                LogUtils.d("消息中心页总", "data == " + new Gson().toJson(messageListBean));
                // Passing the status ends the refresh as failed when the server reports false. In
                // that case the branch below is skipped and the old list stays on screen.
                messageCenterRefresh.finishRefresh(messageListBean.isStatus());

                if (messageListBean.isStatus()) {
                    // Captured so that each click reads the bean its adapter was built from, even
                    // after a later response overwrites messageListBean.
                    final MessageListBean loadedBean = messageListBean;
                    // Each success sets a fresh adapter and layout manager instead of updating the
                    // previous adapter.
                    messageCenterAdapter = new MessageCenterAdapter(R.layout.item_message_center, messageListBean.getData());
                    messageCenterRec.setAdapter(messageCenterAdapter);
                    messageCenterRec.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

                    messageCenterAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            // This reads the list this adapter was built on. MessageDetailsActivity
                            // reads "MessageType" with getIntExtra, defaulting to -1, and closes
                            // itself on -1.
                            IntentUtil.get().goActivityPut(
                                    getContext(),
                                    MessageDetailsActivity.class,
                                    "MessageType",
                                    loadedBean.getData().get(position).getType()
                            );
                        }
                    });
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Ends the refresh animation as failed, so the header does not keep spinning after
                // a network error.
                messageCenterRefresh.finishRefresh(false);
            }
        });
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        // Pull to refresh reruns the same unpaged request.
        messageCenterRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                netWork();
            }
        });
    }

    /**
     * Bound by MessageCenterFragment_ViewBinding to the view with id message_maidu_helper, not to
     * messageMaiduHelperImg.
     */
    @OnClick(R.id.message_maidu_helper)
    public void onViewClicked() {
        // Taps that come too soon after the last one are dropped.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        IntentUtil.get().goActivityPut(getContext(), CommonProblemActivity.class, "flag", "message");
    }
}
