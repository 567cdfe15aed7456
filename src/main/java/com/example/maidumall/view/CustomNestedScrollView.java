package com.example.maidumall.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView over two stacked layers: the first layer is the content that scrolls, the
 * second a top layer whose own touch handling (a map or web page showing the parcel's trail) must
 * win. A gesture that starts on the second layer, and not on the first, is left to the views in
 * it; any other gesture scrolls as usual.
 */
public class CustomNestedScrollView extends NestedScrollView {

    private View firstLayer;
    private View secondLayer;
    private final Rect rect = new Rect();
    /** Whether the current gesture started on the second layer only. */
    private boolean gestureOnSecondLayer;

    public CustomNestedScrollView(Context context) {
        super(context);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The scrolling content layer. */
    public void setFirstLayer(View firstLayer) {
        this.firstLayer = firstLayer;
    }

    /** The top layer that keeps its own gestures. */
    public void setSecondLayer(View secondLayer) {
        this.secondLayer = secondLayer;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            gestureOnSecondLayer = isOn(secondLayer, ev) && !isOn(firstLayer, ev);
        }
        if (gestureOnSecondLayer) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean isOn(View layer, MotionEvent ev) {
        if (layer == null || layer.getVisibility() != VISIBLE || !layer.isShown()) {
            return false;
        }
        if (!layer.getGlobalVisibleRect(rect)) {
            return false;
        }
        return rect.contains((int) ev.getRawX(), (int) ev.getRawY());
    }
}
