/*
 * Turns the store score response into view calls: getScoreSuccess with the list, or getScoreFailed
 * on a REST error.
 */
package app.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;
import com.seltatro.business.module.mine.bean.StoreScoreBean;
import com.seltatro.business.protocol.helper.RestError;

import java.util.List;

class StoreScoreSubscriber extends LoadingSubscriber<List<StoreScoreBean>> {

	final StoreScorePresenter presenter;

	StoreScoreSubscriber(StoreScorePresenter presenter, ViewHolder viewHolder, boolean showLoading) {
		super(viewHolder, showLoading);
		this.presenter = presenter;
	}

	@Override
	public boolean handleRestError(RestError error) {
	    // Reports the failure to the view and returns true to the LoadingSubscriber base.
	    this.presenter.getView().getScoreFailed();
		return true;
	}

	@Override
	public void onSuccess(List<StoreScoreBean> result) {
		// The list is passed on only while a view is attached.
		if (presenter.hasView()) {
			// 获取店铺积分数据成功
			presenter.getView().getScoreSuccess(result);
		}
	}
}
