/*
 * Sends push binding and update check requests through UserService and observes each reply on the
 * main thread, where BindPushSubscriber and CheckUpdateSubscriber pass it to the view. The view
 * type is app.view.LoginView, not the login package's LoginView.
 */
package app.main;

import com.seltatro.business.protocol.service.UserService;
import com.seltatro.business.push.params.PushBody;

import app.presenter2.ViewHolder;
import app.rx.RxSchedulers;
import app.view.LoginView;

import javax.inject.Inject;

public class PushUpdatePresenter extends ViewHolder<LoginView> {

    protected UserService userService;

    @Inject
    public PushUpdatePresenter(UserService userService) {
        this.userService = userService;
    }

    public void bindPush(PushBody body) {
        userService.bindPush(body)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new BindPushSubscriber(this, this));
    }

    /**
     * All four strings go to the service unchanged and in the same order.
     */
    public void checkUpdate(String versionCode, String platformType, String device, String applyId) {
        userService.checkUpdate(versionCode, platformType, device, applyId)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new CheckUpdateSubscriber(this, this));
    }
}
