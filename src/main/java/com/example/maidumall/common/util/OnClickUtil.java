package com.example.maidumall.common.util;

import android.os.SystemClock;

/**
 * One guard for taps across the app: isTooFast is true for a tap that comes within the interval
 * (500 ms, or the one given) of the last tap it let through. A check at the very instant of the
 * last one let through is that same tap asked about again (a handler and the case inside it both
 * guard, as AddAddressActivity's save does), so it passes too.
 */
public class OnClickUtil {

    private static final long MIN_INTERVAL = 500;

    /** Time of the last tap let through; far in the past at start, so the first tap passes. */
    private static long lastClickTime = Long.MIN_VALUE / 2;

    private OnClickUtil() {
    }

    public static boolean isTooFast() {
        return isTooFast(MIN_INTERVAL);
    }

    /** As isTooFast(), with an interval of its own in milliseconds. */
    public static synchronized boolean isTooFast(long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        if (now != lastClickTime && now - lastClickTime < intervalMillis) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
