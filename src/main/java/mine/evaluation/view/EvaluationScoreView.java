/*
 * Screen callback on top of LoadingView that receives a loaded EvaluationScoreBean.
 */
package mine.evaluation.view;

import app.presenter2.LoadingView;

import com.seltatro.business.module.mine.bean.EvaluationScoreBean;

public interface EvaluationScoreView extends LoadingView{
    public void getEvaluationScoreSuccess(EvaluationScoreBean evaluationScoreBean);
}
