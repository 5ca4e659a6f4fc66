package com.seltatro.business.module.quotation.ui;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * Closes the brand dialog without touching the labels. mResultSelectedBean keeps whatever was last
 * picked.
 */
class TyreDialogCancelListener implements View.OnClickListener {
    final QuotedTyreActivity activity;

    TyreDialogCancelListener(QuotedTyreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (activity.mDialog != null) {
            activity.mDialog.dismiss();
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
