package com.example.maidumall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * The scroll view of the detail screens, whose title bar fades in as the page scrolls. It reports
 * every scroll change and the moment scrolling comes to rest to its ScrollViewListener. When both
 * a fading view and a fading-height view are set, the fading view's alpha goes from 0 at the top
 * to 1 once the page has scrolled by the fading-height view's height.
 */
public class FadingScrollView extends NestedScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy);

        /** Scrolling has stopped; isTouchUp tells whether it ended a drag (not a programmatic scroll). */
        void onScrollStop(boolean isTouchUp);
    }

    private static final long STOP_CHECK_MILLIS = 80;

    private ScrollViewListener scrollViewListener;
    private View fadingView;
    private View fadingHeightView;
    private boolean touching;
    private boolean lastGestureWasTouch;
    private int lastCheckedY = Integer.MIN_VALUE;

    private final Runnable stopCheck = new Runnable() {
        @Override
        public void run() {
            if (touching) {
                return;
            }
            int y = getScrollY();
            if (y == lastCheckedY) {
                if (scrollViewListener != null) {
                    scrollViewListener.onScrollStop(lastGestureWasTouch);
                }
                lastGestureWasTouch = false;
                lastCheckedY = Integer.MIN_VALUE;
            } else {
                lastCheckedY = y;
                postDelayed(this, STOP_CHECK_MILLIS);
            }
        }
    };

    public FadingScrollView(Context context) {
        super(context);
    }

    public FadingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FadingScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    /** The view that fades in with scrolling (a title bar or tab strip). */
    public void setFadingView(View fadingView) {
        this.fadingView = fadingView;
        updateFading();
    }

    /** The view whose height is the scroll distance over which the fading view fades in. */
    public void setFadingHeightView(View fadingHeightView) {
        this.fadingHeightView = fadingHeightView;
        updateFading();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateFading();
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
        if (!touching) {
            scheduleStopCheck();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touching = true;
                removeCallbacks(stopCheck);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                lastGestureWasTouch = true;
                scheduleStopCheck();
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(stopCheck);
        super.onDetachedFromWindow();
    }

    private void scheduleStopCheck() {
        removeCallbacks(stopCheck);
        lastCheckedY = getScrollY();
        postDelayed(stopCheck, STOP_CHECK_MILLIS);
    }

    private void updateFading() {
        if (fadingView == null || fadingHeightView == null) {
            return;
        }
        int distance = fadingHeightView.getHeight();
        float alpha;
        if (distance <= 0) {
            alpha = getScrollY() > 0 ? 1f : 0f;
        } else {
            alpha = Math.min(1f, Math.max(0f, getScrollY() / (float) distance));
        }
        fadingView.setAlpha(alpha);
    }
}
