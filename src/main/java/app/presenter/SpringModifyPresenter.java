/*
 * Sends an edited reminder, given as a SpringBody, to MyService.modifySpringInfo.
 * SpringModifySubscriber then tells the SpringInfoStatusView when the call succeeds.
 */
package app.presenter;

import app.presenter2.ViewHolder;
import com.seltatro.business.module.mine.params.SpringBody;
import com.seltatro.business.protocol.service.MyService;
import mine.springinfo.view.SpringInfoStatusView;
import app.rx.RxSchedulers;

import javax.inject.Inject;

public class SpringModifyPresenter extends ViewHolder<SpringInfoStatusView> {

    /**
     * service
     */
    protected MyService service;
    
    @Inject
    public SpringModifyPresenter(MyService service) {
        this.service = service;
    }

    /***
     * 修改温馨提醒
     */
    public void modifySpringInfo(SpringBody params) {
        // The body is sent as built by the caller; nothing here checks or fills its fields.
        this.service.modifySpringInfo(params).compose(RxSchedulers.applySchedulers())
            .subscribe(new SpringModifySubscriber(this, this));
    }
}
