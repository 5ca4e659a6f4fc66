package com.seltatro.business.module.order.bean;

import java.io.Serializable;

/**
 * One traffic violation of an agent order: fine, penalty points, place, reason and time.
 */
public class ViolationItemBean implements Serializable {

    private String money;
    private String point;
    private String address;
    private String reason;
    private String violationTime;

    public String getMoney() {
        return money;
    }

    public String getPoint() {
        return point;
    }

    public String getAddress() {
        return address;
    }

    public String getReason() {
        return reason;
    }

    public String getViolationTime() {
        return violationTime;
    }
}
