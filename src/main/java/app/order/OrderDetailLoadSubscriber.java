/*
 * Receives an order detail loaded by OrderDetailPresenter and hands it to the legacy view's
 * getOrderDetailSuccess while a view is attached.
 */
package app.order;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

import com.seltatro.business.module.order.bean.OrderDetailBean;
import com.seltatro.business.protocol.helper.RestError;

class OrderDetailLoadSubscriber extends LoadingSubscriber<OrderDetailBean> {
    final OrderDetailPresenter presenter;

    OrderDetailLoadSubscriber(OrderDetailPresenter presenter, ViewHolder viewHolder) {
        super(viewHolder);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError restError) {
        // Returns false without telling the view; DataReportSubscriber, by contrast, shows the
        // error itself and returns true.
        return false;
    }

    @Override
    public void onSuccess(OrderDetailBean orderDetailBean) {
        // Drops the result if the view went away before the response came back.
        if (presenter.hasView()) {
            presenter.getView().getOrderDetailSuccess(orderDetailBean);
        }
    }
}
