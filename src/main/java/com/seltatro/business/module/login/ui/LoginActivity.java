/*
 * Phone-and-code login screen. initActivity sends a user who is already logged in straight to
 * home; otherwise it prepares the form. Clicks pass through processClick to code requests,
 * voice-code requests, the terms page, login or the apply page. Validated requests go to the
 * injected LoginPresenter, which answers through the LoginView callbacks. A successful code
 * request starts a 30-second CodeCountDownTimer that keeps the get-code button disabled, shows the
 * seconds left and reveals the not-received link in the last 15 seconds.
 */
package com.seltatro.business.module.login.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltatro.business.R;
import com.seltatro.business.app.ActivityStack;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.config.AppConfig;
import com.seltatro.business.module.h5.H5Activity;
import com.seltatro.business.module.login.ServiceItemActivity;
import com.seltatro.business.module.login.bean.AgentInfoBean;
import com.seltatro.business.module.login.bean.MsgCode;
import com.seltatro.business.module.login.params.LoginBody;
import com.seltatro.business.module.main.MainActivity;
import com.seltatro.business.protocol.helper.RestError;
import com.seltatro.business.protocol.sign.Signer;
import com.seltatro.business.utils.DeviceUtils;
import com.seltatro.business.utils.ToastUtil;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import app.inject.ActivityComponent;
import app.login.LoginPresenter;
import app.user.UserSession;

@NBSInstrumented
public class LoginActivity extends TitleBaseBindPresenterActivity<LoginPresenter> implements LoginView, TraceFieldInterface{
    public static final String TAG = LoginActivity.class.getSimpleName();
    /**
     * onTick raises the keyboard on the tick whose remaining time falls within 28000–28999 ms,
     * which with a 30000 ms timer and 1000 ms ticks comes about one to two seconds after start.
     */
    private static final int MAX_MS = 28000;
    @Bind(R.id.et_phone)
    EditText mPhone;
    @Bind(R.id.et_code)
    EditText mCode;
    @Bind(R.id.btn_login)
    Button mLogin;
    @Bind(R.id.btn_get_code)
    Button mGetCode;
    @Bind(R.id.tv_not_received_code)
    TextView notReceivedCode;
    @Bind(R.id.tv_apply)
    TextView tvApply;
    @Bind(R.id.iv_checked)
    ImageView mChecked;
    /**
     * Package-private so CheckedClickListener can flip it; it starts true, so login is allowed
     * until the box is unticked.
     */
    boolean isChecked = true;

    /**
     * At most one countdown is held: start() cancels any earlier timer, and stop() cancels and
     * clears it.
     */
    private CodeCountDownTimer mTime;
    @Inject
    LoginPresenter mLoginPresenter;

    public static void launch(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK lets a context that is not an activity, such as the application, start this
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initActivity(View view) {
        super.initActivity(view);
        // With a saved session the form is skipped: home opens and ActivityStack finishes its top
        // activity, so initVariables never runs.
        if (UserSession.getInstance().isLoggedIn()) {
            openHome(this);
            ActivityStack.getInstance().finishTopActivity();
        } else {
            initVariables();
        }

    }


    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_login_layout;
    }

    private void initVariables() {
        showContent();
        setHeaderTitle("登录");
        // Clearing the navigation icon removes the toolbar's back arrow on this screen.
        getToolbar().setNavigationIcon(null);
        if (!TextUtils.isEmpty(UserSession.getInstance().getPhone())) {
            mPhone.setText(UserSession.getInstance().getPhone());
            mPhone.setSelection(mPhone.getText().length());
        }
        // Runs even without a saved phone, placing the cursor after whatever text the field holds.
        mPhone.setSelection(mPhone.getText().length());
        // The checkbox is wired here, not in the view binder.
        mChecked.setOnClickListener(new CheckedClickListener(this));
    }

    @OnClick({R.id.btn_get_code, R.id.tv_not_received_code, R.id.tv_service_item, R.id.btn_login, R.id.tv_apply})
    public void processClick(View view) {
        // Every bound view has its own listener class, but all land here and are told apart only
        // by view id.
        switch (view.getId()) {
            case R.id.btn_get_code:
                getCode();
                break;
            case R.id.tv_not_received_code:
                getVoiceCode();
                break;
            case R.id.tv_service_item:
                startActivity(new Intent(this, ServiceItemActivity.class));
                break;
            case R.id.btn_login:
                doLogin();
                break;
            case R.id.tv_apply:
                // The shop application is a page on the server; the quote screen needs an order.
                H5Activity.launch(this, AppConfig.getApiUrl() + "/care/careshop/apply.html");
                break;
            default:
                break;
        }
    }

