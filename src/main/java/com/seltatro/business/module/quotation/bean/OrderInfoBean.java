package com.seltatro.business.module.quotation.bean;

/**
 * One item already quoted on a paint order. unit 2 is a face, 3 the whole car.
 */
public class OrderInfoBean {

    private int unit;
    private String code;
    private String name;
    private float price;
    private int amount;

    public int getUnit() {
        return unit;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public float getPrice() {
        return price;
    }

    public int getAmount() {
        return amount;
    }
}
