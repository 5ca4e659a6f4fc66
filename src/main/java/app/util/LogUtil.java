package app.util;

import android.util.Log;

public class LogUtil {

    public static final String TAG = "LogUtil";

    /**
     * Writes the exception and its stack trace to the error log.
     */
    public static void logError(Exception e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
