/*
 * Handles the expired-offer list requested by loadCheaperOverList. Both outcomes use the same view
 * methods as CheaperSubscriber, getCheaperListSuccess and getCheaperListFailed, so the callback
 * alone does not show which list arrived.
 */
package app.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;
import com.seltatro.business.module.mine.bean.CheaperBean;
import com.seltatro.business.protocol.helper.RestError;

import java.util.List;

class CheaperOverSubscriber extends LoadingSubscriber<List<CheaperBean>> {

	final CheaperPresenter presenter;

	CheaperOverSubscriber(CheaperPresenter presenter, ViewHolder viewHolder, boolean showLoading) {
		super(viewHolder, showLoading);
		this.presenter = presenter;
	}

	@Override
	public boolean handleRestError(RestError error) {
	    // Calls the shared failure callback and returns true to the base class.
	    this.presenter.getView().getCheaperListFailed();
        return true;
	}

	@Override
	public void onSuccess(List<CheaperBean> result) {
		// The expired list is forwarded only while a view is attached.
		if (presenter.hasView()) {
			// 获取优惠数据成功
			presenter.getView().getCheaperListSuccess(result);
		}
	}
}
