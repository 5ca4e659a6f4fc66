/*
 * Shows the paged list of chain stores for the business id held by UserSession. initVariables
 * wires a ChainStoreListAdapter over mList and requests the first page through
 * ChainStorePresenter, which answers through getListSuccess or getListFailed from
 * ChainStoreListView. Two flags coordinate requests: isRequest is set before each request and
 * cleared on either answer, and isRefresh marks that the next answer replaces mList instead of
 * appending to it. pageNumber, isRequest and getChainStoreList are package-visible, so
 * ChainStoreScrollListener, which is built with this activity, can reach them.
 */
package com.seltatro.business.module.mine.ui.chainstore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.module.mine.adapter.ChainStoreListAdapter;
import com.seltatro.business.module.mine.bean.ChainStoreListBean;
import com.seltatro.business.module.mine.bean.ChainStoreListDataBean;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.inject.ActivityComponent;
import app.presenter.ChainStorePresenter;
import app.user.UserSession;
import ax.ChainStoreListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@NBSInstrumented
public class ChainStoreActivity extends TitleBaseBindPresenterActivity<ChainStorePresenter> implements ChainStoreListView, TraceFieldInterface {

    @Bind(R.id.tv_chain_store_count)
    TextView tvChainStoreCount;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Inject
    protected ChainStorePresenter mPresenter;
    LinearLayoutManager mLinearLayoutManager;
    private List<ChainStoreListDataBean> mList;
    /**
     * The first page is 1, and refreshData resets the number to 1 before requesting.
     */
    int pageNumber = 1;
    ChainStoreListAdapter chainStoreListAdapter;
    /**
     * Starts at 10 and is replaced by the page size that each successful answer reports;
     * getListSuccess compares a page's item count against it.
     */
    private int pageSize = 10;
    private boolean isRefresh;
    boolean isRequest;
    public static void launch(Context ctx) {
        ctx.startActivity(new Intent(ctx, ChainStoreActivity.class));
    }

    @Override
    public void initActivity(View container) {
        super.initActivity(container);
        initVariables();
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_chain_store_layout;
    }

    private void initVariables() {
        setHeaderTitle("连锁店管理");
        mList = new ArrayList<>();
        mLinearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        chainStoreListAdapter = new ChainStoreListAdapter(ChainStoreActivity.this,mList);
        mRecyclerView.setAdapter(chainStoreListAdapter);
        mRecyclerView.setHasFixedSize(false);

        mRecyclerView.addOnScrollListener(new ChainStoreScrollListener(this));

        // The first load passes true and a refresh passes false. The flag goes to the presenter
        // unchanged. The first load counts as a refresh, so an empty first page shows the empty head.
        isRefresh = true;
        getChainStoreList(true);
    }

    @Override
    protected void refreshData() {
        // A refresh that arrives while one is pending is ignored, so page 1 is not requested
        // twice. It is also ignored while a later page loads, so that page is not taken for it.
        if(!isRefresh && !isRequest) {
            pageNumber = 1;
            isRefresh = true;
            getChainStoreList(false);
        }
    }

    @Override
    public boolean setRefreshing() {
        return true;
    }

    final void getChainStoreList(boolean flag){
        // Set before the call, so refreshData ignores refreshes until getListSuccess or
        // getListFailed clears it.
        isRequest = true;
        mPresenter.loadChainStores(UserSession.getInstance().getBusinessId(), pageNumber, flag);
    }

    @Override
    public void getListSuccess(ChainStoreListBean bean) {
        showContent();
        isRequest = false;
        pageSize = bean.pageSize;
        // The total comes from recordCount, not from mList, so it covers all stores and not only
        // the pages loaded so far.
        String s = String.format("<font color='#333333'>当前共有</font><font color='#ff6600'>%s</font><font color='#333333'>家连锁店，本页数据统计截止至昨日</font>", bean.recordCount);
        tvChainStoreCount.setText(Html.fromHtml(s));
        List<ChainStoreListDataBean> dataBeans = bean.data;
        // An empty or missing page: on a refresh the list is cleared and the head shows the
        // no-order icon with no text; on a later page the loaded rows stay and only the footer is
        // hidden.
        if (dataBeans == null || dataBeans.size() == 0) {
            if (isRefresh) {
                chainStoreListAdapter.setHeadImageRes(R.mipmap.icon_no_order);
                chainStoreListAdapter.setHeadText("");
                chainStoreListAdapter.showHead();
                isRefresh = false;
                mList.clear();
            }
            chainStoreListAdapter.hideFooter();
            chainStoreListAdapter.notifyDataSetChanged();
            return;
        }
        // A refresh replaces the rows loaded so far; any other answer appends its page.
        if (isRefresh){
            isRefresh = false;
            mList.clear();
            mList.addAll(dataBeans);
        }else
            mList.addAll(dataBeans);
        chainStoreListAdapter.showFooter();
        chainStoreListAdapter.hideHead();
        // A short page is taken as the last one, so the footer is hidden again: with pageSize 10,
        // a page of 7 items hides it, while a full page of 10 keeps it.
        if(dataBeans .size() < pageSize){
            chainStoreListAdapter.hideFooter();
            chainStoreListAdapter.hideHead();
        }
        chainStoreListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getListFailed() {
        // Both flags are cleared so that a later refresh or page request is not blocked by this
        // failed one.
        isRefresh = false;
        isRequest = false;
        showContent();
        chainStoreListAdapter.hideFooter();
        // The error head only replaces an empty list; rows already shown stay visible and the head
        // is hidden.
        if(mList.size() == 0){
            chainStoreListAdapter.showHead();
            chainStoreListAdapter.setHeadImageRes(R.mipmap.icon_warn);
            chainStoreListAdapter.setHeadText("数据加载失败");
        }else {
            chainStoreListAdapter.hideHead();
        }
        chainStoreListAdapter.notifyDataSetChanged();
    }

    @Override
    public ChainStorePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // Each lifecycle hook reports the activity's simple class name to the NBS tracing classes
        // before calling super.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getSimpleName());
        super.onPostCreate(bundle);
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
