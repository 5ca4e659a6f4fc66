/*
 * Lists, one page at a time, the activities the business has not signed up for, as the first tab
 * of BusinessBehaviorActivity. setupList builds the list and the adapter, then asks
 * NoSignActivityPresenter for page 1; replies come back through showActivityList or
 * onExceptionDispose. isRequest marks a load in flight and isRefresh makes the next reply replace
 * the rows. A RefreshEvent reloads page 1 at once, or, during a load, sets refreshPending so that
 * the reply is dropped and the reload starts then.
 */
package com.seltatro.business.module.mine.ui.behaivor;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterFragment;
import com.seltatro.business.module.mine.ui.behaivor.adapter.NoSignListAdapter;
import com.seltatro.business.module.mine.ui.behaivor.bean.ActivityBean;
import com.seltatro.business.protocol.helper.RestError;
import com.squareup.otto.Subscribe;

import app.bus.BusProvider;
import app.inject.FragmentComponent;
import app.presenter2.ViewHolder;
import aw.NoSignActivityListView;
import app.mine.activities.NoSignActivityPresenter;
import app.model.RefreshEvent;
import app.user.UserSession;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NoSignFragment extends TitleBaseBindPresenterFragment implements NoSignActivityListView {

    public static NoSignFragment newInstance() {
        return new NoSignFragment();
    }

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Inject
    protected NoSignActivityPresenter mPresenter;

    List<ActivityBean> mList;
    LinearLayoutManager mLayoutManager;


    /**
     * Page number sent with the next request; setupList, refreshData and refeshList each set it to
     * 1.
     */
    int pageNumber;
    /**
     * Stays zero until the first successful reply sets it to 10.
     */
    private int pageSize;
    NoSignListAdapter mAdapter;

    @Override
    public void initFragmentView(View v) {
        super.initFragmentView(v);
        // Registration happens before the first load is sent, so a RefreshEvent during that load
        // is deferred through refreshPending. onDestroy unregisters.
        BusProvider.getBus().register(this);
        setupList();
    }

    @Override
    public ViewHolder getPresenter() {
        return getInjectedPresenter();
    }

    public NoSignActivityPresenter getInjectedPresenter() {
        return mPresenter;
    }


    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public int inflateContentView() {

        return R.layout.fragment_business_behavior_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    @Override
    public boolean setRefreshing() {
        return true;
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // Pull-to-refresh during a load is ignored outright. Unlike refeshList, this path does not
        // set refreshPending.
        if (isRequest) {
            return;
        }
        pageNumber = 1;
        isRefresh = true;
        loadActivityList(false);
    }

    private void setupList() {
        mList = new ArrayList<ActivityBean>();

        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new NoSignFragmentAdapter(this, getActivity(), mList);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.setHasFixedSize(false);

        mRecyclerView.addOnScrollListener(new NoSignFragmentScrollListener(this));
        isRefresh = true;
        pageNumber = 1;
        loadActivityList(true);
    }

    /**
     * Set by loadActivityList and cleared at the start of both reply callbacks, before the
     * refreshPending check.
     */
    boolean isRequest;
    /**
     * True when RefreshEvent arrived while a load was in flight. That load's reply is dropped and
     * the reload starts instead.
     */
    private boolean refreshPending;

    /**
     * Sends pageNumber with the session's business id. Callers set pageNumber and isRefresh first.
     */
    void loadActivityList(boolean showLoading) {
        isRequest = true;
        mPresenter.loadNoSignActivityList(UserSession.getInstance().getBusinessId(), pageNumber, showLoading);
    }

    private boolean isRefresh; //是否需要刷新

    /**
     * The event itself is never read, so the deferred call with null works. For example, a
     * RefreshEvent that arrives while page 2 loads sets refreshPending. Page 2's reply is then
     * discarded and this method runs again, loading page 1 with isRefresh set.
     */
    @Subscribe
    public void refeshList(RefreshEvent event) {
        if (isRequest) {
            refreshPending = true;
            return;
        }
        isRefresh = true;
        pageNumber = 1;
        loadActivityList(false);
    }

    @Override
    public void onExceptionDispose(RestError error) {
        super.onExceptionDispose(error);
        showContent();
        isRequest = false;
        isRefresh = false;
        // isRefresh was just cleared, but refeshList sets it again, so the deferred reload still
        // replaces the rows.
        if (refreshPending) {
            refreshPending = false;
            refeshList(null);
            return;
        }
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
    public void showActivityList(List<ActivityBean> list) {
        // isRequest must be cleared before the deferred reload. Otherwise refeshList would see a
        // load in flight and only set refreshPending again.
        showContent();
        isRequest = false;
        if (refreshPending) {
            refreshPending = false;
            refeshList(null);
            return;
        }
        // Set before the size check below, which compares against it.
        pageSize = 10;
        if (list == null || list.size() == 0) {
            // When isRefresh is false, this is an empty later page: the rows stay and only the
            // footer is hidden, marking the end of the list.
            if (isRefresh) {
                mList.clear();
                mAdapter.setHeadImageRes(R.mipmap.icon_no_activity);
                mAdapter.setHeadText("暂时还没有可以报名的活动哦~");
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
            // Fewer than 10 rows are read as the last page and the footer is hidden. Exactly 10
            // keeps the footer, so one more request may come back empty.
            if (list.size() < pageSize) {
                mAdapter.hideFooter();
                mAdapter.hideHead();
            }
            mAdapter.notifyDataSetChanged();
        }
    }
}
