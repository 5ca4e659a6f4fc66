/*
 * Runs the detail screen of one purchase order. It loads the detail by order number and pay id and
 * sends receipt confirmation, and each result reaches PurchaseOrderDetailView through its own
 * callback.
 */
package app.purchase;

import com.seltatro.business.module.purchase.params.ModifyOrderStatusBody;
import com.seltatro.business.protocol.service.PurchaseService;
import app.presenter2.ViewHolder;
import app.purchase.view.PurchaseOrderDetailView;
import app.rx.RxSchedulers;

import javax.inject.Inject;

/**
 * 采购单详情
 */
public class PurchaseOrderPresenter extends ViewHolder<PurchaseOrderDetailView> {

    protected PurchaseService purchaseService;

    @Inject
    public PurchaseOrderPresenter(PurchaseService purchaseService) {
        this.purchaseService = purchaseService;
    }

    public void loadPurchaseOrderDetail(String orderNo, String payId,boolean refresh) {
        purchaseService.getPurchaseOrderDetail(orderNo, payId).compose(RxSchedulers.applySchedulers()).subscribe(new PurchaseOrderCallback(this, this, refresh));
    }

    /**
     * 确认收货
     */
    public void confirmReceiveGoods(ModifyOrderStatusBody body) {
        // Makes the same service call as the list presenter, but reports through
        // ModifyOrderStatusCallback, which passes only the response message to the view.
        purchaseService.confirmReceiveGoods(body).compose(RxSchedulers.applySchedulers()).subscribe(new ModifyOrderStatusCallback(this, this, false));
    }

}
