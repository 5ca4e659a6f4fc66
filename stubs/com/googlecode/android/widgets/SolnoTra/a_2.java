// Stand-in for DateSlider's default (day) slider under the name its callers use (not served).
package com.googlecode.android.widgets.SolnoTra;

import android.content.Context;

import java.util.Calendar;

public class a_2 extends b_2 {

    public a_2(Context context, b_2.a_2 listener, Calendar initialTime, Calendar minTime, Calendar maxTime) {
        super(context, listener, initialTime, minTime, maxTime);
    }
}
