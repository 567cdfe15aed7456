package com.example.maidumall.utils;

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
 * Centred confirm dialog: a title, an optional content text (plain or styled) and two buttons.
 * Either button closes the dialog and then tells the listener: the left one toastDialogCancel,
 * the right one toastDialogReally. The button texts can be set before or after show().
 */
public class ToastContentDialog extends Dialog {

    public interface ToastDialogClickListener {
        /** The left button was pressed. */
        void toastDialogCancel();

        /** The right button was pressed; the argument is 0 (this dialog is about no list item). */
        void toastDialogReally(int id);
    }

    private final TextView leftTv;
    private final TextView rightTv;
    private final View buttonDivider;
    private ToastDialogClickListener listener;

    public ToastContentDialog(Context context, String title) {
        this(context, title, null);
    }

    public ToastContentDialog(Context context, String title, CharSequence content) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_toast_content);
        TextView titleTv = findViewById(R.id.toast_content_dialog_title);
        TextView contentTv = findViewById(R.id.toast_content_dialog_content);
        leftTv = findViewById(R.id.toast_content_dialog_left);
        rightTv = findViewById(R.id.toast_content_dialog_right);
        buttonDivider = findViewById(R.id.toast_content_dialog_divider);

        titleTv.setText(title);
        if (TextUtils.isEmpty(content)) {
            contentTv.setVisibility(View.GONE);
            titleTv.setPadding(titleTv.getPaddingLeft(), titleTv.getPaddingTop(),
                    titleTv.getPaddingRight(), titleTv.getPaddingTop());
        } else {
            contentTv.setText(content);
        }
        ((View) titleTv.getParent()).setBackground(roundedWhite(context));

        leftTv.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.toastDialogCancel();
            }
        });
        rightTv.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.toastDialogReally(0);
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

    public void setLeftTitle(String text) {
        leftTv.setText(text);
    }

    public void setRightTitle(String text) {
        rightTv.setText(text);
    }

    /** Leaves the right button alone, across the whole width. */
    public void setLeftTitleVisibilityGone() {
        leftTv.setVisibility(View.GONE);
        buttonDivider.setVisibility(View.GONE);
    }

    private static GradientDrawable roundedWhite(Context context) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12 * context.getResources().getDisplayMetrics().density);
        return background;
    }
}
