/*
 * Shows the store's current credit score and a paged list of score records, loaded through the
 * injected presenter for the session's business id. Pages of pageSize rows are requested by
 * pageNumber. The scroll listener raises pageNumber near the end of the list, and pull-to-refresh
 * resets it to 1 with isRefresh set, so the next result replaces the list instead of adding to it.
 * isRequest blocks a second request while one is pending, and the success and failure callbacks
 * clear it and set the adapter's header and footer.
 */
package com.seltatro.business.module.mine.ui.score;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.presenter.StoreScorePresenter;

import butterknife.Bind;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.module.mine.adapter.StoreScoreListAdapter;
import com.seltatro.business.module.mine.bean.StoreScoreBean;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.inject.ActivityComponent;
import app.user.UserSession;
import mine.storescore.view.StoreScoreView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@NBSInstrumented
public class StoreScoreActivity extends TitleBaseBindPresenterActivity<StoreScorePresenter> implements StoreScoreView, TraceFieldInterface {
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_score)
    TextView tvScore;

    @Inject
    protected StoreScorePresenter mPresenter;

    private List<StoreScoreBean> mList;
    LinearLayoutManager mLinearLayoutManager;


    /**
     * One-based page index sent with each request; the scroll listener increments it before asking
     * for the next page.
     */
    int pageNumber = 1;

    private int pageSize = 10;

    /**
     * True from the moment a request is sent until getScoreSuccess or getScoreFailed runs;
     * refreshData and the scroll listener send nothing while it is set.
     */
    boolean isRequest;


    StoreScoreListAdapter scoreListAdapter;
    private boolean isRefresh;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, StoreScoreActivity.class));
    }

    @Override
    public void initActivity(View contentView) {
        super.initActivity(contentView);
        initVariables();
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_shop_score;
    }

    private void initVariables() {
        this.setHeaderTitle("店铺积分");
        mList = new ArrayList<>();
        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        scoreListAdapter = new StoreScoreListAdapter(this, mList);
        mRecyclerView.setAdapter(scoreListAdapter);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.addOnScrollListener(new StoreScoreScrollListener(this));
        // Requests page 1 at once, so loading starts as soon as the views are set up.
        getStoreScoreList(true);
    }

    @Override
    public boolean setRefreshing() {
        return true;
    }

    @Override
    protected void refreshData() {
        // A refresh that arrives during another load is dropped, not queued.
        if (isRequest) {
            return;
        }
        pageNumber = 1;
        isRefresh = true;
        getStoreScoreList(false);
    }

    final void getStoreScoreList(boolean isNextPage) {
        isRequest = true;
        mPresenter.loadStoreScoreList(UserSession.getInstance().getBusinessId(), pageNumber, pageSize, isNextPage);
    }

    @Override
    public void getScoreSuccess(List<StoreScoreBean> data) {
        showContent();
        isRequest = false;
        if (data != null && data.size() != 0)
        {
            // Only a page-1 result updates the header score, using the first record's current
            // credit.
            if (pageNumber == 1)
            {
                scoreStr = data.get(0).getCurrentCredit().toString();
                tvScore.setText(scoreStr);
            }
            if (isRefresh)
            {
                isRefresh = false;
                mList.clear();
                mList.addAll(data);
            }
            else
            {
                mList.addAll(data);
            }
            // The footer is shown after each non-empty page, then hidden when the page is short.
            // With pageSize 10, a page of 7 rows counts as the last one and hides it.
            scoreListAdapter.showFooter();
            scoreListAdapter.hideHead();
            if (data.size() < pageSize)
            {
                scoreListAdapter.hideFooter();
                scoreListAdapter.hideHead();
            }
            scoreListAdapter.notifyDataSetChanged();
        }
        else
        {
            // An empty refresh result clears the old rows and shows the adapter's header. An empty
            // later page keeps the rows already loaded.
            if(isRefresh) {
                mList.clear();
                scoreListAdapter.showHead();
                isRefresh = false;
            }
            scoreListAdapter.hideFooter();
            scoreListAdapter.notifyDataSetChanged();
            // As above, only page 1 sets the header; an empty later page keeps the score.
            if (pageNumber == 1)
                tvScore.setText("0");
        }
    }

    private String scoreStr;


    @Override
    public void getScoreFailed() {
        isRequest = false;
        isRefresh = false;
        showContent();
        scoreListAdapter.hideFooter();
        // With no rows loaded, the header shows a warning icon and a load-failure message. With
        // rows already present, the list keeps them and only the footer and header are hidden.
        if (mList.size() == 0)
        {
            scoreListAdapter.showHead();
            scoreListAdapter.setHeadImageRes(R.mipmap.icon_warn);
            scoreListAdapter.setHeadText("数据加载失败");
        }
        else
        {
            scoreListAdapter.hideHead();
        }
        scoreListAdapter.notifyDataSetChanged();
    }

    @Override
    public StoreScorePresenter getPresenter() {
        return mPresenter;
    }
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
