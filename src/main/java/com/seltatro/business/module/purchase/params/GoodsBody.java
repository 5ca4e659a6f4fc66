/*
 * Request body that names one goods item by ID and type for a given careShopId.
 */
package com.seltatro.business.module.purchase.params;

public class GoodsBody {
    public String careShopId;
    public String goodsId;
    public int goodsType;
}
