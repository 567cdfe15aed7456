package com.example.maidumall.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times as text.
 */
public class DateTimeUtil {

    private DateTimeUtil() {
    }

    /**
     * A moment in milliseconds since 1970 as "yyyy-MM-dd HH:mm:ss" in the phone's time zone,
     * e.g. "2024-03-05 14:07:09".
     */
    public static String changeTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }
}
