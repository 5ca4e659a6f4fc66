/*
 * Shows a static page built from the activity_service_item layout under a fixed header title;
 * LoginActivity opens it from its terms link. The lifecycle overrides report post-create,
 * post-resume, start and stop to the networkbench agent before handing on to the base activity,
 * using the class's simple name as the key.
 */
package com.seltatro.business.module.login;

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
public class ServiceItemActivity extends TitleBaseActivity implements TraceFieldInterface{
    @Override
    public void initActivity(View view) {
        // The content view is shown before the title is set, so the page leaves its loading state
        // as soon as it starts.
        showContent();
        setHeaderTitle("服务条款");
    }

    @Override
    public void inject(ActivityComponent activityComponent) {

    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_service_item;
    }

    @Override
    public void onPostCreate(Bundle bundle) {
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
