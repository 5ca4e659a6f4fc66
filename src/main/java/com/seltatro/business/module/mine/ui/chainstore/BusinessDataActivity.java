/*
 * Shows a chain store's business figures: the store name from the launching intent, and order
 * counts and money for car-wash and non-wash business. Views come from field binding and the
 * presenter from injection. initActivity then sets the title, shows the content and fills in the
 * store name. When the presenter reports through getBusinessListSuccess, writeValueToView copies
 * the results into the four figure views. Tapping the start or end time opens a date slider
 * dialog, and each dialog has its own date listener.
 */
package com.seltatro.business.module.mine.ui.chainstore;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import app.inject.ActivityComponent;
import app.presenter.BusinessDataPresenter;
import ax.BusinessListView;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.module.mine.bean.BusinessDataBean;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * 营业数据
 */
@NBSInstrumented
public class BusinessDataActivity extends TitleBaseBindPresenterActivity<BusinessDataPresenter> implements BusinessListView, TraceFieldInterface {
    @Inject
    protected BusinessDataPresenter mPresenter;
    @Bind(R.id.tv_store_name)
    TextView tvStoreName;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.tv_wash_count)
    TextView tvWashCount;
    @Bind(R.id.tv_wash_money)
    TextView tvWashMoney;
    @Bind(R.id.tv_no_wash_count)
    TextView tvNoWashCount;
    @Bind(R.id.tv_no_wash_money)
    TextView tvNoWashMoney;

    private com.googlecode.android.widgets.DateSlider.DefaultDateSlider mBeginDialog;
    private com.googlecode.android.widgets.DateSlider.DefaultDateSlider mEndDialog;
    String startTime;
    long startTimeInMillis;
    String endTime = "";
    long endTimeInMillis = Long.MAX_VALUE;

    /**
     * Both listeners are built when the fields are initialised, so they already exist before
     * dealOnclick creates a dialog.
     */
    private com.googlecode.android.widgets.DateSlider.DateSlider.OnDateSetListener mBeginDateSetListener = new StartDateSetListener(this);
    private com.googlecode.android.widgets.DateSlider.DateSlider.OnDateSetListener mEndDateSetListener = new EndDateSetListener(this);

    @Override
    public void initActivity(View view) {
        super.initActivity(view);
        initVariables();
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_business_data;
    }

    private void initVariables() {
        setHeaderTitle("营业数据");
        showContent();
        // getStringExtra returns null when the intent has no chain_name extra, and the
        // concatenation then shows the text null after the label.
        tvStoreName.setText("当前连锁店铺：" + getIntent().getStringExtra("chain_name"));
    }

    /**
     * Matches each bean by exact name, 洗车 for car wash and 非洗车 for non-wash. A bean with any other
     * name is ignored, and if two beans share a name the later one wins. A null or empty list
     * leaves all four views unchanged.
     */
    private void writeValueToView(List<BusinessDataBean> list) {
        if (list != null && list.size() > 0) {
            for (BusinessDataBean bean : list) {
                if ("洗车".equals(bean.getName())) {
                    tvWashCount.setText(bean.getOrderAmount());
                    // getMoney must be non-null here, because toString is called on it directly.
                    tvWashMoney.setText(bean.getMoney().toString());
                }
                if ("非洗车".equals(bean.getName())) {
                    tvNoWashCount.setText(bean.getOrderAmount());
                    tvNoWashMoney.setText(bean.getMoney().toString());
                }
            }
        }
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time})
    public void dealOnclick(View view) {
        // One Calendar for the current moment fills both Calendar slots of the dialog constructor.
        // It is only used when a dialog is first created.
        Calendar calendar = Calendar.getInstance();
        switch (view.getId()) {
            case R.id.tv_start_time:
                // Each dialog is created on the first tap and kept, so later taps show the same
                // instance again.
                if (mBeginDialog == null) {
                    mBeginDialog = new com.googlecode.android.widgets.DateSlider.DefaultDateSlider(BusinessDataActivity.this,
                            mBeginDateSetListener, calendar, null, calendar);
                }
                mBeginDialog.show();
                break;
            case R.id.tv_end_time:
                if (mEndDialog == null) {
                    mEndDialog = new com.googlecode.android.widgets.DateSlider.DefaultDateSlider(BusinessDataActivity.this,
                            mEndDateSetListener, calendar, null, calendar);
                }
                mEndDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void getBusinessListSuccess(List<BusinessDataBean> data) {
        // showContent runs even when the data is empty. The screen then stays visible with
        // whatever figures it already showed.
        showContent();
        writeValueToView(data);
    }

    @Override
    public BusinessDataPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // Each lifecycle override reports the activity's simple class name to the tracing agent
        // before it calls the superclass.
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
