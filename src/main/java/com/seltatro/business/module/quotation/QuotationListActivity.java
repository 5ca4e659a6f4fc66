/*
 * Shows a paged quotation list for the current user's business ID, asking QuotationPresenter for
 * pages of ten and drawing the replies that arrive through QuotationListView. Page 1 is requested
 * from initActivity, from pull to refresh and from bus events. Later pages are requested from
 * QuotationListScrollListener. The flags isRequest, isRefresh and refreshPending, which the
 * listener shares, keep at most one load in flight and decide whether a reply replaces mList or
 * extends it. A failed page rolls pageNumber back so that the same page is requested next time.
 */
package com.seltatro.business.module.quotation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.bus.BusProvider;

import butterknife.Bind;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.module.quotation.adapter.QuotationListAdapter;
import com.seltatro.business.module.quotation.bean.QuotationListBean;
import com.seltatro.business.module.quotation.bean.QuotationListDataBean;
import com.seltatro.business.protocol.helper.RestError;
import com.seltatro.business.utils.ToastUtil;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.squareup.otto.Subscribe;

import app.inject.ActivityComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.model.ModelI;
import app.quotation.presenter.QuotationPresenter;
import app.user.UserSession;

@NBSInstrumented
public class QuotationListActivity extends TitleBaseBindPresenterActivity<QuotationPresenter> implements QuotationListView, TraceFieldInterface {

