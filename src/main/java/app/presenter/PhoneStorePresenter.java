/*
 * Fetches store property data for a PhoneView through MyService.getStoreProperty, with
 * PhoneStoreSubscriber handing the StorePropertyBean to getPhoneSuccess.
 */
package app.presenter;

import app.presenter2.ViewHolder;
import com.seltatro.business.protocol.service.MyService;
import mine.phone.view.PhoneView;
import app.rx.RxSchedulers;

import javax.inject.Inject;

public class PhoneStorePresenter extends ViewHolder<PhoneView> {

    /**
     * service
     */
    protected MyService service;
    
    @Inject
    public PhoneStorePresenter(MyService service) {
        this.service = service;
    }

    /***
     * 商铺属性
     */
    public void loadPhoneStore(String storeId, String businessId) {
        // storeId comes before businessId, the order getStoreProperty takes them.
        this.service.getStoreProperty(storeId, businessId).compose(RxSchedulers.applySchedulers())
            .subscribe(new PhoneStoreSubscriber(this, this));
    }
}
