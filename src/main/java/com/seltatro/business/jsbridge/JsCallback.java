package com.seltatro.business.jsbridge;

import android.webkit.WebView;

import java.io.Serializable;

/**
 * A function that a page passed to the bridge, kept by its index in the page's callback queue.
 * It holds no WebView, so it can be saved in a Bundle; apply runs it in the given WebView.
 */
public class JsCallback implements Serializable {

    private static final String CALLBACK_JS_FORMAT = "javascript:%s.callback(%d, [%s]);";

    private final String injectedName;
    private final int index;

    public JsCallback(String injectedName, int index) {
        this.injectedName = injectedName;
        this.index = index;
    }

    /**
     * Calls the page's function with the args. Strings are passed in double quotes as they are
     * (callers escape them), other values as their JSON text.
     */
    public void apply(WebView webView, Object... args) throws JsCallbackException {
        if (webView == null) {
            throw new JsCallbackException("the WebView of the JsCallback has been recycled");
        }
        StringBuilder sb = new StringBuilder();
        for (Object arg : args) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            boolean isStrArg = arg instanceof String;
            if (isStrArg) {
                sb.append('"');
            }
            sb.append(String.valueOf(arg));
            if (isStrArg) {
                sb.append('"');
            }
        }
        webView.loadUrl(String.format(CALLBACK_JS_FORMAT, injectedName, index, sb.toString()));
    }

    public static class JsCallbackException extends Exception {
        public JsCallbackException(String msg) {
            super(msg);
        }
    }
}
