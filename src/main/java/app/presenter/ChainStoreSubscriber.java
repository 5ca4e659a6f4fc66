/*
 * Turns the chain store response from ChainStorePresenter into view calls: getListSuccess with the
 * bean on success, or getListFailed on a REST error.
 */
package app.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;
import com.seltatro.business.module.mine.bean.ChainStoreListBean;
import com.seltatro.business.protocol.helper.RestError;

class ChainStoreSubscriber extends LoadingSubscriber<ChainStoreListBean> {

	final ChainStorePresenter presenter;

	ChainStoreSubscriber(ChainStorePresenter presenter, ViewHolder viewHolder, boolean showLoading) {
		super(viewHolder, showLoading);
		this.presenter = presenter;
	}
	
	@Override
    public boolean handleRestError(RestError error) {
	    // Tells the view the list failed and returns true to the LoadingSubscriber base.
	    this.presenter.getView().getListFailed();
        return true;
    }

	@Override
	public void onSuccess(ChainStoreListBean result) {
		// Forwards the bean only while the presenter still has a view.
		if (presenter.hasView()) {
			// 获取连锁店数据成功
			presenter.getView().getListSuccess(result);
		}
	}
}
