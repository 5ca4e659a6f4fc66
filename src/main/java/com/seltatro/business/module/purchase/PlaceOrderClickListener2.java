/*
 * Another debounced listener for PurchasePlaceOrderActivity with the same behaviour as
 * PlaceOrderClickListener: accepted clicks go to dealOnclick with their view.
 */
package com.seltatro.business.module.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlaceOrderClickListener2 extends DebouncingOnClickListener {
    private final PurchasePlaceOrderActivity$$ViewBinder binder;
    private final PurchasePlaceOrderActivity activity;

    PlaceOrderClickListener2(PurchasePlaceOrderActivity$$ViewBinder binder, PurchasePlaceOrderActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // dealOnclick gets the clicked view, so it can tell this listener's views from others.
        activity.dealOnclick(view);
    }
}
