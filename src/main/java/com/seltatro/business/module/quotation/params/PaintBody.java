/*
 * Write-only body for a paint quote, filled through setters. Which fields matter depends on the
 * quote kind the caller chooses.
 */
package com.seltatro.business.module.quotation.params;

import com.seltatro.business.module.quotation.bean.PaintOptionBean;
import java.util.List;

/**
 * Body of a paint quote: by face (the listed faces) or for the whole car (price and amount),
 * plus the metal repair fee.
 */
public class PaintBody {

    private String careShopId;
    private String userId;
    private String orderId;
    private int quoteType;
    /**
     * Stores the caller's list itself, so edits to that list after the call change the body too.
     */
    private List<PaintOptionBean> perFaceItemList;
    /**
     * Price and amount default to 0 if a by-face quote never sets them.
     */
    private float price;
    private int amount;
    /**
     * Set independently of quoteType.
     */
    private float metalPrice;

    public void setCareShopId(String careShopId) {
        this.careShopId = careShopId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setQuoteType(int quoteType) {
        this.quoteType = quoteType;
    }

    public void setPerFaceItemList(List<PaintOptionBean> perFaceItemList) {
        this.perFaceItemList = perFaceItemList;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setMetalPrice(float metalPrice) {
        this.metalPrice = metalPrice;
    }
}
