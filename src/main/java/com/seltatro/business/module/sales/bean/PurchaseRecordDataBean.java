/*
 * One purchase record row: order id, car info, time and icon.
 */
package com.seltatro.business.module.sales.bean;

public class PurchaseRecordDataBean {

    public String orderId;
    public String carInfo;
    public String time;
    public String icon;
}
