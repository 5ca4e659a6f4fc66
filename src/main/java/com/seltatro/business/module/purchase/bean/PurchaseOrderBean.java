/*
 * One purchase order row: a goods summary, quantity and date, a status code with its icon and
 * text, the tips and prices, a list of address lines, and a button type that may be null because
 * it is a boxed Integer.
 */
package com.seltatro.business.module.purchase.bean;

import java.util.List;

public class PurchaseOrderBean {

    public String goodsImage;
    public String goodsName;
    public String goodsPrice;
    public int goodsAmount;
    public String orderDate;
    public int orderStatus;
    public int orderStatusIcon;
    public String orderStatusText;
    public String orderTips;
    public String orderId;
    public String orderPrice;
    public List<AddressInfoBean> addressInfo;
    public Integer buttonType; // 按钮的类型

}
