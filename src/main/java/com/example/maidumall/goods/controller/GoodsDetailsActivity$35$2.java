package com.example.maidumall.goods.controller;

import android.view.View;
import android.widget.TextView;

import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;
import com.example.maidumall.widget.ButtomDialogView;

/**
 * Click handler in the payment dialog that selects the "M2" pay type and moves on to password
 * entry.
 */
class GoodsDetailsActivity$35$2 extends OnNoDoubleClickUtil {

    final  GoodsDetailsActivity$35 outer;
    private final ButtomDialogView dialogView;
    private final TextView lingqianPay;

    GoodsDetailsActivity$35$2(GoodsDetailsActivity$35 outerListener, TextView textView, ButtomDialogView buttomDialogView) {
        outer = outerListener;
        lingqianPay = textView;
        dialogView = buttomDialogView;
    }


    @Override
    public void onOverClick(View v) {
        // This guard adds to OnNoDoubleClickUtil. A click that comes too soon is dropped before
        // any state changes.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        // Clearing first means "M2" is the only entry when setPassWord runs.
        outer.this$0.payTypeList.clear();
        // Nothing in this handler makes lingqianPay clickable again.
        lingqianPay.setClickable(false);
        outer.this$0.payTypeList.add("M2");
        outer.this$0.setPassWord(outer.val$orderId);
        this.dialogView.dismiss();

    }
}
