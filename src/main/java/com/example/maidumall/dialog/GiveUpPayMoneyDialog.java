package com.example.maidumall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.maidumall.R;

/**
 * Asked when the user leaves the cashier before paying. When the order would earn a red packet
 * the amount is named, so the user sees what is lost. "放弃" closes the dialog and tells the
 * listener (the cashier then closes); "继续支付" only closes the dialog.
 */
public class GiveUpPayMoneyDialog extends Dialog {

    public interface GiveUpPayMoneyDialogListener {
        void giveUp();
    }

    private GiveUpPayMoneyDialogListener listener;

    /**
     * @param redbag the red packet the order earns, as shown to the user; empty when none
     */
    public GiveUpPayMoneyDialog(Context context, String redbag) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_give_up_pay_money);
        TextView titleTv = findViewById(R.id.give_up_pay_money_title);
        TextView messageTv = findViewById(R.id.give_up_pay_money_content);
        TextView giveUpTv = findViewById(R.id.give_up_pay_money_left);
        TextView continueTv = findViewById(R.id.give_up_pay_money_right);

        titleTv.setText(R.string.dialogs_give_up_pay_title);
        if (TextUtils.isEmpty(redbag)) {
            messageTv.setText(R.string.dialogs_give_up_pay_message);
        } else {
            messageTv.setText(context.getString(R.string.dialogs_give_up_pay_message_redbag, redbag));
        }

        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12 * context.getResources().getDisplayMetrics().density);
        ((View) titleTv.getParent()).setBackground(background);

        giveUpTv.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.giveUp();
            }
        });
        continueTv.setOnClickListener(v -> dismiss());

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = Math.round(context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setAttributes(params);
        }
    }

    public void setGiveUpPayMoneyDialogListener(GiveUpPayMoneyDialogListener listener) {
        this.listener = listener;
    }
}
