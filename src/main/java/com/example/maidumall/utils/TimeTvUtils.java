package com.example.maidumall.utils;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Short forms of date-time texts such as "2024-03-05 14:07:09" (the form TimeUtils.millis2String
 * gives; "/" or "." between the date parts are read too), and the masked phone number.
 */
public class TimeTvUtils {

    private static final Pattern DATE_TIME = Pattern.compile(
            "(\\d{4})[-/.](\\d{1,2})[-/.](\\d{1,2})(?:[ T]+(\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?)?");

    private TimeTvUtils() {
    }

    /**
     * Date and time to the minute: "2024-03-05 14:07:09" gives "2024-03-05 14:07". A text that is
     * not a date comes back unchanged; null gives "".
     */
    public static String splitYearTime(String time) {
        Matcher m = match(time);
        if (m == null) {
            return time == null ? "" : time;
        }
        return date(m, true) + minutes(m);
    }

    /**
     * Month, day and time to the minute: "2024-03-05 14:07:09" gives "03-05 14:07".
     */
    public static String splitTime(String time) {
        Matcher m = match(time);
        if (m == null) {
            return time == null ? "" : time;
        }
        return date(m, false) + minutes(m);
    }

    /**
     * The same time written with dashes, to the minute: "2024/03/05 14:07:09" and
     * "2024-03-05 14:07:09" both give "2024-03-05 14:07".
     */
    public static String horizontalTime(String time) {
        return splitYearTime(time);
    }

    /**
     * An 11-digit phone number with its middle four digits hidden: "13812345678" gives
     * "138****5678". Shorter or longer numbers keep their first three and last four characters
     * when they have more than seven; otherwise they come back unchanged.
     */
    public static String setTelephoneMiddleNum(String phone) {
        if (phone == null) {
            return "";
        }
        String trimmed = phone.trim();
        if (trimmed.length() <= 7) {
            return trimmed;
        }
        StringBuilder masked = new StringBuilder(trimmed.substring(0, 3));
        for (int i = 3; i < trimmed.length() - 4; i++) {
            masked.append('*');
        }
        return masked.append(trimmed.substring(trimmed.length() - 4)).toString();
    }

    private static Matcher match(String time) {
        if (time == null) {
            return null;
        }
        Matcher m = DATE_TIME.matcher(time.trim());
        return m.find() ? m : null;
    }

    private static String date(Matcher m, boolean withYear) {
        String monthDay = String.format(Locale.ROOT, "%02d-%02d",
                Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        return withYear ? m.group(1) + "-" + monthDay : monthDay;
    }

    private static String minutes(Matcher m) {
        if (m.group(4) == null) {
            return "";
        }
        return String.format(Locale.ROOT, " %02d:%02d",
                Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)));
    }
}
