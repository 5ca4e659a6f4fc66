/*
 * Serves the purchase-order list. It loads pages filtered by status and confirms receipt for one
 * row, keeping that row's position so the view can update just that row.
 */
package app.purchase;

import com.seltatro.business.module.purchase.params.ModifyOrderStatusBody;
import com.seltatro.business.protocol.service.PurchaseService;
import app.presenter2.ViewHolder;
import app.purchase.view.PurchaseOrderListView;
import app.rx.RxSchedulers;

import javax.inject.Inject;

/**
 * 采购单列表
 */
public class PurchaseOrderListPresenter extends ViewHolder<PurchaseOrderListView> {

    protected PurchaseService purchaseService;

    @Inject
    public PurchaseOrderListPresenter(PurchaseService purchaseService) {
        this.purchaseService = purchaseService;
    }

    public void loadPurchaseOrderList(int current,int limit,String status,boolean refresh) {
        // The argument order differs here: the service takes status first, then current and limit.
        purchaseService.getPurchaseOrderList(status, current, limit).compose(RxSchedulers.applySchedulers()).subscribe(new PurchaseOrderListCallback(this, this,refresh));
    }

    public void confirmReceiveWithPosition(ModifyOrderStatusBody body, int position){
        // Refresh is fixed to false here. The position travels only inside the callback, never in
        // the request.
        purchaseService.confirmReceiveGoods(body).compose(RxSchedulers.applySchedulers()).subscribe(new ModifyOrderStatusWithPositionCallback(this, this, false,position));
    }

}
