// Stand-in for Android-PickerView's time picker (com.bigkoo.pickerview.TimePickerView), which no
// registry serves: a date picker on the platform's DatePickerDialog, limited to the range given,
// whose submit button reports the chosen Date to the listener. The wheel look (text size,
// cycling, centre label) has no counterpart on that dialog and is taken but not applied; only
// year, month and day are picked, the other fields keep those of the date set.
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Builder builder;
    private Calendar date = Calendar.getInstance();

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    /** The date the picker shows when opened. */
    public void setDate(Calendar date) {
        if (date != null) {
            this.date = (Calendar) date.clone();
        }
    }

    public void show() {
        final DatePickerDialog dialog = new DatePickerDialog(builder.context, null,
                date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        DatePicker picker = dialog.getDatePicker();
        if (builder.startDate != null) {
            picker.setMinDate(startOfDay(builder.startDate));
        }
        if (builder.endDate != null) {
            picker.setMaxDate(endOfDay(builder.endDate));
        }
        Context context = builder.context;
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, builder.submitText != null ? builder.submitText
                : context.getString(android.R.string.ok), (d, which) -> {
            DatePicker p = dialog.getDatePicker();
            p.clearFocus();
            Calendar chosen = (Calendar) date.clone();
            chosen.set(p.getYear(), p.getMonth(), p.getDayOfMonth());
            date = chosen;
            if (builder.listener != null) {
                builder.listener.onTimeSelect(chosen.getTime(), null);
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, builder.cancelText != null ? builder.cancelText
                : context.getString(android.R.string.cancel), (d, which) -> d.cancel());
        dialog.show();
        Button submit = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (submit != null && builder.submitColor != null) {
            submit.setTextColor(builder.submitColor);
        }
        Button cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (cancel != null && builder.cancelColor != null) {
            cancel.setTextColor(builder.cancelColor);
        }
    }

    private static long startOfDay(Calendar c) {
        Calendar d = (Calendar) c.clone();
        d.set(Calendar.HOUR_OF_DAY, 0);
        d.set(Calendar.MINUTE, 0);
        d.set(Calendar.SECOND, 0);
        d.set(Calendar.MILLISECOND, 0);
        return d.getTimeInMillis();
    }

    private static long endOfDay(Calendar c) {
        Calendar d = (Calendar) c.clone();
        d.set(Calendar.HOUR_OF_DAY, 23);
        d.set(Calendar.MINUTE, 59);
        d.set(Calendar.SECOND, 59);
        d.set(Calendar.MILLISECOND, 999);
        return d.getTimeInMillis();
    }

    public static class Builder {

        private final Context context;
        private final OnTimeSelectListener listener;
        private String submitText;
        private String cancelText;
        private Integer submitColor;
        private Integer cancelColor;
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setSubmitText(String text) {
            submitText = text;
            return this;
        }

        public Builder setCancelText(String text) {
            cancelText = text;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        /** Wheel text size: no counterpart on the platform dialog. */
        public Builder setSubCalSize(int size) {
            return this;
        }

        /** The earliest and latest dates that can be picked. */
        public Builder setRangDate(Calendar start, Calendar end) {
            startDate = start;
            endDate = end;
            return this;
        }

        /** Wheel cycling: no counterpart on the platform dialog. */
        public Builder isCyclic(boolean cyclic) {
            return this;
        }

        /**
         * Which of year, month, day, hour, minute, second are shown; the platform dialog picks
         * year, month and day, which is what the app asks for.
         */
        public Builder setType(boolean[] type) {
            return this;
        }

        /** Centre label only: no counterpart on the platform dialog. */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
