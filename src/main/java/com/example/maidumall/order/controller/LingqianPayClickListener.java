/*
 * Handles a tap on the lingqian pay option of a bottom dialog. After a rapid-tap check, it makes
 * "M2" the only entry in the activity's payTypeList and disables the option. It then starts the
 * password step with the held order ids and closes the dialog.
 */
package com.example.maidumall.order.controller;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;
import com.example.maidumall.widget.ButtomDialogView;

class LingqianPayClickListener extends OnNoDoubleClickUtil {
    final SubmitOrderActivity activity;
    final List<Integer> orderId;
    final TextView lingqianPay;
    final ButtomDialogView dialogView;

    LingqianPayClickListener(SubmitOrderActivity activity, List<Integer> orderId, TextView lingqianPay, ButtomDialogView dialogView) {
        this.activity = activity;
        this.orderId = orderId;
        this.lingqianPay = lingqianPay;
        this.dialogView = dialogView;
    }

    @Override
    public void onOverClick(View v) {
        if (OnClickUtil.isTooFast()) {
            return;
        }
        // The list is cleared first so "M2" is the only pay type when setPassWord reads it.
        activity.payTypeList.clear();
        lingqianPay.setClickable(false);
        activity.payTypeList.add("M2");
        activity.setPassWord(this.orderId);
        dialogView.dismiss();
    }
}
