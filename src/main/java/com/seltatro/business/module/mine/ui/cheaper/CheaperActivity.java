/*
 * Loads the business's list from the presenter ten items at a time and shows it in a recycler
 * view; tapping layout_over opens CheaperOverActivity. initActivity builds the list, adapter and
 * scroll listener and starts the first load. After that, the scroll listener and refreshData
 * request more pages or a reload through getCheaperList, and the presenter answers through
 * getCheaperListSuccess or getCheaperListFailed. The flags isRequest and isRefresh are shared with
 * those callbacks: the first blocks overlapping loads, and the second tells a success whether to
 * replace or append.
 */
package com.seltatro.business.module.mine.ui.cheaper;

import com.seltatro.business.R;

import app.inject.ActivityComponent;
import app.presenter.CheaperPresenter;
import app.user.UserSession;
import ay.CheaperListView;

@com.networkbench.agent.impl.instrumentation.NBSInstrumented
public class CheaperActivity extends com.seltatro.business.app.TitleBaseBindPresenterActivity<CheaperPresenter> implements CheaperListView, com.networkbench.agent.impl.api.v2.TraceFieldInterface {
    @butterknife.Bind(value = { R.id.recyclerView })
    android.support.v7.widget.RecyclerView mRecyclerView;
    @butterknife.Bind(value = { R.id.layout_over })
    android.widget.LinearLayout layoutOver;
    @javax.inject.Inject
    protected CheaperPresenter mPresenter;
    com.seltatro.business.module.mine.adapter.CheaperListAdapter cheaperListAdapter;
    android.support.v7.widget.LinearLayoutManager mLinearLayoutManager;
    private java.util.List<com.seltatro.business.module.mine.bean.CheaperBean> mList;
    /**
     * One-based page number for the next request; the scroll listener increments it before loading
     * and refreshData resets it to 1.
     */
    int pageNumber = 1;
    private int pageSize = 10;
    /**
     * True from the moment a load is sent until the success or failure callback clears it; the
     * scroll listener and refreshData skip loading while it is set.
     */
    boolean isRequest;
    /**
     * Marks the pending load as a reload from page 1, so a successful reply replaces the list
     * instead of appending to it.
     */
    private boolean isRefresh;

    @Override
    public void initActivity(android.view.View title) {
        super.initActivity(title);
        initVariables();
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_cheaper_layout;
    }

    private void initVariables() {
        setHeaderTitle("便宜点");
        mList = new java.util.ArrayList<com.seltatro.business.module.mine.bean.CheaperBean>();
        // Orientation 1 is vertical, and false keeps the normal, non-reversed item order.
        mLinearLayoutManager = new android.support.v7.widget.LinearLayoutManager(this, 1, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The adapter shares mList, so the callbacks change its contents in place and then notify
        // the adapter.
        cheaperListAdapter = new com.seltatro.business.module.mine.adapter.CheaperListAdapter(this, mList);
        mRecyclerView.setAdapter(cheaperListAdapter);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.addOnScrollListener(new com.seltatro.business.module.mine.ui.cheaper.CheaperScrollListener(this));
        layoutOver.setOnClickListener(new com.seltatro.business.module.mine.ui.cheaper.CheaperOverClickListener(this));
        // Set before the first load so its reply replaces the empty list and, if nothing comes
        // back, shows the empty-state header.
        isRefresh = true;
        getCheaperList(true);
    }

    @Override
    public boolean setRefreshing() {
        return true;
    }

    @Override
    protected void refreshData() {
        // Does nothing while a refresh or page load is already pending. Otherwise it restarts from
        // page 1 and passes showLoading false.
        if ((!(isRefresh)) && (!(isRequest))) {
            pageNumber = 1;
            isRefresh = true;
            getCheaperList(false);
        }
    }

    final void getCheaperList(boolean showLoading) {
        // Set before the presenter call so that scroll events during the request cannot start a
        // second load.
        isRequest = true;
        mPresenter.loadCheaperList(UserSession.getInstance().getBusinessId(), pageNumber, pageSize, showLoading);
    }

    @Override
    public void getCheaperListSuccess(java.util.List<com.seltatro.business.module.mine.bean.CheaperBean> cheaperList) {
        isRequest = false;
        showContent();
        // Null and empty replies are treated alike. On a reload, the list is cleared and the
        // header shows the no-activity image and text. On a later page, nothing is added and only
        // the footer is hidden, which ends scroll paging.
        if ((((cheaperList == null) || ((cheaperList.size()) == 0)) == true)) {
            if (isRefresh) {
                cheaperListAdapter.setHeadImageRes(R.mipmap.icon_no_cheaper);
                cheaperListAdapter.setHeadText("您还没有便宜点活动哦！");
                cheaperListAdapter.showHead();
                isRefresh = false;
                mList.clear();
            }
            cheaperListAdapter.hideFooter();
            cheaperListAdapter.notifyDataSetChanged();
        } else {
            if (isRefresh) {
                isRefresh = false;
                mList.clear();
                mList.addAll(cheaperList);
            } else {
                mList.addAll(cheaperList);
            }
            cheaperListAdapter.showFooter();
            cheaperListAdapter.hideHead();
            // A short page means there is no more data. For example, 7 items with a page size of
            // 10 hides the footer, and with it the row that triggers the scroll listener.
            if ((cheaperList.size()) < (pageSize)) {
                cheaperListAdapter.hideFooter();
                cheaperListAdapter.hideHead();
            }
            cheaperListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getCheaperListFailed() {
        // Clears both flags so a later refresh or scroll can retry. Rows already loaded are kept,
        // and the warning header appears only when the list is empty.
        isRefresh = false;
        isRequest = false;
        showContent();
        cheaperListAdapter.hideFooter();
        if ((mList.size()) == 0) {
            cheaperListAdapter.showHead();
            cheaperListAdapter.setHeadImageRes(R.mipmap.icon_warn);
            cheaperListAdapter.setHeadText("数据加载失败");
        } else {
            cheaperListAdapter.hideHead();
        }
        cheaperListAdapter.notifyDataSetChanged();
    }

    @Override
    public CheaperPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onPostCreate(android.os.Bundle savedInstanceState) {
        com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onPostCreateEvent(CheaperActivity.this.getClass().getSimpleName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onPostResumeEvent(CheaperActivity.this.getClass().getSimpleName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStarted(CheaperActivity.this.getClass().getSimpleName());
        super.onStart();
    }

    @Override
    public void onStop() {
        com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStopped(CheaperActivity.this.getClass().getSimpleName());
        super.onStop();
    }
}
