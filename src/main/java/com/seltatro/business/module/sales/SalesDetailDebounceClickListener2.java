/*
 * Sends a debounced click from a view bound by SalesDetailActivity$$ViewBinder to the activity's
 * dealOnclick. The clicked view is passed as it is, so the activity receives the source.
 */
package com.seltatro.business.module.sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SalesDetailDebounceClickListener2 extends DebouncingOnClickListener {
  final SalesDetailActivity$$ViewBinder binder;
  final SalesDetailActivity activity;

  SalesDetailDebounceClickListener2(SalesDetailActivity$$ViewBinder binder, SalesDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.dealOnclick(view);
  }
}
