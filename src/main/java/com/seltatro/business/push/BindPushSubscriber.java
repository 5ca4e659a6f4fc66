/*
 * Observes the server call that binds the push client id: each emitted item logs "success" under
 * the bind tag, an error logs its message, and completion does nothing.
 */
package com.seltatro.business.push;

import log.DebugLogger;

import rx.Observer;

class BindPushSubscriber implements Observer<Object> {
    final PushMessageReceiver receiver;

    BindPushSubscriber(PushMessageReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        DebugLogger.error("bind", e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        DebugLogger.debug("bind", "success");
    }
}
