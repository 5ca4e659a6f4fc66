package com.seltatro.business.utils;

import android.widget.Toast;

import com.seltatro.business.app.XKApplication;

import log.DebugLogger;

/**
 * Shows a toast on the application context, so no activity is needed.
 */
public class ToastUtil {
    public static void showToast(String content, boolean islong) {
        try {
            if (islong) {
                Toast.makeText(XKApplication.getInstance(), content, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(XKApplication.getInstance(), content, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Failures are only logged, so a toast that cannot be shown is silently dropped.
            DebugLogger.log(e.getMessage());
        }
    }

}
