package app.login;

import com.seltatro.business.module.login.params.LoginBody;
import com.seltatro.business.module.login.ui.LoginView;
import com.seltatro.business.protocol.service.UserService;

import app.presenter2.ViewHolder;
import app.scheduler.RxSchedulers;
import app.worker.WorkerSchedulers;

import javax.inject.Inject;

public class LoginPresenter extends ViewHolder<LoginView> {

    protected UserService userService;

    @Inject
    public LoginPresenter(UserService service) {
        this.userService = service;
    }

    public void login(LoginBody body) {
        userService.login(body)
                .a(WorkerSchedulers.background())
                .a(new UserInfoFlatMap(this))
                .a(new AgentInfoUserMapper(this))//转化Agent信息到user中
                .a(RxSchedulers.mainThread())
                .b(new LoginSuccessSubscriber(this, this));
    }

    public void sendMsgCode(String phone) {
        userService.getMsgCode(phone, "1")
                .a(RxSchedulers.mainThread())
                .b(new CodeSubscriber(this, this));
    }

    public void sendVoiceCode(String phone) {
        userService.getVoiceCode(phone)
                .b(new VoiceCodeSubscriber(this, this));
    }
}
