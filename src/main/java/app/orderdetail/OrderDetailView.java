/*
 * View contract for an order-detail screen, with success hooks for loading details, receiving the
 * order, uploading and modifying.
 */
package app.orderdetail;

import app.presenter2.LoadingView;

import com.seltatro.business.module.order.bean.OrderDetailBean;

public interface OrderDetailView extends LoadingView {

    void getDetailSuccess(OrderDetailBean data);

    void receiveOrderSuccess();

    void uploadSuccess(Object o);

    void modifySuccess(Object o);

}
