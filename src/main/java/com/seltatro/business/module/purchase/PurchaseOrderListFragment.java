/*
 * Lists the business's purchase orders in a RecyclerView, loading them from the presenter 10 at a
 * time. Each page is appended to the list, while a refresh starts over from page 1 and replaces
 * it. Three flags coordinate the loads: requesting marks any load in flight, refreshing marks a
 * page-1 load that should replace the rows, and refreshPending holds back a refresh asked for
 * during a later page load. Refreshes come from the base class hook and from
 * RefreshPurchaseOrderEvent, which the fragment receives between initFragmentView and onDestroy.
 */
package com.seltatro.business.module.purchase;

import com.seltatro.business.protocol.ExceptionDispose;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.presenter2.ViewHolder;
import app.bus.BusProvider;
import butterknife.Bind;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterFragment;
import com.seltatro.business.module.purchase.adapter.PurchaseOrderListAdapter;
import com.seltatro.business.module.purchase.bean.PurchaseOrderBean;
import com.seltatro.business.module.purchase.bean.PurchaseOrderListBean;
import com.seltatro.business.protocol.helper.RestError;
import com.seltatro.business.utils.ToastUtil;
import com.squareup.otto.Subscribe;

import event.RefreshPurchaseOrderEvent;
import app.inject.FragmentComponent;
import app.purchase.PurchaseOrderListPresenter;
import app.user.UserSession;
import app.purchase.view.PurchaseOrderListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PurchaseOrderListFragment extends TitleBaseBindPresenterFragment implements PurchaseOrderListView {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Inject
    protected PurchaseOrderListPresenter orderListPresenter;

    /**
     * These fields are package-private, so other classes in this package, such as the scroll
     * listener and adapter built here, can reach them.
     */
    List<PurchaseOrderBean> orders;
    PurchaseOrderListAdapter adapter;
    LinearLayoutManager layoutManager;
    int page = 1;
    private int pageSize = 10;
    boolean requesting;
    private boolean refreshing;
    /**
     * True when a refresh was asked for while a later page was still loading. That page's result
     * is dropped and the refresh starts instead.
     */
    private boolean refreshPending;

    @Override
    public ViewHolder getPresenter() {
        return getOrderListPresenter();
    }

    public static PurchaseOrderListFragment newInstance() {
        return new PurchaseOrderListFragment();
    }

    @Override
    public void initFragmentView(View parentView) {
        super.initFragmentView(parentView);
        BusProvider.getBus().register(this);
        initRecyclerView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    private void initRecyclerView() {
        orders = new ArrayList<>();
        // The adapter receives the same orders list that the result handlers fill, along with the
        // presenter.
        adapter = new OrderListClickAdapter(this, getActivity(), orders, orderListPresenter);
        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.addOnScrollListener(new OrderListScrollListener(this));
        // The first load is treated as a refresh from page 1, so its result replaces the list or
        // shows the empty-state head.
        refreshing = true;
        page = 1;
        requestOrders(false);
    }

    void requestOrders(boolean refreshWithoutProgress) {
        // Set before the call so that refreshData, while this load runs, defers itself through
        // refreshPending.
        requesting = true;
        orderListPresenter.loadPurchaseOrderList(page, pageSize, UserSession.getInstance().getBusinessId(),
                refreshWithoutProgress);
    }


    @Override
    public boolean setRefreshing() {
        return true;
    }

    /**
     * 刷新
     */
    @Override
    protected void refreshData() {
        // Ignored while a refresh is in flight; during a page load it waits for that page's result.
        // The flags are cleared by a result or an error.
        if (!refreshing) {
            // For example, if page 3 is loading when a refresh is asked for, only refreshPending
            // is set here. Page 3's result is then discarded, and the refresh starts from page 1.
            if (requesting) {
                refreshPending = true;
                return;
            }
            page = 1;
            refreshing = true;
            requestOrders(false);
        }
    }


    @Override
    public void showPurchaseOrderList(PurchaseOrderListBean listBean) {
        // Clearing requesting first lets the pending refresh below start a new request.
        requesting = false;
        if (refreshPending) {
            refreshPending = false;
            refreshData();
            return;
        }
        showContent();
        List<PurchaseOrderBean> pagesIncList = listBean.data;
        if (pagesIncList != null && pagesIncList.size() != 0) {
            // A refresh replaces the rows, and a later page is added after them.
            if (refreshing) {
                refreshing = false;
                orders.clear();
                orders.addAll(pagesIncList);
            } else {
                orders.addAll(pagesIncList);
            }
            adapter.showFooter();
            adapter.hideHead();
            // With pageSize 10, a page of 7 rows marks the end of the list, so the footer is
            // hidden. A full page of 10 keeps the footer.
            if (pagesIncList.size() < pageSize) { // if a page is less than pageSize, hide the footer and head
                adapter.hideFooter();
                adapter.hideHead();
            }
            adapter.notifyDataSetChanged();
        } else {
            // An empty first page shows the no-orders head. An empty later page only hides the
            // footer.
            if (refreshing) {
                orders.clear();
                adapter.setHeadImageRes(R.mipmap.icon_no_list_data);
                adapter.showHead();
                adapter.setHeadText("您还没有订单哦");
                refreshing = false;
            }
            adapter.hideFooter();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPurchaseOrderListError(RestError error) {
        // Both flags are cleared before the pending check so that refreshData can start a new
        // request.
        refreshing = false;
        requesting = false;
        if (refreshPending) {
            refreshPending = false;
            refreshData();
            return;
        }
        // Network errors are passed on to showErrorView as they are. Any other error shows a fixed
        // load-failure message with a warning icon.
        if (error.getErrorType() == ExceptionDispose.EXCEPTION_NETWORK) {
            showErrorView(error);
        } else {
            showErrorView("数据加载失败", R.mipmap.icon_warn);
        }
    }

    @Override
    public void onOrderActionSuccess(int orderPosition) {
        ToastUtil.showToast("操作成功", false);
        // Updates the row in place instead of reloading: status 4, no buttons and a completed
        // label. orderPosition must be a valid index into orders.
        orders.get(orderPosition).orderStatus = 4;
        orders.get(orderPosition).buttonType = null;
        orders.get(orderPosition).orderStatusText = "交易完成";
        adapter.notifyDataSetChanged();
    }

    public PurchaseOrderListPresenter getOrderListPresenter() {
        return orderListPresenter;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_purchase_order_list;
    }

    @Subscribe
    public void refreshPurchaseOrderList(RefreshPurchaseOrderEvent event) {
        // The event goes through refreshData, so it follows the same rules for skipping and
        // deferring.
        refreshData();
    }
}
