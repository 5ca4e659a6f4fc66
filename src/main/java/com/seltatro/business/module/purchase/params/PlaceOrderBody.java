/*
 * Request body to place an order: the goods ID and type, the amount and price as strings, and the
 * shop and contact details.
 */
package com.seltatro.business.module.purchase.params;

public class PlaceOrderBody {
    public String goodsId;
    public int goodsType;
    public String careShopId;
    public String goodsAmount;
    public String goodsPrice;
    public String careShopName;
    public String linkman;
    public String telephone;
    public String address;
}
