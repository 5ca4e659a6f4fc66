package com.seltatro.business;

import com.seltatro.business.module.login.bean.AgentInfoBean;
import com.seltatro.business.protocol.helper.RestError;

import app.presenter2.LoadingView;

/**
 * Splash callbacks: the security check's answer, and the agent info of a logged-in shop.
 */
public interface WelcomeView extends LoadingView {

    public void enableHttps(boolean enable);

    public void getAgentInfoSuccess(AgentInfoBean agentInfoBean);

    public void getAgentInfoFailed(RestError error);
}
