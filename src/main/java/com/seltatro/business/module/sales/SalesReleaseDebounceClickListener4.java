/*
 * Relays a debounced click on a view bound by SalesReleaseActivity$$ViewBinder to
 * SalesReleaseActivity.dealOnclick. The view that was clicked is the only argument.
 */
package com.seltatro.business.module.sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SalesReleaseDebounceClickListener4 extends DebouncingOnClickListener {
  final SalesReleaseActivity$$ViewBinder binder;
  final SalesReleaseActivity activity;

  SalesReleaseDebounceClickListener4(SalesReleaseActivity$$ViewBinder binder, SalesReleaseActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.dealOnclick(view);
  }
}
