package com.example.maidumall.pushMessage.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Push-message settings kept across runs: whether the user has agreed to the privacy agreement,
 * which the login screens record after a successful login.
 */
public class MyPreferences {

    private static final String FILE_NAME = "push_preferences";
    private static final String KEY_AGREE_PRIVACY = "agree_privacy_agreement";

    private final SharedPreferences preferences;

    private MyPreferences(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A view of the stored settings. Nothing is cached across calls, so it always reads the
     * current application's file; the framework caches the file itself.
     */
    public static MyPreferences getInstance(Context context) {
        return new MyPreferences(context);
    }

    public void setAgreePrivacyAgreement(boolean agree) {
        preferences.edit().putBoolean(KEY_AGREE_PRIVACY, agree).apply();
    }
}
