package com.example.maidumall.utils;

import android.util.Log;

/**
 * The app's debug log. Long texts (whole answers of the server) are written in pieces, since
 * logcat cuts a line at about 4000 characters.
 */
public class MyLogUtils {

    private static final String TAG = "MallLog";
    private static final int CHUNK = 3000;

    private MyLogUtils() {
    }

    public static void Log_e(String msg) {
        String text = String.valueOf(msg);
        if (text.length() <= CHUNK) {
            Log.e(TAG, text);
            return;
        }
        for (int start = 0; start < text.length(); start += CHUNK) {
            Log.e(TAG, text.substring(start, Math.min(text.length(), start + CHUNK)));
        }
    }
}
