/*
 * Stand-in for com.donkingliang.labels.LabelsView (the LabelsView library, which no registry here
 * serves): a FlexboxLayout that wraps one TextView per label onto as many rows as needed and reports
 * taps. Selection is single: setSelects selects a label, and once a label is selected a tap moves
 * the selection to the tapped label (a tap never clears it). A view given no selection only reports
 * taps. Selected labels are styled differently and report isSelected().
 */
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class LabelsView extends FlexboxLayout {
    private static final int TEXT_COLOR = 0xFF333333;
    private static final int TEXT_COLOR_SELECTED = 0xFFFA4616;
    private static final int FILL_COLOR = 0xFFF5F5F5;
    private static final int FILL_COLOR_SELECTED = 0xFFFFF0EB;

    private OnLabelClickListener onLabelClickListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexDirection(FlexDirection.ROW);
        setFlexWrap(FlexWrap.WRAP);
    }

    /** Shows one label per string, in order, replacing the labels shown before and any selection. */
    public void setLabels(List<String> labels) {
        removeAllViews();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            addView(makeLabel(labels.get(i), i));
        }
    }

    /** Selects the labels at these positions (the last one, selection being single). */
    public void setSelects(int... positions) {
        if (positions == null || positions.length == 0) {
            return;
        }
        int position = positions[positions.length - 1];
        if (position >= 0 && position < getChildCount()) {
            select(position);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }

    private TextView makeLabel(String text, final int position) {
        final TextView label = new TextView(getContext());
        label.setText(text);
        label.setTag(text);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        label.setGravity(Gravity.CENTER);
        label.setSingleLine(true);
        label.setPadding(dp(12), dp(5), dp(12), dp(5));
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, dp(10), dp(10));
        label.setLayoutParams(lp);
        style(label, false);
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasSelection()) {
                    select(position);
                }
                if (onLabelClickListener != null) {
                    onLabelClickListener.onLabelClick(label, label.getTag(), position);
                }
            }
        });
        return label;
    }

    private boolean hasSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                return true;
            }
        }
        return false;
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            style((TextView) getChildAt(i), i == position);
        }
    }

    private void style(TextView label, boolean selected) {
        label.setSelected(selected);
        label.setTextColor(selected ? TEXT_COLOR_SELECTED : TEXT_COLOR);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(14));
        background.setColor(selected ? FILL_COLOR_SELECTED : FILL_COLOR);
        if (selected) {
            background.setStroke(dp(1), TEXT_COLOR_SELECTED);
        }
        label.setBackground(background);
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Told of a tap on a label: its view, its text and its position. */
    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }
}
