/*
 * One business-circle activity as read from a response, with getters only.
 */
package com.seltatro.business.module.mine.ui.behaivor.bean;

/**
 * A business-circle activity. status is the label of the sign-up button, statusValue its code.
 */
public class ActivityBean {

    private String id;
    private String title;
    /**
     * price, actTime and enrollTime are Strings shown as received.
     */
    private String price;
    private String actTime;
    private String actType;
    private String serviceName;
    /**
     * status is display text, while statusValue is the int to branch on; an absent statusValue
     * reads as 0.
     */
    private String status;
    private int statusValue;
    /**
     * days2End is text, so parse it before using it as a number.
     */
    private String days2End;
    private String enrollTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getActTime() {
        return actTime;
    }

    public String getActType() {
        return actType;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusValue() {
        return statusValue;
    }

    public String getDays2End() {
        return days2End;
    }

    public String getEnrollTime() {
        return enrollTime;
    }
}
