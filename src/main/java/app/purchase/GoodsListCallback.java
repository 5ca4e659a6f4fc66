/*
 * Delivers a goods-list page to the presenter's view. On a REST error it passes the RestError
 * itself to showGoodsListError, so the view can react to the specific failure.
 */
package app.purchase;

import com.seltatro.business.module.purchase.bean.GoodsListBean;
import com.seltatro.business.protocol.helper.RestError;
import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

/**
 * 商品列表
 */
class GoodsListCallback extends LoadingSubscriber<GoodsListBean> {

    final GoodsListPresenter presenter;

    GoodsListCallback(GoodsListPresenter presenter, ViewHolder viewHolder, boolean foreceLoad) {
        // The caller's refresh choice goes straight to the base subscriber.
        super(viewHolder,foreceLoad);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError error) {
        presenter.getView().showGoodsListError(error);
        return true;
    }

    @Override
    public void onSuccess(GoodsListBean data) {
        if (presenter.hasView()) {
            presenter.getView().showGoodsList(data);
        }
    }
}
