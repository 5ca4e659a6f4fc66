/*
 * Interface for a payment screen. It receives pay info, the result of an order status query
 * together with a pay-status flag, and the completed, cancelled or failed outcome of a payment,
 * each through its own method.
 */
package app.purchase.view;

import app.presenter2.LoadingView;
import com.seltatro.business.module.purchase.bean.OrderPayBean;
import com.seltatro.business.module.purchase.bean.OrderStatusBean;
import com.seltatro.business.protocol.helper.RestError;

public interface OrderPayView extends LoadingView{
    void getOrderPayInfo(OrderPayBean bean);
    void alreadyPay(String orderId);
    void getOrderStatusSuccess(OrderStatusBean bean, boolean orderPayStatus);
    void getOrderStatusFailed(RestError error);
    void onPayComplete();
    void onPayCancel();
    void onPayFailed(RestError error);
}
