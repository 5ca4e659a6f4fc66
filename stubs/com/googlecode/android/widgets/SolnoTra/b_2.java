// Stand-in for DateSlider's DateSlider dialog under the name its callers use (not served): a date picker dialog.
package com.googlecode.android.widgets.SolnoTra;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

public class b_2 extends DatePickerDialog {

    /** DateSlider's OnDateSetListener. */
    public interface a_2 {
        void a(b_2 view, Calendar selectedDate);
    }

    public b_2(Context context, a_2 listener, Calendar initialTime, Calendar minTime, Calendar maxTime) {
        this(context, new Relay(listener), initialTime, minTime, maxTime);
    }

    private b_2(Context context, Relay relay, Calendar initialTime, Calendar minTime, Calendar maxTime) {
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
    private static class Relay implements OnDateSetListener {
        final a_2 listener;
        b_2 dialog;

        Relay(a_2 listener) {
            this.listener = listener;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            Calendar selected = Calendar.getInstance();
            selected.clear();
            selected.set(year, month, dayOfMonth);
            if (listener != null) {
                listener.a(dialog, selected);
            }
        }
    }
}
