/*
 * Shows the business's list from the presenter's loadCheaperOverList, ten items per page, in a
 * recycler view. initActivity sets up the list, adapter and CheaperOverScrollListener and starts
 * the first load. The listener and refreshData then ask for further pages or a reload through
 * getCheaperOverList. Replies arrive in getCheaperListSuccess or getCheaperListFailed, which use
 * isRequest to unblock new loads and isRefresh to decide between replacing and appending rows.
 */
package com.seltatro.business.module.mine.ui.cheaper;

import com.seltatro.business.R;

import app.inject.ActivityComponent;
import app.presenter.CheaperPresenter;
import app.user.UserSession;
import ay.CheaperListView;

@com.networkbench.agent.impl.instrumentation.NBSInstrumented
public class CheaperOverActivity extends com.seltatro.business.app.TitleBaseBindPresenterActivity<CheaperPresenter> implements CheaperListView, com.networkbench.agent.impl.api.v2.TraceFieldInterface {
    @butterknife.Bind(value = { R.id.recyclerView })
    android.support.v7.widget.RecyclerView mRecyclerView;
    @javax.inject.Inject
    protected CheaperPresenter mPresenter;
    com.seltatro.business.module.mine.adapter.CheaperListAdapter cheaperListAdapter;
    android.support.v7.widget.LinearLayoutManager mLinearLayoutManager;
    private java.util.List<com.seltatro.business.module.mine.bean.CheaperBean> mList;
    /**
     * Next one-based page to request; incremented by the scroll listener and reset to 1 by
     * refreshData.
     */
    int pageNumber = 1;
    private int pageSize = 10;
    /**
     * Set while a load is outstanding and cleared by either callback; it keeps the scroll listener
     * and refreshData from overlapping requests.
     */
    boolean isRequest;
    /**
     * True while the outstanding load is a reload from page 1, telling a success to clear mList
     * before adding rows.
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
        return R.layout.activity_cheaper_over_layout;
    }

    private void initVariables() {
        setHeaderTitle("已结束的便宜点");
        mList = new java.util.ArrayList<com.seltatro.business.module.mine.bean.CheaperBean>();
        // Orientation 1 is vertical, and false keeps the items in normal order.
        mLinearLayoutManager = new android.support.v7.widget.LinearLayoutManager(this, 1, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // mList is shared with the adapter, so the callbacks edit it in place and then call
        // notifyDataSetChanged.
        cheaperListAdapter = new com.seltatro.business.module.mine.adapter.CheaperListAdapter(this, mList);
        mRecyclerView.setAdapter(cheaperListAdapter);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.addOnScrollListener(new com.seltatro.business.module.mine.ui.cheaper.CheaperOverScrollListener(this));
        // The first load counts as a refresh, so an empty first reply shows the empty-state
        // header.
        isRefresh = true;
        getCheaperOverList(true);
    }

    @Override
    public boolean setRefreshing() {
        return true;
    }

    @Override
    protected void refreshData() {
        // Skipped while a refresh or page load is pending. Otherwise it resets to page 1 and
        // reloads without the loading indicator.
        if ((!(isRefresh)) && (!(isRequest))) {
            pageNumber = 1;
            isRefresh = true;
            getCheaperOverList(false);
        }
    }

    final void getCheaperOverList(boolean showLoading) {
        // Raised before the presenter call so scrolling cannot trigger a second load while this
        // one runs.
        isRequest = true;
        mPresenter.loadCheaperOverList(UserSession.getInstance().getBusinessId(), pageNumber, pageSize, showLoading);
    }

    @Override
    public void getCheaperListSuccess(java.util.List<com.seltatro.business.module.mine.bean.CheaperBean> cheaperList) {
        showContent();
        isRequest = false;
        // A null or empty reply on a reload clears the list and shows the empty-state header. On a
        // later page it only hides the footer, which stops further paging.
        if ((((cheaperList == null) || ((cheaperList.size()) == 0)) == true)) {
            if (isRefresh) {
                mList.clear();
                cheaperListAdapter.showHead();
                cheaperListAdapter.setHeadImageRes(R.mipmap.icon_no_cheaper);
                cheaperListAdapter.setHeadText("您还没有便宜点活动哦！");
                isRefresh = false;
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
            // Fewer rows than pageSize marks the last page. For example, 4 rows against 10 hides
            // the footer, so the scroll listener no longer fires.
            if ((cheaperList.size()) < (pageSize)) {
                cheaperListAdapter.hideFooter();
                cheaperListAdapter.hideHead();
            }
            cheaperListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getCheaperListFailed() {
        showContent();
        // Both flags are cleared so the user can retry. Existing rows stay, and the warning header
        // is shown only when the list is empty.
        isRefresh = false;
        isRequest = false;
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
        com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onPostCreateEvent(CheaperOverActivity.this.getClass().getSimpleName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onPostResumeEvent(CheaperOverActivity.this.getClass().getSimpleName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStarted(CheaperOverActivity.this.getClass().getSimpleName());
        super.onStart();
    }

    @Override
    public void onStop() {
        com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStopped(CheaperOverActivity.this.getClass().getSimpleName());
        super.onStop();
    }
}
