/*
 * Four public entry points differ only in length and centring, and each funnels into show. show
 * drops empty text, moves itself to the main thread when called elsewhere, cancels the toast held
 * in current and keeps the new one there. This makes current the only shared state.
 */
package com.example.maidumall.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Toasts from anywhere (any thread) on the application context. A new toast replaces the one still
 * showing, so quick messages do not queue up. Empty text shows nothing.
 */
public class ToastUtil {

    /**
     * Bound to the main looper, so posted work runs on the UI thread where toasts must be made.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Read and written only on the main thread, because show posts and returns before touching it
     * when called off that thread.
     */
    private static Toast current;

    private ToastUtil() {
    }

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT, false);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG, false);
    }

    public static void showShortToastCenter(String msg) {
        show(msg, Toast.LENGTH_SHORT, true);
    }

    public static void showLongToastCenter(String msg) {
        show(msg, Toast.LENGTH_LONG, true);
    }

    private static void show(final String msg, final int duration, final boolean center) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Reposts with the same arguments; on that second run the looper check passes.
            MAIN.post(() -> show(msg, duration, center));
            return;
        }
        Context context = Utils.getApp();
        if (current != null) {
            current.cancel();
        }
        current = Toast.makeText(context, msg, duration);
        if (center) {
            current.setGravity(Gravity.CENTER, 0, 0);
        }
        current.show();
    }
}
