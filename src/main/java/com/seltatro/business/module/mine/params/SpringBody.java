/*
 * Holds a shop's id, an int status, a price and the start and end of service time, each read and
 * written through a plain getter and setter. The price and both times stay strings, so nothing
 * here checks their format, their order or their range.
 */
package com.seltatro.business.module.mine.params;

public class SpringBody {
    //店铺id
    private String careShopId;
    /**
     * Stored as given; the setter enforces no range of values.
     */
    private int springStatus;
    //价格
    private String springPrice;
    //营业开始时间
    private String serviceStartTime;
    //营业结束时间
    private String serviceEndTime;

    public String getCareShopId() {
        return careShopId;
    }

    public void setCareShopId(String careShopId) {
        this.careShopId = careShopId;
    }
    public int getSpringStatus() {
        return springStatus;
    }

    public void setSpringStatus(int springStatus) {
        this.springStatus = springStatus;
    }

    public String getSpringPrice() {
        return springPrice;
    }

    public void setSpringPrice(String springPrice) {
        this.springPrice = springPrice;
    }

    public String getServiceStartTime() {
        return serviceStartTime;
    }

    public void setServiceStartTime(String serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    public String getServiceEndTime() {
        return serviceEndTime;
    }

    public void setServiceEndTime(String serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }
}
