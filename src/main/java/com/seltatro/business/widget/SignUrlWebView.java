package com.seltatro.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * WebView with a thin progress bar along its top. Until a caller sets its own WebChromeClient, the
 * bar follows the page load and hides itself at 100.
 */
public class SignUrlWebView extends WebView {

    private final ProgressBar mProgressbar;

    public SignUrlWebView(Context context) {
        this(context, null);
    }

    public SignUrlWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        addView(mProgressbar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressbar.setProgress(newProgress);
                mProgressbar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    public View getProgressbar() {
        return mProgressbar;
    }
}
