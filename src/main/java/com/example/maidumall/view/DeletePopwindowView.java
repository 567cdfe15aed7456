package com.example.maidumall.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.maidumall.R;

/**
 * The small dark bar of two actions (e.g. "移入收藏" / "删除") that a long press on a list row
 * opens over the middle of that row. Each button reports the row's position to its listener;
 * the listener closes the bar. A tap outside closes it too.
 */
public class DeletePopwindowView extends PopupWindow {

    public interface OnPositionClickListener {
        void onClick(int position);
    }

    private final TextView leftBtn;
    private final TextView rightBtn;
    private int position;
    private View anchor;
    private OnPositionClickListener leftListener;
    private OnPositionClickListener rightListener;

    public DeletePopwindowView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.delete_popwindow_view, null);
        leftBtn = view.findViewById(R.id.delete_popwindow_left);
        rightBtn = view.findViewById(R.id.delete_popwindow_right);

        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        view.setBackground(background);

        leftBtn.setOnClickListener(v -> {
            if (leftListener != null) {
                leftListener.onClick(position);
            }
        });
        rightBtn.setOnClickListener(v -> {
            if (rightListener != null) {
                rightListener.onClick(position);
            }
        });

        // The caller changes the buttons after pop(); keep the bar centred on the row as it resizes.
        view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (isShowing() && anchor != null && (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop)) {
                int[] xy = placeFor(anchor, right - left, bottom - top);
                update(xy[0], xy[1], -1, -1);
            }
        });

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /** Opens the bar centred over anchor (the pressed row) for the row at position. */
    public void pop(View anchor, int position) {
        this.position = position;
        this.anchor = anchor;
        View content = getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int[] xy = placeFor(anchor, content.getMeasuredWidth(), content.getMeasuredHeight());
        showAtLocation(anchor, Gravity.NO_GRAVITY, xy[0], xy[1]);
    }

    /** Window position that centres a bar of this size on anchor. */
    private static int[] placeFor(View anchor, int width, int height) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int x = location[0] + (anchor.getWidth() - width) / 2;
        int y = location[1] + (anchor.getHeight() - height) / 2;
        return new int[]{Math.max(0, x), Math.max(0, y)};
    }

    /** The button texts; an empty text hides its button. */
    public void setText(String left, String right) {
        leftBtn.setText(left);
        rightBtn.setText(right);
        leftBtn.setVisibility(TextUtils.isEmpty(left) ? View.GONE : View.VISIBLE);
        rightBtn.setVisibility(TextUtils.isEmpty(right) ? View.GONE : View.VISIBLE);
    }

    public TextView getLeftBtn() {
        return leftBtn;
    }

    public void setOnLeftClickListener(OnPositionClickListener listener) {
        this.leftListener = listener;
    }

    public void setOnRightClickListener(OnPositionClickListener listener) {
        this.rightListener = listener;
    }
}
