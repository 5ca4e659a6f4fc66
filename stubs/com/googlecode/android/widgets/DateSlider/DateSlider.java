// Stand-in for DateSlider's DateSlider dialog (not served): a date picker dialog.
package com.googlecode.android.widgets.DateSlider;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * The stub is the platform's DatePickerDialog, so the picked day goes through Relay, while
 * DateSlider's own class is a plain Dialog that draws its own scrolling sliders.
 */
public class DateSlider extends DatePickerDialog {

    public interface OnDateSetListener {
        void onDateSet(DateSlider view, Calendar selectedDate);
    }

    public DateSlider(Context context, OnDateSetListener listener, Calendar initialTime, Calendar minTime, Calendar maxTime) {
        this(context, new Relay(listener), initialTime, minTime, maxTime);
    }

    private DateSlider(Context context, Relay relay, Calendar initialTime, Calendar minTime, Calendar maxTime) {
        super(context, relay, initialTime.get(Calendar.YEAR), initialTime.get(Calendar.MONTH),
                initialTime.get(Calendar.DAY_OF_MONTH));
        relay.dialog = this;
        if (minTime != null) {
            getDatePicker().setMinDate(minTime.getTimeInMillis());
        }
        if (maxTime != null) {
            getDatePicker().setMaxDate(maxTime.getTimeInMillis());
        }
    }

    /** Hands the picked day on to the DateSlider listener as a Calendar at midnight. */
    private static class Relay implements DatePickerDialog.OnDateSetListener {
        final OnDateSetListener listener;
        DateSlider dialog;

        Relay(OnDateSetListener listener) {
            this.listener = listener;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            Calendar selected = Calendar.getInstance();
            selected.clear();
            selected.set(year, month, dayOfMonth);
            if (listener != null) {
                listener.onDateSet(dialog, selected);
            }
        }
    }
}
