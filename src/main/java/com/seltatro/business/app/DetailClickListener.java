package com.seltatro.business.app;

import android.view.View;

/**
 * Click on the title bar's right text. Subclasses override either onRightTextViewClick(String) or
 * onRightTextViewClick(), so both are called; the url is null when none was given.
 */
class DetailClickListener implements View.OnClickListener {
    final TitleBaseActivity activity;
    final String detailClickUrl;

    DetailClickListener(TitleBaseActivity activity, String detailClickUrl) {
        this.activity = activity;
        this.detailClickUrl = detailClickUrl;
    }

    @Override
    public void onClick(View v) {
        activity.onRightTextViewClick(detailClickUrl);
        activity.onRightTextViewClick();
    }
}
