/*
 * Presenter that requests one page of purchase records for a car and provider, and routes the
 * PurchaseRecordListBean or a failure to RecordListView through RecordListSubscriber.
 */
package app.sales.presenter;

import app.presenter2.ViewHolder;
import app.rx.RxSchedulers;
import app.sales.view.RecordListView;
import com.seltatro.business.protocol.service.SalesService;

import javax.inject.Inject;

public class RecordListPresenter extends ViewHolder<RecordListView> {
    protected SalesService salesService;

    @Inject
    public RecordListPresenter(SalesService salesService) {
        this.salesService = salesService;
    }

    /**
     * isLoading becomes the subscriber's show-loading flag. The service call receives pageSize
     * ahead of pageIndex, the reverse of this method's own parameter order.
     */
    public void loadRecordList(String carId, String providerId, int pageIndex, int pageSize, boolean isLoading) {
        salesService.getRecordList(carId, providerId, pageSize, pageIndex).compose(RxSchedulers.applySchedulers())
                .subscribe(new RecordListSubscriber(this, this, isLoading));
    }
}
