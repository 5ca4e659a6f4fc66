/*
 * View contract with a single hook that receives loaded order details.
 */
package app.orderview;

import app.presenter2.LoadingView;

import com.seltatro.business.module.order.bean.OrderDetailBean;

public interface OrderDetailLegacyView extends LoadingView {

    void getOrderDetailSuccess(OrderDetailBean data);

}
