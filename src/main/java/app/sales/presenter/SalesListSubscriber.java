/*
 * Maps the sales-list response onto SalesListView: showSalesList with the bean on success,
 * showListFailed when a REST error occurs.
 */
package app.sales.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;
import com.seltatro.business.module.sales.bean.SalesListBean;
import com.seltatro.business.protocol.helper.RestError;

class SalesListSubscriber extends LoadingSubscriber<SalesListBean> {

    final SalesListPresenter presenter;

    SalesListSubscriber(SalesListPresenter presenter, ViewHolder viewHolder, boolean mIsShowLoading) {
        super(viewHolder, mIsShowLoading);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError restError) {
        // The view is told of REST failures, and true is returned afterwards.
        presenter.getView().showListFailed();
        return true;
    }

    @Override
    public void onSuccess(SalesListBean result) {
        // Only calls the view while one is attached, since the page may have closed before the
        // response.
        if (presenter.hasView()) {
            presenter.getView().showSalesList(result);
        }
    }
}
