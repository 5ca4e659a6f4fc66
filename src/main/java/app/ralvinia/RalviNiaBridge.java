package app.ralvinia;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 前端回调处理
 */
public class RalviNiaBridge {

    private WebView webView;

    private JsCallBack callBack;

    /**
     * Enables JavaScript and exposes RalviNiaInterface to page scripts as the global xkObj. Both
     * arguments must be non-null.
     */
    @SuppressLint({"addJavascriptInterface", "SetJavaScriptEnabled"})
    public RalviNiaBridge(WebView webView, JsCallBack callBack) {
        // Fails fast with a RuntimeException carrying this message, before any WebView setup.
        checkNotNull(webView, "RalviNia.java : WebView can not be null");
        checkNotNull(callBack, "RalviNia.java :  JsCallBack can not be null");

        this.webView = webView;

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // The name must match the xkObj.test call written into the page by renderHtml.
        webView.addJavascriptInterface(new RalviNiaInterface(), "xkObj");

        this.callBack = callBack;
    }

    private <T> T checkNotNull(T obj, String msg) {
        if (obj == null) {
            throw new RuntimeException(msg);
        }
        return obj;
    }

    public final void loadHtmlWithScript(String script, String function, String data) {
        // Only data is escaped; script and function go into the page as given. Example: data it's
        // becomes javascript:a('it\'s').
        String url = String.format("javascript:a('%s')", escapeJs(data));
        renderHtml(script, function, url);
    }

    /**
     * 转义数据，使其在 JS 单引号字符串中保持原样
     */
    private String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes must be doubled first, or the ones just added before quotes would be doubled
        // too. Null stays null, which String.format prints as null.
        // Percent signs become \x25 so that decoding the javascript: URL cannot alter the data.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
                .replace("%", "\\x25");
    }

    private void renderHtml(String script, String function, String url) {
        String html =
                "<html><head><meta charset='utf-8'></head><body><script type='text/javascript'>"
                        + "function a(data) {xkObj.test(" + function + "(data));} "
                        + script +
                        " </script></body></html>";

        // No base URL is given, so the page has no origin of its own.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

        webView.setWebChromeClient(new PriceChromeClient(this));

        // The javascript: URL runs only once loading finishes, by which point function a and the
        // script exist.
        webView.setWebViewClient(new PriceWebViewClient(this, url));
    }

    /**
     * js调用Android注入工具
     */
    class RalviNiaInterface {

        /**
         * Called from page script and forwarded straight to the JsCallBack. JavascriptInterface
         * calls arrive on a WebView thread, not the UI thread.
         */
        @JavascriptInterface
        public void test(String data) {
            callBack.onResult(data);
        }
    }


    public interface JsCallBack {
        void onResult(String result);
    }
}
