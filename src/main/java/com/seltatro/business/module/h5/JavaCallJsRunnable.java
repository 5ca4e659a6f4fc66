/*
 * Runnable that, when run, delivers a message to a JS callback through the activity's javaCallJs,
 * so the delivery can be scheduled, for example on a Handler.
 */
package com.seltatro.business.module.h5;

import com.seltatro.business.jsbridge.JsCallback;

class JavaCallJsRunnable implements Runnable {
    final JsCallback callback;
    final H5Activity activity;
    final String message;

    JavaCallJsRunnable(H5Activity h5Activity, JsCallback jsCallback, String str) {
        this.activity = h5Activity;
        this.callback = jsCallback;
        this.message = str;
    }

    public void run() {
        this.activity.javaCallJs(this.callback, this.message);
    }
}
