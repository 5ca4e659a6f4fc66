/*
 * Presenter offering two calls on one SalesService: loading the service list for an activity and
 * car model, and checking a member name and mobile phone against them. The results go to
 * SalesServiceView through SalesServiceSubscriber and CheckServiceSubscriber.
 */
package app.sales.presenter;

import app.presenter2.ViewHolder;
import app.rx.RxSchedulers;
import app.sales.view.SalesServiceView;
import com.seltatro.business.protocol.service.SalesService;

import javax.inject.Inject;

public class SalesServicePresenter extends ViewHolder<SalesServiceView>{
    protected SalesService salesService;

    @Inject
    public SalesServicePresenter(SalesService salesService) {
        this.salesService = salesService;
    }

    public void loadSalesService(String activityId, String carSerialModelId) {
        // The list load uses the subscriber constructor without a show-loading flag.
        salesService.getSalesService(activityId, carSerialModelId).compose(RxSchedulers.applySchedulers()).subscribe(new SalesServiceSubscriber(this, this));
    }

    public void checkService(String activityId, String carSerialModelId, String memberName, String mobile_phone) {
        // The check passes false as the show-loading flag to CheckServiceSubscriber.
        salesService.checkService(activityId, carSerialModelId, memberName, mobile_phone).compose(RxSchedulers.applySchedulers()).subscribe(new CheckServiceSubscriber(this, this, false));
    }
}
