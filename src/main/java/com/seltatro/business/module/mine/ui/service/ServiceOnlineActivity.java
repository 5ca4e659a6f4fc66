/*
 * Screen that lists online services in a vertical RecyclerView. After the host base class calls
 * inflateContentView and initActivity, the list, the adapter and the layout manager are created
 * and the presenter is asked to load services for the current business id. The presenter reports
 * back through getDataSuccess. That method refills the shared list in place and refreshes the
 * adapter. The lifecycle overrides report post-create, post-resume, start and stop to the tracing
 * agent by simple class name before calling super.
 */
package com.seltatro.business.module.mine.ui.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.module.mine.bean.ServiceOnlineBean;
import com.seltatro.business.module.mine.ui.service.adapter.ServiceOnlineAdapter;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.inject.ActivityComponent;
import mine.serviceonline.presenter.ServiceOnlinePresenter;
import mine.serviceonline.view.ServiceOnlineView;
import app.user.UserSession;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@NBSInstrumented
public class ServiceOnlineActivity extends TitleBaseBindPresenterActivity<ServiceOnlinePresenter> implements ServiceOnlineView,
        TraceFieldInterface {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private LinearLayoutManager mLinearLayoutManager;
    private ServiceOnlineAdapter mAdapter;
    /**
     * The same list instance is passed to the adapter, so the adapter reads whatever
     * getDataSuccess puts here. Replacing this reference instead of mutating it would leave the
     * adapter on the old list.
     */
    private List<ServiceOnlineBean> mList;

    /**
     * Filled by activityComponent.inject(this). It must be non-null by the time initActivity runs,
     * or the load call throws.
     */
    @Inject
    protected ServiceOnlinePresenter mPresenter;

    @Override
    public int inflateContentView() {
        return R.layout.activity_service_online;
    }

    /**
     * The only entry point shown here; it starts the activity with an empty intent, so it passes
     * no extras.
     */
    public static void launch(Context context){
        context.startActivity(new Intent(context, ServiceOnlineActivity.class));
    }

    @Override
    public void initActivity(View views) {
        super.initActivity(views);
        setHeaderTitle("线上服务");
        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The list and adapter are created before the load request. A result that arrives later
        // then always finds a non-null mList and mAdapter to update.
        mList = new ArrayList<>();
        mAdapter = new ServiceOnlineAdapter(mList, this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(false);
        // The load is requested once per initActivity. The business id comes from the process-wide
        // user session, not from the intent.
        mPresenter.loadServiceOnlineList(UserSession.getInstance().getBusinessId());
    }

    @Override
    public ServiceOnlinePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void getDataSuccess(List<ServiceOnlineBean> list) {
        // The list must be non-null, because addAll(null) throws. An empty list clears the screen
        // to zero rows. clear followed by addAll replaces the whole content, so repeated results
        // do not accumulate.
        showContent();
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Each tracing call comes before super, so the event is recorded before the base class does
     * its own work for that step.
     */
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
        // start and stop are reported to the agent's application-state monitor rather than the
        // event trace engine used for post-create and post-resume.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getSimpleName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getSimpleName());
        super.onStop();
    }
}
