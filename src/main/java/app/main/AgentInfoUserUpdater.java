/*
 * Side step of loadAgentInfo: loads the saved user, copies the agent's HTML5 host, agent flag and
 * visit type onto it and saves it, before the info reaches the main thread.
 */
package app.main;

import com.seltatro.business.module.login.bean.AgentInfoBean;
import com.seltatro.business.module.login.bean.UserBean;

import rx.functions.Action1;
import app.user.UserSession;

/**
 * Agent信息入库
 */
class AgentInfoUserUpdater implements Action1<AgentInfoBean>{

    final AgentInfoPresenter presenter;

    AgentInfoUserUpdater(AgentInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(AgentInfoBean bean) {
        UserBean user = UserSession.getInstance().loadUser();
        // A null host is stored as an empty string.
        user.setHtml5Host(bean.getHtml5Host() == null ? "" : bean.getHtml5Host());
        user.setIsInsAgent(bean.getIsInsAgent());
        user.setVisitType(bean.getVisitType());

        UserSession.getInstance().saveUser(user);
    }
}
