/*
 * Subscriber that delivers the paint quotation info loaded by PaintPresenter.loadPaintInfo to the
 * attached PaintQuotationCallback view.
 */
package app.quotation.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;
import com.seltatro.business.module.quotation.bean.PaintInfoBean;
import com.seltatro.business.protocol.helper.RestError;

class PaintInfoCallback extends LoadingSubscriber<PaintInfoBean> {

    final PaintPresenter presenter;

    PaintInfoCallback(PaintPresenter presenter, ViewHolder viewHolder) {
        super(viewHolder);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError e) {
        return false;
    }

    @Override
    public void onSuccess(PaintInfoBean paintInfoBean) {
        if (presenter.hasView()) {
            presenter.getView().getPaintSuccess(paintInfoBean);
        }
    }
}
