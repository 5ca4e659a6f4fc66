/*
 * Receives the outcome of a file download and reports it to JavaScript by putting path and success
 * into the params map and sending that map as JSON through javaCallJs.
 */
package com.seltatro.business.module.h5;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.seltatro.business.app.XKApplication;
import com.seltatro.business.jsbridge.JsCallback;

import java.io.File;
import java.util.Map;

import rx.Subscriber;

class SaveImageSubscriber extends Subscriber<Boolean> {
    final JsCallback callback;
    final File file;
    final Map params;
    final H5Activity activity;

    SaveImageSubscriber(H5Activity h5Activity, Map map, JsCallback jsCallback, File file) {
        this.activity = h5Activity;
        this.params = map;
        this.callback = jsCallback;
        this.file = file;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable th) {
        // On error the path is blank and success false, so the page still gets a reply.
        this.params.put("path", "");
        this.params.put("success", Boolean.valueOf(false));
        this.activity.javaCallJs(this.callback, com.alibaba.fastjson.JSONObject.toJSON(this.params));
    }

    @Override
    public void onNext(Boolean bool) {
        // The media scanner broadcast makes the saved file visible to gallery apps before the page
        // is told its absolute path.
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(Uri.fromFile(this.file));
        XKApplication.getInstance().sendBroadcast(intent);
        this.params.put("path", this.file.getAbsolutePath().toString());
        this.params.put("success", Boolean.valueOf(true));
        this.activity.javaCallJs(this.callback, com.alibaba.fastjson.JSONObject.toJSON(this.params));
    }
}
