/*
 * Takes the price string from a RalviNiaBridge script callback and posts a PriceTextUpdater to
 * PurchasePlaceOrderActivity's UI thread.
 */
package com.seltatro.business.module.purchase;

import app.ralvinia.RalviNiaBridge;

class PlaceOrderPriceCallback implements RalviNiaBridge.JsCallBack{
    final PurchasePlaceOrderActivity activity;
    PlaceOrderPriceCallback(PurchasePlaceOrderActivity purchasePlaceOrderActivity) {
        this.activity = purchasePlaceOrderActivity;
    }

    @Override
    public void onResult(String s) {
        activity.runOnUiThread(new PriceTextUpdater(this,s));
    }
}
