/*
 * Loads one record by the "id" intent extra, shows it, and lets the user edit and resubmit it only
 * when its status is 2. launch puts the id in the intent. initActivity then asks the presenter to
 * load the record, and getDetailSuccess stores it in mDetail and fills the views. The status
 * switch decides whether fields are editable or read-only. dealOnclick routes taps to other
 * screens, date pickers or commitToServer, which validates the form and sends a SaveActivityParam
 * through the presenter. mDetail is shared state that is filled on load, changed by
 * onActivityResult after a service is picked, and read when a submission is built.
 */
package com.seltatro.business.module.sales;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.module.sales.bean.SalesCommitResultBean;
import com.seltatro.business.module.sales.bean.SalesDetailBean;
import com.seltatro.business.module.sales.bean.SecondServiceBean;
import com.seltatro.business.module.sales.params.SaveActivityParam;
import com.seltatro.business.utils.DateUtil;
import com.seltatro.business.utils.DeviceUtils;
import com.seltatro.business.utils.PhoneUtils;
import com.seltatro.business.utils.ToastUtil;
import com.seltatro.business.widget.DateDistancePicker;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.inject.ActivityComponent;
import app.model.SalesReleaseEvent;
import app.bus.BusProvider;
import app.sales.presenter.SalesDetailPresenter;
import app.user.UserSession;
import app.sales.view.SalesDetailView;

import javax.inject.Inject;

/**
 * The annotation pairs with the lifecycle overrides at the end of the class, which report start,
 * stop, post-create and post-resume events to the tracing agent.
 */
@NBSInstrumented
public class SalesDetailActivity extends TitleBaseBindPresenterActivity<SalesDetailPresenter> implements SalesDetailView, TraceFieldInterface {

    @Bind(R.id.tv_check_status)       TextView   mTvCheckStatus;
    @Bind(R.id.tv_check_status_desc)  TextView   mTvCheckStatusDesc;
    @Bind(R.id.iv_check_status)       ImageView  mIvCheckStatus;

    @Bind(R.id.tv_service_name)       TextView   mTvServiceName;
    @Bind(R.id.tv_origin_price)       TextView   mTvOriginPrice;
    @Bind(R.id.et_minus_money)        EditText   mEtMinusMoney;
    @Bind(R.id.tv_start_time)         TextView   mTvStartTime;
    @Bind(R.id.tv_end_time)           TextView   mTvEndTime;
    @Bind(R.id.et_count)              EditText   mEtCount;
    @Bind(R.id.ll_release_again)      LinearLayout mLlReleaseAgain;

    /**
     * mBtnCommit's enabled state is the gate for submission. setUnpassedVisible disables it, and
     * setCommitBtnState re-evaluates it.
     */
    @Bind(R.id.btn_commit)            TextView   mBtnCommit;

    @Bind(R.id.iv_service_name_arrow) ImageView  mIvServiceNameArrow;
    @Bind(R.id.iv_start_time_arrow)   ImageView  mIvStartTimeArrow;
    @Bind(R.id.iv_end_time_arrow)     ImageView  mIvEndTimeArrow;

    @Bind(R.id.ll_service_name)       LinearLayout mLlServiceName;
    @Bind(R.id.ll_start_time)         LinearLayout mLlStartTime;
    @Bind(R.id.ll_end_time)           LinearLayout mLlEndTime;
    @Bind(R.id.ll_detail_content)     LinearLayout mLlDetailContent;
    @Bind(R.id.layout_release_result) RelativeLayout mRlReleaseResult;
    @Bind(R.id.iv_status)             ImageView  mIvStatus;
    @Bind(R.id.tv_status)             TextView   mTvStatus;
    @Bind(R.id.tv_status_desc)        TextView   mTvStatusDesc;
    @Bind(R.id.tv_tel)                TextView   mTvTel;

    /**
     * The presenter is filled by inject(). initVariables calls it, so injection has to have
     * happened before initActivity runs.
     */
    @Inject SalesDetailPresenter                 mPresenter;

    /**
     * Each picker is created on its first show and then reused, so its listener and its start/end
     * flag are fixed at that point.
     */
    private DateDistancePicker mStartDateDistancePicker;
    private DateDistancePicker mEndDateDistancePicker;

