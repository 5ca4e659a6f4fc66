/*
 * Shows the business's own activities as a paged vertical list. init builds the list, the adapter
 * and the scroll listener, then asks the injected MyActivityListPresenter for page 1; the
 * presenter answers through getMyActivityListSuccess or onExceptionDispose. isRequest marks that a
 * load is in flight, and isRefresh decides whether its reply replaces the rows or is appended to
 * them. Pull-to-refresh goes through refreshData and is ignored while a load is running.
 */
package com.seltatro.business.module.mine.ui.behaivor;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.module.h5.H5Activity;
import com.seltatro.business.module.mine.ui.behaivor.adapter.MyActivityListAdapter;
import com.seltatro.business.module.mine.ui.behaivor.bean.ActivityBean;
import com.seltatro.business.protocol.helper.RestError;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.inject.ActivityComponent;
import app.mine.activities.MyActivityListPresenter;
import aw.MyActivityListView;
import app.user.UserSession;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@NBSInstrumented
public class MyBehaviorActivity extends TitleBaseBindPresenterActivity<MyActivityListPresenter>
        implements MyActivityListView, TraceFieldInterface {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Inject
    protected MyActivityListPresenter mPresenter;

    /**
     * Holds the rows shown by mAdapter. ActivityClickListener also reads items from it by
     * position, so after init it is only cleared or appended to, never reassigned.
     */
    List<ActivityBean> mList;
    MyActivityListAdapter mAdapter;

    LinearLayoutManager mLinearLayoutManager;

    /**
     * Page number sent with the next request; refreshData sets it back to 1.
     */
    int pageNumber = 1;
    /**
     * Set to 10 again on every successful reply. A reply with fewer rows than this is treated as
     * the last page.
     */
    private int pageSize = 10;

    @Override
    public void initActivity(View v) {
        super.initActivity(v);
        init();
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int inflateContentView() {

        return R.layout.activity_my_behavior_layout;
    }

    @Override
    public MyActivityListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onRightTextViewClick() {
        super.onRightTextViewClick();
        // After the base class handles the click, opens the about-activities page in H5Activity.
        H5Activity.launch(this, "/care/signup/about.html");

    }

    @Override
    public boolean setRefreshing() {
        return true;
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // Returning while isRequest is set keeps two page requests from overlapping. The running
        // load still delivers its reply, which clears the flag.
        if (isRequest) {
            return;
        }
        // A refresh restarts at page 1 and sets isRefresh so that the reply clears mList first.
        // For example, after three pages with 30 rows, a refresh reply of 10 rows leaves 10 rows,
        // not 40.
        pageNumber = 1;
        isRefresh = true;
        getActivityList(false);
    }

    private void init() {
        setHeaderTitle("我的活动");
        showRightTextView("关于活动");
        mList = new ArrayList<ActivityBean>();

        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new MyBehaviorAdapter(this, this, mList);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.setHasFixedSize(false);

        mRecyclerView.addOnScrollListener(new MyBehaviorScrollListener(this));
        // The first load sets isRefresh so that an empty reply shows the "no activities" header.
        // Only this first request passes showLoading as true; refreshes pass false.
        isRefresh = true;
        getActivityList(true);
    }


    /**
     * Set when a request is sent and cleared by either reply callback.
     */
    boolean isRequest;

    /**
     * Sends the current pageNumber with the session's business id. Callers set pageNumber and
     * isRefresh before calling.
     */
    final void getActivityList(boolean showLoading) {
        isRequest = true;
        mPresenter.loadMyActivityList(UserSession.getInstance().getBusinessId(), pageNumber, showLoading);
    }

    private boolean isRefresh; //是否需要刷新

    @Override
    public void onExceptionDispose(RestError error) {
        super.onExceptionDispose(error);
        showContent();
        isRequest = false;
        isRefresh = false;
        mAdapter.hideFooter();
        if (mList.size() == 0) {
            mAdapter.showHead();
            mAdapter.setHeadImageRes(R.mipmap.icon_warn);
            mAdapter.setHeadText("数据加载失败");
        } else {
            mAdapter.hideHead();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMyActivityListSuccess(List<ActivityBean> list) {
        showContent();
        isRequest = false;
        pageSize = 10;
        if (list == null || list.size() == 0) {
            if (isRefresh) {
                mList.clear();
                mAdapter.setHeadImageRes(R.mipmap.icon_no_activity);
                mAdapter.setHeadText("您暂时没有活动哦~");
                mAdapter.showHead();
                isRefresh = false;
            }
            mAdapter.hideFooter();
            mAdapter.notifyDataSetChanged();
        } else {
            if (isRefresh) {
                isRefresh = false;
                mList.clear();
                mList.addAll(list);
            } else
                mList.addAll(list);
            mAdapter.showFooter();
            mAdapter.hideHead();
            if (list.size() < pageSize) {
                mAdapter.hideFooter();
                mAdapter.hideHead();
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Each lifecycle override reports the event to the NBS tracing classes under the class's
        // simple name before calling the superclass.
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getSimpleName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getSimpleName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getSimpleName());
        super.onStart();

    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getSimpleName());
        super.onStop();
    }
}
