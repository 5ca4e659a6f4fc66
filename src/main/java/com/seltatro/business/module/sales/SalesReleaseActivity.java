/*
 * Runs the screen for publishing a special-price offer on one shop service. The user picks a
 * service through SelectServiceActivity, and its result fills the name and the original price. The
 * user then types a discount and a quantity and picks start and end times from lazily created
 * DateDistancePicker popups. Each call to setCommitBtnState enables the confirm button only when
 * all six fields have text. Confirming checks price, quantity and time order before
 * CommitPresenter.commit sends a SaveActivityParam, and commitSuccess then swaps the form for a
 * result panel and posts a SalesReleaseEvent on the bus.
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
import com.seltatro.business.module.h5.H5Activity;
import com.seltatro.business.module.sales.bean.SalesCommitResultBean;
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
import app.sales.presenter.CommitPresenter;
import app.sales.view.CommitView;
import app.user.UserSession;
import app.bus.BusProvider;

import javax.inject.Inject;

/**
 * 发布特价
 */
@NBSInstrumented
public class SalesReleaseActivity extends TitleBaseBindPresenterActivity<CommitPresenter> implements CommitView, TraceFieldInterface {

    /**
     * dealOnclick passes the literal 1 to SelectServiceActivity.launch, so this value must stay 1
     * for onActivityResult to accept the result.
     */
    private static final int REQUEST_CODE_SELECT_SERVICE = 1;
    /**
     * Matches SelectServiceActivity's code for a new selection, which it returns when the id extra
     * is empty; this screen always passes an empty id, so a result of 2 is ignored here.
     */
    private static final int RESULT_CODE_SELECT_SERVICE = 1;
    /**
     * View fields are package-visible so that SalesReleaseActivity$$ViewBinder can assign and
     * clear them.
     */
    @Bind(R.id.tv_service_name)
    TextView mTvServiceName;
    @Bind(R.id.tv_origin_price)
    TextView mTvOriginPrice;
    @Bind(R.id.et_minus_money)
    EditText mEtMinusMoney;
    @Bind(R.id.tv_start_time)
    TextView mTvStartTime;
    @Bind(R.id.tv_end_time)
    TextView mTvEndTime;
    @Bind(R.id.et_count)
    EditText mEtCount;
    @Bind(R.id.btn_confirm)
    TextView mBtnConfirm;
    @Bind(R.id.ll_origin_price)
    LinearLayout mLlOriginPrice;
    @Bind(R.id.ll_minus_money)
    LinearLayout mLlMinusMoney;
    @Bind(R.id.layout_release_prepare)
    RelativeLayout mRlReleasePrepare;
    @Bind(R.id.layout_release_result)
    RelativeLayout mRlReleaseResult;
    @Bind(R.id.iv_status)
    ImageView mIvStatus;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.tv_status_desc)
    TextView mTvStatusDesc;
    @Bind(R.id.tv_tel)
    TextView mTvTel;
    @Inject
    CommitPresenter mPresenter;
    /**
     * Null until SelectServiceActivity returns a service. commitToServer reads its ids, name and
     * price, and dealOnclick hands its careShopServiceId back so the list can mark it.
     */
    private SecondServiceBean mSecondServiceBean;
    /**
     * Each picker is created on first use and then reused, so later openings show the same popup
     * instance.
     */
    private DateDistancePicker mStartDateDistancePicker;
    private DateDistancePicker mEndDateDistancePicker;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SalesReleaseActivity.class));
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
        return R.layout.activity_sales_release_layout;
    }

    @Override
    public CommitPresenter getPresenter() {
        return mPresenter;
    }

    private void initVariables() {
        showContent();
        setHeaderTitle("发布特价");
        mRlReleasePrepare.setVisibility(View.VISIBLE);
        mRlReleaseResult.setVisibility(View.GONE);
        mLlMinusMoney.setVisibility(View.GONE);
        mLlOriginPrice.setVisibility(View.GONE);

        // The minimum shown in the hint falls back to 30 when the session has none; a session
        // value of "50" gives the hint 不少于50份. commitToServer checks the quantity only when the
        // session value is present.
        int minCount = TextUtils.isEmpty(UserSession.getInstance().getSingleShopActivityMinCount()) ? 30 : Integer.parseInt(UserSession
                .getInstance().getSingleShopActivityMinCount());
        mEtCount.setHint("请输入数量（不少于" + minCount + "份）");
        // Sets the button's starting state from whatever the fields hold before any watcher fires.
        setCommitBtnState();

        showRightTextView("发布教程");
        mEtMinusMoney.addTextChangedListener(new MinusMoneyTextWatcher(this));
        mEtCount.addTextChangedListener(new CountTextWatcher(this));
    }

    @Override
    public void onRightTextViewClick(String tag) {
        super.onRightTextViewClick(tag);
        // Opens the publishing tutorial page in H5Activity, under the HTML5 host stored in the
        // session.
        H5Activity.launch(this, UserSession.getInstance().getHtml5Host() + "/care/publish/help.html");
    }

    /**
     * One handler serves the five ids bound in the ViewBinder and dispatches on the clicked view's
     * id.
     */
    @OnClick({ R.id.ll_service_name, R.id.ll_start_time, R.id.ll_end_time, R.id.tv_tel, R.id.btn_confirm }) public void dealOnclick(View view) {
        switch (view.getId()) {
        case R.id.btn_confirm:
            commitToServer();
            break;
        case R.id.ll_service_name:
            if (mSecondServiceBean != null) {
                // The request code 1 equals REQUEST_CODE_SELECT_SERVICE. Passing the current
                // careShopServiceId lets the list mark the service already chosen, and the empty
                // id makes the picker answer with result code 1.
                SelectServiceActivity.launch(this, 1, "", mSecondServiceBean.careShopServiceId);
            } else {
                SelectServiceActivity.launch(this, 1, "");
            }
            break;
        case R.id.ll_start_time:
            // Hides the soft keyboard before the picker popup opens; getCurrentFocus is null when
            // no view holds focus, and then there is no window token to hide the keyboard from.
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (this.getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            showStartDatePicker();
            break;
        case R.id.ll_end_time:
            InputMethodManager inputMethodManager2 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (this.getCurrentFocus() != null)
                inputMethodManager2.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            showEndDatePicker();
            break;
        case R.id.tv_tel:
            // mTvTel only gets text in commitSuccess, so before a successful commit this tap does
            // nothing.
            if (!TextUtils.isEmpty(mTvTel.getText().toString())) {
                PhoneUtils.dial(this, mTvTel.getText().toString());
            }
            break;
        default:
            break;
        }
    }

    /**
     * The checks run in order, and the first one that fails shows a toast and stops: price against
     * discount, then quantity against the session minimum, then start before end.
     */
    private void commitToServer() {
        // Compared only when both texts are present: an original price of 100 with a discount of
        // 120 fails, while 100 with 100 passes.
        if (!(TextUtils.isEmpty(mTvOriginPrice.getText().toString()) || TextUtils.isEmpty(mEtMinusMoney.getText().toString()))
                && Integer.parseInt(mTvOriginPrice.getText().toString()) < Integer.parseInt(mEtMinusMoney.getText().toString())) {
            ToastUtil.showToast("原价不能小于立减价", false);
        } else if (!TextUtils.isEmpty(UserSession.getInstance().getSingleShopActivityMinCount()) && Integer.parseInt(mEtCount.getText()
                .toString()) < Integer.parseInt(UserSession.getInstance().getSingleShopActivityMinCount())) {
            ToastUtil.showToast("最少" + UserSession.getInstance().getSingleShopActivityMinCount() + "份", false);
        } else if (DateUtil.getTimeDifference(mTvStartTime.getText().toString(), mTvEndTime.getText().toString()) >= 0) {
            ToastUtil.showToast("开始时间必须小于结束时间", false);
        } else {
            // The service ids, name and original price come from the selected bean, not from the
            // text views; quantity and discount are sent as the typed strings.
            SaveActivityParam param = new SaveActivityParam();
            param.careShopId = UserSession.getInstance().getBusinessId();
            param.lv1ServiceId = mSecondServiceBean.lv1ServiceId;
            param.lv2ServiceId = mSecondServiceBean.lv2ServiceId;
            param.serviceName = mSecondServiceBean.serviceName;
            param.originPrice = mSecondServiceBean.price;
            param.careShopServiceId = mSecondServiceBean.careShopServiceId;
            param.startTime = mTvStartTime.getText().toString();
            param.endTime = mTvEndTime.getText().toString();
            param.count = mEtCount.getText().toString();
            param.minusAmount = mEtMinusMoney.getText().toString();
            mPresenter.commit(param);
        }
    }

    private void showStartDatePicker() {
        // The start picker is built with true and StartDateConfirmListener; the end picker is
        // built with false and ReleaseEndTimeListener.
        if (mStartDateDistancePicker == null) {
            mStartDateDistancePicker = new DateDistancePicker(this, true, new StartDateConfirmListener(this));
        }
        // Dims the window to 0.7 alpha before the popup is shown.
        DeviceUtils.setWindowAlpha(this, 0.7f);
        mStartDateDistancePicker.showAtLocation(mTvEndTime, Gravity.BOTTOM, 0, 0);
    }

    private void showEndDatePicker() {
        if (mEndDateDistancePicker == null) {
            mEndDateDistancePicker = new DateDistancePicker(this, false, new ReleaseEndTimeListener(this));
        }
        DeviceUtils.setWindowAlpha(this, 0.7f);
        mEndDateDistancePicker.showAtLocation(mTvEndTime, Gravity.BOTTOM, 0, 0);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; a canceled pick or a result code of 2 leaves the form unchanged,
        // and an absent extra yields a null bean that changes nothing.
        if (requestCode == REQUEST_CODE_SELECT_SERVICE && resultCode == RESULT_CODE_SELECT_SERVICE) {
            mSecondServiceBean = (SecondServiceBean) data.getSerializableExtra("secondService");
            if (mSecondServiceBean != null) {
                mTvServiceName.setText(mSecondServiceBean.serviceName);
                mTvOriginPrice.setText(mSecondServiceBean.price);
                // The price and discount rows hidden in initVariables appear only once a service
                // has been chosen, and focus then moves to the discount input.
                mLlOriginPrice.setVisibility(View.VISIBLE);
                mLlMinusMoney.setVisibility(View.VISIBLE);
                mEtMinusMoney.requestFocus();
                setCommitBtnState();
            }
        }
    }

    @Override public void commitSuccess(SalesCommitResultBean commitResultBean) {
        // Replaces the form with the result panel; the service phone placed in mTvTel makes that
        // number dialable through dealOnclick.
        mRlReleasePrepare.setVisibility(View.GONE);
        mRlReleaseResult.setVisibility(View.VISIBLE);
        mIvStatus.setImageResource(R.mipmap.icon_release_success);
        mTvStatus.setText("发布成功，等待审核");
        mTvStatusDesc.setText(commitResultBean.resultDesc);
        mTvTel.setText(UserSession.getInstance().getServicePhone());
        hideRightTextView();
        // Posts a SalesReleaseEvent so that bus subscribers can react to the new offer.
        BusProvider.getBus().post(new SalesReleaseEvent());
    }

    /**
     * 检测按钮是否能点亮
     */
    private boolean checkBtnIsAbled() {
        // Returns true only when all six inputs have text; an empty service name keeps the button
        // off until a selection result fills it in.
        if (TextUtils.isEmpty(mTvServiceName.getText().toString()) || TextUtils.isEmpty(mTvOriginPrice.getText().toString()) || TextUtils
                .isEmpty(mEtMinusMoney.getText().toString()) || TextUtils.isEmpty(mEtCount.getText().toString()) || TextUtils.isEmpty(mTvStartTime
                .getText().toString()) || TextUtils.isEmpty(mTvEndTime.getText().toString())) {
            return false;
        }
        return true;
    }

    /**
     * Package-visible so that StartDateConfirmListener can refresh the button after it sets the
     * start time.
     */
    final void setCommitBtnState() {
        if (checkBtnIsAbled()) {
            mBtnConfirm.setEnabled(true);
        } else {
            mBtnConfirm.setEnabled(false);
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Each lifecycle hook reports to the NBS agent by simple class name before the superclass
        // runs.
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
