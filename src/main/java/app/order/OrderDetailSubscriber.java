/*
 * Delivers an order detail fetched by OrderPresenter.loadOrderDetail to
 * OrderDetailView.getDetailSuccess, and skips the call when no view is attached.
 */
package app.order;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

import com.seltatro.business.module.order.bean.OrderDetailBean;
import com.seltatro.business.protocol.helper.RestError;

class OrderDetailSubscriber extends LoadingSubscriber<OrderDetailBean> {
    final OrderPresenter presenter;

    OrderDetailSubscriber(OrderPresenter presenter, ViewHolder viewHolder) {
        super(viewHolder);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError restError) {
        // Returns false and leaves the view untouched for REST errors.
        return false;
    }

    @Override
    public void onSuccess(OrderDetailBean orderDetailBean) {
        // Guards against a view that was detached while the request ran.
        if (presenter.hasView()) {
            presenter.getView().getDetailSuccess(orderDetailBean);
        }
    }
}
