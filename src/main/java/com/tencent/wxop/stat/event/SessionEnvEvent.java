/*
 * Session environment event carrying an optional config object. fillParams adds the user type, the
 * config under "cfg", an "ncts" flag when enabled, and finally the extras from EventExtras.
 */
package com.tencent.wxop.stat.event;

import android.content.Context;

import statutil.StatCommonHelper;
import statutil.EventExtras;

import com.tencent.wxop.stat.StatReportConfig;

import org.json.JSONException;
import org.json.JSONObject;

// 记录设备环境信息事件信息
public final class SessionEnvEvent extends StatEvent
{
    private EventExtras    sender;
    private JSONObject     configJson;
    
    public SessionEnvEvent(final Context context, final int sessionId, final JSONObject jsonObj, final StatReportConfig appConfig)
    {
        super(context, sessionId, appConfig);
        this.configJson = null;
        this.sender = new EventExtras(context);
        this.configJson = jsonObj;
    }
    
    @Override
    public final EventType getEventType()
    {
        return EventType.SESSION_ENV;
    }
    
    @Override
    public final boolean fillParams(final JSONObject jsonObj) throws JSONException
    {
        final boolean success = true;
        
        if (this.userInfo != null)
        {
            // Repeats the "ut" value the common fields already wrote from the same userInfo.
            jsonObj.put("ut", this.userInfo.getUt());
        }
        
        if (this.configJson != null)
        {
            jsonObj.put("cfg", this.configJson); // JSONObject
        }
        
        if (StatCommonHelper.isNctsEnabled(this.context))
        {
            jsonObj.put("ncts", 1);
        }
        
        // Runs last and passes no thread, unlike error events of types 2 and 3.
        this.sender.fill(jsonObj, null);
        return success;
    }
}
