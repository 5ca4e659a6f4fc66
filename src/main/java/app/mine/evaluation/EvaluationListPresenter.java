/*
 * Presenter for the evaluation list. loadEvaluationList passes token, current, expire and
 * evaluation unchanged to MyService, runs the request on the io scheduler, and delivers the result
 * on the main thread to an EvaluationListSubscriber. Unlike the activity presenters, it passes no
 * loading flag.
 */
package app.mine.evaluation;

import mine.evaluation.view.EvaluationListView;
import app.presenter2.ViewHolder;

import com.seltatro.business.protocol.service.MyService;

import javax.inject.Inject;

import app.rx.RxSchedulers;

public class EvaluationListPresenter extends ViewHolder<EvaluationListView> {

    protected MyService service;

    @Inject
    public EvaluationListPresenter(MyService service) {
        this.service = service;
    }

    public void loadEvaluationList(String token, int current, int expire, int evaluation) {
        service.getEvaluationList(token, current, expire, evaluation)
                .subscribeOn(RxSchedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new EvaluationListSubscriber(this, this));
    }
}
