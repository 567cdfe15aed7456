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
 * Centred yes / no question. Either button closes the dialog and tells the listener; the sure
 * button passes back the position the dialog was made for (0 when none was given), so a list
 * screen knows which row to act on.
 */
public class ToastDialog extends Dialog {

    /** Told whether the dialog is ready. */
    public interface ToastDialogListener {
        void ready(boolean binded);
    }

    public interface ToastDialogClickListener {
        void toastDialogCancel();

        void toastDialogReally(int pos);
    }

    private final int position;
    private ToastDialogClickListener listener;

    public ToastDialog(Context context, String title) {
        this(context, title, 0);
    }

    public ToastDialog(Context context, String title, int position) {
        super(context);
        this.position = position;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_toast);
        TextView titleTv = findViewById(R.id.toast_dialog_title);
        TextView cancelTv = findViewById(R.id.toast_dialog_left);
        TextView sureTv = findViewById(R.id.toast_dialog_right);
        titleTv.setText(title);

        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12 * context.getResources().getDisplayMetrics().density);
        ((View) titleTv.getParent()).setBackground(background);

        cancelTv.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.toastDialogCancel();
            }
        });
        sureTv.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.toastDialogReally(this.position);
            }
        });

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = Math.round(context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setAttributes(params);
        }
    }

    public void SetToastDialogClickListener(ToastDialogClickListener listener) {
        this.listener = listener;
    }
}
