/*
 * Shows one tab's paged list of evaluations for the current business, filtered by type. Loads
 * start in four places: onViewCreated or setUserVisibleHint for the first page, onRefresh, and
 * EvaluationScrollListener for later pages. Each goes through loadData to the presenter, which
 * answers with showEvaluations or onExceptionDispose. The page, loading and refreshing fields are
 * shared with the scroll listener and decide whether results replace or extend items, the list the
 * adapter renders.
 */
package com.seltatro.business.module.mine.ui.evaluation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.bus.BusProvider;

import butterknife.Bind;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterFragment;
import com.seltatro.business.module.mine.adapter.EvaluationListAdapter;
import com.seltatro.business.module.mine.bean.EvaluationBean;
import com.seltatro.business.protocol.helper.RestError;

import app.mine.evaluation.EvaluationListPresenter;

import mine.evaluation.view.EvaluationListView;

import event.RefreshEvaluationEvent;

import app.inject.FragmentComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.presenter2.ViewHolder;

import app.user.UserSession;

public class EvaluationFragment extends TitleBaseBindPresenterFragment implements EvaluationListView{
    @Inject
    protected EvaluationListPresenter evaluationListPresenter;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private List<EvaluationBean> items = new ArrayList<>();
    /**
     * Set in newInstance, kept in the fragment arguments and read back in onViewCreated. It is
     * passed as-is to the adapter and to every list request.
     */
    private Integer type;
    /**
     * True while a page-1 request is pending, and tells showEvaluations to replace the rows rather
     * than append.
     */
    private boolean refreshing;
    /**
     * Set when a request starts and cleared by either callback, it blocks further scroll and
     * visibility loads in the meantime.
     */
    boolean loading;
    int page = 1;
    private int pageSize = 10;//每页记录数
    LinearLayoutManager layoutManager;
    EvaluationListAdapter adapter;

    @Override
    public ViewHolder getPresenter() {
        return getEvaluationPresenter();
    }

    public static EvaluationFragment newInstance(int type){
        EvaluationFragment fragment  = new EvaluationFragment();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragmentView(View rootView) {
        super.initFragmentView(rootView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evaluation_layout;
    }

    public EvaluationListPresenter getEvaluationPresenter() {
        return evaluationListPresenter;
    }

    @Override
    protected void injectComponent(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The argument wins over the field, so a recreated fragment, which was not built through
        // newInstance, still knows its tab type.
        if (getArguments() != null && getArguments().containsKey("type")) {
            type = getArguments().getInt("type");
        }
        initRecyclerView();
        // The first tab is made visible before its view exists, so it loads here.
        if (getUserVisibleHint() && items.size() == 0) {
            refreshing = true;
            page = 1;
            loadData();
        }
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new EvaluationListAdapter(getActivity(),type,items);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.addOnScrollListener(new EvaluationScrollListener(this));
    }

    final void loadData(){
        // The presenter is asked for the session's business, the current page, pageSize rows (10)
        // and this tab's type.
        loading = true;
        evaluationListPresenter.loadEvaluationList(UserSession.getInstance().getBusinessId(), page, pageSize, type);
    }

    /**
     * Loads page 1 only when the page becomes visible with no items, so coming back to a tab that
     * already has data does not reload it. Before the view exists (adapter null) onViewCreated
     * loads instead.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && adapter != null){
            if(!loading && (items ==null || items.size() == 0)){
                refreshing = true;
                page =1;
                loadData();
            }
        }
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    /**
     * Starts again from page 1 with refreshing set, so the answer replaces the current rows.
     */
    @Override
    protected void onRefresh() {
        super.onRefresh();
        page = 1;
        refreshing = true;
        loadData();
    }

    @Override
    public void onExceptionDispose(RestError err) {
        super.onExceptionDispose(err);
        showContent();
        // Clearing both flags lets the next scroll or visibility change make a request again.
        loading = false;
        refreshing = false;
        adapter.hideFooter();
        // With nothing loaded the header becomes an error notice; with earlier rows present the
        // error leaves them on screen.
        if(items.size() ==0){
            adapter.showHead();
            adapter.setHeadImageRes(R.mipmap.icon_warn);
            adapter.setHeadText("数据加载失败");
        }else {
            adapter.hideHead();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEvaluations(List<EvaluationBean> evaluationBeans) {
        showContent();
        loading = false;
        // Every successful list load, even an empty one, makes EvaluationActivity request its
        // scores and tab counts again.
        BusProvider.getBus().post(new RefreshEvaluationEvent());//刷新评价总览界面的tab的数据
        // An empty answer on a refresh clears the list and shows the empty-state header; on a
        // later page it only hides the footer and leaves the rows.
        if(evaluationBeans == null ||  evaluationBeans.size() == 0){
            if(refreshing){
                refreshing = false;
                adapter.showHead();
                items.clear();
                adapter.setHeadImageRes(R.mipmap.icon_no_comment);
                adapter.setHeadText("");
            }
            adapter.hideFooter();
            adapter.notifyDataSetChanged();
            return;
        }
        if(refreshing){
            refreshing = false;
            items.clear();
            items.addAll(evaluationBeans);
        }else{
            items.addAll(evaluationBeans);
        }
        adapter.showFooter();
        adapter.hideHead();
        // A short page marks the end: with pageSize 10, a page of 7 rows hides the footer, which
        // stops EvaluationScrollListener from asking for more.
        if(evaluationBeans.size() < pageSize){
            adapter.hideFooter();
            adapter.hideHead();
        }
        adapter.notifyDataSetChanged();
    }
}
