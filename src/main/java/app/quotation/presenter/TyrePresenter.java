/*
 * Presenter for tyre quotations. loadTyreInfo requests info by order and brand only, with no
 * vehicle id, through TyreInfoCallback. submitTyre posts a TyreBody through TyreSubmitCallback.
 * Both compose the RxSchedulers transformer and hand this presenter to the callback twice, once as
 * presenter and once as ViewHolder.
 */
package app.quotation.presenter;

import app.presenter2.ViewHolder;
import app.quotation.view.TyreQuotationCallback;
import com.seltatro.business.module.quotation.params.TyreBody;
import com.seltatro.business.protocol.service.QuotationService;

import javax.inject.Inject;

import app.rx.RxSchedulers;

public class TyrePresenter extends ViewHolder<TyreQuotationCallback> {

    protected QuotationService quotationService;

    @Inject
    public TyrePresenter(QuotationService quotationService) {
        this.quotationService = quotationService;
    }

    /**
     * Success reaches the view through getTyreSuccess; a failed request produces no view call,
     * since TyreInfoCallback returns false.
     */
    public void loadTyreInfo(String orderId, String brandId) {
        quotationService.getQuotationTyre(orderId, brandId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new TyreInfoCallback(this, this));
    }

    public void submitTyre(TyreBody tyreBody) {
        quotationService.postQuotationTyre(tyreBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new TyreSubmitCallback(this, this));
    }
}
