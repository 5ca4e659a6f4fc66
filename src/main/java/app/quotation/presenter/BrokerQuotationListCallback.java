/*
 * Subscriber for one page of the broker quotation list, created by
 * QuotationPresenter.loadBrokerQuotationList. The showLoading flag goes straight to
 * LoadingSubscriber. On success the bean is forwarded when a view is attached. On failure the
 * RestError is dropped, getQuotationListFailed is called, and the method returns true.
 */
package app.quotation.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;
import com.seltatro.business.module.quotation.bean.QuotationListBean;
import com.seltatro.business.protocol.helper.RestError;

class BrokerQuotationListCallback extends LoadingSubscriber<QuotationListBean> {

    final QuotationPresenter presenter;

    BrokerQuotationListCallback(QuotationPresenter presenter, ViewHolder viewHolder, boolean showLoading) {
        super(viewHolder, showLoading);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError e) {
        // The view learns only that loading failed; the detail in e is not passed on.
        presenter.getView().getQuotationListFailed();
        return true;
    }

    @Override
    public void onSuccess(QuotationListBean quotationListBean) {
        if (presenter.hasView()) {
            presenter.getView().getQuotationListSuccess(quotationListBean);
        }
    }
}
