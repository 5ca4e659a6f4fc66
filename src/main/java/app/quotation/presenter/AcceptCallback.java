/*
 * Subscriber that reports the result of an accept request to QuotationPresenter's view, tagged
 * with the list position given at construction. QuotationPresenter.acceptBrokerQuotation creates
 * it for postBrokerAccept. The same presenter is also handed to LoadingSubscriber as its
 * ViewHolder.
 */
package app.quotation.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;
import com.seltatro.business.protocol.helper.RestError;

class AcceptCallback extends LoadingSubscriber<Object> {

    final QuotationPresenter presenter;
    final int position;

    AcceptCallback(QuotationPresenter presenter, ViewHolder viewHolder, int position) {
        super(viewHolder);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(Object o) {
        if (presenter.hasView()) {
            presenter.getView().receiveOrderSuccess(position);
        }
    }

    @Override
    public boolean handleRestError(RestError restError) {
        if (presenter.hasView()) {
            presenter.getView().receiveOrderError(restError);
            return true;
        }
        return false;
    }
}
