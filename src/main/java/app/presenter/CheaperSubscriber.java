/*
 * Delivers the current offer list requested by loadCheaperList to the CheaperListView. A REST
 * error calls getCheaperListFailed, and a success calls getCheaperListSuccess.
 */
package app.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;
import com.seltatro.business.module.mine.bean.CheaperBean;
import com.seltatro.business.protocol.helper.RestError;

import java.util.List;

class CheaperSubscriber extends LoadingSubscriber<List<CheaperBean>> {

	final CheaperPresenter presenter;

	CheaperSubscriber(CheaperPresenter presenter, ViewHolder viewHolder, boolean showLoading) {
		super(viewHolder, showLoading);
		this.presenter = presenter;
	}

	@Override
	public boolean handleRestError(RestError error) {
	    // Reports the failure to the view and returns true to the LoadingSubscriber base.
	    this.presenter.getView().getCheaperListFailed();
		return true;
	}

	@Override
	public void onSuccess(List<CheaperBean> result) {
		// The list reaches the view only if one is still attached.
		if (presenter.hasView()) {
			// 获取优惠数据成功
			presenter.getView().getCheaperListSuccess(result);
		}
	}
}
