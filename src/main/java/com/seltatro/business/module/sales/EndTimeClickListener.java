/*
 * Forwards debounced clicks on the end-time row to SalesReleaseActivity.dealOnclick, which opens
 * the end-date picker; ButterKnife's base class ignores further clicks until the first has been
 * handled.
 */
package com.seltatro.business.module.sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EndTimeClickListener extends DebouncingOnClickListener {
final SalesReleaseActivity$$ViewBinder binder;
final SalesReleaseActivity activity;
 EndTimeClickListener(SalesReleaseActivity$$ViewBinder binder, SalesReleaseActivity activity){
this.binder = binder;
this.activity =activity;
}
 @Override public void doClick(View view) {
  activity.dealOnclick(view);
 }
}
