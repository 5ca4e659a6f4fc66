/*
 * Runs as a side step in the login chain: loads the stored user, copies the agent's HTML5 host,
 * agent flag and visit type onto it, and saves it back, leaving the emitted agent info unchanged
 * for the next stage.
 */
package app.login;

import com.seltatro.business.module.login.bean.AgentInfoBean;
import com.seltatro.business.module.login.bean.UserBean;

import rx.functions.Action1;
import log.DebugLogger;
import app.user.UserSession;

/**
 * agent数据保存到user中
 */
class AgentInfoUserMapper implements Action1<AgentInfoBean> {

    final LoginPresenter presenter;

    AgentInfoUserMapper(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(AgentInfoBean bean) {
        DebugLogger.log("rxjava", "doonnext2");
        UserBean user = UserSession.getInstance().loadUser();
        user.setHtml5Host(bean.getHtml5Host() == null ? "" : bean.getHtml5Host());
        user.setIsInsAgent(bean.getIsInsAgent());
        user.setVisitType(bean.getVisitType());
        UserSession.getInstance().saveUser(user);
    }
}
