/*
 * Debounced listener from the support-detail view binder. Once the base class lets a tap through,
 * doClick forwards the view to the activity's dealOnClick, just as the A, C and D listeners do.
 */
package com.seltatro.business.module.order.ui.agent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupportDetailClickListenerB extends DebouncingOnClickListener {

	final OrderSupportDetailActivity$$ViewBinder binder;
	final OrderSupportDetailActivity activity;

	SupportDetailClickListenerB(OrderSupportDetailActivity$$ViewBinder orderSupportDetailActivity$$ViewBinder, OrderSupportDetailActivity orderSupportDetailActivity) {
		this.binder = orderSupportDetailActivity$$ViewBinder;
		this.activity = orderSupportDetailActivity;
	}

	@Override
	public void doClick(View view) {
		this.activity.dealOnClick(view);
	}
}
