/*
 * Receives the business data list requested by BusinessDataPresenter and forwards it to the view
 * when one is attached.
 */
package app.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;
import com.seltatro.business.module.mine.bean.BusinessDataBean;
import com.seltatro.business.protocol.helper.RestError;

import java.util.List;

class BusinessDataSubscriber extends LoadingSubscriber<List<BusinessDataBean>> {

	final BusinessDataPresenter presenter;

	BusinessDataSubscriber(BusinessDataPresenter presenter, ViewHolder viewHolder) {
		super(viewHolder);
		this.presenter = presenter;
	}

	@Override
	public boolean handleRestError(RestError error) {
		// Returns false without calling the view, so no failure callback reaches BusinessListView
		// from here.
		return false;
	}

	@Override
	public void onSuccess(List<BusinessDataBean> result) {
		// The view can be detached before the response arrives, so the list is forwarded only
		// while hasView() is true.
		if (presenter.hasView()) {
			// 获取业务数据列表成功
			presenter.getView().getBusinessListSuccess(result);
		}
	}
}
