/*
 * Presenter for a sales detail screen with two independent requests. loadSalesDetail fetches a
 * SalesDetailBean by type, and commit sends a SaveActivityParam again. Each request gets its own
 * subscriber, which calls back the SalesDetailView only while one is attached.
 */
package app.sales.presenter;

import app.presenter2.ViewHolder;
import app.rx.RxSchedulers;
import app.sales.view.SalesDetailView;
import com.seltatro.business.module.sales.params.SaveActivityParam;
import com.seltatro.business.protocol.service.SalesService;

import javax.inject.Inject;

public class SalesDetailPresenter extends ViewHolder<SalesDetailView> {
    protected SalesService salesService;

    @Inject
    public SalesDetailPresenter(SalesService salesService) {
        this.salesService = salesService;
    }

    public void loadSalesDetail(String type) {
        // The presenter doubles as the ViewHolder argument because it extends ViewHolder.
        salesService.getSalesDetail(type).compose(RxSchedulers.applySchedulers()).subscribe(new SalesDetailSubscriber(this, this));
    }

    /**
     * 重新发布
     */
    public void commit(SaveActivityParam salesCommitInfoBean) {
        // Same SalesService.commit call as CommitPresenter, but the result is routed to
        // releaseAgainSuccess rather than commitSuccess.
        salesService.commit(salesCommitInfoBean).compose(RxSchedulers.applySchedulers()).subscribe(new ReleaseAgainSubscriber(this, this));
    }
}
