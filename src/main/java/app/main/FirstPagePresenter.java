/*
 * Loads the first page for a business id: the request is subscribed on the io scheduler, its
 * fields are merged into the saved user, and the page then goes to FirstPageSubscriber.
 */
package app.main;

import com.seltatro.business.protocol.service.UserService;

import app.presenter2.ViewHolder;
import app.rx.RxSchedulers;
import app.view.FirstPageView;

import javax.inject.Inject;

public class FirstPagePresenter extends ViewHolder<FirstPageView>{

    protected UserService userService;

    @Inject
    public FirstPagePresenter(UserService userService) {
        this.userService = userService;
    }

    /**
     * showLoading goes straight to the subscriber's base class.
     */
    public void loadFirstPage(String businessId, boolean showLoading) {
        userService.getFirstPageData(businessId)
                .subscribeOn(RxSchedulers.io())
                .doOnNext(new FirstPageUserMapper(this))
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new FirstPageSubscriber(this, this, showLoading));
    }
}
