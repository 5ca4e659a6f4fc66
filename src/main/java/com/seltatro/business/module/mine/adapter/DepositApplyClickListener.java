/*
 * Handles a tap on a deposit row's apply-to-open area by reporting the click's start and end to
 * NBSEventTraceEngine, with no other action between the two calls.
 */
package com.seltatro.business.module.mine.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class DepositApplyClickListener implements View.OnClickListener {
    final DepositListAdapter adapter;

    DepositApplyClickListener(DepositListAdapter depositListAdapter) {
        this.adapter = depositListAdapter;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        NBSEventTraceEngine.onClickEventExit();
    }
}
