/*
 * Subscriber for the request that sends an SMS code to a new login phone. It is built on
 * LoadingSubscriber with the presenter's ViewHolder and hands the MsgCode to the presenter's view
 * on success.
 */
package app.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;
import com.seltatro.business.module.login.bean.MsgCode;
import com.seltatro.business.protocol.helper.RestError;

/**
 * Delivers the SMS code sent to a new login phone to PhoneSaveView.
 */
class PhoneCodeSubscriber extends LoadingSubscriber<MsgCode> {

    final PhonePresenter presenter;

    PhoneCodeSubscriber(PhonePresenter presenter, ViewHolder viewHolder) {
        super(viewHolder);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError error) {
        // Returns false for every RestError; what that result means is decided in
        // LoadingSubscriber.
        return false;
    }

    @Override
    public void onSuccess(MsgCode result) {
        // The result is dropped when the view detached while the request was running.
        if (presenter.hasView()) {
            presenter.getView().getCodeSuccess(result);
        }
    }
}
