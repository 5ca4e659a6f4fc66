package com.seltatro.business.module.order.bean;

import java.io.Serializable;

/**
 * Rescue part of a type 7 order: where the car is, where it goes, the owner's remark and the
 * service proof image urls joined with commas. Serializable, as it travels as an intent extra.
 */
public class RescueExtBean implements Serializable {

    private String fromAddress;
    private double fromLat;
    private double fromLng;
    private String destinationAddress;
    private double destinationLat;
    private double destinationLng;
    private String orderRemark;
    private String serviceProof;

    public String getFromAddress() {
        return fromAddress;
    }

    public double getFromLat() {
        return fromLat;
    }

    public double getFromLng() {
        return fromLng;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public double getDestinationLat() {
        return destinationLat;
    }

    public double getDestinationLng() {
        return destinationLng;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public String getServiceProof() {
        return serviceProof;
    }
}
