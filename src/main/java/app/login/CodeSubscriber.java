/*
 * Receives the result of the SMS code request and hands it to the login view: errors go to
 * getCodeError, success to getCodeSuccess.
 */
package app.login;

import com.seltatro.business.module.login.bean.MsgCode;
import com.seltatro.business.protocol.helper.RestError;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

class CodeSubscriber extends LoadingSubscriber<MsgCode> {

    final LoginPresenter presenter;

    CodeSubscriber(LoginPresenter presenter, ViewHolder viewHolder) {
        super(viewHolder);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError restError) {
        presenter.getView().getCodeError(restError);
        return true;
    }

    @Override
    public void onSuccess(MsgCode msgCode) {
        // Skips the callback when no view is attached by the time the reply arrives on the main
        // thread.
        if (presenter.hasView()) {
            presenter.getView().getCodeSuccess(msgCode);
        }
    }
}
