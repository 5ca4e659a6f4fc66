/*
 * Click listener created by the order-modify view binder. The debouncing base class drops rapid
 * repeat taps and calls doClick, which passes the clicked view on to the activity's processClick.
 */
package com.seltatro.business.module.order.ui.agent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderModifyPicDebounceClickListener extends DebouncingOnClickListener {
    final OrderModifyPicActivity$$ViewBinder binder;
    final OrderModifyPicActivity activity;

    OrderModifyPicDebounceClickListener(OrderModifyPicActivity$$ViewBinder orderModifyPicActivity$$ViewBinder, OrderModifyPicActivity orderModifyPicActivity) {
        this.binder = orderModifyPicActivity$$ViewBinder;
        this.activity = orderModifyPicActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.processClick(view);
    }
}
