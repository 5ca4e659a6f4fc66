package com.seltatro.business.module.quotation.ui;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * Closes the activity's mDialog. If mDialog is null, the click does nothing.
 */
class DismissDialogClickListener implements View.OnClickListener {

    final QuotedTakeCareActivity act;

    DismissDialogClickListener(QuotedTakeCareActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (act.mDialog != null) {
            act.mDialog.dismiss();
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
