package com.example.maidumall.common.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

/**
 * Text helpers of the mine, cashier, cart and goods screens.
 */
public class StringUtils {

    /** Size of the last character against the rest, e.g. the unit in "2张". */
    private static final float LAST_CHAR_SCALE = 0.6f;

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /** How many entries of the array hold text (not null, not empty); 0 for a null array. */
    public static int arrayUnEmptyLength(String[] array) {
        if (array == null) {
            return 0;
        }
        int count = 0;
        for (String s : array) {
            if (!TextUtils.isEmpty(s)) {
                count++;
            }
        }
        return count;
    }

    /**
     * The text with its last character drawn smaller, as a unit after a number: "2张" shows a large
     * 2 and a small 张.
     */
    public static CharSequence changeLastSize(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        SpannableString spannable = new SpannableString(text);
        int last = Character.isLowSurrogate(text.charAt(text.length() - 1)) && text.length() > 1
                ? text.length() - 2 : text.length() - 1;
        spannable.setSpan(new RelativeSizeSpan(LAST_CHAR_SCALE), last, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
