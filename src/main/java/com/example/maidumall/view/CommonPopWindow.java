package com.example.maidumall.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup window made from a layout through a Builder: size, animation, background, and an
 * optional dimming of the screen behind it. The builder's ViewClickListener gets the window and
 * its inflated view once, before it shows, to find views and wire them. A tap outside or back
 * closes the window; closing it, by any route, takes the dimming away again.
 *
 * <pre>
 * CommonPopWindow.newBuilder().setView(R.layout.x).setSize(w, h)
 *         .setViewOnClickListener((window, view, layoutResId) -> { ... })
 *         .build(activity).showAsDown(anchor);
 * </pre>
 */
public class CommonPopWindow {

    /** Hands the window and its content view to the caller, once, while it is built. */
    public interface ViewClickListener {
        void getChildView(PopupWindow popupWindow, View view, int layoutResId);
    }

    private final PopupWindow popupWindow;

    private CommonPopWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Shows the window right below anchor, aligned to its left edge. */
    public CommonPopWindow showAsDown(View anchor) {
        popupWindow.showAsDropDown(anchor);
        return this;
    }

    /** Shows the window at the bottom of anchor's window (a bottom sheet). */
    public CommonPopWindow showAsBottom(View anchor) {
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        return this;
    }

    /** Shows the window at x, y of anchor's window, placed by gravity. */
    public CommonPopWindow showAtLocation(View anchor, int gravity, int x, int y) {
        popupWindow.showAtLocation(anchor, gravity, x, y);
        return this;
    }

    public static class Builder {

        private int layoutResId;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int animationStyle = -1;
        private Drawable backgroundDrawable;
        private float backgroundAlpha = 0.5f;
        private boolean backgroundDark = false;
        private ViewClickListener viewClickListener;
        private DimmingPopupWindow window;

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        /** Size in pixels, or MATCH_PARENT / WRAP_CONTENT. */
        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setBackgroundDrawable(Drawable drawable) {
            this.backgroundDrawable = drawable;
            return this;
        }

        /** How bright the screen behind stays while dimmed (0 black, 1 not dimmed). */
        public Builder setBackgroundAlpha(float alpha) {
            this.backgroundAlpha = alpha;
            return this;
        }

        /** Whether the screen behind is dimmed while the window shows. */
        public Builder setBackgroundDarkEnable(boolean dark) {
            this.backgroundDark = dark;
            return this;
        }

        public Builder setViewOnClickListener(ViewClickListener listener) {
            this.viewClickListener = listener;
            return this;
        }

        /** Inflates the layout, makes the window and hands both to the ViewClickListener. */
        public CommonPopWindow build(Context context) {
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            window = new DimmingPopupWindow(view, width, height, findActivity(context),
                    backgroundDark ? backgroundAlpha : 1f);
            window.setFocusable(true);
            window.setOutsideTouchable(true);
            window.setBackgroundDrawable(backgroundDrawable != null
                    ? backgroundDrawable : new ColorDrawable(Color.TRANSPARENT));
            if (animationStyle != -1) {
                window.setAnimationStyle(animationStyle);
            }
            if (viewClickListener != null) {
                viewClickListener.getChildView(window, view, layoutResId);
            }
            return new CommonPopWindow(window);
        }

        /** Closes the window built last, if it is open, and takes the dimming away. */
        public void onDismiss() {
            if (window != null) {
                window.dismiss();
                window.restoreBackground();
            }
        }

        private static Activity findActivity(Context context) {
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }
    }

    /** Dims its activity while showing and brightens it again on every kind of dismiss. */
    private static class DimmingPopupWindow extends PopupWindow {

        private final Activity activity;
        private final float dimAlpha;

        DimmingPopupWindow(View contentView, int width, int height, Activity activity, float dimAlpha) {
            super(contentView, width, height);
            this.activity = activity;
            this.dimAlpha = dimAlpha;
        }

        @Override
        public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
            super.showAsDropDown(anchor, xoff, yoff, gravity);
            setActivityAlpha(dimAlpha);
        }

        @Override
        public void showAtLocation(View parent, int gravity, int x, int y) {
            super.showAtLocation(parent, gravity, x, y);
            setActivityAlpha(dimAlpha);
        }

        @Override
        public void dismiss() {
            super.dismiss();
            restoreBackground();
        }

        void restoreBackground() {
            setActivityAlpha(1f);
        }

        private void setActivityAlpha(float alpha) {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            Window activityWindow = activity.getWindow();
            WindowManager.LayoutParams params = activityWindow.getAttributes();
            if (params.alpha == alpha) {
                return;
            }
            params.alpha = alpha;
            activityWindow.setAttributes(params);
        }
    }
}
