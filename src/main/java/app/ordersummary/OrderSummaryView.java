/*
 * View contract for an order-summary screen, with success hooks for loading details, receiving the
 * order and uploading.
 */
package app.ordersummary;

import app.presenter2.LoadingView;

import com.seltatro.business.module.order.bean.OrderDetailBean;

public interface OrderSummaryView extends LoadingView {
    void getDetailSuccess(OrderDetailBean data);

    void receiveOrderSuccess();

    void uploadSuccess(Object data);
}
