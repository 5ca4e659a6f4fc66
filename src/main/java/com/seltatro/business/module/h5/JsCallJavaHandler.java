/*
 * Bridge handler for calls from JavaScript to Java that forwards each service name, JSON arguments
 * and callback unchanged to the activity's jsCallJava.
 */
package com.seltatro.business.module.h5;

import com.seltatro.business.jsbridge.JsCallback;
import com.seltatro.business.jsbridge.interfaces.XKCallJavaResultInterface;

import org.json.JSONObject;

class JsCallJavaHandler implements XKCallJavaResultInterface {
    final H5Activity activity;

    JsCallJavaHandler(H5Activity h5Activity) {
        this.activity = h5Activity;
    }

    public void callHandler(String str, JSONObject jSONObject, JsCallback jsCallback) {
        this.activity.jsCallJava(str, jSONObject, jsCallback);
    }
}
