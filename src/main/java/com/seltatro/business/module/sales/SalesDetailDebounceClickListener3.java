/*
 * Routes a click from a view bound by SalesDetailActivity$$ViewBinder, once
 * DebouncingOnClickListener lets it through, into SalesDetailActivity.dealOnclick with the clicked
 * view.
 */
package com.seltatro.business.module.sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SalesDetailDebounceClickListener3 extends DebouncingOnClickListener {
  final SalesDetailActivity$$ViewBinder binder;
  final SalesDetailActivity activity;

  SalesDetailDebounceClickListener3(SalesDetailActivity$$ViewBinder binder, SalesDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.dealOnclick(view);
  }
}
