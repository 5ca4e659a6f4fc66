/*
 * Passes the order payment info to the pay view while one is attached. handleRestError returns
 * false, and the view is not told of failures here.
 */
package app.purchase;

import com.seltatro.business.module.purchase.bean.OrderPayBean;
import com.seltatro.business.protocol.helper.RestError;
import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

/**
 * 采购单支付
 */
class OrderPayInfoCallback extends LoadingSubscriber<OrderPayBean> {

    final OrderPayPresenter presenter;

    OrderPayInfoCallback(OrderPayPresenter presenter, ViewHolder viewHolder) {
        super(viewHolder);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError error) {
        return false;
    }

    @Override
    public void onSuccess(OrderPayBean data) {
        if (presenter.hasView()) {
            presenter.getView().getOrderPayInfo(data);
        }
    }
}
