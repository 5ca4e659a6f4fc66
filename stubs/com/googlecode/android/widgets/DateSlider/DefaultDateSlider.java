// Stand-in for DateSlider's DefaultDateSlider, the day slider (not served).
package com.googlecode.android.widgets.DateSlider;

import android.content.Context;

import java.util.Calendar;

public class DefaultDateSlider extends DateSlider {

    public DefaultDateSlider(Context context, OnDateSetListener listener, Calendar initialTime, Calendar minTime, Calendar maxTime) {
        super(context, listener, initialTime, minTime, maxTime);
    }
}
