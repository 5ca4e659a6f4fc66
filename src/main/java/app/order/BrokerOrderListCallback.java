/*
 * Delivers the broker order-list response to the presenter's view. A successful result goes to
 * showOrderList, and any REST error makes the view show its load-error state.
 */
package app.order;

import com.seltatro.business.module.order.bean.OrderListBean;
import com.seltatro.business.protocol.helper.RestError;
import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

/**
 * 经纪人获取订单列表
 */
class BrokerOrderListCallback extends LoadingSubscriber<OrderListBean> {

    final OrderListPresenter presenter;

    BrokerOrderListCallback(OrderListPresenter presenter, ViewHolder viewHolder, boolean forceRefresh) {
        super(viewHolder, forceRefresh);
        this.presenter = presenter;
    }


    @Override
    public boolean handleRestError(RestError error) {
        // The RestError itself is not passed on. The view only learns that loading failed, and the
        // method then answers true.
        presenter.getView().showLoadError();
        return true;
    }

    @Override
    public void onSuccess(OrderListBean data) {
        presenter.getView().showOrderList(data);
    }

}
