/*
 * Hands the update-check result to the view's updateSuccess when a view is attached.
 */
package app.main;

import com.seltatro.business.module.login.bean.UpdateInfoBean;
import com.seltatro.business.protocol.helper.RestError;

import app.presenter2.SimpleLoadingSubscriber;
import app.presenter2.ViewHolder;

class CheckUpdateSubscriber extends SimpleLoadingSubscriber<UpdateInfoBean> {

    final PushUpdatePresenter presenter;
    CheckUpdateSubscriber(PushUpdatePresenter presenter, ViewHolder viewHolder) {
        super(viewHolder);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError restError) {
        // Returns false and leaves the view untouched, so a failed check produces no view callback
        // here.
        return false;
    }

    @Override
    public void onSuccess(UpdateInfoBean updateInfoBean) {
        if (presenter.hasView()) {
            presenter.getView().updateSuccess(updateInfoBean);
        }
    }
}
