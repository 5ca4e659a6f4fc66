/*
 * Interface for placing an order. The view receives pre-order info and, after placing succeeds,
 * the created purchase order.
 */
package app.purchase.view;

import app.presenter2.LoadingView;
import com.seltatro.business.module.purchase.bean.PlaceOrderBean;
import com.seltatro.business.module.purchase.bean.PurchaseOrderBean;

/**
 * 下单
 */
public interface PlaceOrderView extends LoadingView{

    void getPreOrderInfo(PlaceOrderBean bean);

    void placeOrderSuccess(PurchaseOrderBean purchaseOrderBean);
}
