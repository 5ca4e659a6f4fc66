/*
 * Hands the loaded goods detail to the presenter's view while one is attached. REST errors get no
 * handling of their own here.
 */
package app.purchase;

import com.seltatro.business.module.purchase.bean.GoodsDetailBean;
import com.seltatro.business.protocol.helper.RestError;
import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

/**
 * 获取商品详情
 */
class GoodsDetailCallback extends LoadingSubscriber<GoodsDetailBean> {

    final PurchaseGoodsDetailPresenter presenter;

    GoodsDetailCallback(PurchaseGoodsDetailPresenter presenter, ViewHolder viewHolder) {
        // No refresh flag is given, so the single-argument base constructor applies.
        super(viewHolder);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError error) {
        return false;
    }

    @Override
    public void onSuccess(GoodsDetailBean data) {
        if (presenter.hasView()) {
            presenter.getView().getGoodsDetailSuccess(data);
        }
    }
}
