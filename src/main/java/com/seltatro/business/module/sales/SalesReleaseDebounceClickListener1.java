/*
 * Passes a click on a view bound by SalesReleaseActivity$$ViewBinder to
 * SalesReleaseActivity.dealOnclick. The clicked view goes through unchanged, after
 * DebouncingOnClickListener has dropped repeated clicks.
 */
package com.seltatro.business.module.sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SalesReleaseDebounceClickListener1 extends DebouncingOnClickListener {
  final SalesReleaseActivity$$ViewBinder binder;
  final SalesReleaseActivity activity;

  SalesReleaseDebounceClickListener1(SalesReleaseActivity$$ViewBinder binder, SalesReleaseActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.dealOnclick(view);
  }
}
