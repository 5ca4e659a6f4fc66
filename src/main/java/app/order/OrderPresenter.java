package app.order;

import app.orderdetail.OrderDetailView;
import app.presenter2.ViewHolder;

import com.seltatro.business.module.order.bean.OrderDetailBean;
import com.seltatro.business.module.quotation.params.AcceptBody;
import com.seltatro.business.protocol.service.OrderService;
import com.seltatro.business.protocol.service.QuotationService;

import helper.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Order detail flow: load the detail, accept a quotation through the broker endpoint, and upload
 * proof images.
 */
public class OrderPresenter extends ViewHolder<OrderDetailView> {
    /**
     * 秒传时间戳
     */
    long deadline = System.currentTimeMillis() / 1000 + 50000;

    protected OrderService orderService;
    protected QuotationService quotationService;

    @Inject
    public OrderPresenter(OrderService orderService, QuotationService quotationService) {
        this.orderService = orderService;
        this.quotationService = quotationService;
    }

    public void loadOrderDetail(String orderId) {
        orderService.getOrderDetail(orderId).a(RxSchedulers.<OrderDetailBean>applySchedulers())
                .b(new OrderDetailSubscriber(this, this));
    }

    /**
     * Uses postBrokerAccept. RescuePresenter uses postAccept for the same body type.
     */
    public void acceptQuotation(AcceptBody acceptBody) {
        quotationService.postBrokerAccept(acceptBody).a(RxSchedulers.<Object>applySchedulers())
                .b(new ReceiveOrderSubscriber(this, this));
    }


    /**
     * Stages in order: UploadImagesFunc, then JoinImageUrlsFunc, then FinishProofMapper with
     * orderID, then UploadProofSubscriber. The final path order is the same as the input order,
     * because both funcs walk their list backwards.
     */
    public void uploadProofs(List<String> localProofUrls, String orderID) {
        rx.a_2.b(localProofUrls)
                .a(dp.e_2.c())
                .a(new UploadImagesFunc(this))
                .b(new JoinImageUrlsFunc(this))
                .a(new FinishProofMapper(this, orderID))
                .a(RxSchedulers.applySchedulers())
                .b(new UploadProofSubscriber(this, this));
    }
}
