/*
 * Forwards a click on the title bar's right image to the activity's onRightImageClick. The
 * activity is held for as long as the listener lives.
 */
package com.seltatro.business.app;

import android.view.View;

/**
 * Click on the title bar's right image.
 */
class RightImageClickListener implements View.OnClickListener {
    final TitleBaseActivity activity;

    RightImageClickListener(TitleBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onRightImageClick();
    }
}
