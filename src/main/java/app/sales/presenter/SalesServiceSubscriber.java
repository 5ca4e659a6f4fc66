/*
 * Delivers the SalesServiceListBean from SalesServicePresenter.loadSalesService to
 * SalesServiceView.getServiceSuccess, using the LoadingSubscriber constructor without a
 * show-loading flag.
 */
package app.sales.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;
import com.seltatro.business.module.sales.bean.SalesServiceListBean;
import com.seltatro.business.protocol.helper.RestError;

class SalesServiceSubscriber extends LoadingSubscriber<SalesServiceListBean> {

    final SalesServicePresenter presenter;

    SalesServiceSubscriber(SalesServicePresenter presenter, ViewHolder viewHolder) {
        super(viewHolder);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError restError) {
        // Makes no view callback on a REST error and reports false to LoadingSubscriber.
        return false;
    }

    @Override
    public void onSuccess(SalesServiceListBean result) {
        if (presenter.hasView()) {
            // Guarded by hasView because the view may have detached before the list arrived.
            presenter.getView().getServiceSuccess(result);
        }
    }
}
