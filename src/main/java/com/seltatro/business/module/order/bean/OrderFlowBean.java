package com.seltatro.business.module.order.bean;

import java.io.Serializable;

/**
 * One step of an order's progress. arrived tells whether the order has reached this step.
 */
public class OrderFlowBean implements Serializable {

    private String statusName;
    private String logTime;
    private boolean arrived;
    private int iconId;

    public String getStatusName() {
        return statusName;
    }

    public String getLogTime() {
        return logTime;
    }

    public boolean isArrived() {
        return arrived;
    }

    public int getIconId() {
        return iconId;
    }
}
