/*
 * Opens a bottom popup with two ways to send goods back and reports a tapped way by its position.
 * Each popShow builds a fresh popup whose two rows are marked from the checked value given at
 * construction. A tap on either row dismisses the window and then passes 0 or 1 to report; the
 * cancel view only dismisses it.
 */
package com.example.maidumall.afterSale.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.maidumall.R;
import com.example.maidumall.view.CommonPopWindow;

/**
 * How returned goods go back: position 0 "上门取件" (a courier picks them up), position 1 "自行寄回"
 * (the user sends them). The current way is marked; tapping a way closes the popup and reports its
 * position to the OnClickListener.
 */
public class SelectMailWayPopWindow {

    public interface OnClickListener {
        void onClick(int position);
    }

    private final Context context;
    /**
     * Fixed for this instance. A value other than 0 or 1 leaves both rows unmarked.
     */
    private final int checked;
    private OnClickListener listener;

    /**
     * @param checked the way chosen now, 0 pickup or 1 self-send
     */
    public SelectMailWayPopWindow(Context context, int checked) {
        this.context = context;
        this.checked = checked;
    }

    public void setCheckedChangeListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void popShow(View anchor) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_select_mail_way_window)
                .setAnimationStyle(R.style.AnimUp)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setViewOnClickListener((window, view, layoutResId) -> {
                    TextView pickup = view.findViewById(R.id.pop_mail_way_pickup);
                    TextView self = view.findViewById(R.id.pop_mail_way_self);
                    mark(pickup, "上门取件（快递员上门取件）", checked == 0);
                    mark(self, "自行寄回（自行联系快递寄回）", checked == 1);
                    pickup.setOnClickListener(v -> {
                        window.dismiss();
                        report(0);
                    });
                    self.setOnClickListener(v -> {
                        window.dismiss();
                        report(1);
                    });
                    // Closing here reports nothing, so the listener hears only of an actual
                    // choice.
                    view.findViewById(R.id.pop_mail_way_cancel).setOnClickListener(v -> window.dismiss());
                })
                .build(context)
                .showAsBottom(anchor);
    }

    /**
     * Adds a filled or empty dot in front of the text and sets the matching color, so the mark
     * shows in both text and color.
     */
    private static void mark(TextView row, String text, boolean checked) {
        row.setText((checked ? "● " : "○ ") + text);
        row.setTextColor(Color.parseColor(checked ? "#FA4616" : "#333333"));
    }

    /**
     * Without a listener, a tap only closes the popup.
     */
    private void report(int position) {
        if (listener != null) {
            listener.onClick(position);
        }
    }
}
