/*
 * Delivers a purchase-order list page to the list view. On a REST error it passes that error to
 * showPurchaseOrderListError.
 */
package app.purchase;

import com.seltatro.business.module.purchase.bean.PurchaseOrderListBean;
import com.seltatro.business.protocol.helper.RestError;
import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

/**
 * 采购单列表
 */
class PurchaseOrderListCallback extends LoadingSubscriber<PurchaseOrderListBean> {

    final PurchaseOrderListPresenter presenter;

    PurchaseOrderListCallback(PurchaseOrderListPresenter presenter, ViewHolder viewHolder, boolean foreceLoad) {
        // The caller's refresh flag reaches the base subscriber unchanged.
        super(viewHolder,foreceLoad);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError error) {
        presenter.getView().showPurchaseOrderListError(error);
        return true;
    }

    @Override
    public void onSuccess(PurchaseOrderListBean data) {
        if (presenter.hasView()) {
            presenter.getView().showPurchaseOrderList(data);
        }
    }

}
