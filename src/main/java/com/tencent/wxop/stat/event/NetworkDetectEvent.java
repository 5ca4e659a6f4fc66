package com.tencent.wxop.stat.event;

import android.content.Context;

import statutil.PurchaseOrderPayAdapter;

import com.tencent.wxop.stat.AddClickBinder;
import com.tencent.wxop.stat.CountMinusClickListener2;

import org.json.JSONObject;

// 记录网络侦测信息
public final class NetworkDetectEvent extends StatEvent
{
    /**
     * Shared by every instance. Its non-empty app key replaces the context key in "ky".
     */
    public static final AddClickBinder appConfig;
    
    static
    {
        appConfig = new AddClickBinder();
        NetworkDetectEvent.appConfig.setAppKey("YOUR_APP_KEY");
    }
    
    public NetworkDetectEvent(final Context context)
    {
        // Session id is 0, and the base constructor sets idx to the negated type value.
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
        PurchaseOrderPayAdapter.putString(jsonObj, "actky", CountMinusClickListener2.getAppKey(this.context));
        return true;
    }
}
