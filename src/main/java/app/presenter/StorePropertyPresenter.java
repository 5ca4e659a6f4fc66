/*
 * Serves a StoreView with two independent requests. loadStoreProperty fetches store data through
 * MyService, and logout ends the session through UserService. Each request has its own subscriber,
 * so the two results reach the view through separate callbacks.
 */
package app.presenter;

import app.presenter2.ViewHolder;
import com.seltatro.business.protocol.service.MyService;
import com.seltatro.business.protocol.service.UserService;
import mine.store.view.StoreView;
import app.rx.RxSchedulers;

import javax.inject.Inject;

public class StorePropertyPresenter extends ViewHolder<StoreView> {

    /**
     * service
     */
    protected MyService service;

    protected UserService userService;

    @Inject
    public StorePropertyPresenter(MyService service, UserService userService) {
        this.service = service;
        this.userService = userService;
    }

    /***
     * 商铺属性
     */
    public void loadStoreProperty(String storeId, String businessId) {
        // StorePropertySubscriber sends the result to getStoreInfoSuccess.
        this.service.getStoreProperty(storeId, businessId).compose(RxSchedulers.applySchedulers())
                .subscribe(new StorePropertySubscriber(this, this));
    }

    /***
     * 退出登录
     */
    public void logout() {
        // logout goes through UserService, not MyService, and LogoutSubscriber reports success
        // through logoutSuccess.
        this.userService.logout().compose(RxSchedulers.applySchedulers()).subscribe(new LogoutSubscriber(this, this));
    }

}
