/*
 * Lists the shop's services, grouped by first-level category, so that one can be picked for a
 * special-price offer. initVariables reads the id and careShopServiceId extras and asks
 * SalesServicePresenter for the list. getServiceSuccess fills mList, flags the service that
 * matches careShopServiceId and expands every group. When the presenter reports
 * checkServiceSuccess, mCheckedBean is returned under the key secondService and the activity
 * finishes.
 */
package com.seltatro.business.module.sales;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.seltatro.business.R;
import com.seltatro.business.app.ActivityStack;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.module.sales.adapter.ServiceExpandableAdapter;
import com.seltatro.business.module.sales.bean.FirstServiceBean;
import com.seltatro.business.module.sales.bean.SalesServiceListBean;
import com.seltatro.business.module.sales.bean.SecondServiceBean;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.inject.ActivityComponent;
import app.sales.presenter.SalesServicePresenter;
import app.sales.view.SalesServiceView;
import app.user.UserSession;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@NBSInstrumented
/**
 * 选择服务 特价活动
 */

public class SelectServiceActivity extends TitleBaseBindPresenterActivity<SalesServicePresenter> implements SalesServiceView, TraceFieldInterface {

    /**
     * Result 1 means no id was passed and 2 means one was; SalesReleaseActivity passes an empty id
     * and accepts only 1.
     */
    private static final int RESULT_CODE_SELECT_SERVICE_NEW = 1;
    private static final int RESULT_CODE_SELECT_SERVICE_AGAIN = 2;
    @Bind(R.id.expandableListView)
    ExpandableListView mExpandableListView;
    @Bind(R.id.ll_no_select_service)
    LinearLayout mLlNoSelectService;
    public static final String ID = "id";
    public static final String CARE_SHOP_SERVICE_ID = "careShopServiceId";
    String mId;
    private String mCareShopServiceId;
    List<FirstServiceBean> mList;
    @Inject
    SalesServicePresenter mPresenter;
    private ServiceExpandableAdapter mAdapter;
    /**
     * The service sent back by checkServiceSuccess; it is package-visible and is not assigned
     * within this class.
     */
    SecondServiceBean mCheckedBean;

    public static void launch(Activity activity, int requestCode, String id, String careShopServiceId) {
        Intent intent = new Intent();
        intent.putExtra(ID, id);
        intent.putExtra(CARE_SHOP_SERVICE_ID, careShopServiceId);
        intent.setClass(activity, SelectServiceActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Passes an empty careShopServiceId, so no service is pre-marked in the list.
     */
    public static void launch(Activity activity, int requestCode, String id) {
        launch(activity, requestCode, id, "");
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
        return R.layout.activity_select_service_layout;
    }

    private void initVariables() {
        mId = getIntent().getStringExtra(ID);
        mCareShopServiceId = getIntent().getStringExtra(CARE_SHOP_SERVICE_ID);

        setHeaderTitle("选择服务");
        mExpandableListView.setVisibility(View.VISIBLE);
        mLlNoSelectService.setVisibility(View.GONE);
        // Removes the default group arrow.
        mExpandableListView.setGroupIndicator(null);
        mList = new ArrayList<>();
        // The adapter receives mList while it is still empty; getServiceSuccess later adds the
        // loaded services to mList and then notifies the adapter.
        mAdapter = new ServiceExpandableAdapter(this, mList);
        mPresenter.loadSalesService(UserSession.getInstance().getBusinessId(), null);
        mExpandableListView.setOnGroupClickListener(new ServiceGroupClickListener(this));
        mExpandableListView.setOnChildClickListener(new ServiceChildClickListener(this));
    }

    @Override
    public void getServiceSuccess(SalesServiceListBean salesServiceListBean) {
        showContent();
        // Appends to mList rather than replacing it; an empty serviceList shows the no-service
        // layout instead of the list.
        mList.addAll(salesServiceListBean.serviceList);
        if (mList.size() > 0) {
            mLlNoSelectService.setVisibility(View.GONE);
            mExpandableListView.setVisibility(View.VISIBLE);
        } else {
            mLlNoSelectService.setVisibility(View.VISIBLE);
            mExpandableListView.setVisibility(View.GONE);
        }
        // Marks every second-level service whose careShopServiceId equals the one passed in;
        // passing "12" sets isSelected to 1 on each child with id "12". A null or empty id marks
        // nothing.
        if (mCareShopServiceId != null && !TextUtils.isEmpty(mCareShopServiceId)) {
            // 遍历
            for (FirstServiceBean firstService : mList) {
                List<SecondServiceBean> sendBeanList = firstService.list;
                for (SecondServiceBean secondService : sendBeanList) {
                    if (mCareShopServiceId.equals(secondService.careShopServiceId)) {
                        secondService.isSelected = 1;
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        mExpandableListView.setAdapter(mAdapter);
        // Right after setAdapter no group is expanded, so getCount equals the number of groups.
        // With 3 groups, j runs from 0 to 2, and the expansions inside the loop do not change the
        // count taken before it.
        int groupCount = mExpandableListView.getCount();
        for (int j = 0; j < groupCount; j++) {
            mExpandableListView.expandGroup(j);
        }
    }

    @Override
    public void checkServiceSuccess() {
        // The result code depends only on mId: a non-empty id returns 2, and a null or empty id
        // returns 1.
        Intent intent = new Intent();
        intent.putExtra("secondService", mCheckedBean);
        if (mId != null && !TextUtils.isEmpty(mId)) {
            setResult(RESULT_CODE_SELECT_SERVICE_AGAIN, intent);
        } else {
            setResult(RESULT_CODE_SELECT_SERVICE_NEW, intent);
        }
        // Finishes through ActivityStack after setResult, so the result reaches the caller's
        // onActivityResult.
        ActivityStack.getInstance().finishActivity(this);
    }

    @Override
    public SalesServicePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Each lifecycle hook reports to the NBS agent by simple class name before calling super.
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
