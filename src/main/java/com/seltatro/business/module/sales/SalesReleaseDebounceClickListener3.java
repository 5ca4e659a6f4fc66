/*
 * Routes a click from a view bound by SalesReleaseActivity$$ViewBinder, once
 * DebouncingOnClickListener lets it through, into SalesReleaseActivity.dealOnclick with the
 * clicked view.
 */
package com.seltatro.business.module.sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SalesReleaseDebounceClickListener3 extends DebouncingOnClickListener {
  final SalesReleaseActivity$$ViewBinder binder;
  final SalesReleaseActivity activity;

  SalesReleaseDebounceClickListener3(SalesReleaseActivity$$ViewBinder binder, SalesReleaseActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.dealOnclick(view);
  }
}
