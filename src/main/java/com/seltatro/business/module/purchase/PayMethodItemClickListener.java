/*
 * Handles a tap on one payment method row by recording that method as the activity's choice and
 * refreshing the list.
 */
package com.seltatro.business.module.purchase;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class PayMethodItemClickListener implements View.OnClickListener{
    private final PayMethodClickAdapter adapter;
    private final int position;

    PayMethodItemClickListener(PayMethodClickAdapter payMethodAdapter, int i) {
        this.adapter = payMethodAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The method comes from the activity's mList at the bound position, so that list must line
        // up with the adapter's rows.
        adapter.activity.mDefaultPayMethod = adapter.activity.mList.get(position).payMethod;
        adapter.activity.mAdapter.setSelectedPayMethod(adapter.activity.mDefaultPayMethod);
        // Every row is rebound so each reflects the new selection, and choosing any method enables
        // the confirm button.
        adapter.activity.mAdapter.notifyDataSetChanged();
        adapter.activity.mBtnConfirm.setEnabled(true);
        NBSEventTraceEngine.onClickEventExit();
    }
}
