/*
 * Screen where a user types feedback text and submits it through a FeedbackPresenter. initActivity
 * calls the base version, then sets the header title, attaches a word-count watcher to the input
 * and shows the content. Pressing commit builds a FeedbackBody from the session's business and
 * user ids plus the typed text and passes it to the presenter. Success comes back through
 * feedbackSuccess, which shows a toast and closes the screen. The lifecycle overrides report
 * start, stop, post-create and post-resume to a monitoring agent before running the default
 * behaviour.
 */
package com.seltatro.business.module.mine.ui.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltatro.business.R;
import com.seltatro.business.app.ActivityStack;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.module.mine.params.FeedbackBody;
import com.seltatro.business.utils.ToastUtil;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.inject.ActivityComponent;
import mine.presenter.FeedbackPresenter;
import app.user.UserSession;
import mine.feedback.view.FeedbackView;

import javax.inject.Inject;

@NBSInstrumented
public class FeedBackActivity extends TitleBaseBindPresenterActivity<FeedbackPresenter> implements FeedbackView, TraceFieldInterface {

    /**
     * Starts the screen with a plain intent and no extras, so all submitted data comes from the
     * session and the user's input.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
    }

    @Bind(R.id.et_content)
    EditText mEtContent;

    @Bind(R.id.btn_commit)
    TextView mBtnCommit;

    @Bind(R.id.tv_word_count)
    TextView mTvWordCount;

    /**
     * Filled by the component's inject call. getPresenter returns it, and dealOnclick uses it
     * directly to submit.
     */
    @Inject
    FeedbackPresenter mPresenter;

    @Override
    public void initActivity(View view) {
        super.initActivity(view);
        initVaribles();
        showContent();
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_feedback_layout;
    }

    @Override
    public FeedbackPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * WordCountWatcher receives this activity and, as a TextWatcher, is notified of every change
     * to the input text.
     */
    private void initVaribles() {
        setHeaderTitle("意见反馈");
        mEtContent.addTextChangedListener(new WordCountWatcher(this));
    }

    @OnClick({R.id.btn_commit})
    void dealOnclick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // The text is sent exactly as typed, and no emptiness or length check is made here
                // before submitting.
                FeedbackBody body = new FeedbackBody();
                body.careShopId = UserSession.getInstance().getBusinessId();
                body.userId = UserSession.getInstance().getUserId();
                body.content = mEtContent.getText().toString();
                mPresenter.submitFeedback(body);
                break;

            default:
                break;
        }
    }

    @Override
    public void feedbackSuccess() {
        ToastUtil.showToast("反馈成功", false);
        // Closes this screen through the shared ActivityStack once the presenter reports that
        // feedback was accepted.
        ActivityStack.getInstance().finishActivity(FeedBackActivity.this);
    }

    // Lifecycle hooks reported to the NBS monitoring agent
    @Override
    public void onPostCreate(Bundle bundle) {
        // In each of these hooks the agent event is recorded before the super call.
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
