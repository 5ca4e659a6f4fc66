/*
 * Lists one chain store's orders of one kind in a RecyclerView, a page at a time. newInstance
 * stores the kind and the business id as arguments. initRecyclerView reads them, sets up the
 * adapter and scroll listener, and requests page 1. The presenter answers through showOrderList or
 * showLoadError. Every successful answer also posts both order counts on the bus for the hosting
 * activity.
 */
package com.seltatro.business.module.mine.ui.chainstore;

import app.presenter2.ViewHolder;
import app.bus.BusProvider;
import app.model.OrderCountEvent;
import app.inject.FragmentComponent;
import app.presenter.OrderListPresenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterFragment;
import com.seltatro.business.module.order.OrderListView;
import com.seltatro.business.module.order.adapter.OrderListAdapter;
import com.seltatro.business.module.order.bean.OrderListBean;
import com.seltatro.business.module.order.bean.OrderListDataBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 连锁店的订单界面
 */
public class ChainOrderFragment extends TitleBaseBindPresenterFragment implements OrderListView {
    /**
     * Read from the arguments Bundle, so each instance keeps the value it was created with.
     */
    private String businessId;
    /**
     * True while a page-1 request is pending. The next result replaces orderList instead of
     * appending to it, and onFragmentVisible skips its reload.
     */
    private boolean isFirstLoad;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Inject
    protected OrderListPresenter presenter;
    LinearLayoutManager layoutManager;
    List<OrderListDataBean> orderList;
    OrderListAdapter adapter;
    /**
     * 1-based page number sent to the presenter. It is reset to 1 whenever the list is reloaded.
     */
    int page = 1;
    private int pageSize = 10;
    boolean isLoading;
    private int interval;

    @Override
    public ViewHolder getPresenter() {
        return getOrderPresenter();
    }

    public static ChainOrderFragment newInstance(int interval, String businessID) {
        ChainOrderFragment fragment = new ChainOrderFragment();
        Bundle args = new Bundle();
        args.putInt("interval", interval);
        args.putString("businessId", businessID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragmentView(View view) {
        super.initFragmentView(view);
        initRecyclerView();
    }

    @Override
    public int inflateContentView() {
        return R.layout.fragment_order_layout;
    }

    public OrderListPresenter getOrderPresenter() {
        return presenter;
    }

    private void initRecyclerView() {
        interval = getArguments().getInt("interval");
        businessId = getArguments().getString("businessId");
        // The adapter shares this list, so later clear and addAll calls change what it shows once
        // notifyDataSetChanged runs.
        orderList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new ChainOrderAdapter(this, getActivity(), orderList);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.addOnScrollListener(new ChainOrderScrollListener(this));
        isFirstLoad = true;
        page = 1;
        loadOrders(true);
    }

    /**
     * Fragment变为可见的时候刷新列表
     */
    @Override
    protected void onFragmentVisible() {
        // 第一次加载不刷新了
        if (isFirstLoad) {
            // Returning here also keeps a second page-1 request from starting while one is still
            // pending.
            return;
        }
        page = 1;
        isFirstLoad = true;
        loadOrders(false);
    }

    @Override
    public boolean needLazyLoad() {
        return true;
    }

    public void loadOrders(boolean isfrist) {
        isLoading = true;
        presenter.loadOrderList(businessId, page, pageSize, interval, isfrist);
    }

    @Override
    protected void inject(FragmentComponent daggerFragmentComponent) {
        super.inject(daggerFragmentComponent);
        daggerFragmentComponent.inject(this);
    }

    @Override
    public void showOrderList(OrderListBean bean) {
        showContent();
        isLoading = false;
        List<OrderListDataBean> orders = bean.data;
        // Counts are posted before the empty check, so the tab titles update even when this page
        // has no orders.
        BusProvider.getBus().post(new OrderCountEvent(bean.washOrderCount, bean.noneWashOrderCount));
        // Example with pageSize 10: a first result of 10 orders replaces the list and leaves the
        // footer shown. A later page of 7 is appended and, being under 10, hides the footer.
        if (orders != null && orders.size() != 0) {
            if (isFirstLoad) {
                isFirstLoad = false;
                orderList.clear();
                orderList.addAll(orders);
            } else {
                orderList.addAll(orders);
            }
            adapter.showFooter();
            adapter.hideHead();
            // a short page means there is nothing more to load
            if (orders.size() < pageSize) {
                adapter.hideFooter();
                adapter.hideHead();
            }
            adapter.notifyDataSetChanged();
        } else {
            // An empty first result clears the list and shows the no-order image in the header. An
            // empty later page only hides the footer.
            if (isFirstLoad) {
                adapter.setHeadImageRes(R.mipmap.icon_no_order);
                adapter.setHeadText("");
                adapter.showHead();
                isFirstLoad = false;
                orderList.clear();
            }
            adapter.hideFooter();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoadError() {
        showContent();
        isLoading = false;
        // Clearing isFirstLoad lets onFragmentVisible retry page 1 the next time the tab is shown.
        // With no orders loaded, the header shows the warning image and the failure text.
        // Otherwise the existing rows stay and the header is hidden.
        isFirstLoad = false;
        adapter.hideFooter();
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
