/*
 * Builds a centred success card from the given title and amount, with one button that dismisses
 * it. The card and the button get rounded backgrounds sized in dp, and the window is made
 * transparent and set to a fixed share of the screen width.
 */
package com.example.maidumall.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.maidumall.R;

/**
 * Tells the user a top-up went through: the title the caller gives ("充值成功"), the amount
 * and one button that closes it.
 */
public class GoldSuccessDialog extends Dialog {

    public GoldSuccessDialog(Context context, String title, String money) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_gold_success);
        TextView titleTv = findViewById(R.id.gold_success_title);
        TextView button = findViewById(R.id.gold_success_button);
        TextView moneyTv = findViewById(R.id.gold_success_money);
        titleTv.setText(title);
        // A null amount is shown as "0"; the text comes from a string resource that takes the
        // amount as its argument.
        moneyTv.setText(context.getString(R.string.dialogs_gold_success_money, money == null ? "0" : money));
        // Radii below are in dp times density, so at density 3 the card's 12dp corner becomes
        // 36px.
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12 * density);
        ((View) titleTv.getParent()).setBackground(background);
        GradientDrawable buttonBackground = new GradientDrawable();
        buttonBackground.setColor(context.getResources().getColor(R.color.dialogs_accent));
        // At 22dp the corners round the button's ends into a pill.
        buttonBackground.setCornerRadius(22 * density);
        button.setBackground(buttonBackground);
        button.setOnClickListener(v -> dismiss());

        Window window = getWindow();
        if (window != null) {
            // Without a transparent window background the dialog's default frame would show around
            // the card's rounded corners.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // The dialog takes three quarters of the screen width, so 1080px gives 810px.
            params.width = Math.round(context.getResources().getDisplayMetrics().widthPixels * 0.75f);
            window.setAttributes(params);
        }
    }
}
