/*
 * Delivers the SalesCommitResultBean from SalesDetailPresenter.commit to
 * SalesDetailView.releaseAgainSuccess, using the LoadingSubscriber constructor without a
 * show-loading flag.
 */
package app.sales.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;
import com.seltatro.business.module.sales.bean.SalesCommitResultBean;
import com.seltatro.business.protocol.helper.RestError;

class ReleaseAgainSubscriber extends LoadingSubscriber<SalesCommitResultBean> {

    final SalesDetailPresenter presenter;

    ReleaseAgainSubscriber(SalesDetailPresenter presenter, ViewHolder viewHolder) {
        super(viewHolder);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError restError) {
        // REST errors get no view callback from this class; false goes back to LoadingSubscriber.
        return false;
    }

    @Override
    public void onSuccess(SalesCommitResultBean result) {
        // Guarded by hasView so a detached view is never called.
        if (presenter.hasView()) {
            presenter.getView().releaseAgainSuccess(result);
        }
    }
}
