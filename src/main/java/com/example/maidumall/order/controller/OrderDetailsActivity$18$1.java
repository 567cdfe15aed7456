package com.example.maidumall.order.controller;

import android.view.View;
import android.widget.TextView;

import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;
import com.example.maidumall.widget.ButtomDialogView;

class OrderDetailsActivity$18$1 extends OnNoDoubleClickUtil {
    final OrderDetailsActivity owner;
    final TextView lingqianPay;
    final ButtomDialogView dialogView;

    OrderDetailsActivity$18$1(OrderDetailsActivity$18 orderDetailsActivity$18, TextView textView, ButtomDialogView buttomDialogView) {
        owner = orderDetailsActivity$18.this$0;
        this.lingqianPay = textView;
        this.dialogView = buttomDialogView;
    }

    @Override
    public void onOverClick(View view) {
        // Guarded twice: once by the no-double-click base class and once by isTooFast.
        if (!OnClickUtil.isTooFast()) {
            // The list is cleared before adding, so "M2" is the only pay type passed on. Disabling
            // the text view stops it from being tapped again while the password step runs.
            this.owner.payTypeList.clear();
            this.lingqianPay.setClickable(false);
            this.owner.payTypeList.add( "M2");
            this.owner.setPassWord(this.owner.orderId);
            this.dialogView.dismiss();

        }
    }

}
