/*
 * Callback contract through which a JavaScript call, named by service and carrying JSON arguments,
 * reaches Java code.
 */
package com.seltatro.business.jsbridge.interfaces;

import com.seltatro.business.jsbridge.JsCallback;

import org.json.JSONObject;

/**
 * java处理js调用方法
 */
public interface XKCallJavaResultInterface {
    void callHandler(String serviceName, JSONObject jsonObject, JsCallback callback);
}
