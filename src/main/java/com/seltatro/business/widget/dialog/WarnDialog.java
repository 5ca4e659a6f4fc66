/*
 * Stores the type and urls at construction and builds its view only in showDialog. showDialog sets
 * the layout, picks the title by type, loads mUrl in a JavaScript-enabled WebView and shows the
 * dialog. The three-argument constructor puts its url into mUrl and leaves no follow-up, so only
 * the four-argument form can chain an alert after a notice.
 */
package com.seltatro.business.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.seltatro.business.R;

/**
 * Home page notice (type 1) or illegal-operation alert (type 2): shows the H5 page at the url in a
 * dialog. Closing a notice that came with an alert url opens the alert next.
 */
public class WarnDialog extends Dialog {

    public static final int TYPE_NOTICE = 1;
    public static final int TYPE_ILLEGAL_ALERT = 2;

    private final int mType;
    private final String mUrl;
    private final String mIllegalAlertH5;

    public WarnDialog(Context context, int type, String noticeH5, String illegalAlertH5) {
        super(context, R.style.mydialog);
        mType = type;
        // mUrl is the page this dialog shows, whatever its type. mIllegalAlertH5 is only the
        // follow-up page.
        mUrl = noticeH5;
        mIllegalAlertH5 = illegalAlertH5;
    }

    public WarnDialog(Context context, int type, String illegalAlertH5) {
        this(context, type, illegalAlertH5, null);
    }

    public void showDialog() {
        setContentView(R.layout.dialog_warn_layout);
        ((TextView) findViewById(R.id.tv_warn_title))
                .setText(mType == TYPE_NOTICE ? R.string.warn_notice_title : R.string.warn_illegal_title);
        WebView webView = (WebView) findViewById(R.id.wv_warn);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(mUrl);
        findViewById(R.id.btn_warn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then opens the alert as a new dialog through the three-argument
                // constructor. That constructor's null follow-up ends the chain after one step.
                dismiss();
                if (mType == TYPE_NOTICE && !TextUtils.isEmpty(mIllegalAlertH5)) {
                    new WarnDialog(getContext(), TYPE_ILLEGAL_ALERT, mIllegalAlertH5).showDialog();
                }
            }
        });
        // Outside taps do nothing, so the user closes the dialog with the confirm button.
        setCanceledOnTouchOutside(false);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        show();
    }
}
