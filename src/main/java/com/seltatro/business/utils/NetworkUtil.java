/*
 * Reports connectivity as 0, 1 or 2 using ConnectivityManager's per-type network info.
 */
package com.seltatro.business.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络工具
 * 
 */
public class NetworkUtil {
    /**
     * 获取网络状态
     * 
     * @param context
     * @return
     *         <ul>
     *         <li>0: Not connected</li>
     *         <li>1: Connected on wifi</li>
     *         <li>2: Connected on mobile</li>
     *         </ul>
     */
    public static int getNetworkType(Context context) {
        int inttest = 0;
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State wifiState = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
        // Wi-Fi is checked first, so a device with both networks up reports 1. A CONNECTING state
        // already counts as connected.
        if (NetworkInfo.State.CONNECTED == wifiState || NetworkInfo.State.CONNECTING == wifiState) {
            inttest = 1;
        } else {
            NetworkInfo.State state = null;
            try {
                // getNetworkInfo for the mobile type can return null on devices without a mobile
                // radio. The resulting exception is swallowed and the value stays 0.
                state = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
                if (NetworkInfo.State.CONNECTED == state || NetworkInfo.State.CONNECTING == state) {
                    inttest = 2;
                }
            } catch (Exception e) {
                // 没有移动网络时视为未连接
            }
        }

        return inttest;
    }

}
