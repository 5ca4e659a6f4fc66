/*
 * One sales activity as listed. SalesListAdapter prints the int prices directly and maps status 0
 * to 4 to a badge.
 */
package com.seltatro.business.module.sales.bean;

public class SalesListDataBean {

    public String id;
    public String careShopId;
    public String careShopServiceId;
    public String lv1ServiceId;
    public String lv2ServiceId;

    public String serviceName;
    public String startTime;
    public String endTime;
    public String reason;
    public int originPrice;
    public int minusAmount;
    public int status;
    public int count;
}
