/*
 * Screen callback on top of LoadingView that receives a loaded list of EvaluationBean entries.
 */
package mine.evaluation.view;

import app.presenter2.LoadingView;

import com.seltatro.business.module.mine.bean.EvaluationBean;

import java.util.List;

public interface EvaluationListView extends LoadingView {
    public void showEvaluations(List<EvaluationBean> evaluations);
}
