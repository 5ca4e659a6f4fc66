package com.seltatro.business.module.quotation.ui;

import android.view.View;

import com.seltatro.business.module.quotation.bean.TyreBrandBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * Closes the brand dialog without touching the labels, and takes back the brand tapped in it, so
 * mResultSelectedBean is again the brand shown.
 */
class TyreDialogCancelListener implements View.OnClickListener {
    final QuotedTyreActivity activity;
    final TyreBrandBean previous;

    TyreDialogCancelListener(QuotedTyreActivity activity, TyreBrandBean previous) {
        this.activity = activity;
        this.previous = previous;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (activity.mDialog != null) {
            activity.mDialog.dismiss();
        }
        activity.mResultSelectedBean = previous;
        NBSEventTraceEngine.onClickEventExit();
    }
}
