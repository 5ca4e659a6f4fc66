/*
 * Thin wrappers over android.util.Log: log, d and debug write at debug level, info and error at
 * their own levels, and log(msg) uses the fixed DebugLogger tag.
 */
package log;

import android.util.Log;

/**
 * 调试日志，输出到 logcat
 */
public class DebugLogger {

    public static final String TAG = "DebugLogger";

    public static void log(String msg) {
        // String.valueOf turns a null message into the text null before it reaches Log.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
