package com.example.maidumall.common.util;

import android.content.Context;

/**
 * Screen measures.
 */
public class MeasureUtil {

    private MeasureUtil() {
    }

    /** Width of the screen in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
