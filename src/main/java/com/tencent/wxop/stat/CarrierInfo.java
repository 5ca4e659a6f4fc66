/*
 * Lazily creates one process-wide instance that reports the network operator name. getInstance is
 * synchronized, so concurrent first calls still create only one instance. It keeps the application
 * context rather than the passed one.
 */
package com.tencent.wxop.stat;

import android.content.Context;
import android.telephony.TelephonyManager;

// 网络信息：运营商名称
public class CarrierInfo
{
    private static CarrierInfo instance;
    private final Context context;

    private CarrierInfo(final Context context)
    { this.context = context.getApplicationContext(); }

    public static synchronized CarrierInfo getInstance(final Context context)
    {
        if (instance == null)
        {
            instance = new CarrierInfo(context);
        }
        return instance;
    }

    public String getCarrier()
    {
        final TelephonyManager tm = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing TelephonyManager gives null.
        return tm == null ? null : tm.getNetworkOperatorName();
    }
}
