/*
 * Delivers the regular order-list response to the presenter's view. It shows the list on success
 * and the load-error state on a REST error.
 */
package app.order;

import com.seltatro.business.module.order.bean.OrderListBean;
import com.seltatro.business.protocol.helper.RestError;
import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

/**
 * 获取订单列表
 */
class OrderListCallback extends LoadingSubscriber<OrderListBean> {

    final OrderListPresenter presenter;

    OrderListCallback(OrderListPresenter presenter, ViewHolder viewHolder, boolean forceRefresh) {
        super(viewHolder, forceRefresh);
        this.presenter = presenter;
    }


    @Override
    public boolean handleRestError(RestError error) {
        presenter.getView().showLoadError();
        return true;
    }

    @Override
    public void onSuccess(OrderListBean data) {
        // The view may already be detached when the response arrives, so the list is shown only
        // while the presenter still holds one.
        if (presenter.hasView()) {
            presenter.getView().showOrderList(data);
        }
    }

}
