/*
 * Hands the created purchase order to the place-order view after submission, while a view is
 * attached. REST errors are left unhandled here.
 */
package app.purchase;

import com.seltatro.business.module.purchase.bean.PurchaseOrderBean;
import com.seltatro.business.protocol.helper.RestError;
import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

/**
 *  下单
 */
class PlaceOrderCallback extends LoadingSubscriber<PurchaseOrderBean> {

    final PlaceOrderPresenter presenter;

    PlaceOrderCallback(PlaceOrderPresenter presenter, ViewHolder viewHolder) {
        // No refresh flag is given, so the single-argument base constructor is used.
        super(viewHolder);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError error) {
        return false;
    }

    @Override
    public void onSuccess(PurchaseOrderBean data) {
        if (presenter.hasView()) {
            presenter.getView().placeOrderSuccess(data);
        }
    }
}
