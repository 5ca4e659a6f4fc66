/*
 * Shows the same paged sales list as SalesPageAllFragment but requests it with 0 as the
 * presenter's second argument. initList sets up the RecyclerView and issues the first page-1 load
 * with clearCache true, and onRefresh reloads page 1 when no load is in flight. SalesListPresenter
 * answers through showSalesList, which replaces or appends rows and sets the adapter's head and
 * footer, or through showListFailed. This class declares no bus subscriber and no pending-refresh
 * flag, so a refresh request made during a load is simply dropped.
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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.inject.FragmentComponent;
import app.presenter2.ViewHolder;
import app.sales.presenter.SalesListPresenter;
import app.sales.view.SalesListView;
import app.user.UserSession;

public class SalesPageHotFragment extends TitleBaseBindPresenterFragment implements SalesListView {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    LinearLayoutManager layoutManager;
    List<SalesListDataBean> dataList;
    SalesListAdapter adapter;

    @Inject
    SalesListPresenter salesListPresenter;

    /**
     * True from the start of a page-1 load until its reply, so that reply replaces dataList rather
     * than appending to it.
     */
    private boolean refreshing;
    /**
     * loading and page are package-private, so the scroll listener given this fragment can read or
     * change them.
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
        initList();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_sales_page;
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
        adapter = new SalesPageHotAdapter(this, getActivity(), dataList);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.addOnScrollListener(new SalesPageHotScrollListener(this));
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
        // loading stays true until showSalesList or showListFailed runs, which keeps onRefresh
        // from starting a second request.
        salesListPresenter.loadSalesList(UserSession.getInstance().getBusinessId(), 0, page, pageSize, clearCache);
    }

    @Override
    public void showSalesList(SalesListBean bean) {
        showContent();
        loading = false;
        // A null reply clears refreshing only; rows, head and footer keep whatever state they had.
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
                // With pageSize 10, a 4-row reply hides the footer, while a full 10-row reply
                // keeps it.
                if (items.size() < pageSize) {
                    adapter.hideFooter();
                    adapter.hideHead();
                }
                adapter.notifyDataSetChanged();
            } else {
                // On a page-1 reply with no rows the list is emptied and the empty-state head is
                // shown; a later empty page only hides the footer.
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
        // Clears refreshing so the next pull-to-refresh passes the guard in onRefresh.
        refreshing = false;
        adapter.hideFooter();
        // The error head is shown only when nothing has loaded; otherwise the existing rows stay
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

}
