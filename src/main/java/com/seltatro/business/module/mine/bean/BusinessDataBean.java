package com.seltatro.business.module.mine.bean;

/**
 * Turnover of one kind of order ("洗车" or "非洗车") over a date range.
 */
public class BusinessDataBean {

    private String name;
    private String orderAmount;
    private String money;

    public String getName() {
        return name;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getMoney() {
        return money;
    }
}
