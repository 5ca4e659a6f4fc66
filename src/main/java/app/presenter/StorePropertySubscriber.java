/*
 * Delivers the store property bean loaded by StorePropertyPresenter.loadStoreProperty to the
 * StoreView through getStoreInfoSuccess.
 */
package app.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;
import com.seltatro.business.module.mine.bean.StorePropertyBean;
import com.seltatro.business.protocol.helper.RestError;

class StorePropertySubscriber extends LoadingSubscriber<StorePropertyBean> {

	final StorePropertyPresenter presenter;

	StorePropertySubscriber(StorePropertyPresenter presenter, ViewHolder viewHolder) {
		super(viewHolder);
		this.presenter = presenter;
	}

	@Override
	public boolean handleRestError(RestError error) {
		// Returns false and does not call the view on a REST error.
		return false;
	}

	@Override
	public void onSuccess(StorePropertyBean result) {
		// The bean is forwarded only while a view is attached.
		if (presenter.hasView()) {
			// 获取商铺属性数据成功
			presenter.getView().getStoreInfoSuccess(result);
		}
	}
}
