package app.order;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

import com.seltatro.business.protocol.helper.RestError;

/**
 * Subscriber for the end of the proof upload chain. It passes the response object on to the view
 * as it is.
 */
class UploadProofSubscriber extends LoadingSubscriber<Object> {

    final OrderPresenter presenter;

    UploadProofSubscriber(OrderPresenter presenter, ViewHolder viewHolder) {
        super(viewHolder);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object map) {
        if (presenter.hasView()) {
            presenter.getView().uploadSuccess(map);
        }
    }

    @Override
    public boolean handleRestError(RestError restError) {
        return false;
    }
}
