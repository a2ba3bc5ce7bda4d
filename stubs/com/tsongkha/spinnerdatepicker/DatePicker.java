/*
 * Stand-in for com.tsongkha.spinnerdatepicker.DatePicker (SpinnerDatePicker is not served here): day,
 * month and year spinners (platform NumberPickers) within a min and max date.
 */
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class DatePicker extends LinearLayout {
    private final NumberPicker day;
    private final NumberPicker month;
    private final NumberPicker year;
    private final Calendar min = Calendar.getInstance();
    private final Calendar max = Calendar.getInstance();
    private final Calendar current = Calendar.getInstance();

    public DatePicker(Context context, boolean showDay) {
        super(context);
        setOrientation(HORIZONTAL);
        day = new NumberPicker(context);
        month = new NumberPicker(context);
        year = new NumberPicker(context);
        month.setDisplayedValues(null);
        month.setMinValue(0);
        month.setMaxValue(11);
        month.setDisplayedValues(new DateFormatSymbols().getShortMonths().length >= 12
                ? java.util.Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12) : null);
        // The spinners always go day, month, year here, unlike the library, which orders them by
        // the locale's date pattern.
        if (showDay) addView(day);
        addView(month);
        addView(year);
        min.set(1900, 0, 1);
        max.set(2100, 11, 31);
        // A spinner wrapping past its end leaves the others unchanged here, unlike the library,
        // which, like the platform DatePicker, moves to the next or previous month or year.
        NumberPicker.OnValueChangeListener l = (picker, oldVal, newVal) -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year.getValue(), month.getValue(), 1);
            int d = Math.min(day.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH));
            setDate(year.getValue(), month.getValue(), d);
        };
        day.setOnValueChangedListener(l);
        month.setOnValueChangedListener(l);
        year.setOnValueChangedListener(l);
    }

    void setMinDate(Calendar c) {
        min.setTimeInMillis(c.getTimeInMillis());
        setDate(getYear(), getMonth(), getDayOfMonth());
    }

    void setMaxDate(Calendar c) {
        max.setTimeInMillis(c.getTimeInMillis());
        setDate(getYear(), getMonth(), getDayOfMonth());
    }

    public void init(int y, int m, int d) {
        setDate(y, m, d);
    }

    private void setDate(int y, int m, int d) {
        current.clear();
        current.set(y, m, d);
        if (current.before(min)) current.setTimeInMillis(min.getTimeInMillis());
        if (current.after(max)) current.setTimeInMillis(max.getTimeInMillis());
        year.setMinValue(min.get(Calendar.YEAR));
        year.setMaxValue(max.get(Calendar.YEAR));
        year.setValue(current.get(Calendar.YEAR));
        month.setValue(current.get(Calendar.MONTH));
        day.setMinValue(1);
        day.setMaxValue(current.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setValue(current.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return current.get(Calendar.YEAR);
    }

    public int getMonth() {
        return current.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return current.get(Calendar.DAY_OF_MONTH);
    }
}
