/*
 * Tells OrderDetailView that accepting a quotation succeeded, through receiveOrderSuccess; the
 * response value itself is ignored.
 */
package app.order;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

import com.seltatro.business.protocol.helper.RestError;

class ReceiveOrderSubscriber extends LoadingSubscriber<Object> {
    final OrderPresenter presenter;

    ReceiveOrderSubscriber(OrderPresenter presenter, ViewHolder viewHolder) {
        super(viewHolder);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError restError) {
        // Returns false; the view is not told about the error here.
        return false;
    }

    @Override
    public void onSuccess(Object o) {
        // No call is made if the view was detached while the request ran.
        if (presenter.hasView()) {
            presenter.getView().receiveOrderSuccess();
        }
    }
}
