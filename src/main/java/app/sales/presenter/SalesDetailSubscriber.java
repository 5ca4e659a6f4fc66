/*
 * Passes the SalesDetailBean from SalesDetailPresenter.loadSalesDetail to
 * SalesDetailView.getDetailSuccess, using the LoadingSubscriber constructor without a show-loading
 * flag.
 */
package app.sales.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;
import com.seltatro.business.module.sales.bean.SalesDetailBean;
import com.seltatro.business.protocol.helper.RestError;

class SalesDetailSubscriber extends LoadingSubscriber<SalesDetailBean> {

    final SalesDetailPresenter presenter;

    SalesDetailSubscriber(SalesDetailPresenter presenter, ViewHolder viewHolder) {
        super(viewHolder);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError restError) {
        // No view callback is made on a REST error; the result is false.
        return false;
    }

    @Override
    public void onSuccess(SalesDetailBean result) {
        // The detail screen may already be detached when the response arrives, hence the hasView
        // check.
        if (presenter.hasView()) {
            presenter.getView().getDetailSuccess(result);
        }
    }
}
