package com.example.maidumall.utils;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Unit conversion and the plain number texts used for money, credit and counts.
 */
public class DisplayUtil {

    private DisplayUtil() {
    }

    /**
     * dp to whole pixels, rounded to nearest, e.g. 10dp at density 3 is 30px.
     */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * Same as {@link #dip2px(Context, float)}.
     */
    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    /**
     * A number as short text: at most two decimals (rounded half up) and no trailing zeros, e.g.
     * "35.0" gives "35", "12.50" gives "12.5", 3.456 gives "3.46". Text that is not a number comes
     * back unchanged; null gives "".
     */
    public static String setTxtStr(Object value) {
        if (value == null) {
            return "";
        }
        String text = value.toString().trim();
        try {
            return plain(new BigDecimal(text));
        } catch (NumberFormatException e) {
            return text;
        }
    }

    /**
     * A number as short text, as {@link #setTxtStr(Object)}: 60.0 gives "60", 60.126 gives
     * "60.13".
     */
    public static String setMoneyD(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        return plain(BigDecimal.valueOf(value));
    }

    /**
     * An amount with exactly two decimals (rounded half up), e.g. 12.5 gives "12.50".
     */
    public static String setYuE(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String plain(BigDecimal number) {
        BigDecimal rounded = number.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        if (rounded.signum() == 0) {
            return "0";
        }
        return rounded.toPlainString();
    }
}
