/*
 * Passes a click on a view bound by SalesDetailActivity$$ViewBinder to
 * SalesDetailActivity.dealOnclick. The clicked view is passed unchanged, after
 * DebouncingOnClickListener has filtered out repeated clicks.
 */
package com.seltatro.business.module.sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SalesDetailDebounceClickListener1 extends DebouncingOnClickListener {
  final SalesDetailActivity$$ViewBinder binder;
  final SalesDetailActivity activity;

  SalesDetailDebounceClickListener1(SalesDetailActivity$$ViewBinder binder, SalesDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.dealOnclick(view);
  }
}
