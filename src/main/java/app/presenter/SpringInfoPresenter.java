/*
 * Loads the reminder information for one business into a SpringInfoView, using
 * SpringInfoSubscriber to deliver the SpringInfoBean.
 */
package app.presenter;

import app.presenter2.ViewHolder;
import com.seltatro.business.protocol.service.MyService;
import mine.springinfo.view.SpringInfoView;
import app.rx.RxSchedulers;

import javax.inject.Inject;

public class SpringInfoPresenter extends ViewHolder<SpringInfoView> {

    /**
     * service
     */
    protected MyService service;
    
    @Inject
    public SpringInfoPresenter(MyService service) {
        this.service = service;
    }

    /***
     * 温馨提醒
     */
    public void loadSpringInfo(String businessId) {
        // businessId is the only request argument, and it is passed to MyService as given.
        this.service.getSpringInfo(businessId).compose(RxSchedulers.applySchedulers())
            .subscribe(new SpringInfoSubscriber(this, this));
    }
}
