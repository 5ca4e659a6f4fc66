/*
 * Shows a shop's bank account details, read from a BankBean in the starting intent, in five text
 * views on a titled screen. The views are bound from the layout, and initActivity fills them. The
 * lifecycle overrides report each step to the NBS tracing agent before handing on to the
 * superclass.
 */
package com.seltatro.business.module.mine.ui;

import app.inject.ActivityComponent;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseActivity;
import com.seltatro.business.module.mine.bean.BankBean;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 银行账户信息
 */
@NBSInstrumented
public class BankAccountActivity extends TitleBaseActivity implements TraceFieldInterface{

    @Bind(R.id.tv_account_name)
    TextView tvAccountName;
    @Bind(R.id.tv_account_bank)
    TextView tvAccountBank;
    @Bind(R.id.tv_account_number)
    TextView tvAccountNumber;
    @Bind(R.id.tv_account_branch)
    TextView tvAccountBranch;
    @Bind(R.id.tv_account_city)
    TextView tvAccountCity;

    /**
     * Left empty because the screen needs nothing injected.
     */
    @Override
    public void inject(ActivityComponent activityComponent) {
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_bank_account;
    }

    @Override
    public void initActivity(View contentView) {
        initVaribles();
    }

    /**
     * Switches to the content state and sets the title. It then copies the bean's name, bank,
     * number, branch and city into their text views.
     */
    private void initVaribles(){
        showContent();
        setHeaderTitle("银行账户");
        // The key must match the one the caller used; a missing extra yields null here.
        BankBean bean = (BankBean)getIntent().getSerializableExtra("bank_entity");
        // With no bean, the views keep whatever text the layout gives them.
        if (bean != null){
            tvAccountBank.setText(bean.getBankName());
            tvAccountName.setText(bean.getBankUser());
            tvAccountNumber.setText(bean.getBankNo());
            tvAccountBranch.setText(bean.getBankBranch());
            tvAccountCity.setText(bean.getBankCity());
        }
    }


    /**
     * Each tracing hook reports the simple class name before calling super, so the agent records
     * the event before the base class handles it.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getSimpleName());
        super.onPostCreate(savedInstanceState);
    }


    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getSimpleName());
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
