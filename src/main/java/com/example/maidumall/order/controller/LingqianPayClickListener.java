package com.example.maidumall.order.controller;

import android.view.View;
import android.widget.TextView;

import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;
import com.example.maidumall.widget.ButtomDialogView;

/**
 * Handles a tap on lingqianPay: it sets "M2" as the only pay type and moves on to password entry
 * for the order.
 */
class LingqianPayClickListener extends OnNoDoubleClickUtil {
    final SubmitOrderActivity$5 listener;
    final TextView lingqianPay;
    final ButtomDialogView dialogView;

    LingqianPayClickListener(SubmitOrderActivity$5 listener, TextView lingqianPay, ButtomDialogView dialogView) {
        this.listener = listener;
        this.lingqianPay = lingqianPay;
        this.dialogView = dialogView;
    }

    @Override
    public void onOverClick(View v) {
        if (OnClickUtil.isTooFast()) {
            return;
        }
        // The list is cleared first, so "M2" is its only entry.
        listener.activity.payTypeList.clear();
        // Disabling the view before setPassWord stops a second tap from starting password entry
        // again.
        lingqianPay.setClickable(false);
        listener.activity.payTypeList.add("M2");
        listener.activity.setPassWord(this.listener.orderId);
        dialogView.dismiss();
    }
}