    /**
     * mId is read from the "id" extra and is null if the activity was started without it. It is
     * passed to the presenter, the purchase-record screen, the service picker and the save param.
     */
    private String             mId;
    /**
     * 服务返回解析过之后的数据model
     */
    private SalesDetailBean    mDetail;
    /**
     * The request code is sent with SelectServiceActivity.launch and checked in onActivityResult.
     * The result code is the value that screen must return. Both are 2, but they are compared
     * separately.
     */
    public  static final int   REQUEST_CODE_SELECT_SERVICE = 2;
    public  static final int   RESULT_CODE_SELECT_SERVICE  = 2;

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_sales_detail_layout;
    }

    /**
     * super.initActivity runs first, so the base setup is done before the title is set and loading
     * starts.
     */
    @Override
    public void initActivity(View rootView) {
        super.initActivity(rootView);
        initVariables();
    }

    /**
     * Starts the load. The result arrives later through getDetailSuccess, and until then mDetail
     * is null.
     */
    private void initVariables() {
        mId = getIntent().getStringExtra("id");
        setHeaderTitle("特价详情");
        mPresenter.loadSalesDetail(mId);
    }

    @Override
    public SalesDetailPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * This is the entry point for opening the screen. The "id" key must match the one read in
     * initVariables.
     */
    public static void launch(Context context,String id){
        Intent intent=new Intent();
        intent.putExtra("id",id);
        intent.setClass(context,SalesDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * The bean is stored before setValuesOnView because that method, dealOnclick and
     * commitToServer all read mDetail.
     */
    @Override
    public void getDetailSuccess(SalesDetailBean detailBean) {
        mDetail=detailBean;
        setValuesOnView();
    }

    /**
     * 审核失败,再次发布活动成功
     */
    @Override
    public void releaseAgainSuccess(SalesCommitResultBean bean) {
        // The event is posted on the shared bus before the view changes, so subscribers learn of
        // the resubmission whatever this screen does next.
        BusProvider.getBus().post(new SalesReleaseEvent());

        mIvStatus.setImageResource(R.mipmap.icon_release_success);
        mTvStatus.setText("发布成功，等待审核");
        mTvStatusDesc.setText(bean.resultDesc);
        mTvTel.setText(UserSession.getInstance().getServicePhone());

        // The form panel is hidden and the result panel shown in its place. The phone number set
        // above can be tapped through the tv_tel case in dealOnclick.
        mLlDetailContent.setVisibility(View.GONE);
        mRlReleaseResult.setVisibility(View.VISIBLE);
    }

    /**
     * Copies mDetail into the form, then applies the status-specific look and editability.
     */
    private void setValuesOnView() {
        showContent();
        mTvServiceName.setText(mDetail.serviceName);
        mTvOriginPrice.setText(mDetail.originPrice);
        mEtMinusMoney.setText(mDetail.minusAmount);
        mEtCount.setText(mDetail.count);
        mTvStartTime.setText(mDetail.startTime);
        mTvEndTime.setText(mDetail.endTime);
        //审核状态(0:待审核 1:审核通过 2:审核失败 3:活动结束 4:正在热卖)
        switch (Integer.parseInt(mDetail.status)){
            // The status string is parsed with Integer.parseInt, so it must be numeric. A value
            // outside 0–4 matches no case and leaves the views as the layout defines them.
            // Statuses 0, 1, 3 and 4 make the form read-only, and only 2 unlocks it.
            case 0:
                mIvCheckStatus.setImageResource(R.mipmap.icon_release_success);
                mTvCheckStatus.setText("发布成功 等待审核");
                mTvCheckStatusDesc.setVisibility(View.GONE);
                setNotUnpassedVisible();
                break;
            case 1:
                mIvCheckStatus.setImageResource(R.mipmap.icon_check_success);
                mTvCheckStatus.setText("审核通过 等待上线");
                mTvCheckStatusDesc.setVisibility(View.GONE);
                setNotUnpassedVisible();
                break;
            // A failed review is the only case that makes the form editable and shows the resubmit
            // area. Its "查看原因" link opens the failure reason.
            case 2:
                mIvCheckStatus.setImageResource(R.mipmap.icon_check_failed);
                mTvCheckStatus.setText("审核失败");
                mTvCheckStatusDesc.setVisibility(View.VISIBLE);
                mTvCheckStatusDesc.setText("查看原因");
                setUnpassedVisible();
                break;
            case 3:
                mIvCheckStatus.setImageResource(R.mipmap.icon_activity_over);
                mTvCheckStatus.setText("活动结束");
                mTvCheckStatusDesc.setVisibility(View.VISIBLE);
                mTvCheckStatusDesc.setText("查看购买记录");
                setNotUnpassedVisible();
                break;
            case 4:
                mIvCheckStatus.setImageResource(R.mipmap.icon_in_hot_purcharse);
                mTvCheckStatus.setText("正在热卖");
                mTvCheckStatusDesc.setVisibility(View.VISIBLE);
                mTvCheckStatusDesc.setText("查看购买记录");
                setNotUnpassedVisible();
                break;
        }
        // The watchers are added only to fields the status branch left enabled, so a read-only
        // record gets none. Each call to this method adds another pair.
        if(mEtCount.isEnabled()) mEtCount.addTextChangedListener(new CountTextWatcher2(this));
        if(mEtMinusMoney.isEnabled()) mEtMinusMoney.addTextChangedListener(new MinusMoneyTextWatcher2(this));
    }

    //审核失败状态下可编辑
    private void setUnpassedVisible() {
        mBtnCommit.setEnabled(false);//默认编辑按钮不可以点击,监听到用户有编辑动作时候可以点击
        mLlReleaseAgain.setVisibility(View.VISIBLE);

        mTvServiceName.setEnabled(true);
        mTvEndTime.setEnabled(true);
        mTvStartTime.setEnabled(true);
        mEtMinusMoney.setEnabled(true);
        mEtCount.setEnabled(true);

        mLlEndTime.setEnabled(true);
        mLlServiceName.setEnabled(true);
        mLlStartTime.setEnabled(true);

        mIvStartTimeArrow.setVisibility(View.VISIBLE);
        mIvEndTimeArrow.setVisibility(View.VISIBLE);
        mIvServiceNameArrow.setVisibility(View.VISIBLE);
    }

    //只能查看,不能编辑
    private void setNotUnpassedVisible() {
        mLlReleaseAgain.setVisibility(View.GONE);

        mTvServiceName.setEnabled(false);
        mTvEndTime.setEnabled(false);
        mTvStartTime.setEnabled(false);
        mEtMinusMoney.setEnabled(false);
        mEtCount.setEnabled(false);

        mLlEndTime.setEnabled(false);
        mLlServiceName.setEnabled(false);
        mLlStartTime.setEnabled(false);

        mIvStartTimeArrow.setVisibility(View.GONE);
        mIvEndTimeArrow.setVisibility(View.GONE);
        mIvServiceNameArrow.setVisibility(View.GONE);
    }

    /**
     * The generated binder attaches a listener to each of these six ids. The switch below
     * dispatches on the tapped view's id.
     */
    @OnClick({R.id.btn_commit,R.id.tv_check_status_desc,R.id.ll_service_name,R.id.ll_start_time,R.id.ll_end_time,R.id.tv_tel})
    public void dealOnclick(View view){
        switch (view.getId()){
            case R.id.tv_check_status_desc:
                // The status is parsed again when tapped. Statuses 0 and 1 fall through with no
                // action because their link is hidden.
                switch (Integer.parseInt(mDetail.status)){
                    case 2://审核失败
                        FailedReasonActivity.launch(this, mDetail.reason);
                        break;
                    case 3://活动结束
                        PurchaseRecordActivity.launch(this,mId);
                        break;
                    case 4://正在热卖
                        PurchaseRecordActivity.launch(this,mId);
                        break;
                }
                break;
            case R.id.ll_service_name:
                // Before the detail has loaded, the picker opens without a current service id.
                if(mDetail != null)
                    SelectServiceActivity.launch(this,REQUEST_CODE_SELECT_SERVICE,mId,mDetail.careShopServiceId);
                else
                    SelectServiceActivity.launch(this,REQUEST_CODE_SELECT_SERVICE,mId);
                break;
            case R.id.ll_start_time:
                // The soft keyboard is closed first, if something has focus, so it does not sit
                // over the picker. The same step appears for the end date.
                if (getCurrentFocus() != null)
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                showStartDatePicker();
                break;
            case R.id.ll_end_time:
                if (getCurrentFocus() != null)
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                showEndDatePicker();
                break;
            case R.id.btn_commit://提交服务器
                commitToServer();
                break;
            case R.id.tv_tel:
                // A call is placed only when the phone number text is non-empty.
                if(!TextUtils.isEmpty(mTvTel.getText().toString())) PhoneUtils.callPhone(this,mTvTel.getText().toString());
                break;
        }
    }

    /**
     * Three checks run in order, and the first failure shows a toast and stops. For example,
     * original price "100" with reduction "120" fails the first check. With a session minimum of
     * "5", a count of "3" fails the second. Both prices and the count must parse as whole numbers
     * here.
     */
    private void commitToServer() {
        if(!TextUtils.isEmpty(mTvOriginPrice.getText().toString())
                && !TextUtils.isEmpty(mEtMinusMoney.getText().toString())
                && Integer.parseInt(mTvOriginPrice.getText().toString()) < Integer.parseInt(mEtMinusMoney.getText().toString())) {//原价不能小于立减价
            ToastUtil.showToast("原价不能小于立减价",false);
        }else if(!TextUtils.isEmpty(UserSession.getInstance().getSingleShopActivityMinCount()) && Integer.parseInt(mEtCount.getText().toString()) < Integer.parseInt(UserSession.getInstance().getSingleShopActivityMinCount())) {//数量不能小于单店最小数量
            ToastUtil.showToast("最少"+UserSession.getInstance().getSingleShopActivityMinCount()+"份",false);
        }else if(DateUtil.getTimeDifference(mTvStartTime.getText().toString(),mTvEndTime.getText().toString()) >= 0){
            ToastUtil.showToast("开始时间必须小于结束时间",false);
        }else{
            // The service identity and original price come from mDetail, which onActivityResult
            // may have replaced. The times, count and reduction come straight from the editable
            // views.
            SaveActivityParam param=new SaveActivityParam();
            param.id=mId;
            param.careShopId=UserSession.getInstance().getBusinessId();
            param.lv1ServiceId=mDetail.lv1ServiceId;
            param.lv2ServiceId=mDetail.lv2ServiceId;
            param.serviceName=mDetail.serviceName;
            param.originPrice=mDetail.originPrice;
            param.careShopServiceId=mDetail.careShopServiceId;

            param.startTime=mTvStartTime.getText().toString();
            param.endTime=mTvEndTime.getText().toString();
            param.count=mEtCount.getText().toString();
            param.minusAmount=mEtMinusMoney.getText().toString();
            mPresenter.commit(param);
        }
    }

    /**
     * Before showing, the window is dimmed to 0.7 alpha. The true flag marks this as the
     * start-date picker, and it is anchored at the bottom through mTvEndTime, the same anchor the
     * end picker uses.
     */
    private void showStartDatePicker() {
        if (mStartDateDistancePicker == null) {
            mStartDateDistancePicker = new DateDistancePicker(this, true,new SalesDetailStartTimeListener(this));
        }
        DeviceUtils.setBackgroundAlpha(this, 0.7f);
        mStartDateDistancePicker.showAtLocation(mTvEndTime, Gravity.BOTTOM, 0, 0);
    }

    /**
     * This works like showStartDatePicker with the flag false and its own end-time listener,
     * created once and reused.
     */
    private void showEndDatePicker() {
        if (mEndDateDistancePicker == null) {
            mEndDateDistancePicker = new DateDistancePicker(this, false,new SalesDetailEndTimeListener(this));
        }
        DeviceUtils.setBackgroundAlpha(this, 0.7f);
        mEndDateDistancePicker.showAtLocation(mTvEndTime, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Returns true only when all six fields have non-empty text. Content is not checked;
     * commitToServer validates it.
     */
    private boolean checkBtnIsAbled(){
        return !TextUtils.isEmpty(mTvServiceName.getText().toString()) && !TextUtils.isEmpty(mTvOriginPrice.getText().toString())
                && !TextUtils.isEmpty(mEtMinusMoney.getText().toString()) && !TextUtils.isEmpty(mEtCount.getText().toString())
                && !TextUtils.isEmpty(mTvStartTime.getText().toString()) && !TextUtils.isEmpty(mTvEndTime.getText().toString());
    }

    /**
     * Syncs mBtnCommit's enabled state with checkBtnIsAbled. Besides being non-private, it is
     * called here after a service is picked.
     */
    final void setCommitBtnState(){
        if(checkBtnIsAbled()) mBtnCommit.setEnabled(true);
        else mBtnCommit.setEnabled(false);
    }

    /**
     * Only request 2 with result 2 is handled, and data must be non-null in that case. The picked
     * service replaces the service fields in mDetail, the name and price views are refreshed, and
     * the commit button is re-evaluated because the price may have gone from empty to filled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case REQUEST_CODE_SELECT_SERVICE:
                switch (resultCode){
                    case RESULT_CODE_SELECT_SERVICE:
                        SecondServiceBean bean=(SecondServiceBean)data.getSerializableExtra("secondService");
                        if(bean != null && mDetail != null){
                            mDetail.careShopServiceId=bean.careShopServiceId;
                            mDetail.originPrice=bean.price;
                            mDetail.lv1ServiceId=bean.lv1ServiceId;
                            mDetail.lv2ServiceId=bean.lv2ServiceId;
                            mDetail.serviceName=bean.serviceName;

                            mTvServiceName.setText(mDetail.serviceName);
                            mTvOriginPrice.setText(mDetail.originPrice);
                            setCommitBtnState();
                        }
                        break;
                }
                break;
        }
    }

    /** NBS Tracer*/
    @Override
    public void onPostCreate(Bundle savedInstanceState) { NBSEventTraceEngine.onPostCreateEvent(this.getClass().getSimpleName()); super.onPostCreate(savedInstanceState); }
    /**
     * Each of these tracing hooks reports the class's simple name to the agent before delegating
     * to the superclass lifecycle method.
     */
    @Override
    public void onPostResume() { NBSEventTraceEngine.onPostResumeEvent(this.getClass().getSimpleName()); super.onPostResume(); }
    @Override
    public void onStart() { NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getSimpleName()); super.onStart(); }
    @Override
    public void onStop() { NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getSimpleName()); super.onStop(); }
}
