/*
 * Request fields for saving a sales activity: the detail bean's fields without reason and status,
 * all held as strings.
 */
package com.seltatro.business.module.sales.params;

public class SaveActivityParam {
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
}
