package com.example.maidumall.pushMessage.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseFragment;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.customerService.controller.CommonProblemActivity;
import com.example.maidumall.home.model.SystemNotificationActivity;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.pushMessage.model.MessageListBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class NewMessageCenterFragment extends BaseFragment {
    @BindView(R.id.message_center_refresh)
    SmartRefreshLayout messageCenterRefresh;
    private RelativeLayout helpLl;
    private LinearLayout wuLiuLl, shouHouLl, hongBaoLl, zhangHuLl;
    private TextView wuLiuNum, shouHouNum, hongBaoNum, zhangHuNum;
    private UserInfoBean userInfoBean;
    private MessageListBean messageListBean;
    private ImageView my_red_set_iv;
    private boolean isVisibleToUser = false;

    @Override
    protected int getContentViewId() {
        return R.layout.new_fragment_message_center;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ButterKnife.bind(this, view);
        helpLl = (RelativeLayout) view.findViewById(R.id.message_maidu_helper);
        wuLiuLl = (LinearLayout) view.findViewById(R.id.ll_wu_liu);
        shouHouLl = (LinearLayout) view.findViewById(R.id.ll_shou_hou);
        hongBaoLl = (LinearLayout) view.findViewById(R.id.ll_hong_bao);
        zhangHuLl = (LinearLayout) view.findViewById(R.id.ll_zhang_hu);
        wuLiuNum = (TextView) view.findViewById(R.id.wuliu_num_tv);
        shouHouNum = (TextView) view.findViewById(R.id.shouhou_num_tv);
        hongBaoNum = (TextView) view.findViewById(R.id.hongbao_num_tv);
        zhangHuNum = (TextView) view.findViewById(R.id.zhanghu_num_tv);
        my_red_set_iv = view.findViewById(R.id.my_red_set_iv);
    }

    @Override
    public void onResume() {
        super.onResume();
        netWork();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void netWork() {
        showLoading();
        OkGo.<String>get("https://api.mall.example/api/v1/notices/types")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        hideLoading();
                        LogUtils.d("消息中心页总", response.body());
                        messageListBean = JSON.parseObject(response.body(), MessageListBean.class);
                        messageCenterRefresh.finishRefresh(messageListBean.isStatus());
                        if (messageListBean.isStatus()) {
                            shouMessageNum(messageListBean);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        messageCenterRefresh.finishRefresh(false);
                    }
                });
        OkGo.<String>get("https://api.mall.example/api/v1/user/get_userinfo").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                userInfoBean = JSON.parseObject(response.body(), UserInfoBean.class);
                LogUtils.d("用户信息", response.body());
                if (userInfoBean != null && userInfoBean.isStatus()) {
                    SPUtils.setObject(getContext(), "UserInfo", userInfoBean);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtil.showShortToast("获取数据失败，请检查网络后重试");
            }
        });
    }

    private void shouMessageNum(MessageListBean messageListBean) {
        goneView();
        if (messageListBean != null) {
            List<MessageListBean.DataBean> data = messageListBean.getData();
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getNews_num() > 0) {
                        switch (data.get(i).getType()) {
                            case 3:
                                shouHouNum.setText(data.get(i).getNews_num() + "");
                                shouHouNum.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                hongBaoNum.setText(data.get(i).getNews_num() + "");
                                hongBaoNum.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                zhangHuNum.setText(data.get(i).getNews_num() + "");
                                zhangHuNum.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                }
            }
        }
    }

    private void goneView() {
        zhangHuNum.setVisibility(View.GONE);
        hongBaoNum.setVisibility(View.GONE);
        shouHouNum.setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        messageCenterRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                netWork();
            }
        });
        wuLiuLl.setOnClickListener(view -> {
            ToastUtil.showLongToastCenter("暂无");
        });
        zhangHuLl.setOnClickListener(view -> IntentUtil.get().goActivityPut(getContext(), MessageDetailsActivity.class, "MessageType", 1));
        hongBaoLl.setOnClickListener(view -> IntentUtil.get().goActivityPut(getContext(), MessageDetailsActivity.class, "MessageType", 2));
        shouHouLl.setOnClickListener(view -> IntentUtil.get().goActivityPut(getContext(), MessageDetailsActivity.class, "MessageType", 3));
        my_red_set_iv.setOnClickListener((v) -> {
            if (OnClickUtil.isTooFast()) {
                return;
            }
            IntentUtil.get().goActivity(getContext(), SystemNotificationActivity.class);
        });
    }

    @OnClick(R.id.message_maidu_helper)
    public void onViewClicked() {
        if (OnClickUtil.isTooFast()) {
            return;
        }
        IntentUtil.get().goActivityPut(getContext(), CommonProblemActivity.class, "flag", "message");
    }
}
