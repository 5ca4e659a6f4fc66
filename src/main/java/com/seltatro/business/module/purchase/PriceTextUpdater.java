/*
 * Shows a price from the bridge callback in the activity's mTvGoodsPrice, prefixed with the
 * currency sign.
 */
package com.seltatro.business.module.purchase;

import android.text.TextUtils;

import com.seltatro.business.utils.ToastUtil;
import com.google.gson.JsonSyntaxException;

class PriceTextUpdater implements Runnable{

    private final PlaceOrderPriceCallback owner;
    private final String price;

    PriceTextUpdater(PlaceOrderPriceCallback placeOrderPriceCallback, String s) {
        this.owner = placeOrderPriceCallback;
        this.price = s;
    }

    @Override
    public void run() {
        // A null or empty price leaves the current text unchanged.
        if (!TextUtils.isEmpty(price)) {
            try {
                owner.activity.mTvGoodsPrice.setText("￥" + price);
            } catch (JsonSyntaxException e) {
                ToastUtil.showToast("数据异常", false);
            }
        }
    }
}
