/*
 * Turns the security check into one enableHttps call on the view: true only when a non-null reply
 * says isSecurity, false for a null reply or any rest error.
 */
package app.main;

import com.seltatro.business.module.main.bean.SecurityBean;
import com.seltatro.business.protocol.helper.RestError;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

class SecuritySubscriber extends LoadingSubscriber<SecurityBean> {

    final AgentInfoPresenter presenter;

    SecuritySubscriber(AgentInfoPresenter presenter,
                       ViewHolder viewHolder, boolean showLoading) {
        super(viewHolder, showLoading);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError restError) {
        // This path does not check hasView, so a view must be attached when the error arrives.
        presenter.getView().enableHttps(false);
        return true;
    }

    @Override
    public void onSuccess(SecurityBean bean) {
        if (presenter.hasView()) {
            if (bean != null) {
                presenter.getView().enableHttps(bean.isSecurity());
            } else {
                presenter.getView().enableHttps(false);
            }
        }
    }
}
