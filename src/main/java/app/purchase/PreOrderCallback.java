/*
 * Passes the pre-order info returned for the chosen goods to the place-order view while one is
 * attached. handleRestError returns false, and the view is not told of errors.
 */
package app.purchase;

import com.seltatro.business.module.purchase.bean.PlaceOrderBean;
import com.seltatro.business.protocol.helper.RestError;
import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

/**
 * 获取预下单信息
 */
class PreOrderCallback extends LoadingSubscriber<PlaceOrderBean> {

    final PlaceOrderPresenter presenter;

    PreOrderCallback(PlaceOrderPresenter presenter, ViewHolder viewHolder) {
        super(viewHolder);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError error) {
        return false;
    }

    @Override
    public void onSuccess(PlaceOrderBean data) {
        if (presenter.hasView()) {
            presenter.getView().getPreOrderInfo(data);
        }
    }
}
