/*
 * Drives the order detail screen: it loads an order, accepts its quotation and uploads
 * finish-proof images. The upload is one RxJava chain: UploadImagesFunc sends each local image to
 * UpYun, JoinImageUrlsFunc joins the returned URLs, FinishProofMapper posts them with the order
 * id, and UploadProofSubscriber reports back. An error at any step, such as no network or a failed
 * upload, skips every step after it.
 */
package app.order;

import app.orderdetail.OrderDetailView;
import app.presenter2.ViewHolder;

import com.seltatro.business.module.order.bean.OrderDetailBean;
import com.seltatro.business.module.quotation.params.AcceptBody;
import com.seltatro.business.protocol.service.OrderService;
import com.seltatro.business.protocol.service.QuotationService;

import app.rx.RxSchedulers;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

import javax.inject.Inject;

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
        orderService.getOrderDetail(orderId).compose(RxSchedulers.<OrderDetailBean>applySchedulers())
                .subscribe(new OrderDetailSubscriber(this, this));
    }

    public void acceptQuotation(AcceptBody acceptBody) {
        quotationService.postBrokerAccept(acceptBody).compose(RxSchedulers.<Object>applySchedulers())
                .subscribe(new ReceiveOrderSubscriber(this, this));
    }


    /**
     * With no remark, UploadProofSubscriber gets modify=false and reports through uploadSuccess.
     */
    public void uploadProofs(List<String> localProofUrls, String orderID) {
        uploadProofs(localProofUrls, orderID, null);
    }

    /**
     * The same chain with the remark of re-supplied proof (OrderModifyPicActivity); its success goes
     * to modifySuccess.
     */
    public void uploadProofs(List<String> localProofUrls, String orderID, String remark) {
        // The list is emitted once, so the whole batch goes through as one pass;
        // subscribeOn(Schedulers.io()) runs the synchronous upload loop on an io thread, not the
        // caller's.
        Observable.just(localProofUrls)
                .subscribeOn(Schedulers.io())
                .flatMap(new UploadImagesFunc(this))
                .map(new JoinImageUrlsFunc(this))
                .flatMap(new FinishProofMapper(this, orderID, remark))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new UploadProofSubscriber(this, this, remark != null));
    }
}
