/*
 * Default WebChromeClient that only holds the bridge that installed it and overrides nothing.
 */
package app.ralvinia;

import android.webkit.WebChromeClient;

class PriceChromeClient extends WebChromeClient {

    final RalviNiaBridge ralviNia;

    PriceChromeClient(RalviNiaBridge ralviNia) {
        this.ralviNia = ralviNia;
    }

}
