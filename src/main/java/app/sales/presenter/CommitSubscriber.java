/*
 * Delivers the SalesCommitResultBean from CommitPresenter.commit to CommitView.commitSuccess; it
 * uses the LoadingSubscriber constructor without a show-loading flag.
 */
package app.sales.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;
import com.seltatro.business.module.sales.bean.SalesCommitResultBean;
import com.seltatro.business.protocol.helper.RestError;

class CommitSubscriber extends LoadingSubscriber<SalesCommitResultBean> {

    final CommitPresenter presenter;

    CommitSubscriber(CommitPresenter presenter, ViewHolder viewHolder) {
        super(viewHolder);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError restError) {
        // Makes no view callback on a REST error; returns false to LoadingSubscriber.
        return false;
    }

    @Override
    public void onSuccess(SalesCommitResultBean result) {
        // Skips the callback when no view is attached at the moment the response arrives.
        if (presenter.hasView()) {
            presenter.getView().commitSuccess(result);
        }
    }
}
