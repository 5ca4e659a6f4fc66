/*
 * Presenter for the user's activity list. loadMyActivityList requests one list from MyService on
 * the io scheduler and delivers the result on the main thread to a MyActivityListSubscriber. It
 * passes itself as both the presenter and the ViewHolder, and passes the loading flag on.
 */
package app.mine.activities;

import aw.MyActivityListView;
import app.presenter2.ViewHolder;

import com.seltatro.business.protocol.service.MyService;

import javax.inject.Inject;

import app.rx.RxSchedulers;

public class MyActivityListPresenter extends ViewHolder<MyActivityListView> {

    protected MyService service;

    @Inject
    public MyActivityListPresenter(MyService service) {
        this.service = service;
    }

    @Override
    public void setView(MyActivityListView view) {
        super.setView(view);
    }

    public void loadMyActivityList(String token,int current, boolean loading) {
        service.getMyActivityList(token,current)
                .subscribeOn(RxSchedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new MyActivityListSubscriber(this, this, loading));
    }
}
