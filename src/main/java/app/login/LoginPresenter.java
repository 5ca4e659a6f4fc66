/*
 * Drives the login screen's network calls through UserService and routes each reply to a
 * subscriber that updates the view. Login chains three steps: the login call, a flatMap that saves
 * the user and fetches agent info, and a side step that merges that info into the saved user.
 */
package app.login;

import com.seltatro.business.module.login.params.LoginBody;
import com.seltatro.business.module.login.ui.LoginView;
import com.seltatro.business.protocol.service.UserService;

import app.presenter2.ViewHolder;
import app.rx.RxSchedulers;

import javax.inject.Inject;

public class LoginPresenter extends ViewHolder<LoginView> {

    protected UserService userService;

    @Inject
    public LoginPresenter(UserService service) {
        this.userService = service;
    }

    public void login(LoginBody body) {
        // Both user saves sit before observeOn, so they run before the hop to the main thread,
        // which only the final subscriber uses.
        userService.login(body)
                .subscribeOn(RxSchedulers.io())
                .flatMap(new UserInfoFlatMap(this))
                .doOnNext(new AgentInfoUserMapper(this))//转化Agent信息到user中
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new LoginSuccessSubscriber(this, this));
    }

    public void sendMsgCode(String phone) {
        userService.getMsgCode(phone, "1")
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new CodeSubscriber(this, this));
    }

    public void sendVoiceCode(String phone) {
        userService.getVoiceCode(phone)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new VoiceCodeSubscriber(this, this));
    }
}
