/*
 * Reports a finished order-status change back to the purchase-order detail view.
 */
package app.purchase;

import com.seltatro.business.module.purchase.bean.ModifyOrderStatusReturnBean;
import com.seltatro.business.protocol.helper.RestError;
import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

/**
 * 修改订单状态
 */
class ModifyOrderStatusCallback extends LoadingSubscriber<ModifyOrderStatusReturnBean> {

    final PurchaseOrderPresenter presenter;

    ModifyOrderStatusCallback(PurchaseOrderPresenter presenter, ViewHolder viewHolder, boolean refresh) {
        super(viewHolder,refresh);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError error) {
        return false;
    }

    @Override
    public void onSuccess(ModifyOrderStatusReturnBean data) {
        if (presenter.hasView()) {
            // Only the msg text of the response reaches the view; the rest of the return bean is
            // dropped.
            presenter.getView().modifyOrderStatusSuccess(data.msg);
        }
    }
}
