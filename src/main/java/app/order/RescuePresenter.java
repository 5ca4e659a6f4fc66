/*
 * Drives the rescue order summary screen: it loads the order detail, accepts the rescue and
 * uploads proof images. The upload is one RxJava chain on the io scheduler: RescueUploadImagesFunc
 * uploads each local image, RescueJoinImageUrlsFunc joins the URLs, RescueFinishProofMapper posts
 * them and RescueUploadSubscriber reports uploadSuccess. An error at any step stops the steps
 * after it.
 */
package app.order;

import app.ordersummary.OrderSummaryView;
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
        orderService.getOrderDetail(orderId).compose(RxSchedulers.<OrderDetailBean>applySchedulers())
                .subscribe(new RescueOrderDetailSubscriber(this, this));
    }

    public void acceptRescue(AcceptBody acceptBody) {
        // Uses postAccept, where OrderPresenter.acceptQuotation uses postBrokerAccept; success
        // goes to RescueAcceptSubscriber.
        quotationService.postAccept(acceptBody).compose(RxSchedulers.<Object>applySchedulers())
                .subscribe(new RescueAcceptSubscriber(this, this));

    }

    public void uploadRescueProofs(List<String> localProofUrls, String orderID) {
        // The whole path list is one emission, so all images are uploaded and posted as a single
        // proof; the synchronous uploads run on Schedulers.io().
        Observable.just(localProofUrls)
                .subscribeOn(Schedulers.io())
                .flatMap(new RescueUploadImagesFunc(this))
                .map(new RescueJoinImageUrlsFunc(this))
                .flatMap(new RescueFinishProofMapper(this, orderID))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new RescueUploadSubscriber(this, this));
    }
}
