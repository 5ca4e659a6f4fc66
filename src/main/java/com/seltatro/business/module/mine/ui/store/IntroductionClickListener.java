/*
 * Relays debounced clicks on the layout_introduction view to MyStoreActivity.dealOnclick. That
 * case previews the store photos in a dialog, or shows a toast when there are none.
 */
package com.seltatro.business.module.mine.ui.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntroductionClickListener extends DebouncingOnClickListener {
  final MyStoreActivity$$ViewBinder binder;
  final MyStoreActivity activity;

  IntroductionClickListener(MyStoreActivity$$ViewBinder binder, MyStoreActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.dealOnclick(view);
  }
}
