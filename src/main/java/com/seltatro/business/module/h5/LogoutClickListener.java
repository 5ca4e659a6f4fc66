/*
 * Click listener that calls the activity's logout, bracketed by the NBS trace engine's enter and
 * exit calls for click tracing.
 */
package com.seltatro.business.module.h5;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class LogoutClickListener implements View.OnClickListener {
    final H5Activity activity;

    LogoutClickListener(H5Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        this.activity.logout();
        NBSEventTraceEngine.onClickEventExit();
    }
}
