/*
 * Exposes getters only, so its fields are filled by field-level deserialization rather than by
 * callers.
 */
package com.seltatro.business.module.order.bean;

/**
 * One row of an order list page. orderType 6 is an agent order, 7 a rescue order, any other
 * value an ordinary one.
 */
public class OrderListDataBean {

    /**
     * Returned as given, and null if the data lacks it.
     */
    private String orderId;
    /**
     * When unset it stays 0, which counts as an ordinary order.
     */
    private int orderType;
    /**
     * Time is kept as text; nothing here parses it.
     */
    private String time;
    private String orderStatusName;
    private String packageName;
    private String carNumber;
    private String carBrandName;
    private String carSeriesName;
    /**
     * The amount is kept as text; nothing here parses or formats it.
     */
    private String money;
    private String carBrandLogo;

    public String getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getTime() {
        return time;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public String getMoney() {
        return money;
    }

    public String getCarBrandLogo() {
        return carBrandLogo;
    }
}
