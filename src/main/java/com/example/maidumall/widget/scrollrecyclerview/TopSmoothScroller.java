package com.example.maidumall.widget.scrollrecyclerview;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller that brings its target item to the start of the list (left in a horizontal
 * list, top in a vertical one) at an unhurried pace, for lists that glide on their own.
 */
public class TopSmoothScroller extends LinearSmoothScroller {

    /** Milliseconds to scroll one inch (the RecyclerView default is 25). */
    private static final float MILLIS_PER_INCH = 100f;

    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return MILLIS_PER_INCH / displayMetrics.densityDpi;
    }
}
