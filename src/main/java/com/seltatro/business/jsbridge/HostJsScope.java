package com.seltatro.business.jsbridge;

import com.seltatro.business.jsbridge.interfaces.XKCallJavaResultInterface;

import org.json.JSONObject;

/**
 * The calls a page may make on the injected bridge object. Each public static method becomes a
 * function of that object; CustomChromeClient passes its handler first, then the page's args.
 */
public class HostJsScope {

    /**
     * WebViewJavascriptBridge.callHandler(name, data, callback)
     */
    public static void callHandler(XKCallJavaResultInterface handler, String serviceName, JSONObject data,
                                   JsCallback callback) {
        handler.callHandler(serviceName, data, callback);
    }
}
