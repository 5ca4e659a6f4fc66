/*
 * Shows the paged purchase records of one service, identified by the "id" extra from launch.
 * initVariables attaches an adapter over mList and asks the presenter for page 1. The presenter
 * answers through getRecordListSuccess or getRecordListFailed. The isRequest and isRefresh flags
 * keep refreshData from starting while a request is outstanding. isRefresh also decides whether a
 * result replaces the list or is appended to it. An empty or failed first load shows a placeholder
 * head image and text.
 */
package com.seltatro.business.module.sales;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.module.sales.adapter.PurchaseRecordListAdapter;
import com.seltatro.business.module.sales.bean.PurchaseRecordDataBean;
import com.seltatro.business.module.sales.bean.PurchaseRecordListBean;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.sales.view.RecordListView;
import app.inject.ActivityComponent;
import app.sales.presenter.RecordListPresenter;
import app.user.UserSession;

/**
 * 购买记录
 */

@NBSInstrumented
public class PurchaseRecordActivity extends TitleBaseBindPresenterActivity<RecordListPresenter> implements RecordListView,TraceFieldInterface{
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    PurchaseRecordListAdapter mAdapter;

    LinearLayoutManager mLinearLayoutManager;

    /**
     * Set when a page is requested, cleared whenever a page result arrives, whether it succeeded or failed.
     */
    boolean isRequest;

    /**
     * One-based page number sent to the presenter; refreshData and the initial load both reset it
     * to 1.
     */
    int pageNumber = 1;

    /**
     * A page that returns fewer than this many records is treated as the last one; for example, 7
     * records hide the footer.
     */
    private int pageSize = 10;

    /*服务ID*/
    private String mId;
    /*购买记录数据*/
    private List<PurchaseRecordDataBean> mList;

    /**
     * True while the pending result should replace mList instead of being appended to it.
     */
    private boolean isRefresh;

    /**
     * Filled by activityComponent.inject in inject() and handed to the base class through
     * getPresenter.
     */
    @Inject
    RecordListPresenter mPresenter;


    public static void launch(Context from,String id) {
        Intent intent = new Intent();
        intent.putExtra("id",id);
        intent.setClass(from, PurchaseRecordActivity.class);
        from.startActivity(intent);
    }

    @Override
    public void initActivity(View container) {
        // The base class sets up first, so the header and bound views are ready before
        // initVariables uses them.
        super.initActivity(container);
        initVariables();
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_purchase_record;
    }



    private void initVariables() {

        setHeaderTitle("购买记录");

        //获取参数
        mId = getIntent().getStringExtra("id");

        //数据
        mList =  new ArrayList<>();

        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        //列表
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new PurchaseRecordListAdapter(this,mList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.addOnScrollListener(new PurchaseRecordScrollListener(this));

        // isRefresh is set so the first page replaces the empty list; this call passes true for
        // loading, where refreshData passes false.
        isRefresh = true;
        pageNumber = 1;
        getPurchaseRecordList(true);
    }

    @Override
    public boolean setRefreshing() {
        return true;
    }

    @Override
    protected void refreshData() {
        // This skips a refresh while an earlier one or a page load is still outstanding. Every path
        // that handles a result, including failure, clears the flags.
        if (!isRefresh && !isRequest) {
            // A refresh always restarts from page 1 and replaces the list.
            pageNumber = 1;
            isRefresh = true;
            getPurchaseRecordList(false);
        }
    }

    /**
     * 加载数据
     */
    final void getPurchaseRecordList(boolean loading){
        // The flag is raised before the call, so a refresh attempted while this request is pending
        // is ignored.
        isRequest = true;
        mPresenter.loadRecordList(UserSession.getInstance().getBusinessId(),mId,pageSize,pageNumber,loading);
    }

    @Override
    public void getRecordListSuccess(PurchaseRecordListBean bean) {
        isRequest = false;
        showContent();
        // A null bean only clears isRequest and isRefresh and shows content; the list and the adapter
        // stay as they were.
        if(bean == null){
            isRefresh = false;
        }
        if(bean != null){
            List<PurchaseRecordDataBean> surListBeen = bean.data;
            // For an empty page during a refresh, the list is emptied and the "no records" head is
            // shown. When appending, the existing rows stay and only the footer is hidden.
            if(surListBeen == null || surListBeen.size() == 0){
                if (isRefresh) {
                    mList.clear();
                    mAdapter.showHead();
                    mAdapter.setHeadImageRes(R.mipmap.no_purchase_record);
                    mAdapter.setHeadText("该服务还没有购买记录");
                    isRefresh = false;
                }
                mAdapter.hideFooter();
                mAdapter.notifyDataSetChanged();
                return;
            }

            if (isRefresh) {
                isRefresh = false;
                mList.clear();
                mList.addAll(surListBeen);
            } else {
                mList.addAll(surListBeen);

            }
            // The footer is shown by default for a full page and hidden below when the page is
            // short.
            mAdapter.showFooter();
            mAdapter.hideHead();
            //如果返回数据小于请求数据，前台不可加载更多
            if (surListBeen.size() < pageSize) {
                mAdapter.hideFooter();
                mAdapter.hideHead();
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getRecordListFailed() {
        showContent();
        isRefresh = false;
        isRequest = false;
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
    public RecordListPresenter getPresenter() {
        return this.mPresenter;
    }
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // The event is recorded under "PurchaseRecordActivity" before super runs, matching the
        // other three lifecycle hooks.
        NBSEventTraceEngine.onPostCreateEvent( this.getClass().getSimpleName() );
        super.onPostCreate( savedInstanceState );
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent( this.getClass().getSimpleName() );
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getSimpleName());
        super.onStart();
    }
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getSimpleName());
        super.onStop();
    }
}
