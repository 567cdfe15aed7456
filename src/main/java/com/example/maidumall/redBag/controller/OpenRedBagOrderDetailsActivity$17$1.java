package com.example.maidumall.redBag.controller;

import android.view.View;
import android.widget.TextView;

import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;
import com.example.maidumall.widget.ButtomDialogView;

class OpenRedBagOrderDetailsActivity$17$1 extends OnNoDoubleClickUtil {
    final OpenRedBagOrderDetailsActivity$17 owner;
    final TextView val$lingqianPay;
    final ButtomDialogView val$dialogView;

    OpenRedBagOrderDetailsActivity$17$1(OpenRedBagOrderDetailsActivity$17 mallOrderCheckActivity, TextView textView1, ButtomDialogView buttomDialogView) {
        super();
        this.owner =  mallOrderCheckActivity;
        val$lingqianPay =  textView1;
        val$dialogView =  buttomDialogView;
    }

    @Override
    public void onOverClick(View v) {
        if (OnClickUtil.isTooFast()) {
            return;
        }
        owner.this$0.payTypeList.clear();
        val$lingqianPay.setClickable(false);
        owner.this$0.payTypeList.add("M2");
        owner.this$0.setPassWord(owner.this$0.orderId);
        val$dialogView.dismiss();
    }
}
