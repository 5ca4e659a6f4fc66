/*
 * Delivers a loaded purchase-order detail to the detail view through getDetailSuccess while it is
 * attached. REST errors return false without any view call.
 */
package app.purchase;

import com.seltatro.business.module.purchase.bean.PurchaseOrderBean;
import com.seltatro.business.protocol.helper.RestError;
import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

/**
 * 采购单详情
 */
class PurchaseOrderCallback extends LoadingSubscriber<PurchaseOrderBean> {

    final PurchaseOrderPresenter presenter;

    PurchaseOrderCallback(PurchaseOrderPresenter presenter, ViewHolder viewHolder, boolean refresh) {
        // The refresh flag from loadPurchaseOrderDetail is passed on to the base subscriber.
        super(viewHolder,refresh);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError error) {
        return false;
    }

    @Override
    public void onSuccess(PurchaseOrderBean data) {
        if (presenter.hasView()) {
            presenter.getView().getDetailSuccess(data);
        }
    }
}
