/*
 * Write-only body naming the user, shop and order of an acceptance; setters fill it, and any id
 * left unset stays null.
 */
package com.seltatro.business.module.quotation.params;

/**
 * Body of an accept-order post.
 */
public class AcceptBody {

    private String userId;
    private String careShopId;
    private String orderId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCareShopId(String careShopId) {
        this.careShopId = careShopId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
