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
 * Explains the limit marker of a red packet: its amount hit the single-order limit. One button
 * closes it; a tap outside does too.
 */
public class XianeDialog extends Dialog {

    public XianeDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_xiane);
        TextView titleTv = findViewById(R.id.xiane_dialog_title);
        TextView button = findViewById(R.id.xiane_dialog_button);

        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12 * density);
        ((View) titleTv.getParent()).setBackground(background);
        GradientDrawable buttonBackground = new GradientDrawable();
        buttonBackground.setColor(context.getResources().getColor(R.color.dialogs_accent));
        buttonBackground.setCornerRadius(22 * density);
        button.setBackground(buttonBackground);
        button.setOnClickListener(v -> dismiss());

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = Math.round(context.getResources().getDisplayMetrics().widthPixels * 0.75f);
            window.setAttributes(params);
        }
    }
}
