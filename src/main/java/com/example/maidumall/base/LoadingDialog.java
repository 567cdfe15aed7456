package com.example.maidumall.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The loading view of the base screens: a small spinner in a dark rounded box over the screen,
 * built in code so it needs no layout. It blocks touches on the screen while it shows; Back
 * closes it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        GradientDrawable box = new GradientDrawable();
        box.setColor(0xAA000000);
        box.setCornerRadius(8 * density);

        FrameLayout content = new FrameLayout(context);
        content.setPadding(padding, padding, padding, padding);
        content.setBackground(box);
        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        content.addView(spinner, new FrameLayout.LayoutParams(
                (int) (40 * density), (int) (40 * density), Gravity.CENTER));
        setContentView(content);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }

    /**
     * Shows the dialog unless its screen is already going away.
     */
    public void showSafely() {
        Context context = getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        if (!isShowing()) {
            show();
        }
    }

    /**
     * Closes the dialog if it shows; safe to call at any time.
     */
    public void dismissSafely() {
        if (isShowing()) {
            try {
                dismiss();
            } catch (IllegalArgumentException e) {
                // The window was already detached with its screen; nothing is left to close.
            }
        }
    }
}
