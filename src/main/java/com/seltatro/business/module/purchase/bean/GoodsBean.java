/*
 * One goods entry in a paged goods list, with its price and image kept as strings.
 */
package com.seltatro.business.module.purchase.bean;

public class GoodsBean {
    public String goodsId;
    public String goodsName;
    public int goodsType;
    public String goodsPrice;
    public String goodsImage;
    public String goodsUrl; // 商品详情
}
