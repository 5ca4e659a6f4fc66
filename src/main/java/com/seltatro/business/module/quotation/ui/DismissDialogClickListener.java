package com.seltatro.business.module.quotation.ui;

import android.view.View;

import com.seltatro.business.module.quotation.bean.OptionalOilBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * Cancel of the oil brand picker: closes the activity's mDialog and takes back the brand tapped
 * in the picker, so the brand shown before it opened is the one submitted.
 */
class DismissDialogClickListener implements View.OnClickListener {

    final QuotedTakeCareActivity act;
    final OptionalOilBean previous;

    DismissDialogClickListener(QuotedTakeCareActivity act, OptionalOilBean previous) {
        this.act = act;
        this.previous = previous;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (act.mDialog != null) {
            act.mDialog.dismiss();
        }
        act.mResultSelectedBean = previous;
        NBSEventTraceEngine.onClickEventExit();
    }
}
