/*
 * Static device helpers: a foreground check for this app's process, the ANDROID_ID, a
 * package-installed lookup, PNG encoding of bitmaps, window dimming, showing the soft keyboard,
 * and sizing a ListView to its full content. Several methods are plain aliases that add nothing:
 * isEnabled for isAppOnForeground, setBackgroundAlpha for setWindowAlpha, and fitListViewHeight
 * for setListViewHeight.
 */
package com.seltatro.business.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.seltatro.business.app.XKApplication;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * 设备相关的工具方法
 */
public class DeviceUtils {

    /**
     * 本应用的进程是否在前台
     */
    public static boolean isAppOnForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager or a null process list both give false rather than throwing.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only a process named exactly as the package counts, so extra named processes of the
            // app are ignored. The importance must be IMPORTANCE_FOREGROUND, so lesser states such
            // as merely visible return false.
            if (process.processName.equals(packageName)
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * 应用在前台时才由应用内弹窗提示推送
     */
    public static boolean isEnabled(Context context) {
        return isAppOnForeground(context);
    }

    public static String getDeviceId() {
        // Uses the content resolver of the XKApplication instance rather than a passed Context, so
        // callers need no Context.
        return Settings.Secure.getString(XKApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra package details. The lookup only tests existence, and
            // NameNotFoundException means the package is not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static byte[] bitmapToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 is ignored by the encoder. The whole encoded
        // image is held in memory.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // Recycling happens after compress has written the pixels into the stream, so the returned
        // bytes stay valid. With needRecycle true, the caller must not draw the bitmap afterwards.
        if (needRecycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }

    /**
     * 设置窗口透明度(弹出框时把背景调暗)
     */
    public static void setWindowAlpha(Activity activity, float alpha) {
        // Alpha applies to the whole window, from 1 (opaque) to 0 (transparent). Callers dim with
        // a value below 1 and must restore 1f themselves, as DateDistancePicker's dismiss listener
        // does.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public static void setBackgroundAlpha(Activity activity, float alpha) {
        setWindowAlpha(activity, alpha);
    }

    public static void showSoftInput(View view) {
        // Focus is requested first because the input method attaches to the focused view.
        // SHOW_IMPLICIT marks the request as not made directly by the user, so the system may not
        // show the keyboard.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 让 ListView 的高度等于全部条目高度之和(嵌在 ScrollView 中时)
     */
    public static void setListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        // With no adapter there is nothing to measure, and the layout stays untouched.
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row each time. Each row is
            // measured with no limits, giving its natural height.
            View item = adapter.getView(i, null, listView);
            item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        // getLayoutParams must be non-null, so the list needs to be attached to a parent first.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows, so n rows add n-1 dividers. For example, 3 rows of 100px
        // with a 2px divider give 300 + 2*2 = 304. Math.max keeps an empty adapter at 0 instead of
        // minus one divider.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }

    public static void fitListViewHeight(ListView listView) {
        setListViewHeight(listView);
    }
}
