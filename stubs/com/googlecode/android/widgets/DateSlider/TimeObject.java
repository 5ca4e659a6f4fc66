// Stand-in for DateSlider's TimeObject (not served): a labelled time range.
package com.googlecode.android.widgets.DateSlider;

public class TimeObject {
    /** The label shown for the range. */
    public final CharSequence text;
    /** Start of the range, millis. */
    public final long startTime;
    /** End of the range, millis. */
    public final long endTime;

    public TimeObject(CharSequence text, long startTime, long endTime) {
        this.text = text;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
