/*
 * Per-row click handler for NoSignFragmentAdapter: it keeps the bound position and, on click,
 * forwards to the adapter's openSignupPage.
 */
package com.seltatro.business.module.mine.ui.behaivor;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

final class NoSignFragmentClickListener implements View.OnClickListener {
    private final NoSignFragmentAdapter adapter;
    private final int position;

    private NoSignFragmentClickListener(NoSignFragmentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(NoSignFragmentAdapter adapter, int position) {
        return new NoSignFragmentClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        // The NBSEventTraceEngine enter and exit calls bracket the handler body, so the click is
        // traced around the page launch.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        adapter.openSignupPage(position, v);
        NBSEventTraceEngine.onClickEventExit();
    }
}
