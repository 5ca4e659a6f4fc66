/*
 * Side step run on each item of the H5 info request: it casts the item to H5PushBean and has the
 * receiver write its URL into the captured intent and, when enabled, into preferences.
 */
package com.seltatro.business.push;

import android.content.Context;
import android.content.Intent;

import com.seltatro.business.push.bean.H5PushBean;

import rx.functions.Action1;

final class H5PushCallback implements Action1<Object> {

    private final Context context;
    private final Intent intent;

    private H5PushCallback(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    public static Action1<Object> create(Context context, Intent intent) {
        return new H5PushCallback(context, intent);
    }

    @Override
    public void call(Object o) {
        // Any item that is not an H5PushBean fails this cast with ClassCastException.
        PushMessageReceiver.putH5Extras(context, intent, (H5PushBean) o);
    }
}
