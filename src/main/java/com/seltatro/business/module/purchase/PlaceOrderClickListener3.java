/*
 * Third debounced listener for PurchasePlaceOrderActivity. Like the other two, it forwards every
 * accepted click and its view to dealOnclick.
 */
package com.seltatro.business.module.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlaceOrderClickListener3 extends DebouncingOnClickListener{
    private final PurchasePlaceOrderActivity$$ViewBinder binder;
    private final PurchasePlaceOrderActivity activity;

    PlaceOrderClickListener3(PurchasePlaceOrderActivity$$ViewBinder binder, PurchasePlaceOrderActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class drops taps that come too soon after the last accepted one.
        activity.dealOnclick(view);
    }
}
