/*
 * Opens the photo-source action sheet when the grid's trailing add tile is tapped, reaching
 * FinishServicecActivity through the adapter's activity field.
 */
package com.seltatro.business.module.order.ui.agent;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class AddPicClickListener implements View.OnClickListener {
    final FinishServicecActivity.PicGridAdapter adapter;

    AddPicClickListener(FinishServicecActivity.PicGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The NBS enter and exit calls bracket the click so the action is traced as one event.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        adapter.activity.showSelectDialog();
        NBSEventTraceEngine.onClickEventExit();
    }

}
