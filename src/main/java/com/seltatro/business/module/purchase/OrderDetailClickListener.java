/*
 * Debounced click listener that hands each accepted click on a bound view to
 * PurchaseOrderDetailActivity.dealOnclick.
 */
package com.seltatro.business.module.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailClickListener extends DebouncingOnClickListener {
    private final PurchaseOrderDetailActivity$$ViewBinder binder;
    private final PurchaseOrderDetailActivity activity;

    OrderDetailClickListener(PurchaseOrderDetailActivity$$ViewBinder binder, PurchaseOrderDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged. Taps that come too close together are dropped
        // by the base class before this point.
        activity.dealOnclick(view);
    }
}
