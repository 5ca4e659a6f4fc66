/*
 * Subscriber that reports the result of an accept request to QuotationPresenter's view by list
 * position. QuotationPresenter.acceptQuotation creates it for postAccept. Success checks hasView
 * before forwarding, while the error path calls getView() directly and then returns true.
 */
package app.quotation.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;
import com.seltatro.business.protocol.helper.RestError;

class BrokerAcceptCallback extends LoadingSubscriber<Object> {

    final QuotationPresenter presenter;
    final int position;

    BrokerAcceptCallback(QuotationPresenter presenter, ViewHolder viewHolder, int position) {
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
        presenter.getView().receiveOrderError(restError);
        return true;
    }
}
