// Stand-in for the networkbench APM agent's NBSWebViewClient (not served): the plain WebViewClient.
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebViewClient;

public class NBSWebViewClient extends WebViewClient {
}
