/*
 * Hands a debounced click on a view bound by SalesDetailActivity$$ViewBinder to
 * SalesDetailActivity.dealOnclick. The view that was clicked is passed as the only argument.
 */
package com.seltatro.business.module.sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SalesDetailDebounceClickListener4 extends DebouncingOnClickListener {
  final SalesDetailActivity$$ViewBinder binder;
  final SalesDetailActivity activity;

  SalesDetailDebounceClickListener4(SalesDetailActivity$$ViewBinder binder, SalesDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.dealOnclick(view);
  }
}
