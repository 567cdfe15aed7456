package com.example.maidumall.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Strings kept across runs under fixed keys ("_order_id", "_openIdArray", "buyMessage",
 * "redbagReceive"), in the application's own preferences file.
 */
public class SharePreUtil {

    private static final String FILE_NAME = "share_pre_data";

    private SharePreUtil() {
    }

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores value under key; a null value removes the key.
     */
    public static void saveStringData(String key, String value) {
        if (value == null) {
            sp().edit().remove(key).apply();
        } else {
            sp().edit().putString(key, value).apply();
        }
    }

    /**
     * The stored text, or "" when nothing is stored under key.
     */
    public static String getStringData(String key) {
        return sp().getString(key, "");
    }
}
