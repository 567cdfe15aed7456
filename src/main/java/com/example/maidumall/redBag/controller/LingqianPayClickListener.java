/*
 * Handles a tap on the change-payment option in the bottom pay dialog. It replaces the activity's
 * payTypeList with the single code "M2" and turns off clicks on its own view so the order cannot
 * be sent twice. It then starts the activity's password prompt for the current order ids and
 * closes the dialog.
 */
package com.example.maidumall.redBag.controller;

import android.view.View;
import android.widget.TextView;

import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;
import com.example.maidumall.widget.ButtomDialogView;

class LingqianPayClickListener extends OnNoDoubleClickUtil {

            final RedBagDetailsNoPaySeeActivity activity;
            private final TextView lingqianPay;
            private final ButtomDialogView dialogView;

            public LingqianPayClickListener(RedBagDetailsNoPaySeeActivity activity, TextView lingqianPay, ButtomDialogView dialogView) {
                this.activity = activity;
                this.lingqianPay = lingqianPay;
                this.dialogView = dialogView;
            }

            @Override
            public void onOverClick(View v) {
                if (OnClickUtil.isTooFast()) {
                    return;
                }
                // goToNewPay reads payTypeList only once the password check answers, so the list
                // must hold just "M2" before setPassWord starts that request.
                activity.payTypeList.clear();
                lingqianPay.setClickable(false);
                activity.payTypeList.add("M2");
                activity.setPassWord(activity.orderId);
                dialogView.dismiss();
            }
        }
