/*
 * Receives the result of an EvaluationListPresenter load and passes the EvaluationBean list to the
 * presenter's view through showEvaluations. It uses the LoadingSubscriber constructor that takes
 * only the viewHolder.
 */
package app.mine.evaluation;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

import com.seltatro.business.module.mine.bean.EvaluationBean;
import com.seltatro.business.protocol.helper.RestError;

import java.util.List;

class EvaluationListSubscriber extends LoadingSubscriber<List<EvaluationBean>> {

    final EvaluationListPresenter presenter;

    EvaluationListSubscriber(EvaluationListPresenter presenter, ViewHolder viewHolder) {
        super(viewHolder);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError restError) {
        // Returns false for every RestError it is given.
        return false;
    }

    @Override
    public void onSuccess(List<EvaluationBean> evaluationBeans) {
        presenter.getView().showEvaluations(evaluationBeans);
    }

}
