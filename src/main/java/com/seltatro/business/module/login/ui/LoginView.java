/*
 * Callbacks a login presenter uses to report back to the screen: code sent or failed, voice call
 * placed, countdown to stop and login done.
 */
package com.seltatro.business.module.login.ui;

import com.seltatro.business.module.login.bean.AgentInfoBean;
import com.seltatro.business.module.login.bean.MsgCode;
import com.seltatro.business.protocol.helper.RestError;

import app.presenter2.LoadingView;

public interface LoginView extends LoadingView {
    /**
     * 获取验证码成功
     * @param msgCode
     */
    void getCodeSuccess(MsgCode msgCode);

    void stopTimeCount();

    void getCodeError(RestError error);

    void getVoiceSuccess();

    void loginSuccess(AgentInfoBean bean);
}
