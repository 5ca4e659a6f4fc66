/*
 * Loads one order's detail for OrderDetailLegacyView through the injected OrderService;
 * OrderDetailLoadSubscriber delivers the result.
 */
package app.order;

import app.orderview.OrderDetailLegacyView;
import app.presenter2.ViewHolder;

import com.seltatro.business.module.order.bean.OrderDetailBean;
import com.seltatro.business.protocol.service.OrderService;

import app.rx.RxSchedulers;

import javax.inject.Inject;

public class OrderDetailPresenter extends ViewHolder<OrderDetailLegacyView> {
    protected OrderService orderService;


    @Inject
    public OrderDetailPresenter(OrderService orderService) {
        this.orderService = orderService;
    }


    public void loadOrderDetail(String orderId) {
        // The presenter is passed twice: once as the owner whose view gets the result, once as the
        // ViewHolder that LoadingSubscriber is built with.
        orderService.getOrderDetail(orderId).compose(RxSchedulers.<OrderDetailBean>applySchedulers())
                .subscribe(new OrderDetailLoadSubscriber(this, this));
    }
}
