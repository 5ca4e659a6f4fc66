/*
 * On click, asks the grid adapter's activity to show its select dialog, between the click-trace
 * enter and exit calls.
 */
package com.seltatro.business.module.order.ui.help;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ShowSelectDialogClickListener implements View.OnClickListener {
    final OrderHelpDetailActivity.PicGridAdapter picGridAdapter;

    ShowSelectDialogClickListener(OrderHelpDetailActivity.PicGridAdapter picGridAdapter) {
        
        this.picGridAdapter = picGridAdapter;
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.picGridAdapter.activity.showSelectDialog();
        NBSEventTraceEngine.onClickEventExit();
    }
}
