/*
 * Maps the order list response to OrderListView calls. On success the bean goes to showOrderList,
 * and a REST error goes to showLoadError.
 */
package app.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;
import com.seltatro.business.module.order.bean.OrderListBean;
import com.seltatro.business.protocol.helper.RestError;

class OrderListSubscriber extends LoadingSubscriber<OrderListBean> {

	final OrderListPresenter presenter;

	OrderListSubscriber(OrderListPresenter presenter, ViewHolder viewHolder, boolean showLoading) {
		super(viewHolder, showLoading);
		this.presenter = presenter;
	}

	@Override
	public boolean handleRestError(RestError error) {
		// Shows the load error view and returns true to the base class.
		this.presenter.getView().showLoadError();
		return true;
	}

	@Override
	public void onSuccess(OrderListBean result) {
		// The bean is shown only while the presenter has a view.
		if (this.presenter.hasView()) {
			// 获取订单列表数据成功
			this.presenter.getView().showOrderList(result);
		}
	}
}
