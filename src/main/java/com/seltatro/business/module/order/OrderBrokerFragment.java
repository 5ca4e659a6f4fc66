/*
 * Shows the broker's orders as a paged list. setupList builds the list and starts the first load.
 * loadOrders asks the presenter for the current page, and the answer comes back through
 * showOrderList or showLoadError, which merge rows and set the adapter's head and footer.
 * Scrolling down to the end advances page for the next load, while becoming visible or an
 * OrderChangedEvent restarts from page 1. The loading, refreshing and refreshPending flags are
 * shared with the scroll listener. They stop a second request from starting while one is in
 * flight, and they let a refresh replace a page that is still loading.
 */
package com.seltatro.business.module.order;

import app.inject.FragmentComponent;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import app.bus.BusProvider;
import app.order.OrderListPresenter;
import app.presenter2.ViewHolder;

import butterknife.Bind;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterFragment;
import com.seltatro.business.module.order.adapter.OrderListAdapter;
import com.seltatro.business.module.order.bean.OrderListBean;
import com.seltatro.business.module.order.bean.OrderListDataBean;
import com.squareup.otto.Subscribe;

import app.user.UserSession;
import event.OrderChangedEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 订单列表
 */
public class OrderBrokerFragment extends TitleBaseBindPresenterFragment<OrderListPresenter> implements OrderListView {

    @Inject
    protected OrderListPresenter presenter;

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Read by the scroll listener to find the last visible row.
     */
    LinearLayoutManager layoutManager;

    /**
     * Passed to the adapter in setupList and afterwards only cleared and appended to here, never
     * reassigned.
     */
    List<OrderListDataBean> orderList;
    OrderListAdapter adapter;

    /**
     * 1-based page index. The scroll listener increments it before a load, and every refresh
     * resets it to 1.
     */
    int page = 1;
    /**
     * Set by loadOrders and cleared when either result callback runs. The scroll listener and
     * onVisible check it before starting a load.
     */
    boolean loading;
    /**
     * True while the outstanding load is a page-1 reload, so its result replaces orderList instead
     * of being appended.
     */
    private boolean refreshing;
    /**
     * True when a refresh was asked for while a later page was still loading. That page's result
     * is dropped and the refresh starts instead.
     */
    private boolean refreshPending;
    /**
     * Rows asked for per page. A page with fewer rows than this is taken as the last one.
     */
    private int pageSize = 10;

    public OrderListPresenter getOrderListPresenter() {
        return presenter;
    }

    public OrderBrokerFragment() {
    }

    @Override
    public OrderListPresenter getPresenter() {
        return getOrderListPresenter();
    }

    @Override
    public void initFragmentView(View view) {
        super.initFragmentView(view);
        // Registered here and unregistered in onDestroy, so onOrderChanged receives events for as
        // long as the fragment lives.
        BusProvider.getBus().register(this);
        setupList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    /**
     * An order was accepted or its proof sent on a detail screen: the list reloads its first page.
     */
    @Subscribe
    public void onOrderChanged(OrderChangedEvent event) {
        onVisible();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_broker_layout;
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    private void setupList() {
        orderList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new OrderBrokerAdapter(this, getActivity(), orderList);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(false);
        // The scroll listener reads layoutManager, adapter, loading and page from this fragment,
        // so these are set before the listener is added.
        mRecyclerView.addOnScrollListener(new OrderBrokerScrollListener(this));

        // The first load counts as a refresh on page 1. Its result replaces the empty list, and an
        // empty answer shows the no-order head.
        refreshing = true;
        page = 1;
        loadOrders(true);
    }

    @Override
    protected void onVisible() {
        // Skips the reload when a first-page load is already pending, so two refreshes are not
        // stacked. While a later page loads, the refresh waits for that result.
        if (loading) {
            if (!refreshing) {
                refreshPending = true;
            }
        } else {
            page = 1;
            refreshing = true;
            loadOrders(true);
        }
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    public void loadOrders(boolean showProgress) {
        if (showProgress) {
            showInPageProgressView();
        }
        // Set before the request, so a scroll or refresh that arrives before the answer sees a
        // load in flight.
        loading = true;
        // Sends the session's business id, the current page, pageSize and a fixed last argument of
        // 0. The answer arrives in showOrderList or showLoadError.
        presenter.loadBrokerOrderList(UserSession.getInstance().getBusinessId(), page, pageSize, 0);
    }

    @Override
    public void showOrderList(final OrderListBean bean) {
        // Cleared first because the onVisible call below only starts a load when loading is false.
        loading = false;
        // A refresh asked for during a later-page load wins. For example, page 3 arriving after a
        // refresh request is discarded, and onVisible resets page to 1 and loads it.
        if (refreshPending) {
            refreshPending = false;
            onVisible();
            return;
        }
        showContent();

        List<OrderListDataBean> data = bean.data;

        // Null or empty page: on a refresh clear the old rows and show the no-order head; on a later
        // page keep the loaded rows and only drop the footer.
        if (data == null || data.size() == 0) {
            if (refreshing) {
                orderList.clear();
                adapter.setHeadImageRes(R.mipmap.icon_no_order);
                adapter.showHead();
                adapter.setHeadText("");
                refreshing = false;
            }
            adapter.hideFooter();
            adapter.notifyDataSetChanged();
            return;
        }

        // A refresh replaces the rows while a later page appends them. With 10 rows shown, a full
        // page 2 makes 20.
        if (refreshing) {
            refreshing = false;
            orderList.clear();
            orderList.addAll(data);
        } else {
            orderList.addAll(data);
        }
        // The footer is shown by default and a short page hides it again. With pageSize 10, a page
        // of 7 rows is taken as the last one and hides the footer, while 10 rows keep it.
        adapter.showFooter();
        adapter.hideHead();
        if (data.size() < pageSize) {
            adapter.hideFooter();
            adapter.hideHead();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadError() {
        // Both flags are reset, so a failed load leaves no request marked as outstanding.
        loading = false;
        refreshing = false;
        if (refreshPending) {
            refreshPending = false;
            onVisible();
            return;
        }
        showContent();
        adapter.hideFooter();
        // With no rows to keep, the head shows the warning image and failure text. Otherwise the
        // loaded rows stay and only the head is hidden.
        if (orderList.size() == 0) {
            adapter.showHead();
            adapter.setHeadImageRes(R.mipmap.icon_warn);
            adapter.setHeadText("数据加载失败");
        } else {
            adapter.hideHead();
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Puts the user name in the toolbar title, removes the navigation icon and hides the
     * right-hand layout. Does nothing when there is no toolbar.
     */
    private void updateTitleBar() {
        if (getToolbar() != null) {
            setTitle(UserSession.getInstance().getUserName());
            getToolbar().setNavigationIcon(null);
            ((LinearLayout) getToolbar().findViewById(R.id.layout_right)).setVisibility(View.GONE);
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible updates the toolbar; being hidden leaves it unchanged.
        if (isVisibleToUser) {
            updateTitleBar();
        }
    }
}
