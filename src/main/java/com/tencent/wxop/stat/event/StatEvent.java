/*
 * Base for statistics events. The constructor snapshots time, session, channel, app version, app
 * key, user info and a send index, and a non-null config may override key, channel and version.
 * toJsonString fills a JSONObject through fillCommonFields, which writes the shared fields and
 * then calls the subclass fillParams. A failure inside that fill still serializes the partial
 * object, while any other failure returns an empty string. A process-wide device id is cached in
 * the static dts on first construction.
 */
package com.tencent.wxop.stat.event;

import android.content.Context;

import statutil.StatCommonHelper;
import statutil.UserInfo;
import statutil.JsonUtil;

import app.util.StringUtils;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.tencent.wxop.stat.StatReportConfig;
import com.tencent.wxop.stat.StatConfig;
import com.tencent.wxop.stat.UserInfoStore;

import org.json.JSONException;
import org.json.JSONObject;

// 统计事件
public abstract class StatEvent
{
    /**
     * Device id shared by all events, filled by the first constructor that finds it empty and
     * written as "mid".
     */
    protected static String dts;
    protected Context context;                       // 上下文
    protected String       appKey; 
    protected UserInfo    userInfo;
    protected String       ut;
    protected int          index; // 发送序号
    protected String       channel; // 渠道
    protected boolean      important;
    protected long         timestamp; // 事件时间
    protected int          sessionId;
    /**
     * Stays null unless a config is passed; getConfig returns it.
     */
    private StatReportConfig  config;
    protected String       appVersion;
    
    // Methods
    
    /**
     * 构造函数。
     * 
     * @param context Context
     * @param sessionId int
     * @param config StatReportConfig
     */

    // 统计事件 StatEvent
    StatEvent(final Context context, final int sessionId, StatReportConfig config)
    {
        this.appKey = null;                            // Appkey
        this.userInfo = null;
        this.ut = null;                                // 用户编码
        this.channel = null;                           // 渠道id
        this.appVersion = null;                        // 应用版本
        this.important = false;
        this.config = null;
        this.context = context; // 上下文
        // Whole seconds: 1234567 ms becomes 1234 s, because long division truncates.
        this.timestamp = System.currentTimeMillis() / 1000L; // 本次统计事件时间戳
        this.sessionId = sessionId;                          // sessionID
        this.channel = StatConfig.getChannel(context);                // 渠道
        this.appVersion = StatCommonHelper.getAppVersion(context);
        this.appKey = StatConfig.getAppKey(context);                    // Appkey
        
        // Config values replace the stored app key, channel and version only when isNotEmpty
        // accepts them. Importance comes only from the config and stays false without one.
        if (config != null)
        {
            this.config = config;                      // 全局AddClick配置信息
            
            // 配置非空修改
            if ( StatCommonHelper.isNotEmpty(config.getAppKey()) )
            {
                this.appKey = config.getAppKey();
            }
            
            if ( StatCommonHelper.isNotEmpty(config.getChannel()) )
            {
                this.channel = config.getChannel();
            }
            
            if ( StatCommonHelper.isNotEmpty(config.getAppVersion()) )
            {
                this.appVersion = config.getAppVersion();
            }
            
            this.important = config.isImportant();     // 统计事件是否为关键事件
        }
        
        // ut字段
        this.ut = StatConfig.getCustomUid(context);
        
        this.userInfo = UserInfoStore.getInstance(context).getUserInfo(context);
        
        // 事件类型
        if (this.getEventType() != EventType.NETWORK_DETECTOR)
        {
            this.index = StatCommonHelper.getIndex(context);
        }
        else
        {
            this.index = -EventType.NETWORK_DETECTOR.getValue();
        }
        
        
        // dts
        if ( !StringUtils.isNullOrEmpty(StatEvent.dts) ) // 全局dts
        {
            return;
        }
        
        StatEvent.dts = StatConfig.getDeviceId(context);
        
        // An empty id becomes "0", which later constructors see as non-empty, so the lookup is not
        // repeated.
        if ( !StatCommonHelper.isNotEmpty(StatEvent.dts) )
        {
            StatEvent.dts = "0";
        }
    }
    
    // 存储事件参数
    private boolean fillCommonFields(final JSONObject jsonObj)
    {
        // Stays false if any step throws, since the catch swallows every Throwable and keeps the
        // keys already written.
        boolean success = false;
        
        try
        {
            //设备公共参数
            
            // ky appkey
            JsonUtil.putString(jsonObj, "ky", this.appKey);
            
            jsonObj.put("et", this.getEventType().getValue());
            
            if (this.userInfo != null)
            {
                // ui
                jsonObj.put("ui", this.userInfo.getUi());
                
                // mc
                JsonUtil.putString(jsonObj, "mc", this.userInfo.getMc());
                
                // ut
                final int utInt = this.userInfo.getUt();
                jsonObj.put("ut", utInt);
                
                // "ia" is added only when the user type is 0 and the ad state helper returns 1.
                if (utInt == 0)
                {
                    final int iaInt = StatCommonHelper.getAdState(this.context);
                    
                    if (iaInt == 1)
                    {
                        jsonObj.put("ia", iaInt);
                    }
                }
            }
            
            // cui
            JsonUtil.putString(jsonObj, "cui", this.ut);
            
            // Session environment events leave out "av" and "ch".
            if (this.getEventType() != EventType.SESSION_ENV)
            {
                JsonUtil.putString(jsonObj, "av", this.appVersion);
                JsonUtil.putString(jsonObj, "ch", this.channel);
            }
            
            // important
            if (this.important)
            {
                jsonObj.put("impt", 1);
            }
            
            // mid
            JsonUtil.putString(jsonObj, "mid", StatEvent.dts); // DeviceId
            
            // index
            jsonObj.put("idx", this.index);
            
            // sessionId
            jsonObj.put("si", this.sessionId);
            
            // 时间戳，距离1970年1月1日的秒数
            jsonObj.put("ts", this.timestamp);
            
            jsonObj.put("dts", StatCommonHelper.getDts(this.context, false));
            
            // Subclass fields are written last, so fillParams can overwrite any common key.
            success = this.fillParams(jsonObj);
        }
        catch (final Throwable t)
        {
            // empty
        }
        
        return success;
    }
    
    // 填充参数
    public abstract boolean fillParams(JSONObject jsonObj) throws JSONException;
    
    // 事件类型
    public abstract EventType getEventType();
    
    public final long getTimestamp()
    { return this.timestamp; }
    
    // 全局AddClick配置信息
    public final StatReportConfig getConfig()
    { return this.config; }
    
    // 上下文
    public final Context getContext()
    { return this.context; }
    
    // 统计事件是否为关键事件
    public final boolean isImportant()
    { return this.important; }
    
    // 转换为Json字符串
    public final String toJsonString()
    {
        // Returned unchanged when building or serializing throws.
        String jsonString = "";

        try
        {
            final JSONObject jsonObject = new JSONObject();
            // The boolean result is ignored, so a partly filled object from a failed fill is still
            // serialized.
            this.fillCommonFields(jsonObject);             // JSONObject对象存储事件参数信息
            // A freshly created JSONObject always passes the instanceof test, so the
            // instrumentation toString is the branch taken.
            jsonString = !(jsonObject instanceof JSONObject)?jsonObject.toString():NBSJSONObjectInstrumentation.toString(jsonObject);                    // JSON字符串
        }
        catch (final Throwable throwable)
        {
            // empty
        }

        return jsonString;
    }
}
