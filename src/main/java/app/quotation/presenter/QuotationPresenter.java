/*
 * Presenter for a quotation list view. Each public method issues one QuotationService request,
 * composes the RxSchedulers transformer, and subscribes a callback that reports through this
 * presenter's view. Two methods load a list page, plain or broker, and two post an AcceptBody
 * while carrying a list position through to receiveOrderSuccess or receiveOrderError. No request
 * state is kept between calls, so overlapping calls each report on their own.
 */
package app.quotation.presenter;

import app.presenter2.ViewHolder;
import com.seltatro.business.module.quotation.QuotationListView;
import com.seltatro.business.module.quotation.params.AcceptBody;
import com.seltatro.business.protocol.service.QuotationService;

import javax.inject.Inject;

import app.rx.RxSchedulers;

public class QuotationPresenter extends ViewHolder<QuotationListView> {

    protected QuotationService quotationService;

    @Inject
    public QuotationPresenter(QuotationService quotationService) {
        this.quotationService = quotationService;
    }

    /**
     * showLoading is passed on to the callback.
     */
    public void loadBrokerQuotationList(String orderId, int page, int pageSize, boolean showLoading) {
        quotationService.getBrokerQuotationList(orderId, page, pageSize)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BrokerQuotationListCallback(this, this, showLoading));
    }

    /**
     * page and pageSize go to the service unchanged. No paging state is tracked here, so the
     * caller chooses which page to ask for next.
     */
    public void loadQuotationList(String orderId, int page, int pageSize, boolean showLoading) {
        quotationService.getQuotationList(orderId, page, pageSize)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new QuotationListCallback(this, this, showLoading));
    }

    /**
     * Posts through postAccept and reports through BrokerAcceptCallback, whose error path forwards
     * to getView() and returns true.
     */
    public void acceptQuotation(AcceptBody acceptBody, int position) {
        quotationService.postAccept(acceptBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BrokerAcceptCallback(this, this, position));
    }

    /**
     * Posts through postBrokerAccept and reports through AcceptCallback, which returns false on an
     * error when no view is attached.
     */
    public void acceptBrokerQuotation(AcceptBody acceptBody, int position) {
        quotationService.postBrokerAccept(acceptBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new AcceptCallback(this, this, position));
    }
}
