/*
 * Level-two service shown as a child row. It implements Serializable, so it can be put into a
 * Bundle.
 */
package com.seltatro.business.module.sales.bean;

import java.io.Serializable;

public class SecondServiceBean implements Serializable {
    public String lv1ServiceId;
    public String lv2ServiceId;
    public String careShopServiceId;
    public String serviceName;
    public String price;
    public int    isSelected;  //1选中，0未选中
}
