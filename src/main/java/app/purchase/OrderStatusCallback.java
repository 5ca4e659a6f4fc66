/*
 * Returns a purchase order's payment status to the pay view, together with the force-refresh flag
 * the request was made with. REST errors go to getOrderStatusFailed.
 */
package app.purchase;

import com.seltatro.business.module.purchase.bean.OrderStatusBean;
import com.seltatro.business.protocol.helper.RestError;
import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

/**
 * 采购单支付状态
 */
 class OrderStatusCallback extends LoadingSubscriber<OrderStatusBean> {

    final OrderPayPresenter presenter;
    /**
     * Handed back to the view alongside the status in onSuccess.
     */
    final boolean forceRefresh;

    OrderStatusCallback(OrderPayPresenter presenter, ViewHolder viewHolder, boolean forceRefresh) {
        super(viewHolder);
        this.presenter = presenter;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public boolean handleRestError(RestError error) {
        presenter.getView().getOrderStatusFailed(error);
        return true;
    }

    @Override
    public void onSuccess(OrderStatusBean data) {
        if (presenter.hasView()) {
            presenter.getView().getOrderStatusSuccess(data, forceRefresh);
        }
    }

}
