/*
 * One labelled line of address text, as held in the addressInfo list of PurchaseOrderBean.
 */
package com.seltatro.business.module.purchase.bean;

public class AddressInfoBean {
    public int type; // 地址的类型
    public String label;
    public String text;
}
