/*
 * Subscriber that forwards the take-care service info loaded by TakeCarePresenter.loadTakeCareInfo
 * to the attached TakeCareQuotationCallback view.
 */
package app.quotation.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;
import com.seltatro.business.module.quotation.bean.ServiceInfoBean;
import com.seltatro.business.protocol.helper.RestError;

class TakeCareInfoCallback extends LoadingSubscriber<ServiceInfoBean> {

    final TakeCarePresenter presenter;

    TakeCareInfoCallback(TakeCarePresenter presenter, ViewHolder viewHolder) {
        super(viewHolder);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError e) {
        return false;
    }

    @Override
    public void onSuccess(ServiceInfoBean serviceInfoBean) {
        if (presenter.hasView()){
            presenter.getView().getTakeCareSuccess(serviceInfoBean);
        }
    }
}
