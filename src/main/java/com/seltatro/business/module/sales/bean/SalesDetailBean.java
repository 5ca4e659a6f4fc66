/*
 * Detail of one sales activity with every field as a string, unlike the list bean, which holds
 * prices, status and count as ints.
 */
package com.seltatro.business.module.sales.bean;

public class SalesDetailBean {

    public String id;
    public String careShopId;
    public String careShopServiceId;
    public String lv1ServiceId;
    public String lv2ServiceId;
    public String serviceName;
    public String originPrice;
    public String minusAmount;
    public String startTime;
    public String endTime;
    public String count;
    public String reason;
    public String status;


}
