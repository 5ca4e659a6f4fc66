/*
 * Interface that a loading-capable view implements to receive a loaded goods detail bean.
 */
package app.purchase.view;

import app.presenter2.LoadingView;
import com.seltatro.business.module.purchase.bean.GoodsDetailBean;

/**
 * 配件详情
 */
public interface GoodsDetailView extends LoadingView{
    void getGoodsDetailSuccess(GoodsDetailBean bean);
}
