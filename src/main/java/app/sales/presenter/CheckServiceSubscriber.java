/*
 * Receives the response of SalesServicePresenter.checkService and signals the view on success; the
 * result value itself is never read, so the view callback takes no argument.
 */
package app.sales.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;
import com.seltatro.business.protocol.helper.RestError;

class CheckServiceSubscriber extends LoadingSubscriber<Object> {

    /**
     * Kept so the view is looked up when the response arrives, not when the request starts.
     */
    final SalesServicePresenter presenter;

    CheckServiceSubscriber(SalesServicePresenter presenter, ViewHolder viewHolder, boolean mIsShowLoading) {
        super(viewHolder,mIsShowLoading);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError restError) {
        // No view callback is made for a REST error; false is handed back to LoadingSubscriber.
        return false;
    }

    @Override
    public void onSuccess(Object result) {
        // The view may be gone by the time the response lands, so the callback only runs while one
        // is attached.
        if (presenter.hasView()) {
            presenter.getView().checkServiceSuccess();
        }
    }
}
