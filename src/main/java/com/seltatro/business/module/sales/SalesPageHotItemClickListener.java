/*
 * Opens SalesDetailActivity for a tapped row of SalesPageHotFragment's list. The row's id is read
 * from fragment.dataList at the position captured at bind time, and the launch is wrapped in
 * NBSEventTraceEngine enter and exit calls.
 */
package com.seltatro.business.module.sales;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SalesPageHotItemClickListener implements View.OnClickListener {
    final SalesPageHotAdapter adapter;
    final int position;

    SalesPageHotItemClickListener(SalesPageHotAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Reads the bind-time position from fragment.dataList, which must stay index-aligned with
        // the adapter's rows.
        SalesDetailActivity.launch(adapter.fragment.getActivity(), adapter.fragment.dataList.get(position).id);
        // Closes the trace opened by onClickEventEnter once the launch call has returned.
        NBSEventTraceEngine.onClickEventExit();
    }
}
