package com.seltatro.business.module.quotation.bean;

/**
 * An engine oil brand the shop can quote, priced per litre.
 */
public class OptionalOilBean {

    private int id;
    private String name;
    private float price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
}
