package com.example.maidumall.redBag.controller;

import android.view.View;

import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.model.Response;

//收货
class OpenRedBagOrderDetailsActivity$11 extends OkGoCallBack {
    final OpenRedBagOrderDetailsActivity activity;

    OpenRedBagOrderDetailsActivity$11(OpenRedBagOrderDetailsActivity this$0) {
        super();
        this.activity = this$0;
    }

    @Override
    public void onNesSuccess(Response<String> response) {
        LogUtils.d(this.activity.TAG, "手动收货" + response.body());
        if (response.body().contains("true")) {
            activity.timerCancel();
            ToastUtil.showShortToast("确认收货成功");
            activity.orderDetailsBean.getData().setOrder_state(4);
            activity.initData();
            activity.orderBtnRefund.setVisibility(View.GONE);
            activity.orderBtnYesReceive.setVisibility(View.GONE);
            activity.orderLineExpress.setVisibility(View.GONE);

        } else {
            ToastUtil.showShortToast(response.message());
        }
    }
}
