/*
 * Chainable setters collect the text, cancelability and sure listener in fields. build() then
 * inflates the layout, wires both buttons and sizes the window. Texts and cancelability are read
 * when build() runs. The sure listener is read when the button is clicked, so setting it after
 * build still reaches that dialog. Each build() makes a new Dialog, so one builder can produce
 * several.
 */
package com.example.maidumall.common.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.maidumall.R;

/**
 * Builds a centred confirm dialog: a message, a cancel button that closes it and a sure button
 * that hands the click and the dialog to the listener (the listener decides when to close it).
 */
public class CustomDialogBuilder {

    /** Receives the sure button's click together with the dialog it belongs to. */
    public interface CustomDialogClickListener {
        void onClick(View view, Dialog dialog);
    }

    private final Context context;
    /**
     * Starts empty, and message() turns null into empty, so the message view is never given null.
     */
    private CharSequence message = "";
    private CharSequence cancelText = "取消";
    private CharSequence sureText = "确定";
    /**
     * One flag controls both the back key and a tap outside.
     */
    private boolean cancelable = true;
    private CustomDialogClickListener sureListener;

    public CustomDialogBuilder(Context context) {
        this.context = context;
    }

    public CustomDialogBuilder message(CharSequence message) {
        this.message = message == null ? "" : message;
        return this;
    }

    public CustomDialogBuilder cancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public CustomDialogBuilder sureText(CharSequence sureText) {
        this.sureText = sureText;
        return this;
    }

    /** Whether back and a tap outside close the dialog. */
    public CustomDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public CustomDialogBuilder setSureOnClickListener(CustomDialogClickListener listener) {
        this.sureListener = listener;
        return this;
    }

    /** Creates the dialog; the caller shows it. */
    public Dialog build() {
        final Dialog dialog = new Dialog(context);
        // Must come before setContentView, because Android requires window features to be
        // requested before content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the root's XML layout size is not applied; the width comes
        // from the window parameters below.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_builder, null);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // Converts 12 dp to pixels: at density 3.0 the radius is 36 px.
        background.setCornerRadius(12 * context.getResources().getDisplayMetrics().density);
        view.setBackground(background);

        TextView messageTv = view.findViewById(R.id.custom_dialog_builder_message);
        TextView cancelTv = view.findViewById(R.id.custom_dialog_builder_cancel);
        TextView sureTv = view.findViewById(R.id.custom_dialog_builder_sure);
        messageTv.setText(message);
        cancelTv.setText(cancelText);
        sureTv.setText(sureText);
        // Cancel has no hook; it only dismisses.
        cancelTv.setOnClickListener(v -> dialog.dismiss());
        // With no listener the sure button just dismisses. With a listener, closing is left to it,
        // so a listener that never calls dismiss keeps the dialog open.
        sureTv.setOnClickListener(v -> {
            if (sureListener != null) {
                sureListener.onClick(v, dialog);
            } else {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the rounded shape show; otherwise the window's
            // default background would fill the corners.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // 80% of the screen width, rounded: 1080 px gives 864 px. The height is left
            // unchanged.
            params.width = Math.round(context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setAttributes(params);
        }
        // Returned without being shown.
        return dialog;
    }
}
