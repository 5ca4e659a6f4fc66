/*
 * Handles direct ordering in two steps. loadPlaceOrderInfo fetches pre-order info for the chosen
 * goods and submitPlaceOrder sends the order, and each result reaches PlaceOrderView through its
 * own callback.
 */
package app.purchase;

import com.seltatro.business.module.purchase.params.GoodsBody;
import com.seltatro.business.module.purchase.params.PlaceOrderBody;
import com.seltatro.business.protocol.service.PurchaseService;
import app.presenter2.ViewHolder;
import app.purchase.view.PlaceOrderView;
import app.rx.RxSchedulers;

import javax.inject.Inject;

/**
 * 直接下单
 */
public class PlaceOrderPresenter extends ViewHolder<PlaceOrderView> {

    protected PurchaseService purchaseService;

    @Inject
    public PlaceOrderPresenter(PurchaseService purchaseService) {
        this.purchaseService = purchaseService;
    }


    public void loadPlaceOrderInfo(GoodsBody body) {
        purchaseService.getPlaceOrderInfo(body).compose(RxSchedulers.applySchedulers()).subscribe(new PreOrderCallback(this, this));
    }

    public void submitPlaceOrder(PlaceOrderBody body){
        // Nothing in the code ties this call to loadPlaceOrderInfo, so a submit can go out before
        // the pre-order info has arrived.
        purchaseService.placeOrder(body).compose(RxSchedulers.applySchedulers()).subscribe(new PlaceOrderCallback(this,this));
    }

}
