/*
 * Debounced click listener for PurchaseOnlineActivity: every click the DebouncingOnClickListener
 * base accepts is passed, with its view, to dealOnclick.
 */
package com.seltatro.business.module.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnlineActivityClickListener extends DebouncingOnClickListener {
    private final PurchaseOnlineActivity$$ViewBinder binder;
    private final PurchaseOnlineActivity activity;

    OnlineActivityClickListener(PurchaseOnlineActivity$$ViewBinder binder, PurchaseOnlineActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps suppressed by the base class never reach dealOnclick.
        activity.dealOnclick(view);
    }
}
