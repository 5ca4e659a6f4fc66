/*
 * Payment data for one order: its price as a string, the pay methods offered, a default method
 * code and a tips line.
 */
package com.seltatro.business.module.purchase.bean;

import java.util.List;

public class OrderPayBean {

    public String orderPrice;
    public String orderId;
    public int defaultPayMethod; // 默认的支付方式
    public List<PayMethodBean> orderPayMethodList;
    public String topTips;

}
