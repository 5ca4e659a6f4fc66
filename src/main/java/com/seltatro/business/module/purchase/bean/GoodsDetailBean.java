/*
 * Detail for one goods item: its ID, title and type, with its content as HTML.
 */
package com.seltatro.business.module.purchase.bean;

public class GoodsDetailBean {
    public String goodsId;
    public String goodsTitle;
    public int goodsType;
    public String goodsHtml;
    public String cannotBuyReason; // 不可下单订购时，显示的原因
}
