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
        // The flags are restored from mTempItemList into the same item objects, so the price
        // listeners of the rows, which hold these objects, keep writing into the list.
        for (int i = 0; i < activity.mTempItemList.size(); i++) {
            activity.mOptionalItemList.get(i).setIsSelected(activity.mTempItemList.get(i).isSelected());
            activity.mOptionalItemList.get(i).setHaveAdded(activity.mTempItemList.get(i).isHaveAdded());
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
