/*
 * Presenter that loads a page of sales for given brand, series and model ids and a sales type, and
 * hands the SalesListBean or a failure to SalesListView through SalesListSubscriber.
 */
package app.sales.presenter;

import app.presenter2.ViewHolder;
import app.rx.RxSchedulers;
import app.sales.view.SalesListView;
import com.seltatro.business.protocol.service.SalesService;

import javax.inject.Inject;

public class SalesListPresenter extends ViewHolder<SalesListView> {
    protected SalesService salesService;

    @Inject
    public SalesListPresenter(SalesService salesService) {
        this.salesService = salesService;
    }

    /**
     * pageNum and pageCount reach getSalesList in the same order; isShowLoading becomes the
     * subscriber's show-loading flag.
     */
    public void loadSalesList(String brandSerialModelIds, int salesType, int pageNum, int pageCount, boolean isShowLoading) {
        salesService.getSalesList(brandSerialModelIds, salesType, pageNum, pageCount).compose(RxSchedulers.applySchedulers())
                .subscribe(new SalesListSubscriber(this, this, isShowLoading));
    }
}
