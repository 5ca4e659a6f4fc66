package com.seltatro.business.module.sales;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SalesPageAllItemClickListener implements View.OnClickListener {
    final SalesPageAllAdapter adapter;
    final int position;

    SalesPageAllItemClickListener(SalesPageAllAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Trace enter and exit calls bracket the launch.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Looks up the bind-time position in fragment.dataList, so that list must stay
        // index-aligned with the adapter rows.
        SalesDetailActivity.launch(adapter.fragment.getActivity(), adapter.fragment.dataList.get(position).id);
        NBSEventTraceEngine.onClickEventExit();
    }
}
