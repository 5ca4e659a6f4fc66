/*
 * Loads the online service list for a business id through MyService and delivers it to
 * ServiceOnlineView via ServiceOnlineSubscriber.
 */
package mine.serviceonline.presenter;

import app.presenter2.ViewHolder;

import com.seltatro.business.module.mine.bean.ServiceOnlineBean;
import com.seltatro.business.protocol.service.MyService;

import app.rx.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

import mine.serviceonline.view.ServiceOnlineView;

public class ServiceOnlinePresenter extends ViewHolder<ServiceOnlineView> {
    protected MyService myService;

    @Inject
    public ServiceOnlinePresenter(MyService myService) {
        this.myService = myService;
    }

    @Override
    public void setView(ServiceOnlineView view) {
        // Just forwards to ViewHolder.setView.
        super.setView(view);
    }

    public void loadServiceOnlineList(String businessId) {
        // businessId goes to the service unchanged; the subscriber is built with needShowLoading
        // true, and the view should be set before this call.
        myService.getServiceOnlineList(businessId).compose(RxSchedulers.<List<ServiceOnlineBean>>applySchedulers())
                .subscribe(new ServiceOnlineSubscriber(this, this, true));
    }
}
