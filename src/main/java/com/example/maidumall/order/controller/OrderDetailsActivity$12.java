package com.example.maidumall.order.controller;

import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.model.Response;

class OrderDetailsActivity$12 extends OkGoCallBack {
    final OrderDetailsActivity activity;

    OrderDetailsActivity$12(OrderDetailsActivity this$0) {
        this.activity = this$0;
    }

    @Override
    public void onNesSuccess(Response<String> response) {
        LogUtils.d(this.activity.TAG,  "手动收货"+(String) response.body());
        // Any body that contains "true" anywhere is treated as a successful receipt.
        if (((String) response.body()).contains("true")) {
            this.activity.timerCancel();
            ToastUtil.showShortToast("确认收货成功");
            // The local state is set to 4 before initData so the rebuilt screen shows the order as
            // received. The value 8 hides the refund button, the receive button and the express
            // row.
            this.activity.orderDetailsBean.getData().setOrder_state(4);
            this.activity.initData();
            this.activity.orderBtnRefund.setVisibility(8);
            this.activity.orderBtnYesReceive.setVisibility(8);
            this.activity.orderLineExpress.setVisibility(8);
            return;
        }
        // On failure the HTTP response message is shown, not the body.
        ToastUtil.showShortToast(response.message());
    }
}
