/*
 * Each call repeats its lookup of package meta-data, preferences or settings, with no caching.
 * Missing values come back as null: a missing meta-data bundle or key, an unknown package, or no
 * stored "cui" entry.
 */
package com.tencent.wxop.stat;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

// 统计配置：appkey 与渠道取自应用的 meta-data，自定义用户编码取自统计偏好，设备编号为 ANDROID_ID
public class StatConfig
{
    public static String getAppKey(final Context context)
    { return metaData(context, "STAT_APPKEY"); }

    public static String getChannel(final Context context)
    { return metaData(context, "STAT_CHANNEL"); }

    public static String getCustomUid(final Context context)
    { return context.getSharedPreferences("wxop_stat", Context.MODE_PRIVATE).getString("cui", null); }

    public static String getDeviceId(final Context context)
    { return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID); }

    private static String metaData(final Context context, final String key)
    {
        try
        {
            final ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString returns null for a value of another type, so a meta-data entry that
            // the platform parsed as a number reads as null here.
            return info.metaData == null ? null : info.metaData.getString(key);
        }
        catch (final PackageManager.NameNotFoundException e)
        {
            return null;
        }
    }
}
