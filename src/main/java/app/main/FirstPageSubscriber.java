/*
 * Shows the first page on the view and filters errors before they reach it.
 */
package app.main;

import com.seltatro.business.protocol.ExceptionDispose;
import com.seltatro.business.module.main.bean.FirstPageBean;
import com.seltatro.business.protocol.helper.RestError;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

class FirstPageSubscriber extends LoadingSubscriber<FirstPageBean> {

    final FirstPagePresenter presenter;
    FirstPageSubscriber(FirstPagePresenter presenter, ViewHolder viewHolder, boolean showLoading) {
        super(viewHolder, showLoading);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError restError) {
        // Only network errors are shown on the view; other error types never reach it from here,
        // and the method returns false in every case.
        if (restError.getErrorType() == ExceptionDispose.EXCEPTION_NETWORK) {
            presenter.getView().showError(restError);
        }
        return false;
    }

    @Override
    public void onSuccess(FirstPageBean firstPageBean) {
        presenter.getView().showFirstPage(firstPageBean);
    }
}