    @Inject
    protected QuotationPresenter mPresenter;

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.iv_quotation_tip_close)
    ImageView ivQutationTipClose;
    @Bind(R.id.layout_quotation_tip)
    RelativeLayout layoutQuotationTip;


    QuotationListAdapter mAdapter;

    /**
     * The page most recently requested, starting at 1. The scroll listener increments it before
     * loading, and getQuotationListFailed decrements it again.
     */
    int pageNumber = 1;
    private int pageSize = 10;
    /**
     * The rows given to the adapter when it is created. Replies clear this list or append to it,
     * and then notify the adapter.
     */
    List<QuotationListDataBean> mList;
    LinearLayoutManager mLinearLayoutManager;
    /**
     * True while the pending load is for page 1, so that its reply replaces mList instead of
     * appending to it.
     */
    private boolean isRefresh;
    /**
     * True from getQuotationList until a success or failure reply arrives. The scroll listener,
     * refreshData and refreshList all check it so that loads do not overlap.
     */
    boolean isRequest;
    /**
     * True when a bus event asked for a reload while a load was in flight. That load's reply is
     * dropped and the reload starts instead.
     */
    private boolean refreshPending;

    public static void launch(Context from) {
        Intent intent = new Intent(from, QuotationListActivity.class);
        from.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initActivity, so refreshList stops receiving bus events.
        BusProvider.getBus().unregister(this);
    }

    @Override
    public void initActivity(View view) {
        super.initActivity(view);
        // Registered here so that refreshList receives bus events.
        BusProvider.getBus().register(this);
        initVariables();
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int inflateContentView() {
        return R.layout.fragment_quotation_layout;
    }

    @Override
    public QuotationPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Sets up the list, scroll paging and the tip close button. It then requests page 1 with a
     * progress indicator, with isRefresh set so that the reply replaces mList.
     */
    private void initVariables() {
        setHeaderTitle("示例门店管理");
        mList = new ArrayList<QuotationListDataBean>();
        mLinearLayoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new QuotationItemAdapter(this, this, mList, mPresenter);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.addOnScrollListener(new QuotationListScrollListener(this));
        ivQutationTipClose.setOnClickListener(new TipCloseClickListener(this));
        isRefresh = true;
        pageNumber = 1;
        getQuotationList(true);
    }

    @Override
    public boolean setRefreshing() {
        return true;
    }

    @Override
    protected void refreshData() {
        // Skipped while a refresh or page load is already pending, so a pull does not start page 1
        // twice and a late page is not taken for it.
        if (!isRefresh && !isRequest) {
            pageNumber = 1;
            isRefresh = true;
            getQuotationList(false);
        }
    }

    /**
     * Marks a load as in flight and requests the current pageNumber. The reply is handled in
     * getQuotationListSuccess or getQuotationListFailed.
     */
    public void getQuotationList(boolean showProgress) {
        isRequest = true;
        // 身份类型 5 为经纪人
        if (UserSession.getInstance().getVisitType() == 5) {
            // Both branches send the same business ID, page and page size; only the presenter
            // method differs.
            mPresenter.loadBrokerQuotationList(UserSession.getInstance().getBusinessId(), pageNumber, pageSize, showProgress);
        } else {
            mPresenter.loadQuotationList(UserSession.getInstance().getBusinessId(), pageNumber, pageSize, showProgress);
        }
    }

    /**
     * Any ModelI posted on the bus triggers a reload from page 1 without progress. While a load is
     * in flight, the reload waits for its reply.
     */
    @Subscribe
    public void refreshList(ModelI model) {
        // The deferred reload is started later by whichever reply handler finds refreshPending
        // set.
        if (isRequest) {
            refreshPending = true;
            return;
        }
        pageNumber = 1;
        isRefresh = true;
        getQuotationList(false);
    }

    @Override
    public void getQuotationListSuccess(QuotationListBean bean) {
        // Cleared first so that the deferred reload below passes the isRequest check in
        // refreshList.
        isRequest = false;
        // The stale reply is dropped without touching mList. refreshList(null) resets pageNumber
        // to 1 and starts the new load.
        if (refreshPending) {
            refreshPending = false;
            refreshList(null);
            return;
        }
        showContent();
        // A null bean clears isRequest and isRefresh but leaves the screen unchanged.
        if (bean == null) {
            isRefresh = false;
        }
        if (bean != null) {
            List<QuotationListDataBean> list = bean.data;
            // An empty reply on a refresh means there are no quotations, so the list is cleared
            // and the empty-state head is shown. An empty later page only hides the footer and
            // leaves the rows as they were.
            if (list == null || list.size() == 0) {
                if (isRefresh) {
                    mList.clear();
                    mAdapter.setHeadImageRes(R.mipmap.icon_no_quotation);
                    mAdapter.setHeadText("您还没有报价订单哦！");
                    mAdapter.showHead();
                    isRefresh = false;
                }
                mAdapter.hideFooter();
                mAdapter.notifyDataSetChanged();
            } else {
                // Example: refreshing after three pages (30 rows) with a reply of 10 rows leaves
                // 10 rows, while a page-2 reply of 10 rows appends to make 20.
                if ((isRefresh)) {
                    isRefresh = false;
                    mList.clear();
                    mList.addAll(list);
                } else {
                    mList.addAll(list);
                }
                mAdapter.showFooter();
                mAdapter.hideHead();
                // A short page, such as 7 rows out of 10, is taken as the last page. Hiding the
                // footer then stops the scroll listener from requesting more.
                if (list.size() < pageSize) {
                    mAdapter.hideFooter();
                    mAdapter.hideHead();
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getQuotationListFailed() {
        // The failed page is asked for again next time, not skipped (page 1 stays 1).
        if (pageNumber > 1) {
            pageNumber--;
        }
        // Both flags are cleared before the pending check, so that the deferred reload is not
        // blocked.
        isRefresh = false;
        isRequest = false;
        if (refreshPending) {
            refreshPending = false;
            refreshList(null);
            return;
        }
        showContent();
        mAdapter.hideFooter();
        // With no rows, the head shows a load-failure message. With rows, the existing list stays
        // and only the head is hidden.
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
    public void receiveOrderSuccess(int position) {
        // Updates the row at position in place to status code 1501 and its matching name, without
        // reloading the list. position must still index mList.
        ToastUtil.showToast("接单成功", false);
        mList.get(position).setOrderStatus(1501);
        mList.get(position).setOrderStatusName("等待报价");
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void receiveOrderError(RestError error) {
        // Shows the server's message and redraws the rows, leaving the data unchanged.
        ToastUtil.showToast(error.getMsg(), false);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * These four lifecycle overrides report each event to the tracing agent and then run the base
     * handling.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getSimpleName());
        super.onPostCreate(savedInstanceState);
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
