/*
 * Loads goods-list pages from PurchaseService by keyword and hands each result to
 * GoodsListCallback for display.
 */
package app.purchase;

import com.seltatro.business.protocol.service.PurchaseService;
import app.presenter2.ViewHolder;
import app.purchase.view.GoodsListView;
import app.rx.RxSchedulers;

import javax.inject.Inject;

/**
 * 商品列表
 */
public class GoodsListPresenter extends ViewHolder<GoodsListView> {

    protected PurchaseService purchaseService;

    @Inject
    public GoodsListPresenter(PurchaseService purchaseService) {
        this.purchaseService = purchaseService;
    }

    public void loadGoodsList(String keyword,int current,int limit,boolean refresh){
        // The service gets only keyword, current and limit. The refresh flag goes to the callback,
        // not into the request.
        purchaseService.getGoodsList(keyword,current,limit).compose(RxSchedulers.applySchedulers()).subscribe(new GoodsListCallback(this, this,refresh));
    }
}
