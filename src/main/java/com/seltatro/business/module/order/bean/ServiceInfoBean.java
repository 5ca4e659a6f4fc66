package com.seltatro.business.module.order.bean;

import java.io.Serializable;

/**
 * One label/value row of an order's service information.
 */
public class ServiceInfoBean implements Serializable {

    private String label;
    private String text;

    public String getLabel() {
        return label;
    }

    public String getText() {
        return text;
    }
}
