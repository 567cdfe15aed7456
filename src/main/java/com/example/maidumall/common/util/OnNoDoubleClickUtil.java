package com.example.maidumall.common.util;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that drops a second tap on the same listener within MIN_INTERVAL; the taps it
 * lets through reach onOverClick. Each listener keeps its own time, apart from OnClickUtil.
 */
public abstract class OnNoDoubleClickUtil implements View.OnClickListener {

    private static final long MIN_INTERVAL = 1000;

    private long lastClickTime = Long.MIN_VALUE / 2;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onOverClick(v);
    }

    public abstract void onOverClick(View v);
}
