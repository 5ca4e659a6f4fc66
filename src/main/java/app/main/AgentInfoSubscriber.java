/*
 * Delivers agent info to the welcome view: failures go to getAgentInfoFailed and success to
 * getAgentInfoSuccess, the latter only while a view is attached.
 */
package app.main;

import com.seltatro.business.module.login.bean.AgentInfoBean;
import com.seltatro.business.protocol.helper.RestError;

import app.presenter2.SimpleLoadingSubscriber;
import app.presenter2.ViewHolder;

class AgentInfoSubscriber extends SimpleLoadingSubscriber<AgentInfoBean> {

    final AgentInfoPresenter presenter;
    AgentInfoSubscriber(AgentInfoPresenter presenter, ViewHolder viewHolder) {
        super(viewHolder);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError restError) {
        // Unlike onSuccess this reads the view without checking hasView, so a view must be
        // attached when an error arrives.
        presenter.getView().getAgentInfoFailed(restError);
        return true;
    }

    @Override
    public void onSuccess(AgentInfoBean user) {
        if (presenter.hasView()) {
            presenter.getView().getAgentInfoSuccess(user);
        }
    }
}
