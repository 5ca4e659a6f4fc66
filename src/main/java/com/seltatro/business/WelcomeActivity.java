package com.seltatro.business;

import android.view.View;

import com.seltatro.business.app.ActivityStack;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.app.XKApplication;
import com.seltatro.business.module.login.bean.AgentInfoBean;
import com.seltatro.business.module.login.ui.LoginActivity;
import com.seltatro.business.protocol.helper.RestError;

import app.inject.ActivityComponent;
import app.main.AgentInfoPresenter;
import app.user.UserSession;

/**
 * Splash and launcher: runs the security check, which chooses https or http for later calls, then opens the
 * login screen, or for a logged-in shop loads its agent info and opens its home.
 */
public class WelcomeActivity extends TitleBaseBindPresenterActivity<AgentInfoPresenter> implements WelcomeView {

    @Override
    public void initActivity(View container) {
        super.initActivity(container);
        showContent();
        getToolbar().setVisibility(View.GONE);
        mPresenter.checkSecurity();
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_welcome;
    }

    @Override
    public AgentInfoPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void enableHttps(boolean enable) {
        XKApplication.isFirstLaunch = enable;
        if (UserSession.getInstance().isLoggedIn()) {
            mPresenter.loadAgentInfo(UserSession.getInstance().getBusinessId());
        } else {
            LoginActivity.launch(this);
            ActivityStack.getInstance().finishActivity(this);
        }
    }

    @Override
    public void getAgentInfoSuccess(AgentInfoBean agentInfoBean) {
        LoginActivity.openHome(this);
        ActivityStack.getInstance().finishActivity(this);
    }

    @Override
    public void getAgentInfoFailed(RestError error) {
        // The stored agent info from the last login still routes the shop.
        getAgentInfoSuccess(null);
    }
}
