package app.presenter;

import app.presenter2.ViewHolder;
import com.seltatro.business.protocol.service.MyService;
import app.user.UserSession;
import mine.phone.view.PhoneSaveView;
import app.rx.RxSchedulers;

import javax.inject.Inject;

/**
 * Binds a phone number to the current user for PhoneSaveView.
 */
public class PhonePresenter extends ViewHolder<PhoneSaveView> {

    /**
     * service
     */
    protected MyService service;
    
    @Inject
    public PhonePresenter(MyService service) {
        this.service = service;
    }

    /***
     * 保存手机号
     */
    public void savePhone(String phone, String authcode) {
        // Business id and user id are read from UserSession at call time, so the save targets
        // whoever is logged in when savePhone runs.
        this.service.saveUserPhone(UserSession.getInstance().getBusinessId()
                , phone, authcode, UserSession.getInstance().getUserId())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(new SavePhoneSubscriber(this, this));
    }
}
