package com.example.maidumall.common.util;

import android.util.Log;

/**
 * Debug and info logging. A message longer than one logcat entry holds is written in pieces under
 * the same tag.
 */
public class LogUtils {

    private static final String DEFAULT_TAG = "maidumall";
    private static final int MAX_ENTRY = 3500;

    private LogUtils() {
    }

    /** Debug log: the tag, then the parts joined by spaces. */
    public static void d(String tag, Object... parts) {
        write(Log.DEBUG, tag, join(parts));
    }

    /** Info log under the app's tag. */
    public static void i(String msg) {
        write(Log.INFO, DEFAULT_TAG, msg);
    }

    private static String join(Object... parts) {
        if (parts == null || parts.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(parts[i]);
        }
        return sb.toString();
    }

    private static void write(int priority, String tag, String msg) {
        if (tag == null || tag.isEmpty()) {
            tag = DEFAULT_TAG;
        }
        if (msg == null) {
            msg = "null";
        }
        if (msg.length() <= MAX_ENTRY) {
            Log.println(priority, tag, msg);
            return;
        }
        for (int start = 0; start < msg.length(); start += MAX_ENTRY) {
            Log.println(priority, tag, msg.substring(start, Math.min(msg.length(), start + MAX_ENTRY)));
        }
    }
}
