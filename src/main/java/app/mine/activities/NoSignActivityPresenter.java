/*
 * Presenter for the activity list shown to NoSignActivityListView. loadNoSignActivityList requests
 * the list from MyService on the io scheduler and delivers it on the main thread to a
 * NoSignActivitySubscriber. It passes itself as both the presenter and the ViewHolder, together
 * with the loading flag.
 */
package app.mine.activities;

import aw.NoSignActivityListView;
import app.presenter2.ViewHolder;

import com.seltatro.business.protocol.service.MyService;

import javax.inject.Inject;

import app.rx.RxSchedulers;

public class NoSignActivityPresenter extends ViewHolder<NoSignActivityListView> {

    protected MyService service;

    @Inject
    public NoSignActivityPresenter(MyService service) {
        this.service = service;
    }

    @Override
    public void setView(NoSignActivityListView view) {
        super.setView(view);
    }

    public void loadNoSignActivityList(String token, int current, boolean loading) {
        service.getNoSignActivityList(token, current)
                .subscribeOn(RxSchedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new NoSignActivitySubscriber(this,this,loading));
    }
}
