/*
 * Passes each click that butterknife's DebouncingOnClickListener lets through to dealOnclick of
 * the QuotedTakeCareActivity supplied by its view binder.
 */
package com.seltatro.business.module.quotation.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TakeCareClickListener1 extends DebouncingOnClickListener {

	TakeCareClickListener1(QuotedTakeCareActivity$$ViewBinder binder, QuotedTakeCareActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	public void doClick(View view) {
		activity.dealOnclick(view);
	}

	final QuotedTakeCareActivity$$ViewBinder binder;
	final QuotedTakeCareActivity activity;
}
