/*
 * Presenter for the evaluation score. loadEvaluationScore requests the score for the given token
 * on the io scheduler and delivers it on the main thread to an EvaluationScoreSubscriber. The
 * loading flag is fixed at false.
 */
package app.mine.evaluation;

import mine.evaluation.view.EvaluationScoreView;
import app.presenter2.ViewHolder;

import com.seltatro.business.protocol.service.MyService;

import javax.inject.Inject;

import app.rx.RxSchedulers;

public class EvaluationScorePresenter extends ViewHolder<EvaluationScoreView> {

    protected MyService service;

    @Inject
    public EvaluationScorePresenter(MyService service) {
        this.service = service;
    }

    public void loadEvaluationScore(String token) {
        service.getEvaluationScore(token)
                .subscribeOn(RxSchedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new EvaluationScoreSubscriber(this, this, false));
    }
}
