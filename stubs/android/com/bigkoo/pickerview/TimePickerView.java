/*
 * Stand-in for Android-PickerView 3.x's TimePickerView (a wheel date/time picker). It keeps the
 * 3.x Builder API that Safety/BuildInsureActivity calls and shows the platform's
 * DatePickerDialog instead of wheels (followed by a TimePickerDialog when the type flags ask for
 * hours or minutes). The start date (setDate) and the range (setRangDate) are honoured; on
 * confirm, OnTimeSelectListener.onTimeSelect gets the picked date and the view passed to
 * show(View). Labels, colours, sizes and the decor view only affect the wheels' look and are
 * recorded but not used.
 */
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Builder builder;
    /** The date the picker opens on: the start date, then the last confirmed pick. */
    private final Calendar current = Calendar.getInstance();

    private TimePickerView(Builder builder) {
        this.builder = builder;
        if (builder.date != null) {
            current.setTimeInMillis(builder.date.getTimeInMillis());
        }
        clamp(current);
    }

    /** Opens the picker; v is handed back to onTimeSelect. */
    public void show(final View v) {
        final boolean[] type = builder.type;
        final boolean withTime = type.length > 4 && (type[3] || type[4]);
        DatePickerDialog dialog = new DatePickerDialog(builder.context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                final Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, type[1] ? month : 0, type[2] ? dayOfMonth : 1);
                if (withTime) {
                    new TimePickerDialog(builder.context, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            picked.set(Calendar.HOUR_OF_DAY, type[3] ? hourOfDay : 0);
                            picked.set(Calendar.MINUTE, type[4] ? minute : 0);
                            deliver(picked, v);
                        }
                    }, current.get(Calendar.HOUR_OF_DAY), current.get(Calendar.MINUTE), true).show();
                } else {
                    deliver(picked, v);
                }
            }
        }, current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH));
        if (builder.startDate != null) {
            dialog.getDatePicker().setMinDate(startOfDay(builder.startDate));
        }
        if (builder.endDate != null) {
            dialog.getDatePicker().setMaxDate(endOfDay(builder.endDate));
        }
        dialog.show();
    }

    private void deliver(Calendar picked, View v) {
        clamp(picked);
        current.setTimeInMillis(picked.getTimeInMillis());
        if (builder.listener != null) {
            builder.listener.onTimeSelect(picked.getTime(), v);
        }
    }

    private void clamp(Calendar c) {
        if (builder.startDate != null && c.getTimeInMillis() < startOfDay(builder.startDate)) {
            c.setTimeInMillis(startOfDay(builder.startDate));
        }
        if (builder.endDate != null && c.getTimeInMillis() > endOfDay(builder.endDate)) {
            c.setTimeInMillis(startOfDay(builder.endDate));
        }
    }

    private static long startOfDay(Calendar c) {
        Calendar d = Calendar.getInstance();
        d.clear();
        d.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        return d.getTimeInMillis();
    }

    private static long endOfDay(Calendar c) {
        return startOfDay(c) + 24L * 60 * 60 * 1000 - 1;
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels;
        private boolean centerLabel;
        private int dividerColor;
        private int contentSize;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private ViewGroup decorView;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute, second are picked. */
        public Builder setType(boolean[] type) {
            if (type != null && type.length >= 6) {
                this.type = type.clone();
            }
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        /** The date the picker opens on; without it, today. */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /** The first and last day that can be picked. */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setDecorView(ViewGroup decorView) {
            this.decorView = decorView;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
