package app.presenter;

import app.presenter2.ViewHolder;
import com.seltatro.business.protocol.service.MyService;
import com.seltatro.business.protocol.service.UserService;
import app.user.UserSession;
import mine.phone.view.PhoneSaveView;
import app.rx.RxSchedulers;

import javax.inject.Inject;

/**
 * Adds or changes a login phone number of the store for PhoneSaveView, with the SMS code sent to
 * the new number.
 */
public class PhonePresenter extends ViewHolder<PhoneSaveView> {

    /**
     * service
     */
    protected MyService service;
    protected UserService userService;

    @Inject
    public PhonePresenter(MyService service, UserService userService) {
        this.service = service;
        this.userService = userService;
    }

    /***
     * 获取验证码(type 2: 绑定新手机号)
     */
    public void sendCode(String phone) {
        this.userService.getMsgCode(phone, "2")
            .compose(RxSchedulers.applySchedulers())
            .subscribe(new PhoneCodeSubscriber(this, this));
    }

    /***
     * 保存手机号: oldPhone is the number replaced, empty when one is added.
     */
    public void savePhone(String oldPhone, String phone, String authcode) {
        // Business id and user id are read from UserSession at call time, so the save targets
        // whoever is logged in when savePhone runs.
        this.service.saveUserPhone(UserSession.getInstance().getBusinessId()
                , oldPhone, phone, authcode, UserSession.getInstance().getUserId())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(new SavePhoneSubscriber(this, this));
    }
}
