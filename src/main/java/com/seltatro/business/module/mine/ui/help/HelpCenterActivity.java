/*
 * Help center screen that shows question groups in an expandable list and has a header button
 * leading to the feedback screen. initActivity sets the title and right-hand text, hides the
 * list's default indicators, creates the empty backing list and asks the presenter to load data.
 * The presenter answers through getListSuccess, which appends the groups to mList, builds an
 * adapter over that same list and installs the group and child click listeners. Those listeners
 * read mList directly by position, so the list, the adapter's data and the positions they receive
 * stay in step. Lifecycle hooks report to a monitoring agent before the default behaviour.
 */
package com.seltatro.business.module.mine.ui.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Bind;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.module.mine.adapter.HelpCenterAdapter;
import com.seltatro.business.module.mine.bean.HelpCenterBean;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.inject.ActivityComponent;
import mine.presenter.HelpCenterPresenter;
import mine.feedback.view.HelpCenterView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@NBSInstrumented
public class HelpCenterActivity extends TitleBaseBindPresenterActivity<HelpCenterPresenter>
        implements HelpCenterView, TraceFieldInterface {

    public static void launch(Context context) {
        Intent intent = new Intent(context, HelpCenterActivity.class);
        context.startActivity(intent);
    }

    @Inject
    HelpCenterPresenter mPresenter;

    @Bind(R.id.expandableListView)
    ExpandableListView mExpandableListView;

    /**
     * Package-private so the click listeners can index it. The adapter is given this same list
     * object, so a group position in the view matches an index here.
     */
    List<HelpCenterBean> mList;
    private HelpCenterAdapter mAdapter;

    @Override
    public void initActivity(View view) {
        super.initActivity(view);
        initVaribles();
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_help_center_layout;
    }

    @Override
    public HelpCenterPresenter getPresenter() {
        return mPresenter;
    }

    private void initVaribles() {
        setHeaderTitle("帮助中心");
        showRightTextView("意见反馈");
        mExpandableListView.setGroupIndicator(null); //去除默认箭头
        // Child rows lose their built-in indicator as well as the groups.
        mExpandableListView.setChildIndicator(null);
        // The list must exist before loadHelpCenterList runs, because getListSuccess appends into
        // it.
        mList = new ArrayList<HelpCenterBean>();
        mPresenter.loadHelpCenterList();
    }

    @Override
    public void onRightTextViewClick() {
        super.onRightTextViewClick();
        // The super call runs first, and then the feedback screen opens on top of this one.
        FeedBackActivity.launch(this);
    }

    @Override
    public void getListSuccess(List<HelpCenterBean> list) {
        showContent();
        // Results are appended rather than swapped in. A second callback would therefore keep the
        // earlier groups, and the new adapter would show both sets.
        mList.addAll(list);
        mAdapter = new HelpCenterAdapter(this, mList);
        mExpandableListView.setAdapter(mAdapter);

        // Listeners are attached only after mList is filled, because they look up entries in it by
        // position.
        mExpandableListView.setOnGroupClickListener(new HelpCenterGroupClickListener(this));
        mExpandableListView.setOnChildClickListener(new HelpCenterChildClickListener(this));
        mAdapter.notifyDataSetChanged();
    }

    // Lifecycle hooks reported to the NBS monitoring agent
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
