/*
 * Hides the web view's progress bar once the page reports 100 percent; lower values change
 * nothing.
 */
package com.seltatro.business.pay;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class PayWapChromeClient extends WebChromeClient {
    final PayWapActivity activity;

    PayWapChromeClient(PayWapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            activity.mWebView.getProgressbar().setVisibility(View.GONE);
        }
    }
}
