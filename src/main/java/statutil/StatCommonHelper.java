/*
 * Static statistics helpers that keep their counters and flags in the private wxop_stat
 * preferences file, the same file UserInfoStore uses, with every read and write going through
 * prefs.
 */
package statutil;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

// 统计公共工具：版本、发送序号、设备时间戳等，状态存于 "wxop_stat" 偏好
public class StatCommonHelper
{
    private static SharedPreferences prefs(final Context context)
    { return context.getSharedPreferences("wxop_stat", Context.MODE_PRIVATE); }

    /**
     * Trims before checking, so a string of spaces counts as empty.
     */
    public static boolean isNotEmpty(final String str)
    { return str != null && str.trim().length() != 0; }

    public static String getAppVersion(final Context context)
    {
        try
        {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        }
        catch (final PackageManager.NameNotFoundException e)
        {
            // Null when the package manager cannot find this app's own package.
            return null;
        }
    }

    // 每次调用加一的发送序号
    public static synchronized int getIndex(final Context context)
    {
        // Synchronized read, increment and write: apply updates the in-memory preferences at once,
        // so the next call reads the new value, and the very first call returns 1.
        final int index = prefs(context).getInt("idx", 0) + 1;
        prefs(context).edit().putInt("idx", index).apply();
        return index;
    }

    public static int getAdState(final Context context)
    { return prefs(context).getInt("ia", 0); }

    // 首次使用（或 refresh 为 true 时）记录的设备时间戳，单位秒
    public static long getDts(final Context context, final boolean refresh)
    {
        long dts = prefs(context).getLong("dts", 0L);
        // Zero marks an unset stamp, so the first call stores the current time in seconds; for
        // example, 5999 ms becomes 5.
        if (refresh || dts == 0L)
        {
            dts = System.currentTimeMillis() / 1000L;
            prefs(context).edit().putLong("dts", dts).apply();
        }
        return dts;
    }

    public static String getOsInfo(final Context context)
    { return "Android " + Build.VERSION.RELEASE + "," + Build.VERSION.SDK_INT; }

    public static boolean isNctsEnabled(final Context context)
    { return prefs(context).getBoolean("ncts", false); }
}
