/*
 * Opens the response's submit URL in PayWapActivity with request code 10. The outcome arrives in
 * the calling activity's onActivityResult, not through the callback.
 */
package com.seltatro.business.pay;

import android.app.Activity;

import com.seltatro.business.pay.bean.QuickRespBean;

public class QuickPay extends PayStrategy<QuickRespBean> {

    public QuickPay(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void pay(QuickRespBean resp) {
        PayWapActivity.launch(activity, resp.submitUrl, 10);
    }
}
