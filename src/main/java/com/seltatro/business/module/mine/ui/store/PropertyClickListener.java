package com.seltatro.business.module.mine.ui.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced tap on the property row to dealOnclick. The forwarding holds the activity.
 */
class PropertyClickListener extends DebouncingOnClickListener {
  final MyStoreActivity$$ViewBinder binder;
  final MyStoreActivity activity;

  PropertyClickListener(MyStoreActivity$$ViewBinder binder, MyStoreActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.dealOnclick(view);
  }
}
