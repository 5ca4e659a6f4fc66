/*
 * WebView client for the H5 screen that shows a loading dialog while a page loads and hides it
 * when loading finishes. On finish it runs two page scripts: one passes the innerHTML of the first
 * pre element to xkObj.processHTML, the other dispatches a WebViewJavascriptBridgeReady event to
 * the document.
 */
package com.seltatro.business.module.h5;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;

import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

class H5WebViewClient extends NBSWebViewClient {
    final H5Activity activity;

    H5WebViewClient(H5Activity h5Activity) {
        this.activity = h5Activity;
    }

    public boolean shouldOverrideUrlLoading(WebView view, String str) {
        // tel: links open the dialer and reload the page; any other URL loads in this WebView, and
        // returning true keeps the WebView from handling it again.
        if (str.startsWith("tel:")) {
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(str));
            this.activity.startActivity(intent);
            view.reload();
        } else {
            view.loadUrl(str);
        }
        return true;
    }

    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (this.activity.mWebView != null) {
            this.activity.mWebView.loadUrl("javascript:window.xkObj.processHTML(document.getElementsByTagName('pre')[0].innerHTML);");
            this.activity.mWebView.loadUrl("javascript:var evt = document.createEvent('Event');evt.initEvent('WebViewJavascriptBridgeReady',true,true);document.dispatchEvent(evt);");
            // The cache is cleared after every finished page.
            this.activity.mWebView.clearCache(true);
        }
        this.activity.dismissLoadingDialog();
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        this.activity.showLoadingDialog();
    }
}
