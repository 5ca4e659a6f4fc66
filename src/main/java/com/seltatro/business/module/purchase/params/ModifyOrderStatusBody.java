/*
 * Request body that identifies an order and its careShopId for a status change.
 */
package com.seltatro.business.module.purchase.params;

public class ModifyOrderStatusBody {
    public String careShopId;
    public String orderId;
}
