package com.seltatro.business.module.quotation.params;

/**
 * Body of a tyre quote: the brand, its price per tyre and the number of tyres.
 */
public class TyreBody {

    private String careShopId;
    private String userId;
    private String orderId;
    private int amount;
    private float price;
    private int tireId;

    public void setCareShopId(String careShopId) {
        this.careShopId = careShopId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setTireId(int tireId) {
        this.tireId = tireId;
    }
}
