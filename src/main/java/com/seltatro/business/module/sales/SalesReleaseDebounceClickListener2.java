/*
 * Sends a debounced click from a view bound by SalesReleaseActivity$$ViewBinder to the activity's
 * dealOnclick. The clicked view is passed along as the argument.
 */
package com.seltatro.business.module.sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SalesReleaseDebounceClickListener2 extends DebouncingOnClickListener {
  final SalesReleaseActivity$$ViewBinder binder;
  final SalesReleaseActivity activity;

  SalesReleaseDebounceClickListener2(SalesReleaseActivity$$ViewBinder binder, SalesReleaseActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.dealOnclick(view);
  }
}
