/*
 * Shows a paged sales list for the session's business and reloads page 1 on pull-to-refresh or on
 * a SalesReleaseEvent from the bus. loadData asks SalesListPresenter for the current page. The
 * presenter answers through showSalesList or showListFailed, which fill dataList, set the
 * adapter's head and footer and clear the flags. Three flags share state across these calls:
 * loading marks a request in flight, refreshing marks a page-1 load whose rows replace the list,
 * and refreshPending holds back a release-triggered refresh until an in-flight later page answers.
 */
package com.seltatro.business.module.sales;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterFragment;
import com.seltatro.business.module.sales.adapter.SalesListAdapter;
import com.seltatro.business.module.sales.bean.SalesListBean;
import com.seltatro.business.module.sales.bean.SalesListDataBean;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.bus.BusProvider;
import app.model.SalesReleaseEvent;
import app.inject.FragmentComponent;
import app.presenter2.ViewHolder;
import app.sales.presenter.SalesListPresenter;
import app.sales.view.SalesListView;
import app.user.UserSession;

public class SalesPageAllFragment extends TitleBaseBindPresenterFragment implements SalesListView {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    LinearLayoutManager layoutManager;
    List<SalesListDataBean> dataList;
    SalesListAdapter adapter;

    @Inject
    SalesListPresenter salesListPresenter;

    /**
     * Set before each page-1 load so that its reply replaces dataList instead of appending to it.
     */
    private boolean refreshing;
    /**
     * True when a release arrived while a later page was still loading. That page's result is
     * dropped and the refresh starts instead.
     */
    private boolean refreshPending;
    /**
     * loading and page are package-private, so the scroll listener built in initList can reach
     * them; the refresh paths here reset page to 1.
     */
    boolean loading;
    int page = 1;
    private int pageSize = 10;

    @Override
    public ViewHolder getPresenter() {
        return getSettingsPresenter();
    }

    @Override
    public void initFragmentView(View view) {
        super.initFragmentView(view);
        BusProvider.getBus().register(this);
        initList();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_sales_page;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    public SalesListPresenter getSettingsPresenter() {
        return salesListPresenter;
    }

    @Override
    protected void inject(FragmentComponent c) {
        c.inject(this);
    }

    private void initList() {
        dataList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new SalesPageAllAdapter(this, getActivity(), dataList);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.addOnScrollListener(new SalesPageAllScrollListener(this));
        refreshing = true;
        page = 1;
        loadData(true);
    }

    @Override
    public boolean canRefresh() {
        return true;
    }

    @Override
    protected void onRefresh() {
        // Drops a pull-to-refresh while any load is still pending.
        if (!refreshing && !loading) {
            page = 1;
            refreshing = true;
            loadData(false);
        }
    }

    void loadData(boolean clearCache) {
        loading = true;
        // Passes 1 as the second argument where SalesPageHotFragment passes 0. loading stays true
        // until one of the two view callbacks runs.
        salesListPresenter.loadSalesList(UserSession.getInstance().getBusinessId(), 1, page, pageSize, clearCache);
    }

    @Override
    public void showSalesList(SalesListBean bean) {
        showContent();
        loading = false;
        // Trace: a release arrives during a page-3 load, so refreshPending is set. Here loading is
        // already false and refreshing is false, so onRefresh passes its guard, resets page to 1
        // and starts the load, and page 3's rows are never added.
        if (refreshPending) {
            refreshPending = false;
            onRefresh();
            return;
        }
        // A null bean only ends the refresh; dataList, head and footer keep their state.
        if (bean == null) {
            refreshing = false;
        }
        if (bean != null) {
            List<SalesListDataBean> items = bean.data;
            if (items != null && items.size() != 0) {
                if (refreshing) {
                    refreshing = false;
                    dataList.clear();
                    dataList.addAll(items);
                } else {
                    dataList.addAll(items);
                }
                adapter.showFooter();
                adapter.hideHead();
                // Example: 7 rows is under pageSize 10, so the footer is hidden; exactly 10 rows
                // keeps it.
                if (items.size() < pageSize) {
                    adapter.hideFooter();
                    adapter.hideHead();
                }
                adapter.notifyDataSetChanged();
            } else {
                // On a refresh the list is cleared and the empty-state head is shown; on a later
                // page the existing rows stay and only the footer is hidden.
                if (refreshing) {
                    dataList.clear();
                    adapter.setHeadImageRes(R.mipmap.icon_ticket);
                    adapter.showHead();
                    adapter.setHeadText("空空如也，快去发布吧~");
                    refreshing = false;
                }
                adapter.hideFooter();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showListFailed() {
        showContent();
        loading = false;
        // Both flags are cleared before the pending check so the onRefresh call below is not
        // blocked by its own guard.
        refreshing = false;
        if (refreshPending) {
            refreshPending = false;
            onRefresh();
            return;
        }
        adapter.hideFooter();
        // The error head appears only over an empty list; otherwise the rows already loaded stay
        // visible.
        if (dataList.size() == 0) {
            adapter.showHead();
            adapter.setHeadImageRes(R.mipmap.icon_warn);
            adapter.setHeadText("数据加载失败");
        } else {
            adapter.hideHead();
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void refreshList(SalesReleaseEvent event) {
        // As in onRefresh, a release during a pending refresh does not start a second load. During
        // a later page load the refresh waits for that page's result.
        if (!refreshing) {
            if (loading) {
                refreshPending = true;
                return;
            }
            page = 1;
            refreshing = true;
            loadData(false);
        }
    }

}
