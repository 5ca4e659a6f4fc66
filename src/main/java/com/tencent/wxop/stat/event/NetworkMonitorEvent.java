/*
 * Network monitor event that records the carrier at construction and shares one OS description
 * across all instances. It takes an optional session parameter set after construction, and
 * fillParams writes these as "op", "cn" and "sp".
 */
package com.tencent.wxop.stat.event;

import android.content.Context;

import statutil.StatCommonHelper;
import statutil.JsonUtil;

import com.tencent.wxop.stat.StatReportConfig;
import com.tencent.wxop.stat.CarrierInfo;

import org.json.JSONException;
import org.json.JSONObject;

// 记录网络监控事件信息
public final class NetworkMonitorEvent extends StatEvent
{
    private static String os;
    private String        cn;
    private String        sp;
    
    public NetworkMonitorEvent(final Context context, final int sessionId, final StatReportConfig appConfig)
    {
        super(context, sessionId, appConfig);
        this.cn = null;
        this.sp = null;
        this.cn = CarrierInfo.getInstance(context).getCarrier();
        
        // The first instance fetches the OS string and later instances reuse it, unless that fetch
        // returned null.
        if (NetworkMonitorEvent.os == null)
        {
            NetworkMonitorEvent.os = StatCommonHelper.getOsInfo(context);
        }
    }
    
    public final void setSessionParam(final String sessionParam)
    {
        this.sp = sessionParam;
    }
    
    @Override
    public final EventType getEventType()
    {
        return EventType.NETWORK_MONITOR;
    }
    
    @Override
    public final boolean fillParams(final JSONObject jsonObj) throws JSONException
    {
        final boolean success = true;
        JsonUtil.putString(jsonObj, "op", NetworkMonitorEvent.os);
        JsonUtil.putString(jsonObj, "cn", this.cn);
        // With org.json, putting a null value removes the key, so "sp" is omitted unless
        // setSessionParam gave a non-null value.
        jsonObj.put("sp", this.sp);
        return success;
    }
}
