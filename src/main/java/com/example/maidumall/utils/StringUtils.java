package com.example.maidumall.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.example.maidumall.common.util.ToastUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amount texts and the clipboard.
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * An amount with exactly two decimals, the rest cut off (not rounded), so a red-bag amount is
     * never shown larger than it is: "12.5" gives "12.50", "3.456" gives "3.45". Empty text gives
     * "0.00"; text that is not a number comes back unchanged.
     */
    public static String getTwoDecimal(String value) {
        return twoDecimals(value, RoundingMode.DOWN);
    }

    /**
     * An amount with exactly two decimals, rounded half up: "25" gives "25.00", "-2.5" gives
     * "-2.50", "3.456" gives "3.46". Accepts a number or its text. Empty text or null gives "0.00";
     * text that is not a number comes back unchanged.
     */
    public static String getTwoDecimal2(Object value) {
        return twoDecimals(value == null ? null : value.toString(), RoundingMode.HALF_UP);
    }

    private static String twoDecimals(String value, RoundingMode mode) {
        if (value == null || value.trim().isEmpty()) {
            return "0.00";
        }
        try {
            return new BigDecimal(value.trim()).setScale(2, mode).toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * Puts content on the clipboard and tells the user.
     */
    public static void CopyToClipboard(Context context, String content) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("text", content));
        ToastUtil.showShortToast("已复制到剪贴板");
    }
}
