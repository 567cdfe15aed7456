package com.example.maidumall.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.maidumall.R;

/**
 * A card across the top of the screen that says why a permission is being asked for, shown while
 * the system permission dialog is up and dismissed by the caller when the answer comes. It takes
 * no touches, so the system dialog below stays usable.
 */
public class TipPermissionsPopup extends PopupWindow {

    /** Camera: taking a photo. */
    private static final int TYPE_CAMERA = 2;
    /** Storage: picking from the album. */
    private static final int TYPE_ALBUM = 4;

    private final Activity activity;
    private final TextView titleTv;
    private final TextView contentTv;
    /** Set by showContactPopupWindow, cleared by dismiss; a deferred show checks it. */
    private boolean wanted;

    public TipPermissionsPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_tip_permissions, null);
        titleTv = view.findViewById(R.id.tip_permissions_title);
        contentTv = view.findViewById(R.id.tip_permissions_content);

        float density = activity.getResources().getDisplayMetrics().density;
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(10 * density);
        view.setBackground(card);

        setContentView(view);
        setWidth(activity.getResources().getDisplayMetrics().widthPixels - Math.round(24 * density));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(false);
        setTouchable(false);
        setOutsideTouchable(false);
        setElevation(6 * density);
    }

    /**
     * Shows the tip for one kind of permission: 2 the camera, 4 the album (storage); any other
     * value a general text. The card sits below the status bar.
     */
    public void showContactPopupWindow(int type) {
        switch (type) {
            case TYPE_CAMERA:
                titleTv.setText(R.string.dialogs_tip_permissions_camera_title);
                contentTv.setText(R.string.dialogs_tip_permissions_camera_message);
                break;
            case TYPE_ALBUM:
                titleTv.setText(R.string.dialogs_tip_permissions_album_title);
                contentTv.setText(R.string.dialogs_tip_permissions_album_message);
                break;
            default:
                titleTv.setText(R.string.dialogs_tip_permissions_title);
                contentTv.setText(R.string.dialogs_tip_permissions_message);
                break;
        }
        if (activity.isFinishing() || isShowing()) {
            return;
        }
        wanted = true;
        final View anchor = activity.getWindow().getDecorView();
        Runnable show = () -> {
            if (wanted && !activity.isFinishing() && !isShowing() && anchor.getWindowToken() != null) {
                showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, statusBarHeight() + dp(8));
            }
        };
        if (anchor.getWindowToken() != null) {
            show.run();
        } else {
            // Not attached yet (asked from onCreate): show once the window is there.
            anchor.post(show);
        }
    }

    @Override
    public void dismiss() {
        wanted = false;
        super.dismiss();
    }

    private int statusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    private int dp(int value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }
}
