/*
 * Passes the push-binding reply, whatever object it is, to the view's bindSuccess when a view is
 * attached; handleRestError returns false and tells the view nothing.
 */
package app.main;

import com.seltatro.business.protocol.helper.RestError;

import app.presenter2.SimpleLoadingSubscriber;
import app.presenter2.ViewHolder;

class BindPushSubscriber extends SimpleLoadingSubscriber<Object> {

    final PushUpdatePresenter presenter;
    BindPushSubscriber(PushUpdatePresenter presenter, ViewHolder viewHolder) {
        super(viewHolder);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError restError) {
        return false;
    }

    @Override
    public void onSuccess(Object o) {
        if (presenter.hasView()) {
            presenter.getView().bindSuccess(o);
        }
    }
}
