package com.seltatro.business.module.quotation.bean;

/**
 * A tyre brand the shop can quote, with its price per tyre.
 */
public class TyreBrandBean {

    private int id;
    private String name;
    private float promotionPrice;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getPromotionPrice() {
        return promotionPrice;
    }
}
