/*
 * Opens a date picker set to today and passes the chosen day, month and year to MainActivity. The
 * flag fixed at construction picks whether they go to the own-date setter or the special-date
 * setter.
 */
package com.solvizo.hotnumbers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

public class PickDateDialog implements DatePickerDialog.OnDateSetListener {

    private MainActivity activity;
    private boolean isMyDate;//own date, else special date

    public PickDateDialog(MainActivity activity, boolean isMyDate) {
        this.activity = activity;
        this.isMyDate = isMyDate;
    }

    public void showDialog() {
        Calendar today = Calendar.getInstance();
        // Passing this as the listener makes the picker call onDateSet once the user confirms. The
        // starting date comes from Calendar in the default time zone.
        new DatePickerDialog(activity, this, today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based; MainActivity shifts it.
        if (isMyDate) {
            // Arguments go in day, month, year order, which is the reverse of the picker's order.
            activity.pasteDateMyDate(dayOfMonth, month, year);
        } else {
            activity.pasteDateSpecial(dayOfMonth, month, year);
        }
    }
}
