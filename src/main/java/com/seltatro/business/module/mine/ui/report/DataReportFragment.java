/*
 * Shows one time range of the data report as a list, with an empty-state layout when there are no
 * rows. Its mode and business id come from arguments set in newInstance. The injected presenter
 * loads the reports and answers through showDataReports or showError. A load starts when the
 * fragment resumes while marked visible, or when the pager marks it visible after its view is set
 * up.
 */
package com.seltatro.business.module.mine.ui.report;

import app.inject.FragmentComponent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterFragment;
import com.seltatro.business.module.mine.adapter.DataReportListAdapter;
import com.seltatro.business.module.mine.bean.DataReportBean;
import com.seltatro.business.protocol.helper.RestError;
import com.seltatro.business.utils.ToastUtil;

import app.user.UserSession;
import mine.datareport.presenter.DataReportPresenter;
import mine.datareport.view.DataReportView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DataReportFragment extends TitleBaseBindPresenterFragment<DataReportPresenter> implements DataReportView {

    @Inject
    protected DataReportPresenter presenter;

    @Bind(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @Bind(R.id.lv_data)
    ListView lvData;

    private DataReportListAdapter adapter;
    private List<DataReportBean> dataList;
    /**
     * Integer rather than int, so setUserVisibleHint can tell whether initFragmentView has read
     * the arguments yet; it stays null until then.
     */
    private Integer mode;
    private String businessId;

    public static DataReportFragment newInstance(int mode){
        return newInstance(mode,"");
    }

    public static DataReportFragment newInstance(int mode, String businessId){
        DataReportFragment fragment = new DataReportFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mode",mode);
        bundle.putString("business_id",businessId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int inflateContentView() {
        return R.layout.fragment_data_report;
    }

    @Override
    public void initFragmentView(View view) {
        super.initFragmentView(view);
        mode = getArguments().getInt("mode");
        businessId = getArguments().getString("business_id");

        // newInstance(mode) stores an empty string, so a fragment created that way uses the
        // logged-in session's business id.
        if(businessId == null || TextUtils.isEmpty(businessId))
            businessId = UserSession.getInstance().getBusinessId();
        initAdapter();
    }


    private void initAdapter(){
        dataList = new ArrayList<>();
        adapter = new DataReportListAdapter(getActivity(),dataList);
        layoutNoData.setVisibility(View.GONE);
        lvData.setAdapter(adapter);
    }


    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void showDataReports(List<DataReportBean> reports) {
        showContent();
        // A null or empty result shows the empty state and clears dataList. Each load
        // replaces the rows of the one before.
        if(reports == null || reports.size() == 0){
            layoutNoData.setVisibility(View.VISIBLE);
            dataList.clear();
            adapter.notifyDataSetChanged();
        }else{
            layoutNoData.setVisibility(View.GONE);
            dataList.clear();
            dataList.addAll(reports);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(RestError error) {
        // The toast reports a server error and the empty layout is shown. dataList is left
        // untouched, so rows from an earlier load stay in the list.
        showContent();
        ToastUtil.showToast("服务器异常", false);
        layoutNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers the page that is already visible when the fragment resumes; setUserVisibleHint
        // may have fired before mode was set and skipped its load.
        if(getUserVisibleHint()) {
            getPresenter().loadDataReports(businessId,mode);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null checks skip the call when the pager marks the page visible before injection, or
        // before initFragmentView has read mode and businessId.
        if(isVisibleToUser && getPresenter() != null && mode != null && businessId != null)
            getPresenter().loadDataReports(businessId,mode);
    }

    @Override
    public DataReportPresenter getPresenter() {
        return presenter;
    }
}
