/*
 * Presenter that submits a SaveActivityParam through SalesService and, via CommitSubscriber, hands
 * the SalesCommitResultBean to an attached CommitView.
 */
package app.sales.presenter;

import app.presenter2.ViewHolder;
import app.rx.RxSchedulers;
import app.sales.view.CommitView;
import com.seltatro.business.module.sales.params.SaveActivityParam;
import com.seltatro.business.protocol.service.SalesService;

import javax.inject.Inject;

public class CommitPresenter extends ViewHolder<CommitView> {
    protected SalesService salesService;

    @Inject
    public CommitPresenter(SalesService salesService) {
        this.salesService = salesService;
    }

    public void commit(SaveActivityParam salesCommitInfoBean) {
        // The presenter is passed twice, as the presenter to call back and as the ViewHolder that
        // LoadingSubscriber needs, since it extends ViewHolder.
        salesService.commit(salesCommitInfoBean).compose(RxSchedulers.applySchedulers()).subscribe(new CommitSubscriber(this, this));
    }
}
