package com.example.maidumall.mine.model;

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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.maidumall.R;
import com.example.maidumall.utils.DisplayUtil;

import java.util.List;

/**
 * The gender picker of the personal data screen, at the bottom: one row per label it is given
 * (e.g. "女", "男", "保密") and "取消". Tapping a row hands its label to the listener's
 * finishPassword; the caller closes the popup. While it shows, the screen behind is dimmed; the
 * caller brightens it again with backgroundAlpha(activity, 1f) when it closes.
 */
public class GenderPopWindow extends PopupWindow {

    public interface GenderPopWindowListener {
        void finishPassword(String gender);

        /** The popup has closed. */
        void disMiss();
    }

    private final Activity activity;
    private GenderPopWindowListener listener;

    public GenderPopWindow(Activity activity, List<String> genders) {
        super(LayoutInflater.from(activity).inflate(R.layout.pop_gender_window, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.AnimUp);

        View view = getContentView();
        LinearLayout list = view.findViewById(R.id.pop_gender_list);
        int height = DisplayUtil.dip2px(activity, 48);
        for (String gender : genders) {
            TextView row = new TextView(activity);
            row.setText(gender);
            row.setGravity(Gravity.CENTER);
            row.setTextColor(Color.parseColor("#333333"));
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.finishPassword(gender);
                }
            });
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        view.findViewById(R.id.pop_gender_cancel).setOnClickListener(v -> dismiss());
        setOnDismissListener(() -> {
            if (listener != null) {
                listener.disMiss();
            }
        });
    }

    public void setGenderPopWindowListener(GenderPopWindowListener listener) {
        this.listener = listener;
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
