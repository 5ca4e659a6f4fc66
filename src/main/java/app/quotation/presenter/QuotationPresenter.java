package app.quotation.presenter;

import app.presenter2.ViewHolder;
import com.seltatro.business.module.quotation.QuotationListView;
import com.seltatro.business.module.quotation.params.AcceptBody;
import com.seltatro.business.protocol.service.QuotationService;

import javax.inject.Inject;

import scheduler.RxSchedulers;

/**
 * Loads and accepts quotations for one order. Each call hands its result to a callback bound to
 * this presenter, and that callback reaches the view.
 */
public class QuotationPresenter extends ViewHolder<QuotationListView> {

    protected QuotationService quotationService;

    @Inject
    public QuotationPresenter(QuotationService quotationService) {
        this.quotationService = quotationService;
    }

    /**
     * showLoading is passed to the callback's two-argument constructor.
     */
    public void loadBrokerQuotationList(String orderId, int page, int pageSize, boolean showLoading) {
        quotationService.getBrokerQuotationList(orderId, page, pageSize)
                .a(RxSchedulers.ioToMain())
                .b(new BrokerQuotationListCallback(this, this, showLoading));
    }

    public void loadQuotationList(String orderId, int page, int pageSize, boolean showLoading) {
        quotationService.getQuotationList(orderId, page, pageSize)
                .a(RxSchedulers.ioToMain())
                .b(new QuotationListCallback(this, this));
    }

    /**
     * position comes back to the view on success and identifies the accepted row.
     */
    public void acceptQuotation(AcceptBody acceptBody, int position) {
        quotationService.postAccept(acceptBody)
                .a(RxSchedulers.ioToMain())
                .b(new BrokerAcceptCallback(this, this, position));
    }

    public void acceptBrokerQuotation(AcceptBody acceptBody, int position) {
        quotationService.postBrokerAccept(acceptBody)
                .a(RxSchedulers.ioToMain())
                .b(new AcceptCallback(this, this, position));
    }
}
