/*
 * Hides the activity's quotation tip layout when its close button is tapped, inside click-trace
 * enter and exit calls. Setting GONE also frees the space the layout took.
 */
package com.seltatro.business.module.quotation;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class TipCloseClickListener implements View.OnClickListener {
    final QuotationListActivity activity;

    TipCloseClickListener(QuotationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.layoutQuotationTip.setVisibility(View.GONE);
        NBSEventTraceEngine.onClickEventExit();
    }
}
