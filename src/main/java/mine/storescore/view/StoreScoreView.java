/*
 * Screen callbacks for the store score load: one for failure, with no details, and one with the
 * loaded StoreScoreBean list.
 */
package mine.storescore.view;

import app.presenter2.LoadingView;

import com.seltatro.business.module.mine.bean.StoreScoreBean;

import java.util.List;

public interface StoreScoreView extends LoadingView {
    public void getScoreFailed();

    public void getScoreSuccess(List<StoreScoreBean> storeScoreList);
}
