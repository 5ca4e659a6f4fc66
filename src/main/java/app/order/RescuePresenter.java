package app.order;

import app.ordersummary.OrderSummaryView;
import app.presenter2.ViewHolder;

import com.seltatro.business.module.order.bean.OrderDetailBean;
import com.seltatro.business.module.quotation.params.AcceptBody;
import com.seltatro.business.protocol.service.OrderService;
import com.seltatro.business.protocol.service.QuotationService;

import helper.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Rescue order flow. It matches OrderPresenter, but uses the OrderSummaryView, postAccept and the
 * rescue proof endpoint.
 */
public class RescuePresenter extends ViewHolder<OrderSummaryView> {
    /**
     * 秒传时间戳
     */
    long deadline = System.currentTimeMillis() / 1000 + 50000;

    protected OrderService orderService;
    protected QuotationService quotationService;

    @Inject
    public RescuePresenter(OrderService orderService, QuotationService quotationService) {
        this.orderService = orderService;
        this.quotationService = quotationService;
    }

    public void loadRescueOrderDetail(String orderId) {
        orderService.getOrderDetail(orderId).a(RxSchedulers.<OrderDetailBean>applySchedulers())
                .b(new RescueOrderDetailSubscriber(this, this));
    }

    /**
     * Uses postAccept, not the postBrokerAccept call that OrderPresenter uses.
     */
    public void acceptRescue(AcceptBody acceptBody) {
        quotationService.postAccept(acceptBody).a(RxSchedulers.<Object>applySchedulers())
                .b(new RescueAcceptSubscriber(this, this));

    }

    /**
     * Stages in order: RescueUploadImagesFunc, then RescueJoinImageUrlsFunc, then
     * RescueFinishProofMapper with orderID, then RescueUploadSubscriber. The two backward walks
     * cancel out, so the input order is kept.
     */
    public void uploadRescueProofs(List<String> localProofUrls, String orderID) {
        rx.a_2.b(localProofUrls)
                .a(dp.e_2.c())
                .a(new RescueUploadImagesFunc(this))
                .b(new RescueJoinImageUrlsFunc(this))
                .a(new RescueFinishProofMapper(this, orderID))
                .a(RxSchedulers.applySchedulers())
                .b(new RescueUploadSubscriber(this, this));
    }
}
