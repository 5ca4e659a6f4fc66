/*
 * Lists, page by page, the activities the business has signed up for. It is the second tab of
 * BusinessBehaviorActivity, the one that ShowSecondTabEvent selects before a RefreshEvent is
 * posted. Loading goes through SignActivityPresenter, with replies arriving at showActivityList or
 * onExceptionDispose. isRequest, isRefresh and refreshPending coordinate the loads as in
 * NoSignFragment: a refresh during a load is deferred until its reply arrives, and that reply is
 * then discarded.
 */
package com.seltatro.business.module.mine.ui.behaivor;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterFragment;
import com.seltatro.business.module.mine.ui.behaivor.adapter.SignListAdapter;
import com.seltatro.business.module.mine.ui.behaivor.bean.ActivityBean;
import com.seltatro.business.protocol.helper.RestError;
import com.squareup.otto.Subscribe;

import app.bus.BusProvider;
import app.inject.FragmentComponent;
import app.presenter2.ViewHolder;
import aw.SignActivityListView;
import app.mine.activities.SignActivityPresenter;
import app.model.RefreshEvent;
import app.user.UserSession;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SignFragment extends TitleBaseBindPresenterFragment implements SignActivityListView {

    public static SignFragment newInstance() {
        return new SignFragment();
    }

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Inject
    protected SignActivityPresenter mPresenter;

    List<ActivityBean> mList;
    LinearLayoutManager mLayoutManager;


    /**
     * Page number sent with the next request; it is reset to 1 before every first-page load.
     */
    int pageNumber;
    /**
     * Stays zero until a successful reply sets it to 10, the threshold for deciding that the last
     * page has arrived.
     */
    private int pageSize;
    SignListAdapter mAdapter;

    @Override
    public void initFragmentView(View v) {
        super.initFragmentView(v);
        BusProvider.getBus().register(this);
        setupList();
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
    public ViewHolder getPresenter() {
        return getInjectedPresenter();
    }

    public SignActivityPresenter getInjectedPresenter() {
        return mPresenter;
    }

    @Override
    public boolean setRefreshing() {
        return true;
    }

    @Override
    protected void refreshData() {
        // A pull-to-refresh that arrives while a load runs is dropped, not deferred; only
        // refeshList queues a reload.
        if (isRequest) {
            return;
        }
        pageNumber = 1;
        isRefresh = true;
        loadActivityList(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    private void setupList() {
        mList = new ArrayList<ActivityBean>();

        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new SignFragmentAdapter(this, getActivity(), mList);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.setHasFixedSize(false);
        // Page loads beyond the first are started outside this class through the scroll listener,
        // which receives this fragment.
        mRecyclerView.addOnScrollListener(new SignFragmentScrollListener(this));
        isRefresh = true;
        pageNumber = 1;
        loadActivityList(true);
    }

    /**
     * Marks a request in flight. Both reply callbacks clear it before checking refreshPending, so
     * the deferred reload is not blocked.
     */
    boolean isRequest;
    /**
     * True when RefreshEvent arrived while a load was in flight. That load's reply is dropped and
     * the reload starts instead.
     */
    private boolean refreshPending;

    /**
     * Sends pageNumber with the session's business id to the injected presenter.
     */
    void loadActivityList(boolean showLoading) {
        isRequest = true;
        mPresenter.loadSignActivityList(UserSession.getInstance().getBusinessId(), pageNumber, showLoading);
    }

    private boolean isRefresh; //是否需要刷新

    @Subscribe
    public void refeshList(RefreshEvent event) {
        // A refresh that arrives during a load is remembered instead of starting a second
        // overlapping request.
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
        // The failed load's state is discarded and the deferred refresh runs, skipping the error
        // header entirely.
        if (refreshPending) {
            refreshPending = false;
            refeshList(null);
            return;
        }
        mAdapter.hideFooter();
        // The warning header appears only when the list is empty; existing rows survive a failed
        // later page.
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
        showContent();
        isRequest = false;
        // The reply belongs to the load that started before the refresh, so it is thrown away
        // rather than shown.
        if (refreshPending) {
            refreshPending = false;
            refeshList(null);
            return;
        }
        pageSize = 10;
        if (list == null || list.size() == 0) {
            // Only a refresh reply may clear the rows and show "您还没已报名的活动哦~" (no signed-up
            // activities yet); an empty later page just ends the list.
            if (isRefresh) {
                mList.clear();
                mAdapter.setHeadImageRes(R.mipmap.icon_no_activity);
                mAdapter.setHeadText("您还没已报名的活动哦~");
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
            // For example, 4 rows against a pageSize of 10 mean the last page, so the footer is
            // hidden; 10 rows leave it shown.
            if (list.size() < pageSize) {
                mAdapter.hideFooter();
                mAdapter.hideHead();
            }
            mAdapter.notifyDataSetChanged();
        }
    }
}
