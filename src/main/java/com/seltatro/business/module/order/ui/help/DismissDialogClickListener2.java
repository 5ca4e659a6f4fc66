/*
 * Closes the activity's mDialog when the view is clicked, between the click-trace enter and exit
 * calls. mDialog must be non-null at click time.
 */
package com.seltatro.business.module.order.ui.help;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class DismissDialogClickListener2 implements View.OnClickListener {
    final OrderLocationSelectActivity activity;

    DismissDialogClickListener2(OrderLocationSelectActivity orderLocationSelectActivity) {
        
        this.activity = orderLocationSelectActivity;
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.activity.mDialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
