/*
 * Relays a click, after DebouncingOnClickListener has dropped repeats, from a view bound by
 * SalesDetailActivity$$ViewBinder to the activity's dealOnclick, passing along the clicked view.
 */
package com.seltatro.business.module.sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SalesDetailDebounceClickListener5 extends DebouncingOnClickListener {
  final SalesDetailActivity$$ViewBinder binder;
  final SalesDetailActivity activity;

  SalesDetailDebounceClickListener5(SalesDetailActivity$$ViewBinder binder, SalesDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.dealOnclick(view);
  }
}