    private void doLogin() {
        // Both inputs are trimmed before the checks, unlike getCode and getVoiceCode, which test
        // the raw text.
        String phone = mPhone.getText().toString().trim();
        String code = mCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请填写手机号", false);
        } else if (!phone.matches("^1[0-9]{10}$")) {
            ToastUtil.showToast("手机号格式错误", false);
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("请填写验证码", false);
        } else {
            LoginBody loginBody = new LoginBody();
            loginBody.setPhone(phone);
            loginBody.setCode(code);
            // The device id is sent with the phone and code in the same request body.
            loginBody.setDeviceId(DeviceUtils.getDeviceId());
            mLoginPresenter.login(loginBody);
        }
    }

    private void getCode() {
        if (TextUtils.isEmpty(mPhone.getText().toString())) {
            ToastUtil.showToast("请填写手机号", false);
        } else if (!mPhone.getText().toString().matches("^1[0-9]{10}$")) {
            ToastUtil.showToast("手机号格式错误", false);
        } else {
            // The button is disabled before the request so it cannot be sent twice; getCodeError
            // enables it again, and on success the countdown keeps it disabled.
            mGetCode.setEnabled(false);
            mGetCode.setTextColor(Color.parseColor("#ff5a00"));
            mLoginPresenter.sendMsgCode(mPhone.getText().toString());
        }
    }

    private void getVoiceCode() {
        String phone = mPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请填写手机号", false);
        } else if (!phone.matches("^1[0-9]{10}$")) {
            ToastUtil.showToast("手机号格式错误", false);
        } else {
            // The button is not disabled here; getVoiceSuccess does that once the request
            // succeeds.
            mLoginPresenter.sendVoiceCode(phone);
        }
    }

    private void start() {
        // Cancelling first keeps only one timer running; two live timers would both write the
        // button text and both fire onFinish.
        if (mTime != null) {
            mTime.cancel();
            mTime = null;
        }
        // 30000 ms with 1000 ms ticks shows about 30 seconds counting down to 0.
        mTime = new CodeCountDownTimer(30000, 1000);
        mTime.start();
    }

    private void stop() {
        if (mTime != null) {
            mTime.cancel();
            mTime = null;
        }
    }

    class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The label and button are restored, but the not-received link stays visible once
            // shown.
            mGetCode.setText(R.string.login_get_code);
            mGetCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Disables again on each tick in case getCodeError enabled the button during the
            // countdown.
            if (mGetCode.isEnabled()) {
                mGetCode.setEnabled(false);
            }
            if (millisUntilFinished / 1000 == MAX_MS / 1000) {
                //弹出软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(LoginActivity.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mCode, 0);
            }
            // From 15 seconds left onward the not-received link appears; this activity never hides
            // it again.
            if (millisUntilFinished <= 15000) {
                if (notReceivedCode.getVisibility() == View.GONE) {
                    notReceivedCode.setVisibility(View.VISIBLE);
                }
            }
            // Whole seconds left go into the how_many_seconds_again text; 14500 ms shows 14, and
            // 999 ms shows 0.
            String msg = String.format(LoginActivity.this.getResources().getString(R.string.how_many_seconds_again), millisUntilFinished / 1000);
            mGetCode.setText(msg);
        }
    }

    @Override
    public void getCodeSuccess(MsgCode result) {
        // The returned code is written straight into the field, and the countdown starts only
        // after this success.
        mCode.setText(result.getCode());
        mCode.setSelection(mCode.getText().length());
        start();
    }

    @Override
    public void getCodeError(RestError error) {
        // Enables the button again so the user can retry after a failed request.
        mGetCode.setEnabled(true);
        ToastUtil.showToast(error.getMsg(), false);
    }

    @Override
    public void getVoiceSuccess() {
        // Voice success also disables the button and restarts the same countdown, so SMS and voice
        // requests share one 30-second wait.
        mGetCode.setEnabled(false);
        start();
        new AlertDialog.Builder(this).setMessage("验证码将以电话形式通知到您,请注意接听.").setPositiveButton("好的", null).show();
    }

    @Override
    public void loginSuccess(AgentInfoBean agentInfoBean) {
        // The returned agent bean is not read; openHome decides the target from UserSession.
        ToastUtil.showToast("登录成功", false);
        openHome(this);
        ActivityStack.getInstance().finishActivity(this);
    }

    /** Opens the shop's home: the insurance page for an insurance agent, else the main screen. */
    public static void openHome(Activity activity) {
        // An isInsAgent value of 2 selects the H5 page; any other value, including an unset 0,
        // opens MainActivity.
        if (UserSession.getInstance().getIsInsAgent() == 2) {
            Map params = new HashMap<>();
            params.put("refId", UserSession.getInstance().getBusinessId());
            // The sign is computed over refId and the page path, and refId is then added to the
            // query by hand: business id 42 gives host +
            // "/care/agent/index.html?refId=42&sign=<sign>".
            String sign = new Signer().getSign(params, "care/agent/index.html");
            H5Activity.launch(activity, UserSession.getInstance().getHtml5Host() + "/care/agent/index.html?refId=" + UserSession.getInstance().getBusinessId() + "&sign=" + sign, "h5_insurance");
        } else {
            MainActivity.launch(activity);
        }
    }

    @Override
    public void stopTimeCount() {
        // Lets the presenter cancel the countdown without reaching the timer.
        stop();
    }

    @Override
    public LoginPresenter getPresenter() {
        return mLoginPresenter;
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // Each trace call runs before super, so the event is recorded ahead of the base class's
        // own handling.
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
