/*
 * Subscriber for PaintPresenter.submitPaint that hands the raw response object to the view's
 * quotationSuccess. handleRestError returns false for every error, so failures never reach the
 * view through this class.
 */
package app.quotation.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;
import com.seltatro.business.protocol.helper.RestError;

class PaintSubmitCallback extends LoadingSubscriber<Object> {

    final PaintPresenter presenter;

    PaintSubmitCallback(PaintPresenter presenter, ViewHolder viewHolder) {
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
            presenter.getView().quotationSuccess(o);
        }
    }
}
