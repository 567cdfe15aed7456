package com.example.maidumall.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog at the bottom of the screen, across its width, around a view the caller inflated and
 * wired (pay-type pickers, share sheets). isCanCancel lets back and a tap outside close it;
 * isPlayAnim slides it up from the bottom. Subclasses may look their views up after
 * super.onCreate.
 */
public class ButtomDialogView extends Dialog {

    private final View contentView;
    private final boolean isCanCancel;
    private final boolean isPlayAnim;

    public ButtomDialogView(Context context, View view, boolean isCanCancel, boolean isPlayAnim) {
        super(context);
        this.contentView = view;
        this.isCanCancel = isCanCancel;
        this.isPlayAnim = isPlayAnim;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        setContentView(contentView);
        setCancelable(isCanCancel);
        setCanceledOnTouchOutside(isCanCancel);
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.getDecorView().setPadding(0, 0, 0, 0);
            if (isPlayAnim) {
                // The platform's bottom slide (the one the soft keyboard uses).
                window.setWindowAnimations(android.R.style.Animation_InputMethod);
            }
        }
    }
}
