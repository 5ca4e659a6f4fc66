/*
 * Loads one page of orders for an OrderListView through OrderService, with an OrderListSubscriber
 * reporting the outcome.
 */
package app.presenter;

import app.presenter2.ViewHolder;
import com.seltatro.business.module.order.OrderListView;
import com.seltatro.business.protocol.service.OrderService;
import app.rx.RxSchedulers;

import javax.inject.Inject;

public class OrderListPresenter extends ViewHolder<OrderListView> {

    /**
     * service
     */
    protected OrderService service;

    @Inject
    public OrderListPresenter(OrderService service) {
        this.service = service;
    }

    /***
     * 订单列表
     */
    public void loadOrderList(String businessId, int sortType, int pageNum, int pageSize, boolean showLoading) {
        // sortType, pageNum and pageSize go to OrderService unchanged, with no range checks here.
        // showLoading only configures the subscriber.
        this.service.getOrderList(businessId, sortType, pageNum, pageSize)
                .compose(RxSchedulers.applySchedulers()).subscribe(new OrderListSubscriber(this, this, showLoading));
    }

}
