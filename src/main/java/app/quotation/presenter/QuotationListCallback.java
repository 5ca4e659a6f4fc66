/*
 * Subscriber for one page of the quotation list requested by QuotationPresenter.loadQuotationList.
 * It has the same shape as BrokerQuotationListCallback and reports to the same two view methods.
 */
package app.quotation.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;
import com.seltatro.business.module.quotation.bean.QuotationListBean;
import com.seltatro.business.protocol.helper.RestError;

/**
 * Delivers the plain quotation list; showLoading decides whether the loading dialog shows.
 */
class QuotationListCallback extends LoadingSubscriber<QuotationListBean> {

    final QuotationPresenter presenter;

    QuotationListCallback(QuotationPresenter presenter, ViewHolder viewHolder, boolean showLoading) {
        super(viewHolder, showLoading);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError e) {
        // Only the fact of failure reaches the view; e is dropped, and the method returns true.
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
