package app.main;

import com.seltatro.business.WelcomeView;
import com.seltatro.business.protocol.service.UserService;

import app.presenter2.ViewHolder;
import app.scheduler.RxSchedulers;
import app.worker.WorkerSchedulers;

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
                .a(WorkerSchedulers.background())
                .a(new AgentInfoUserUpdater(this))
                .a(RxSchedulers.mainThread())
                .b(new AgentInfoSubscriber(this, this));
    }

    public void checkSecurity() {
        userService.isSecurity()
                .a(WorkerSchedulers.background())
                .a(2L, TimeUnit.SECONDS)
                .a(RxSchedulers.mainThread())
                .b(new SecuritySubscriber(this, this, false));
    }
}
