package app.main;

import com.seltatro.business.protocol.service.UserService;
import com.seltatro.business.push.params.PushBody;

import app.presenter2.ViewHolder;
import app.scheduler.RxSchedulers;
import app.view.PushUpdateView;

import javax.inject.Inject;

public class PushUpdatePresenter extends ViewHolder<PushUpdateView> {

    protected UserService userService;

    @Inject
    public PushUpdatePresenter(UserService userService) {
        this.userService = userService;
    }

    public void bindPush(PushBody body) {
        userService.bindPush(body)
                .a(RxSchedulers.mainThread())
                .b(new BindPushSubscriber(this, this));
    }

    public void checkUpdate(String versionCode, String platformType, String device, String applyId) {
        userService.checkUpdate(versionCode, platformType, device, applyId)
                .a(RxSchedulers.mainThread())
                .b(new CheckUpdateSubscriber(this, this));
    }
}
