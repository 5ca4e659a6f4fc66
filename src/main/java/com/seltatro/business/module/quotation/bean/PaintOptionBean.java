/*
 * Mutable face option with plain getters and setters; every field can be changed in place after
 * loading.
 */
package com.seltatro.business.module.quotation.bean;

/**
 * A face of the car that can be painted, with the price the shop quotes for it.
 */
public class PaintOptionBean {

    private String code;
    private String name;
    /**
     * Stored as a float, so sums of many prices can drift by small rounding amounts.
     */
    private float price;
    /**
     * haveAdded and selected are separate flags; either can be true without the other.
     */
    private boolean haveAdded;
    private boolean selected;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public boolean isHaveAdded() {
        return haveAdded;
    }

    public void setHaveAdded(boolean haveAdded) {
        this.haveAdded = haveAdded;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setIsSelected(boolean selected) {
        this.selected = selected;
    }
}
