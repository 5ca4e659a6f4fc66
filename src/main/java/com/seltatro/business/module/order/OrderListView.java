/*
 * Callbacks a list screen implements: showOrderList takes a loaded page of orders, and
 * showLoadError reports a failed load.
 */
package com.seltatro.business.module.order;

import app.presenter2.LoadingView;

import com.seltatro.business.module.order.bean.OrderListBean;

public interface OrderListView extends LoadingView{

    void showOrderList(OrderListBean bean);

    void showLoadError();
}
