package com.example.maidumall.goods.view;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.maidumall.R;
import com.example.maidumall.utils.DisplayUtil;
import com.example.maidumall.view.CommonPopWindow;

import java.util.List;

/**
 * The goods details' "服务保障" sheet: lists the goods' guarantee labels (e.g. "七天无理由退货"),
 * one per row, at the bottom of the screen; "我知道了", the close mark or a tap outside closes it.
 */
public class GuaranteePop {

    private final Activity activity;

    public GuaranteePop(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the labels over the window of anchor. An empty list shows a line saying so.
     */
    public void setSharePop(View anchor, List<String> labels) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_guarantee)
                .setAnimationStyle(R.style.AnimUp)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setViewOnClickListener((window, view, layoutResId) -> {
                    LinearLayout list = view.findViewById(R.id.pop_guarantee_list);
                    if (labels == null || labels.isEmpty()) {
                        list.addView(row("暂无服务保障信息", false));
                    } else {
                        for (String label : labels) {
                            list.addView(row(label, true));
                        }
                    }
                    view.findViewById(R.id.pop_guarantee_close).setOnClickListener(v -> window.dismiss());
                    view.findViewById(R.id.pop_guarantee_ok).setOnClickListener(v -> window.dismiss());
                })
                .build(activity)
                .showAsBottom(anchor);
    }

    private TextView row(String text, boolean marked) {
        TextView row = new TextView(activity);
        row.setText(marked ? "✓  " + text : text);
        row.setTextColor(Color.parseColor("#333333"));
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = DisplayUtil.dip2px(activity, 10);
        row.setPadding(0, padding, 0, padding);
        return row;
    }
}
