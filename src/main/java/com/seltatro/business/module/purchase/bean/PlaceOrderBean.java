/*
 * Form data for placing an order: the goods name, type and price expression, the quantity limits
 * and unit, and the shop's contact details.
 */
package com.seltatro.business.module.purchase.bean;

public class PlaceOrderBean {

    public String goodsName;
    public int goodsType;
    public String goodsPriceExpr;
    public int amountMin; //起订数量
    public int amountMax; // 最大数量
    public int amountUnit; // 商品的单位
    public String careShopName; //商户名字
    public String telephone;// 电话
    public String linkman; //联系人
    public String address;//地址
}
