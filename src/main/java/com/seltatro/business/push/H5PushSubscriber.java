/*
 * Final observer of the H5 info request. Each item makes the receiver post the notification built
 * from the intent, title and description captured when the request was made, and an error shows
 * its message as a toast.
 */
package com.seltatro.business.push;

import android.content.Context;
import android.content.Intent;

import com.seltatro.business.push.bean.H5PushBean;
import com.seltatro.business.utils.ToastUtil;

import rx.Observer;

class H5PushSubscriber implements Observer<H5PushBean> {
    final PushMessageReceiver receiver;
    final Intent intent;
    final String title;
    final String desc;
    final Context context;

    H5PushSubscriber(PushMessageReceiver receiver, Intent intent, String title, String desc, Context context) {
        this.receiver = receiver;
        this.intent = intent;
        this.title = title;
        this.desc = desc;
        this.context = context;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtil.showToast(throwable.getMessage(), false);
    }

    @Override
    public void onNext(H5PushBean h5PushBean) {
        // The bean is not read here; in the receiver's chain H5PushCallback has already put the
        // URL and sound type into this same intent before the item reaches this observer.
        receiver.showNotification(intent, title, desc, context);
    }
}
