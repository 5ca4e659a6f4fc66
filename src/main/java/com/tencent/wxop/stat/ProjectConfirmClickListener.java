package com.tencent.wxop.stat;

import android.content.Context;
import android.content.SharedPreferences;

import statutil.ClickInfo;

// 用户信息存储：首次读取时 ut 为 0（新用户），之后为 1
public class ProjectConfirmClickListener
{
    private static ProjectConfirmClickListener instance;
    private ClickInfo clickInfo;

    public static synchronized ProjectConfirmClickListener getInstance(final Context context)
    {
        if (instance == null)
        {
            instance = new ProjectConfirmClickListener();
        }
        return instance;
    }

    public synchronized ClickInfo getClickInfo(final Context context)
    {
        if (this.clickInfo == null)
        {
            final SharedPreferences prefs = context.getSharedPreferences("wxop_stat", Context.MODE_PRIVATE);
            final int ut = prefs.getBoolean("known_user", false) ? 1 : 0;
            prefs.edit().putBoolean("known_user", true).apply();
            this.clickInfo = new ClickInfo(CountMinusClickListener2.getDeviceId(context), null, ut);
        }
        return this.clickInfo;
    }
}
