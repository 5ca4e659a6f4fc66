package app.main;

import com.seltatro.business.protocol.service.UserService;

import app.presenter2.ViewHolder;
import app.scheduler.RxSchedulers;
import app.view.FirstPageView;
import app.worker.WorkerSchedulers;

import javax.inject.Inject;

public class FirstPagePresenter extends ViewHolder<FirstPageView>{

    protected UserService userService;

    @Inject
    public FirstPagePresenter(UserService userService) {
        this.userService = userService;
    }

    public void loadFirstPage(String businessId, boolean showLoading) {
        userService.getFirstPageData(businessId)
                .a(WorkerSchedulers.background())
                .a(new FirstPageUserMapper(this))
                .a(RxSchedulers.mainThread())
                .b(new FirstPageSubscriber(this, this, showLoading));
    }
}
