/*
 * Subscriber that forwards the tyre quotation info loaded by TyrePresenter.loadTyreInfo to the
 * attached TyreQuotationCallback view.
 */
package app.quotation.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;
import com.seltatro.business.module.quotation.bean.TyreInfoBean;
import com.seltatro.business.protocol.helper.RestError;

class TyreInfoCallback extends LoadingSubscriber<TyreInfoBean> {

    final TyrePresenter presenter;

    TyreInfoCallback(TyrePresenter presenter, ViewHolder viewHolder) {
        super(viewHolder);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError e) {
        return false;
    }

    @Override
    public void onSuccess(TyreInfoBean tyreInfoBean) {
        if (presenter.hasView()) {
            presenter.getView().getTyreSuccess(tyreInfoBean);
        }
    }
}
