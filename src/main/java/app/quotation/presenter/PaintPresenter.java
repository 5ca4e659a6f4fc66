/*
 * Presenter for paint quotations. Each method calls QuotationService, composes the RxSchedulers
 * transformer, and subscribes a callback that reports to the PaintQuotationCallback view:
 * loadPaintInfo uses PaintInfoCallback and submitPaint uses PaintSubmitCallback. The presenter
 * passes itself twice, once as the presenter the callback reads its view from and once as the
 * ViewHolder for LoadingSubscriber.
 */
package app.quotation.presenter;

import app.presenter2.ViewHolder;
import app.quotation.view.PaintQuotationCallback;
import com.seltatro.business.module.quotation.params.PaintBody;
import com.seltatro.business.protocol.service.QuotationService;

import javax.inject.Inject;

import app.rx.RxSchedulers;

public class PaintPresenter extends ViewHolder<PaintQuotationCallback> {

    /**
     * Set only by the injected constructor; both requests go through this one service instance.
     */
    protected QuotationService quotationService;

    @Inject
    public PaintPresenter(QuotationService quotationService) {
        this.quotationService = quotationService;
    }

    public void loadPaintInfo(String orderId, String brandId, String vehicleId) {
        quotationService.getQuotationPaintInfo(orderId, brandId, vehicleId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new PaintInfoCallback(this, this));
    }

    public void submitPaint(PaintBody paintBody) {
        // The body is sent unchanged. The callback forwards the raw response object to
        // quotationSuccess without inspecting it.
        quotationService.postQuotationPaint(paintBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new PaintSubmitCallback(this, this));
    }
}
