/*
 * Network detection event built with session id 0 and a shared static config. It adds the stored
 * app key under "actky" next to the common fields.
 */
package com.tencent.wxop.stat.event;

import android.content.Context;

import statutil.JsonUtil;

import com.tencent.wxop.stat.StatReportConfig;
import com.tencent.wxop.stat.StatConfig;

import org.json.JSONObject;

// 记录网络侦测信息
public final class NetworkDetectEvent extends StatEvent
{
    public static final StatReportConfig appConfig;
    
    static
    {
        appConfig = new StatReportConfig();
        // This key travels in the config given to the base constructor, which uses a non-empty
        // config key for "ky" in place of the stored one.
        NetworkDetectEvent.appConfig.setAppKey("YOUR_APP_KEY");
    }
    
    public NetworkDetectEvent(final Context context)
    {
        super(context, 0, NetworkDetectEvent.appConfig);
    }

    @Override
    public final EventType getEventType()
    {
        return EventType.NETWORK_DETECTOR;
    }
    
    @Override
    public final boolean fillParams(final JSONObject jsonObj)
    {
        // APPKEY
        JsonUtil.putString(jsonObj, "actky", StatConfig.getAppKey(this.context));
        return true;
    }
}
