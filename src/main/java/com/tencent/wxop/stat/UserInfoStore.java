/*
 * Process-wide cache of the user info sent with statistics, held in one lazily created instance;
 * getUserInfo builds it once from the private wxop_stat preferences and returns that same object
 * on every later call.
 */
package com.tencent.wxop.stat;

import android.content.Context;
import android.content.SharedPreferences;

import statutil.UserInfo;

// 用户信息存储：首次读取时 ut 为 0（新用户），之后为 1
public class UserInfoStore
{
    private static UserInfoStore instance;
    private UserInfo userInfo;

    public static synchronized UserInfoStore getInstance(final Context context)
    {
        if (instance == null)
        {
            instance = new UserInfoStore();
        }
        return instance;
    }

    public synchronized UserInfo getUserInfo(final Context context)
    {
        if (this.userInfo == null)
        {
            final SharedPreferences prefs = context.getSharedPreferences("wxop_stat", Context.MODE_PRIVATE);
            // The flag is set right after it is read, so the next process reads 1, while the
            // object cached in this process keeps 0.
            final int ut = prefs.getBoolean("known_user", false) ? 1 : 0;
            prefs.edit().putBoolean("known_user", true).apply();
            this.userInfo = new UserInfo(StatConfig.getDeviceId(context), null, ut);
        }
        return this.userInfo;
    }
}
