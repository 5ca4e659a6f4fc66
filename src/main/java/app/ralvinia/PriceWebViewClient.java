/*
 * Runs the stored url after each page finishes loading, so RalviNiaBridge's javascript: call runs
 * once its page exists.
 */
package app.ralvinia;

import android.webkit.WebView;

import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

class PriceWebViewClient extends NBSWebViewClient {


    final RalviNiaBridge ralviNia;

    final String url;

    PriceWebViewClient(RalviNiaBridge ralviNia, String url) {
        this.ralviNia = ralviNia;
        this.url = url;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // this.url is the stored call; the url parameter is the page that just finished.
        view.loadUrl(this.url);
    }
}
