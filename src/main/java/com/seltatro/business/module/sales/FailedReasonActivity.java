/*
 * Shows why an item failed review. The launch method passes the reason text as the "reason" extra.
 * When the base activity calls initActivity, the screen fills in the title, a fixed status line
 * and icon, the reason and the service phone number from the user session. A tap on that number
 * dials it. The lifecycle overrides report each event to the monitoring agent by the class's
 * simple name before calling super.
 */
package com.seltatro.business.module.sales;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseActivity;
import com.seltatro.business.utils.PhoneUtils;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.inject.ActivityComponent;
import app.user.UserSession;

/**
 * 失败原因页面
 */

@NBSInstrumented
public class FailedReasonActivity extends TitleBaseActivity implements TraceFieldInterface{
    @Bind(R.id.iv_status)
    ImageView mIvStatus;
    @Bind(R.id.layout_failed_reason)
    RelativeLayout mRlFailedReason;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.tv_status_desc)
    TextView mTvStatusDesc;
    @Bind(R.id.tv_tel)
    TextView mTvTel;

    //审核不通过原因
    private String mReason;

    /**
     * The "reason" key must match the one read back in initVariables; a null reason just leaves
     * the description unset.
     */
    public static void launch(Context from, String reason) {
        Intent intent = new Intent();
        intent.putExtra("reason",reason);
        intent.setClass(from, FailedReasonActivity.class);
        from.startActivity(intent);
    }


    @Override
    public void initActivity(View container) {
        initVariables();
    }

    /**
     * Nothing is injected into this activity, so the component is left unused.
     */
    @Override
    public void inject(ActivityComponent activityComponent) {

    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_failed_reason_layout;
    }

    /**
     * Content is shown first, then every view is filled from the intent and the session; no
     * network call is made here.
     */
    private void initVariables() {
        showContent();
        mReason = getIntent().getStringExtra("reason");
        setHeaderTitle("失败原因");
        mTvStatus.setText("审核失败");
        // With a null or empty reason, the description keeps whatever text the layout defines.
        if(mReason != null && !TextUtils.isEmpty(mReason)){
            mTvStatusDesc.setText(mReason);
        }
        mIvStatus.setImageResource(R.mipmap.icon_sales_unpassed);
        // The number shown here is read back from the view when tapped, so the displayed text is
        // exactly what gets dialed.
        mTvTel.setText(UserSession.getInstance().getServicePhone());
        mRlFailedReason.setVisibility(View.VISIBLE);

    }
    @OnClick(R.id.tv_tel)
    public void dealOnclick(View view){
        // Only tv_tel is bound to this handler, so the default branch is never reached through the
        // binder.
        switch (view.getId()){
            case R.id.tv_tel:   //咨询服务电话
                PhoneUtils.callPhone(FailedReasonActivity.this, mTvTel.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Each lifecycle hook records its event under the simple class name, here
        // "FailedReasonActivity", before the framework work in super runs.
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
