/*
 * Presenter for take-care quotations. loadTakeCareInfo fetches info by order, brand and vehicle
 * through TakeCareInfoCallback, and submitTakeCare posts a TakeCareBody through
 * TakeCareSubmitCallback. Both methods compose the RxSchedulers transformer and pass this
 * presenter as both the callback's presenter and its ViewHolder. Errors from either request are
 * never forwarded to the view, because both callbacks return false from handleRestError.
 */
package app.quotation.presenter;

import app.presenter2.ViewHolder;
import app.quotation.view.TakeCareQuotationCallback;
import com.seltatro.business.module.quotation.params.TakeCareBody;
import com.seltatro.business.protocol.service.QuotationService;

import javax.inject.Inject;

import app.rx.RxSchedulers;

public class TakeCarePresenter extends ViewHolder<TakeCareQuotationCallback> {

    /**
     * Assigned once by the injected constructor and shared by both requests.
     */
    protected QuotationService quotationService;

    @Inject
    public TakeCarePresenter(QuotationService quotationService){
        this.quotationService = quotationService;
    }

    /**
     * 获取保养报价详情
     * @param orderId
     * @param brandId
     * @param vehicleId
     */
    public void loadTakeCareInfo(String orderId, String brandId, String vehicleId){
        quotationService.getQuotationTakeCareInfo(orderId, brandId, vehicleId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new TakeCareInfoCallback(this, this));
    }

    /**
     * 提交保养报价
     * @param takeCareBody
     */
    public void submitTakeCare(TakeCareBody takeCareBody){
        quotationService.postQuotationTakeCare(takeCareBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new TakeCareSubmitCallback(this, this));
    }
}
