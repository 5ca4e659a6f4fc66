/*
 * Shows a fixed page under the chain store management title, with no data, presenter or injection;
 * its content comes only from activity_no_settle_permission_layout.
 */
package com.seltatro.business.module.mine.ui.chainstore;

import android.os.Bundle;
import android.view.View;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseActivity;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.inject.ActivityComponent;

@NBSInstrumented
public class NoSettlePermissionActivity extends TitleBaseActivity implements TraceFieldInterface {
    @Override
    public void initActivity(View container) {
        // Nothing is loaded, so the content is shown at once.
        showContent();
        setHeaderTitle("连锁店管理");
    }

    @Override
    public void inject(ActivityComponent component) {
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_no_settle_permission_layout;
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // Each lifecycle hook reports the simple class name to the NBS tracing classes before
        // calling super.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getSimpleName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getSimpleName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getSimpleName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getSimpleName());
        super.onStop();
    }
}
