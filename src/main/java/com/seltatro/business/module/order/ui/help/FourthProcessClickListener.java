/*
 * Debounced click listener for one of the process views: repeated fast taps are filtered by
 * DebouncingOnClickListener, and each accepted tap goes to the activity's processClick with the
 * tapped view.
 */
package com.seltatro.business.module.order.ui.help;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FourthProcessClickListener extends DebouncingOnClickListener {
    final OrderHelpDetailActivity$$ViewBinder binder;
    final OrderHelpDetailActivity activity;

    FourthProcessClickListener(OrderHelpDetailActivity$$ViewBinder binder, OrderHelpDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.processClick(view);
    }
}
