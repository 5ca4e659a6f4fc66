/*
 * Presenter for the activity list shown to SignActivityListView. loadSignActivityList requests the
 * list from MyService on the io scheduler and delivers it on the main thread to a
 * SignActivitySubscriber. It passes itself as both the presenter and the ViewHolder, plus the
 * loading flag.
 */
package app.mine.activities;

import aw.SignActivityListView;
import app.presenter2.ViewHolder;

import com.seltatro.business.protocol.service.MyService;

import javax.inject.Inject;

import app.rx.RxSchedulers;

public class SignActivityPresenter extends ViewHolder<SignActivityListView> {

    protected MyService service;

    @Inject
    public SignActivityPresenter(MyService service) {
        this.service = service;
    }

    @Override
    public void setView(SignActivityListView view) {
        super.setView(view);
    }

    public void loadSignActivityList(String token, int current, boolean loading) {
        service.getSignActivityList(token, current)
                .subscribeOn(RxSchedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new SignActivitySubscriber(this,this,loading));
    }
}
