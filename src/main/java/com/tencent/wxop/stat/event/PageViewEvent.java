/*
 * Page view event holding the current page, the referring page and an optional duration.
 * fillParams writes them under "pi", "rf" and "du" after the base class has written the common
 * fields.
 */
package com.tencent.wxop.stat.event;

import android.content.Context;

import statutil.JsonUtil;

import com.tencent.wxop.stat.StatReportConfig;

import org.json.JSONException;
import org.json.JSONObject;

// 记录页面访问事件信息。
public final class PageViewEvent extends StatEvent
{
    // 访问时长
    Long   duration;
    // 当前页
    String pageId;
    // 来源页
    String referrer;
    
    // 构造函数
    public PageViewEvent(final Context context, final String referrer, final String pageId, final int sessionID, final Long duration, final StatReportConfig config)
    {
        // The base constructor sets timestamp, session, app key and index before these fields are
        // assigned.
        super(context, sessionID, config);
        
        this.duration = null;
        
        this.referrer = referrer; // 来源页
        this.pageId = pageId; // 当前页
        this.duration = duration; // 访问时长
    }
    
    // 填充参数
    @Override
    public final boolean fillParams(final JSONObject jsonObj) throws JSONException
    {
        final boolean success = true;
        JsonUtil.putString(jsonObj, "pi", this.pageId); // 设置当前页id
        JsonUtil.putString(jsonObj, "rf", this.referrer); // 设置来源页
        
        // A null duration leaves "du" out entirely rather than writing a null.
        if (this.duration != null)
        {
            jsonObj.put("du", this.duration); // 设置访问时长
        }
        
        return success;
    }
    
    @Override
    public final EventType getEventType()
    {
        return EventType.PAGE_VIEW; // 返回事件类型
    }
}
