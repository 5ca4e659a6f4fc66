/*
 * Passes debounced clicks to FailedReasonActivity.dealOnclick and keeps the binder and activity it
 * was built with; the ButterKnife base class ignores further clicks until the first one has been
 * handled.
 */
package com.seltatro.business.module.sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FailedReasonClickListener extends DebouncingOnClickListener {
final FailedReasonActivity$$ViewBinder binder;
final FailedReasonActivity activity;
 FailedReasonClickListener(FailedReasonActivity$$ViewBinder binder, FailedReasonActivity activity){
this.binder = binder;
this.activity =activity;
}
 @Override public void doClick(View view) {
  activity.dealOnclick(view);
 }
}
