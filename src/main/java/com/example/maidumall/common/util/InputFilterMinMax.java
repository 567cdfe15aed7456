package com.example.maidumall.common.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets an EditText hold only whole numbers within [min, max]: an edit whose result is no number or
 * lies outside the range is refused. An empty field stays allowed so the user can retype.
 */
public class InputFilterMinMax implements InputFilter {

    private final int min;
    private final int max;

    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            long value = Long.parseLong(result);
            if (value >= min && value <= max) {
                return null;
            }
        } catch (NumberFormatException ignored) {
            // not a whole number: refused below
        }
        // Refuse the edit: an insertion adds nothing, a deletion keeps the removed text.
        return dest.subSequence(dstart, dend);
    }
}
