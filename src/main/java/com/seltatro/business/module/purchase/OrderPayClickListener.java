/*
 * Debounced click listener that sends each accepted click to PurchaseOrderPayActivity.dealOnclick
 * together with the clicked view.
 */
package com.seltatro.business.module.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPayClickListener extends DebouncingOnClickListener {
    private final PurchaseOrderPayActivity$$ViewBinder binder;
    private final PurchaseOrderPayActivity activity;

    OrderPayClickListener(PurchaseOrderPayActivity$$ViewBinder binder, PurchaseOrderPayActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Clicks filtered out by DebouncingOnClickListener do not reach this call.
        activity.dealOnclick(view);
    }
}
