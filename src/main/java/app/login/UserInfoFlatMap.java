/*
 * Second step of login: stores the returned user and its phone in UserSession, then swaps the
 * stream for the agent-info request keyed by the user's business id.
 */
package app.login;

import com.seltatro.business.exception.YCDDException;
import com.seltatro.business.module.login.bean.AgentInfoBean;
import com.seltatro.business.module.login.bean.UserBean;

import rx.functions.Func1;
import log.DebugLogger;
import app.user.UserSession;
import rx.Observable;

/**
 * 获取用户信息，并保存到user中
 */
class UserInfoFlatMap implements Func1<UserBean, Observable<AgentInfoBean>> {

    final LoginPresenter presenter;

    UserInfoFlatMap(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<AgentInfoBean> call(UserBean userBean) {
        DebugLogger.log("rxjava", "flatmap");
        if (userBean != null) {
            UserSession.getInstance().saveUser(userBean);
            UserSession.getInstance().savePhone(userBean.getPhone());
            return presenter.userService.getAgentInfo(String.valueOf(userBean.getBusinessId()));
        } else {
            // A null user ends the chain: RxJava turns this exception, thrown inside the flatMap
            // function, into an onError for the subscriber.
            throw new YCDDException("获取登录信息失败");
        }
    }
}
