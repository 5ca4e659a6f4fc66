package com.tencent.wxop.stat.event;

import android.content.Context;

import statutil.EventExtras;
import statutil.JsonUtil;

import com.tencent.wxop.stat.StatReportConfig;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONException;
import org.json.JSONObject;

// 记录异常事件信息
public final class ErrorEvent extends StatEvent
{
    private int              maxLength;
    private int              errorType;
    private String           stackTrace;
    private Thread           thread; // exception at thread

    /**
         * 构造函数。
         * 
         * @param context Context
         * @param sessionId int
         * @param throwable Throwable
         * @param config StatReportConfig
         */

    public ErrorEvent(final Context context, final int sessionId, final Throwable throwable, final StatReportConfig config)
    {
        super(context, sessionId, config);         // 基类 context, sessionId, config
        this.maxLength = 100;                      // 异常最大长度
        this.thread = null;                        // 异常线程
        // Type 99 never triggers the thread extras that fillParams adds.
        setError(99, throwable);                   // 设置错误
    }

    /**
     * 构造函数。
     * 
     * @param context Context
     * @param sessionId int
     * @param throwable Throwable
     * @param thread Thread
     */

    public ErrorEvent(final Context context, final int sessionId, final Throwable throwable, final Thread thread)
    {
        super(context, sessionId, null); // 基类 context, sessionId, config
        this.maxLength = 100;
        this.thread = null;
        // Type 2 makes fillParams add EventExtras for this thread. setError does not read the
        // thread, so setting it afterwards is enough.
        setError(2, throwable);
        this.thread = thread;
    }

    /**
     * 设置错误
     * 
     * @param errorType int
     * @param throwable Throwable
     */

    private void setError(final int errorType, final Throwable throwable)
    {
        // 非空错误
        if (throwable != null)
        {
            // A null throwable leaves stackTrace null and errorType at 0.
            final StringWriter stringWriter = new StringWriter(); // 创建StringWriter
            final PrintWriter printWriter = new PrintWriter(stringWriter); // 创建PrintWriter

            // 输出错误栈至StringWriter
            throwable.printStackTrace(printWriter);
            this.stackTrace = stringWriter.toString(); // 获取错误堆栈信息

            this.errorType = errorType;
            printWriter.close();
        }
    }
    
    // 事件
    @Override
    public final EventType getEventType()
    {
        return EventType.ERROR; // 返回事件类型
    }
    
    // 填充参数
    @Override
    public final boolean fillParams(final JSONObject jsonObj) throws JSONException
    {
        final boolean success = true;
        
        JsonUtil.putString(jsonObj, "er", this.stackTrace);
        
        // 填充ea.errorType
        jsonObj.put("ea", this.errorType);
        
        // Only types 2 and 3 get thread extras. Type 99 events carry just "er" and "ea".
        if (this.errorType == 2 || this.errorType == 3)
        {
            new EventExtras(this.context).fill(jsonObj, this.thread);
        }
        
        return success;
    }
}
