/*
 * Rx subscriber that ignores values and completion and only logs an error's message under the H5
 * activity's tag.
 */
package com.seltatro.business.module.h5;

import log.DebugLogger;
import rx.Subscriber;

class ErrorLogSubscriber extends Subscriber<Object> {
    final H5Activity activity;

    ErrorLogSubscriber(H5Activity h5Activity) {
        this.activity = h5Activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        DebugLogger.log(H5Activity.TAG, e.getMessage());
    }

    @Override
    public void onNext(Object responseTLHttpResponse) {
    }
}
