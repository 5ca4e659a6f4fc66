/*
 * Base for the payment channels: create picks a concrete payer by channel code, callers set a
 * callback, then call pay with that channel's response bean.
 */
package com.seltatro.business.pay;

import android.app.Activity;

public abstract class PayStrategy<T> {
    protected Activity activity;
    protected PayCallback callback;

    /**
     * Code 2 gives Alipay, 3 gives WeChat and 5 gives QuickPay. Any other code returns null, so
     * callers must check the result.
     */
    public static PayStrategy create(Activity activity, int channel) {
        PayStrategy payStrategy = null;
        switch (channel) {
            case 2:
                payStrategy = new AlipayPayer(activity);
                break;
            case 3:
                payStrategy = new WechatPay(activity);
                break;
            case 5:
                payStrategy = new QuickPay(activity);
                break;
        }
        return payStrategy;
    }

    public void setPayCallback(PayCallback callback) {
        this.callback = callback;
    }

    public abstract void pay(T payInfo);

    public static interface PayCallback {
        void onPaySuccess();

        void onPayFailure();
    }
}
