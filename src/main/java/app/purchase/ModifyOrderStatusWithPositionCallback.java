/*
 * Tells the purchase-order list view that the action on one row succeeded, identifying the row by
 * the list position captured when the request was made.
 */
package app.purchase;

import com.seltatro.business.module.purchase.bean.ModifyOrderStatusReturnBean;
import com.seltatro.business.protocol.helper.RestError;
import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

/**
 * 确认收货
 */
class ModifyOrderStatusWithPositionCallback extends LoadingSubscriber<ModifyOrderStatusReturnBean> {

    final PurchaseOrderListPresenter presenter;

    /**
     * Row index as it was when the request was sent. It is not rechecked, so the view gets this
     * same index even if the list changed meanwhile.
     */
    final int position;

    ModifyOrderStatusWithPositionCallback(PurchaseOrderListPresenter presenter, ViewHolder viewHolder, boolean refresh, int position) {
        super(viewHolder, refresh);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public boolean handleRestError(RestError error) {
        return false;
    }

    @Override
    public void onSuccess(ModifyOrderStatusReturnBean data) {
        if (presenter.hasView()) {
            presenter.getView().onOrderActionSuccess(position);
        }
    }
}
