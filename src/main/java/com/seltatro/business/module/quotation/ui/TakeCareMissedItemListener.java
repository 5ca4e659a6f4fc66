/*
 * Switches the take-care screen to its modify state. It shows mTvClickModify, hides
 * mLayoutClickAdd and replaces the tip text, then redraws through drawView and finally closes the
 * dialog if one is open.
 */
package com.seltatro.business.module.quotation.ui;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class TakeCareMissedItemListener implements View.OnClickListener {
    final QuotedTakeCareActivity activity;

    TakeCareMissedItemListener(QuotedTakeCareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.mTvClickModify.setVisibility(View.VISIBLE);
        activity.mLayoutClickAdd.setVisibility(View.GONE);
        activity.mTvTip.setText("选错或是漏选了？");
        activity.drawView();
        if (activity.mDialog != null) {
            activity.mDialog.dismiss();
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
