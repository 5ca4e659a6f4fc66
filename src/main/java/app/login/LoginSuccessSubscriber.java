/*
 * Ends the login chain: passes the agent info to the view's loginSuccess and, once the stream
 * completes, stops the view's time count.
 */
package app.login;

import com.seltatro.business.module.login.bean.AgentInfoBean;
import com.seltatro.business.protocol.helper.RestError;

import log.DebugLogger;
import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

class LoginSuccessSubscriber extends LoadingSubscriber<AgentInfoBean> {

    final LoginPresenter presenter;

    LoginSuccessSubscriber(LoginPresenter presenter, ViewHolder viewHolder) {
        super(viewHolder);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError restError) {
        // Returns false without touching the view, unlike the code subscribers that report errors
        // themselves.
        return false;
    }

    @Override
    public void onSuccess(AgentInfoBean user) {
        DebugLogger.log("rxjava", "onnext");
        presenter.getView().loginSuccess(user);
    }

    @Override
    public void onCompleted() {
        // super runs first so the base completion handling happens before the count stops.
        super.onCompleted();
        presenter.getView().stopTimeCount();
    }
}
