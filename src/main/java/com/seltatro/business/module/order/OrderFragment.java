/*
 * Shows one tab's orders as a paged list, with the interval passed to newInstance sent on every
 * load. setupList builds the list and loads page 1. loadOrders asks the presenter for the current
 * page, and showOrderList or showLoadError merge the answer into orderList and set the adapter's
 * head and footer. Each accepted answer also posts the wash and non-wash order counts on the bus.
 * The scroll listener, pull-to-refresh and onVisible share the loading, refreshing and
 * refreshPending flags, so a second request does not start while one is in flight.
 */
package com.seltatro.business.module.order;

import app.inject.FragmentComponent;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.bus.BusProvider;
import model.OrderCountEvent;
import app.order.OrderListPresenter;
import app.presenter2.ViewHolder;
import app.user.UserSession;

import butterknife.Bind;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterFragment;
import com.seltatro.business.module.order.adapter.OrderListAdapter;
import com.seltatro.business.module.order.bean.OrderListBean;
import com.seltatro.business.module.order.bean.OrderListDataBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 订单列表
 */
public class OrderFragment extends TitleBaseBindPresenterFragment<OrderListPresenter> implements OrderListView {

    @Inject
    protected OrderListPresenter presenter;

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    LinearLayoutManager layoutManager;

    List<OrderListDataBean> orderList;
    /**
     * Read by the scroll listener and by OrderItemClickListener through the fragment.
     */
    OrderListAdapter adapter;

    /**
     * 1-based page index. The scroll listener increments it before a load, and each refresh resets
     * it to 1.
     */
    int page = 1;
    /**
     * Set by loadOrders and cleared by either result callback. The scroll listener, onRefresh and
     * onVisible check it before loading.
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
     * Static, so every instance loads with the business id read by the most recent newInstance
     * call rather than an id of its own.
     */
    private static String userToken;
    /**
     * Read from the arguments in initFragmentView and sent as the last argument of each load.
     */
    private int interval;
    private int pageSize = 10;

    public OrderListPresenter getOrderListPresenter() {
        return presenter;
    }

    public OrderFragment() {
    }

    @Override
    public OrderListPresenter getPresenter() {
        return getOrderListPresenter();
    }

    public static OrderFragment newInstance(int interval) {
        // The business id is read when the fragment is created, not when it loads.
        userToken = UserSession.getInstance().getBusinessId();
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        // Kept in the arguments bundle, which Android restores with the fragment, rather than in a
        // field.
        args.putInt("interval", interval);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragmentView(View view) {
        super.initFragmentView(view);
        // Must run before setupList, because the first load sends interval.
        interval = getArguments().getInt("interval");
        setupList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_layout;
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }


    /**
     * 初始化列表
     */
    private void setupList() {
        orderList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new OrderFragmentAdapter(this, getActivity(), orderList);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.addOnScrollListener(new OrderFragmentScrollListener(this));

        // 加载数据
        refreshing = true;
        page = 1;
        loadOrders(true);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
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

    // 下拉刷新
    @Override
    public boolean canRefresh() {
        return true;
    }

    @Override
    protected void onRefresh() {
        // A pull refresh is dropped while any load runs. onVisible instead queues a refresh behind
        // a later-page load.
        if (loading) {
            return;
        }
        page = 1;
        refreshing = true;
        // Loads without the in-page progress view that onVisible shows.
        loadOrders(false);
    }

    /**
     * 加载数据
     *
     * @param showProgress 是否显示进度加载条
     */
    public void loadOrders(boolean showProgress) {
        if (showProgress) {
            showInPageProgressView();
        }
        loading = true;
        // Sends userToken, the current page, pageSize and this tab's interval. The answer arrives
        // in showOrderList or showLoadError.
        presenter.loadOrderList(userToken, page, pageSize, interval);
    }


    @Override
    public void showOrderList(final OrderListBean bean) {
        // Cleared first because the onVisible call below only starts a load when loading is false.
        loading = false;
        // A refresh asked for during a later-page load wins. That page's rows are discarded, and
        // onVisible resets page to 1 and loads it.
        if (refreshPending) {
            refreshPending = false;
            onVisible();
            return;
        }
        showContent();

        final List<OrderListDataBean> data = bean.data;

        // Posted for every accepted answer, empty pages included but discarded ones excluded.
        // OrderMainFragment writes these counts into the tab titles.
        BusProvider.getBus().post(new OrderCountEvent(bean.washOrderCount, bean.noneWashOrderCount));
        // On a null or empty answer, a refresh clears the rows and shows the no-order head, while
        // a later page keeps its rows and only hides the footer.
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
        // With pageSize 10, a page of 7 rows is taken as the last one and hides the footer again,
        // while 10 rows keep it shown.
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
}
