package com.example.maidumall.pay.model;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.PopupWindow;

import com.example.maidumall.R;
import com.example.maidumall.utils.DisplayUtil;

/**
 * The pay password entry of the cashier, at the bottom: the amount to pay, six boxes and a number
 * pad. Each digit shows as a dot; once six digits are in, the listener's finishPassword gets the
 * password (the caller checks it and closes the popup), and further digits are ignored until one
 * is deleted. The close mark calls disMiss. While it shows, the screen behind is dimmed; the
 * caller brightens it again with backgroundAlpha(activity, 1f) when it closes.
 */
public class PasswordPopWindow extends PopupWindow {

    private static final int LENGTH = 6;

    public interface PasswordPopWindowListener {
        void disMiss();

        void finishPassword(String password);
    }

    /** What ask hands the six digits to. */
    public interface OnPasswordListener {
        void onPassword(String password);
    }

    private final Activity activity;
    private final StringBuilder password = new StringBuilder();
    private final TextView[] boxes = new TextView[LENGTH];
    private PasswordPopWindowListener listener;

    public PasswordPopWindow(Activity activity, String price) {
        super(LayoutInflater.from(activity).inflate(R.layout.pop_password_window, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.AnimUp);

        View view = getContentView();
        TextView priceTv = view.findViewById(R.id.pop_password_price);
        priceTv.setText("¥" + (price == null ? "" : price));
        view.findViewById(R.id.pop_password_close).setOnClickListener(v -> {
            if (listener != null) {
                listener.disMiss();
            } else {
                dismiss();
            }
        });

        LinearLayout boxesLl = view.findViewById(R.id.pop_password_boxes);
        int boxSize = DisplayUtil.dip2px(activity, 44);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(activity);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.parseColor("#333333"));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setBackgroundColor(Color.parseColor("#F4F4F4"));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(boxSize, boxSize);
            params.leftMargin = i == 0 ? 0 : DisplayUtil.dip2px(activity, 4);
            boxesLl.addView(box, params);
            boxes[i] = box;
        }

        LinearLayout keypad = view.findViewById(R.id.pop_password_keypad);
        String[][] keys = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", "删除"}};
        int keyHeight = DisplayUtil.dip2px(activity, 52);
        int gap = DisplayUtil.dip2px(activity, 1);
        for (String[] rowKeys : keys) {
            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (String key : rowKeys) {
                TextView keyTv = new TextView(activity);
                keyTv.setText(key);
                keyTv.setGravity(Gravity.CENTER);
                keyTv.setTextColor(Color.parseColor("#333333"));
                keyTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, key.length() == 1 ? 22 : 16);
                if (!key.isEmpty()) {
                    keyTv.setBackgroundColor(Color.WHITE);
                    keyTv.setOnClickListener(v -> press(key));
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, keyHeight, 1);
                params.setMargins(gap, gap, gap, 0);
                row.addView(keyTv, params);
            }
            keypad.addView(row);
        }
    }

    /**
     * Shows the popup for price at the bottom of activity's window. Once six digits are in it
     * closes and hands them to listener; the close mark only closes it. Closing brightens the
     * screen again.
     */
    public static void ask(Activity activity, String price, OnPasswordListener listener) {
        PasswordPopWindow popup = new PasswordPopWindow(activity, price);
        popup.setPasswordPopWindowListener(new PasswordPopWindowListener() {
            @Override
            public void disMiss() {
                popup.dismiss();
            }

            @Override
            public void finishPassword(String password) {
                popup.dismiss();
                listener.onPassword(password);
            }
        });
        popup.setOnDismissListener(() -> popup.backgroundAlpha(activity, 1f));
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void setPasswordPopWindowListener(PasswordPopWindowListener listener) {
        this.listener = listener;
    }

    private void press(String key) {
        if ("删除".equals(key)) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (password.length() < LENGTH) {
            password.append(key);
            if (password.length() == LENGTH) {
                showDots();
                if (listener != null) {
                    listener.finishPassword(password.toString());
                }
                return;
            }
        }
        showDots();
    }

    private void showDots() {
        for (int i = 0; i < LENGTH; i++) {
            boxes[i].setText(i < password.length() ? "●" : "");
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        backgroundAlpha(activity, 0.5f);
    }

    /**
     * Sets how bright activity's window is (1 normal, lower dims it).
     */
    public void backgroundAlpha(Activity activity, float alpha) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
