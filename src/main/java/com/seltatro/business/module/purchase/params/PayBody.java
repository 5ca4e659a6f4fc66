/*
 * Request body to pay an order: the order ID, the price as a string, a payMethod code and the
 * careShopId.
 */
package com.seltatro.business.module.purchase.params;

public class PayBody {
    public String orderPrice;
    public String orderId;
    public String careShopId;
    public int payMethod;
}
