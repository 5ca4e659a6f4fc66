/*
 * Second debounced listener for PurchaseOnlineActivity that behaves like
 * OnlineActivityClickListener, passing each accepted click's view to dealOnclick.
 */
package com.seltatro.business.module.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnlineActivityClickListener2 extends DebouncingOnClickListener {
    private final PurchaseOnlineActivity$$ViewBinder binder;
    private final PurchaseOnlineActivity activity;

    OnlineActivityClickListener2(PurchaseOnlineActivity$$ViewBinder binder, PurchaseOnlineActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // dealOnclick receives the clicked view, which is how it can tell which bound view fired.
        activity.dealOnclick(view);
    }
}
