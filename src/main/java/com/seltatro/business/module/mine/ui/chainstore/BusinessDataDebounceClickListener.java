/*
 * Forwards each click that passes the debounce in Butter Knife's DebouncingOnClickListener to
 * BusinessDataActivity.dealOnclick, passing the clicked view so the activity can tell which
 * control fired.
 */
package com.seltatro.business.module.mine.ui.chainstore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BusinessDataDebounceClickListener extends DebouncingOnClickListener {
  final BusinessDataActivity$$ViewBinder binder;
  final BusinessDataActivity activity;

  BusinessDataDebounceClickListener(BusinessDataActivity$$ViewBinder binder, BusinessDataActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.dealOnclick(view);
  }
}
