package com.tencent.wxop.stat.event;

import android.content.Context;

import statutil.ChainStoreScrollListener;
import statutil.PurchaseOrderPayAdapter;

import com.tencent.wxop.stat.AddClickBinder;
import com.tencent.wxop.stat.OilBrandClickBinder;

import org.json.JSONException;
import org.json.JSONObject;

// 记录网络监控事件信息
public final class NetworkMonitorEvent extends StatEvent
{
    /**
     * Read once, on the first instance, and shared by all later instances.
     */
    private static String os;
    private String        cn;
    private String        sp;
    
    public NetworkMonitorEvent(final Context context, final int sessionId, final AddClickBinder appConfig)
    {
        super(context, sessionId, appConfig);
        this.cn = null;
        this.sp = null;
        this.cn = OilBrandClickBinder.getInstance(context).getCarrier();
        
        if (NetworkMonitorEvent.os == null)
        {
            NetworkMonitorEvent.os = ChainStoreScrollListener.getOsInfo(context);
        }
    }
    
    /**
     * Until this is called sp is null. JSONObject.put with a null value removes the key, so no
     * "sp" is sent.
     */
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
        PurchaseOrderPayAdapter.putString(jsonObj, "op", NetworkMonitorEvent.os);
        PurchaseOrderPayAdapter.putString(jsonObj, "cn", this.cn);
        jsonObj.put("sp", this.sp);
        return success;
    }
}
