/*
 * Observable source that runs the activity's request with the JS parameters and callback when
 * subscribed. It never calls onNext or onCompleted itself; results go to the JS callback, and only
 * an exception thrown by request reaches the subscriber, as onError.
 */
package com.seltatro.business.module.h5;

import com.seltatro.business.jsbridge.JsCallback;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

class RequestOnSubscribe implements Observable.OnSubscribe<Object> {
    final JsCallback callback;
    final JSONObject params;
    final H5Activity activity;

    RequestOnSubscribe(H5Activity h5Activity, JSONObject jSONObject, JsCallback jsCallback) {
        this.activity = h5Activity;
        this.params = jSONObject;
        this.callback = jsCallback;
    }

    @Override
    public void call(Subscriber<? super Object> subscriber) {
        try {
            this.activity.request(this.params, this.callback);
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
