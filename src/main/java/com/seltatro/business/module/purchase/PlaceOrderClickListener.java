/*
 * Debounced click listener that delivers each accepted click, with its view, to
 * PurchasePlaceOrderActivity.dealOnclick.
 */
package com.seltatro.business.module.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlaceOrderClickListener extends DebouncingOnClickListener {
    private final PurchasePlaceOrderActivity$$ViewBinder binder;
    private final PurchasePlaceOrderActivity activity;

    PlaceOrderClickListener(PurchasePlaceOrderActivity$$ViewBinder binder, PurchasePlaceOrderActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are dropped by the DebouncingOnClickListener base before doClick runs.
        activity.dealOnclick(view);
    }
}
