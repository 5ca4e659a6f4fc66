/*
 * Forwards clicks like BusinessDataDebounceClickListener does: those that pass the debounce in
 * DebouncingOnClickListener reach BusinessDataActivity.dealOnclick with the clicked view, so one
 * activity handler serves both listeners.
 */
package com.seltatro.business.module.mine.ui.chainstore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BusinessDataDebounceClickListenerB extends DebouncingOnClickListener {
  final BusinessDataActivity$$ViewBinder binder;
  final BusinessDataActivity activity;

  BusinessDataDebounceClickListenerB(BusinessDataActivity$$ViewBinder binder, BusinessDataActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.dealOnclick(view);
  }
}
