/*
 * Reports the voice code request to the login view: errors go to getCodeError and success calls
 * getVoiceSuccess, dropping the returned string and skipping the call when no view is attached.
 */
package app.login;

import com.seltatro.business.protocol.helper.RestError;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

class VoiceCodeSubscriber extends LoadingSubscriber<String> {

    final LoginPresenter presenter;

    VoiceCodeSubscriber(LoginPresenter presenter, ViewHolder viewHolder) {
        super(viewHolder);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError restError) {
        presenter.getView().getCodeError(restError);
        return true;
    }

    @Override
    public void onSuccess(String msgCode) {
        if (presenter.hasView()) {
            presenter.getView().getVoiceSuccess();
        }
    }
}
