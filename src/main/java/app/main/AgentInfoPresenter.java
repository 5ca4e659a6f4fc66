/*
 * Serves the welcome screen: loadAgentInfo fetches agent info off the main thread, merges it into
 * the saved user, then hands it to AgentInfoSubscriber; checkSecurity asks the service whether
 * HTTPS should be enabled.
 */
package app.main;

import com.seltatro.business.WelcomeView;
import com.seltatro.business.protocol.service.UserService;

import app.presenter2.ViewHolder;
import app.rx.RxSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AgentInfoPresenter extends ViewHolder<WelcomeView> {

    protected UserService userService;

    @Inject
    public AgentInfoPresenter(UserService userService) {
        this.userService = userService;
    }

    public void loadAgentInfo(String businessId) {
        userService.getAgentInfo(businessId)
                .subscribeOn(RxSchedulers.io())
                .doOnNext(new AgentInfoUserUpdater(this))
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new AgentInfoSubscriber(this, this));
    }

    public void checkSecurity() {
        // A reply slower than 2 seconds ends the stream with a TimeoutException rather than
        // leaving the check pending.
        userService.isSecurity()
                .subscribeOn(RxSchedulers.io())
                .timeout(2L, TimeUnit.SECONDS)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new SecuritySubscriber(this, this, false));
    }
}
