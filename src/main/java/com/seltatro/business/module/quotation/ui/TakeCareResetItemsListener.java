package com.seltatro.business.module.quotation.ui;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class TakeCareResetItemsListener implements View.OnClickListener {
    final QuotedTakeCareActivity activity;

    TakeCareResetItemsListener(QuotedTakeCareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (activity.mDialog != null) {
            activity.mDialog.dismiss();
        }
        // The list is refilled in place, so holders of this same list object see the restored
        // items from mTempItemList.
        activity.mOptionalItemList.clear();
        activity.mOptionalItemList.addAll(activity.mTempItemList);
        NBSEventTraceEngine.onClickEventExit();
    }
}
