/*
 * Loads one goods item's detail from PurchaseService for the given goods id, order id and source
 * value, and delivers it through GoodsDetailCallback.
 */
package app.purchase;

import com.seltatro.business.protocol.service.PurchaseService;
import app.presenter2.ViewHolder;
import app.purchase.view.GoodsDetailView;
import app.rx.RxSchedulers;

import javax.inject.Inject;

public class PurchaseGoodsDetailPresenter extends ViewHolder<GoodsDetailView> {

    protected PurchaseService purchaseService;

    @Inject
    public PurchaseGoodsDetailPresenter(PurchaseService purchaseService) {
        this.purchaseService = purchaseService;
    }

    public void loadGoodsDetail(String goodsId, String orderId, int from){
        // All three arguments reach the service unchanged and in the same order.
        purchaseService.getPurchaseGoodsDetail(goodsId, orderId, from).compose(RxSchedulers.applySchedulers()).subscribe(new GoodsDetailCallback(this, this));
    }
}
