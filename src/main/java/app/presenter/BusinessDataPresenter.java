/*
 * Loads the business data list for a BusinessListView. loadBusinessData asks MyService for the
 * list and subscribes a BusinessDataSubscriber, which passes a successful result to the attached
 * view.
 */
package app.presenter;

import app.presenter2.ViewHolder;
import com.seltatro.business.protocol.service.MyService;
import ax.BusinessListView;
import app.rx.RxSchedulers;

import javax.inject.Inject;

public class BusinessDataPresenter extends ViewHolder<BusinessListView> {

    /**
     * service
     */
    protected MyService service;

    @Inject
    public BusinessDataPresenter(MyService service) {
        this.service = service;
    }

    /***
     * 业务数据
     */
    public void loadBusinessData(String busiDataType, String businessId, String storeId) {
        // The presenter is passed twice: once so the subscriber can reach its view, and once as
        // the ViewHolder that the LoadingSubscriber base works with.
        this.service.getBusinessDataList(busiDataType, businessId, storeId).compose(RxSchedulers.applySchedulers())
                .subscribe(new BusinessDataSubscriber(this, this));
    }

}
