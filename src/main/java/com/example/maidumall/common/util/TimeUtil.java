package com.example.maidumall.common.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Countdown and "time ago" texts.
 */
public class TimeUtil {

    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private TimeUtil() {
    }

    /**
     * Time left in words: "2天03时04分05秒", or "03时04分05秒" under a day. Negative counts as 0.
     */
    public static String formatTime(long millis) {
        long[] parts = split(millis);
        if (parts[0] > 0) {
            return String.format(Locale.CHINA, "%d天%02d时%02d分%02d秒", parts[0], parts[1], parts[2], parts[3]);
        }
        return String.format(Locale.CHINA, "%02d时%02d分%02d秒", parts[1], parts[2], parts[3]);
    }

    /**
     * Time left as a clock: "03:04:05", with the days in front when there are any, "2天 03:04:05".
     */
    public static String formatTime2(long millis) {
        long[] parts = split(millis);
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", parts[1], parts[2], parts[3]);
        return parts[0] > 0 ? parts[0] + "天 " + clock : clock;
    }

    /**
     * How long ago a moment was: 刚刚 (under a minute), N分钟前, N小时前, 昨天, N天前 (under a month),
     * then the date. The moment is epoch seconds or milliseconds (told apart by size).
     */
    public static String friendlyTime(long time) {
        if (time <= 0) {
            return "";
        }
        long millis = time < 100_000_000_000L ? time * SECOND : time;
        long diff = System.currentTimeMillis() - millis;
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        long days = diff / DAY;
        if (days == 1) {
            return "昨天";
        }
        if (days < 30) {
            return days + "天前";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        String pattern = then.get(Calendar.YEAR) == now.get(Calendar.YEAR) ? "MM-dd" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * As friendlyTime(long), for a moment given as text: epoch seconds or milliseconds in digits,
     * or a date "yyyy-MM-dd HH:mm:ss" / "yyyy-MM-dd HH:mm" / "yyyy-MM-dd". Unreadable text comes
     * back as it is.
     */
    public static String friendlyTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String text = time.trim();
        if (text.matches("\\d+")) {
            try {
                return friendlyTime(Long.parseLong(text));
            } catch (NumberFormatException e) {
                return text;
            }
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                format.setLenient(false);
                Date date = format.parse(text);
                if (date != null) {
                    return friendlyTime(date.getTime());
                }
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return text;
    }

    private static long[] split(long millis) {
        if (millis < 0) {
            millis = 0;
        }
        long totalSeconds = millis / SECOND;
        long days = totalSeconds / 86400;
        long hours = totalSeconds % 86400 / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        return new long[]{days, hours, minutes, seconds};
    }
}
