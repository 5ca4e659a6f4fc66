/*
 * Order-detail view binder listener whose debouncing base drops rapid repeat taps. doClick
 * forwards the clicked view to the activity's processClick.
 */
package com.seltatro.business.module.order.ui.common;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailClickListenerB extends DebouncingOnClickListener {

	final OrderDetailActivity$$ViewBinder binder;
	final OrderDetailActivity activity;

	OrderDetailClickListenerB(OrderDetailActivity$$ViewBinder orderDetailActivity$$ViewBinder, OrderDetailActivity orderDetailActivity) {
		this.binder = orderDetailActivity$$ViewBinder;
		this.activity = orderDetailActivity;
	}

	@Override
	public void doClick(View view) {
		this.activity.processClick(view);
	}
}
