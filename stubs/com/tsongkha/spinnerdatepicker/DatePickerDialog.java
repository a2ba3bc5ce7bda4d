/*
 * Stand-in for com.tsongkha.spinnerdatepicker.DatePickerDialog (SpinnerDatePicker is not served here): an
 * alert dialog around the spinner DatePicker; OK reports the date to its OnDateSetListener.
 */
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.Calendar;

public class DatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DatePicker picker;
    private final OnDateSetListener callback;

    DatePickerDialog(Context context, int theme, OnDateSetListener callback, Calendar defaultDate,
                     Calendar minDate, Calendar maxDate, boolean showTitle, boolean showDay) {
        super(context, theme);
        this.callback = callback;
        picker = new DatePicker(context, showDay);
        picker.setMinDate(minDate);
        picker.setMaxDate(maxDate);
        picker.init(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH));
        setView(picker);
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), this);
        // No title is set even when showTitle is true, unlike the library, which titles the dialog
        // with the chosen date and updates it as the spinners change.
        if (!showTitle) setTitle(null);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && callback != null) {
            picker.clearFocus();
            callback.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        }
    }
}
