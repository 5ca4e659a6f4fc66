// Stand-in for DateSlider's TimeObject under the name its callers use (not served): a labelled time range.
package com.googlecode.android.widgets.SolnoTra;

public class g_2 {
    /** The label shown for the range. */
    public final CharSequence a;
    /** Start of the range, millis. */
    public final long b;
    /** End of the range, millis. */
    public final long c;

    public g_2(CharSequence text, long startTime, long endTime) {
        this.a = text;
        this.b = startTime;
        this.c = endTime;
    }
}
