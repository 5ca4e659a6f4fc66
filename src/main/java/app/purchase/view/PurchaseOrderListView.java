/*
 * Interface for a purchase order list view. It receives a page of orders, the error from a failed
 * load, and the success of an order action.
 */
package app.purchase.view;

import app.presenter2.LoadingView;
import com.seltatro.business.module.purchase.bean.PurchaseOrderListBean;
import com.seltatro.business.protocol.helper.RestError;

/**
 * 采购订单列表
 */
public interface PurchaseOrderListView extends LoadingView {

    void showPurchaseOrderList(PurchaseOrderListBean listBean);

    void showPurchaseOrderListError(RestError e);

    /**
     * Success is reported only by list position, so the view has to map the int back to its own
     * row.
     */
    void onOrderActionSuccess(int position);
}
