/*
 * Debounced click listener that forwards each accepted view click to
 * PurchaseGoodsDetailActivity.dealOnclick, passing the clicked view so one handler can serve
 * several views.
 */
package com.seltatro.business.module.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailClickListener extends DebouncingOnClickListener {
    private final PurchaseGoodsDetailActivity$$ViewBinder binder;
    private final PurchaseGoodsDetailActivity activity;

    GoodsDetailClickListener(PurchaseGoodsDetailActivity$$ViewBinder binder, PurchaseGoodsDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Taps that the DebouncingOnClickListener base suppresses never get here.
        activity.dealOnclick(view);
    }
}
