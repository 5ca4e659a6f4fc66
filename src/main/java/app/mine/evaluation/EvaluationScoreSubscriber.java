/*
 * Receives the EvaluationScoreBean from an EvaluationScorePresenter load and hands it to the view
 * through getEvaluationScoreSuccess. The viewHolder and the loading flag go to LoadingSubscriber.
 */
package app.mine.evaluation;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

import com.seltatro.business.module.mine.bean.EvaluationScoreBean;
import com.seltatro.business.protocol.helper.RestError;

class EvaluationScoreSubscriber extends LoadingSubscriber<EvaluationScoreBean> {

    final EvaluationScorePresenter presenter;

    EvaluationScoreSubscriber(EvaluationScorePresenter presenter, ViewHolder viewHolder, boolean loading) {
        super(viewHolder, loading);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError restError) {
        // Returns false for every RestError it is given.
        return false;
    }

    @Override
    public void onSuccess(EvaluationScoreBean evaluationScoreBean) {
        // When no view is attached, the result is dropped.
        if (presenter.hasView()) {
            presenter.getView().getEvaluationScoreSuccess(evaluationScoreBean);
        }
    }
}
