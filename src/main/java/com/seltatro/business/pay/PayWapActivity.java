/*
 * Hosts the bank card payment page in a WebView. launch passes the page URL as the loadUrl extra
 * and starts the activity for a result, and initVariables loads it with JavaScript on. The web
 * view client inspects each page as it starts. When a URL hits one of the two success paths with
 * payResult=10, the activity sets RESULT_OK and finishes, so the caller learns of success in
 * onActivityResult. The lifecycle overrides report each step to the tracing library before calling
 * super.
 */
package com.seltatro.business.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import butterknife.Bind;

import com.seltatro.business.R;
import com.seltatro.business.app.ActivityStack;
import com.seltatro.business.app.TitleBaseActivity;
import com.seltatro.business.widget.SignUrlWebView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

import app.inject.ActivityComponent;

@NBSInstrumented
public class PayWapActivity extends TitleBaseActivity implements TraceFieldInterface {
    /**
     * A page URL containing either path, together with payResult=10, marks a completed payment.
     */
    public static final String CMB_PAY_SUCCESS_URL_FEATURE = "/cmbpay/notify/rurl";
    public static final String QUICK_PAY_SUCCESS_URL_FEATURE = "/kqpay/notify/rurl";
    private String mUrl;
    @Bind(R.id.webview_car_insurance)
    SignUrlWebView mWebView;

    public static void launch(Activity activity, String url, int requestCode) {
        Intent intent = new Intent(activity, PayWapActivity.class);
        intent.putExtra("loadUrl", url);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initActivity(View view) {
        initVariables();
    }

    @Override
    public void inject(ActivityComponent activityComponent) {

    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_h5;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initVariables() {
        showContent();
        setHeaderTitle("银行卡支付");

        mUrl = this.getIntent().getStringExtra("loadUrl");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new PayWapChromeClient(this));
        // The client is set before loadUrl so that onPageStarted also sees the first page,
        // including a success URL reached straight away.
        mWebView.setWebViewClient(new PayWapWebViewClient());
        mWebView.loadUrl(mUrl);
    }


    public PayWapActivity getActivity() {
        return this;
    }

    /**
     * The web view is detached and destroyed only on one device brand; elsewhere nothing happens.
     * Afterwards mWebView is null on that brand.
     */
    private void recycleWebView() {
        if (mWebView != null && "Letv".equals(Build.BRAND)) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
    }

    /**
     * RESULT_OK is set before finishing so the launching activity's onActivityResult sees success
     * under the request code given to launch.
     */
    private void paySuccess() {
        setResult(Activity.RESULT_OK);
        ActivityStack.getInstance().finishActivity(this);
    }

    public class PayWapWebViewClient extends NBSWebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Every page start is checked, so a success URL is caught even if that page never
            // finishes loading.
            if (url != null) {
                checkPayResult(url);
            }

            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            // Any certificate error cancels the load instead of proceeding.
            handler.cancel();
        }

        private boolean checkPayResult(String url) {
            // Both conditions must hold. For example, .../kqpay/notify/rurl?payResult=10 finishes
            // the activity, while the same path with payResult=20 leaves the page open. The return
            // value is always false.
            if ((url.contains(QUICK_PAY_SUCCESS_URL_FEATURE) || url.contains(CMB_PAY_SUCCESS_URL_FEATURE)) && url.contains("payResult=10")) { // 支付成功
                recycleWebView();
                paySuccess();
            }
            return false;
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Each lifecycle hook reports the class name to the tracing library and then calls super.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getSimpleName());
        super.onPostCreate(savedInstanceState);
    }


    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getSimpleName());
        super.onPostResume();
    }


    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getSimpleName());
        super.onStart();
    }


    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getSimpleName());
        super.onStop();
    }
}
