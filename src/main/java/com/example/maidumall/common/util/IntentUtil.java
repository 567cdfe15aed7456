package com.example.maidumall.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Starts screens: plain, with one extra, or for a result while closing the caller.
 */
public class IntentUtil {

    private static final IntentUtil INSTANCE = new IntentUtil();

    private IntentUtil() {
    }

    public static IntentUtil get() {
        return INSTANCE;
    }

    public void goActivity(Context context, Class<?> target) {
        context.startActivity(newIntent(context, target));
    }

    /**
     * Starts target with one extra under key; the value keeps its own type (String, int, long,
     * boolean, double, float, a Serializable or a Parcelable), so the screen reads it with the
     * matching getXxxExtra.
     */
    public void goActivityPut(Context context, Class<?> target, String key, Object value) {
        Intent intent = newIntent(context, target);
        putExtra(intent, key, value);
        context.startActivity(intent);
    }

    /**
     * Starts target for a result with requestCode, then closes the calling screen.
     */
    public void goActivityResultKill(Activity activity, Class<?> target, int requestCode) {
        activity.startActivityForResult(new Intent(activity, target), requestCode);
        activity.finish();
    }

    private static Intent newIntent(Context context, Class<?> target) {
        Intent intent = new Intent(context, target);
        // Started from a context that is no activity (an application or service context), the
        // screen needs a task of its own.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    private static void putExtra(Intent intent, String key, Object value) {
        if (value == null) {
            intent.putExtra(key, (String) null);
        } else if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value instanceof Integer) {
            intent.putExtra(key, (int) (Integer) value);
        } else if (value instanceof Long) {
            intent.putExtra(key, (long) (Long) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (boolean) (Boolean) value);
        } else if (value instanceof Double) {
            intent.putExtra(key, (double) (Double) value);
        } else if (value instanceof Float) {
            intent.putExtra(key, (float) (Float) value);
        } else if (value instanceof CharSequence) {
            intent.putExtra(key, (CharSequence) value);
        } else if (value instanceof Bundle) {
            intent.putExtra(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        } else {
            intent.putExtra(key, String.valueOf(value));
        }
    }
}
