/*
 * Groups a current tyre brand entry, a list of further brand entries, and amount, shop, order and
 * quoted price values. Each field has a plain getter and setter, with no checks.
 */
package com.seltatro.business.module.quotation.bean;

import java.util.List;

public class TyreInfoBean {
    private TyreBrandBean current;
    private int amount;
    /**
     * careShopId and orderId are ints here and default to 0, while TakeCareBody holds the same
     * names as Strings.
     */
    private int careShopId;
    private int orderId;
    /**
     * Held as a float, so a price such as 0.1 is stored only approximately.
     */
    private float quotePrice;
    /**
     * Stays null until set; the setter keeps the given list reference.
     */
    private List<TyreBrandBean> services;

    public TyreBrandBean getCurrent() {
        return current;
    }

    public void setCurrent(TyreBrandBean current) {
        this.current = current;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getCareShopId() {
        return careShopId;
    }

    public void setCareShopId(int careShopId) {
        this.careShopId = careShopId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public float getQuotePrice() {
        return quotePrice;
    }

    public void setQuotePrice(float quotePrice) {
        this.quotePrice = quotePrice;
    }

    public List<TyreBrandBean> getServices() {
        return services;
    }

    public void setServices(List<TyreBrandBean> services) {
        this.services = services;
    }
}
