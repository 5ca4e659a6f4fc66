/*
 * Fetches order-list pages from OrderService on the schedulers set by RxSchedulers and routes each
 * result to the presenter's view through a callback subscriber. The presenter passes itself both
 * as the callback's owner and as its ViewHolder.
 */
package app.order;

import com.seltatro.business.module.order.OrderListView;
import com.seltatro.business.protocol.service.OrderService;
import app.presenter2.ViewHolder;
import app.rx.RxSchedulers;

import javax.inject.Inject;

public class OrderListPresenter extends ViewHolder<OrderListView> {

    protected OrderService orderService;


    @Inject
    public OrderListPresenter(OrderService service) {
        this.orderService = service;
    }


    public void loadOrderList(String status, int current, int limit, int type) {
        // The page arguments reach the service unchanged, and the force-refresh flag is always
        // false here.
        orderService.getOrderList(status, current, limit, type).compose(RxSchedulers.applySchedulers()).subscribe(new OrderListCallback(this, this, false));
    }

    public void loadBrokerOrderList(String status, int current, int limit, int type) {
        orderService.getBrokerOrderList(status, current, limit, type).compose(RxSchedulers.applySchedulers()).subscribe(new BrokerOrderListCallback(this, this, false));
    }
}
