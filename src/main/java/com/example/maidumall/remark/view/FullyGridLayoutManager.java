package com.example.maidumall.remark.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid that is laid out at its full height and never scrolls itself, for picture grids that sit
 * inside a scrolling form: the RecyclerView (wrap_content) grows with its rows and the page around
 * it does the scrolling.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Auto-measure lays out every row to find the wrap_content size, so all cells are
        // measured, not just the ones that fit.
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return getOrientation() != VERTICAL && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return getOrientation() != HORIZONTAL && super.canScrollHorizontally();
    }
}
