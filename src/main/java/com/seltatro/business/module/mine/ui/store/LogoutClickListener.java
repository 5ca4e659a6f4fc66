/*
 * Relays debounced clicks on the btn_logout view to MyStoreActivity.dealOnclick. That case only
 * opens the confirmation dialog and does not log out yet.
 */
package com.seltatro.business.module.mine.ui.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LogoutClickListener extends DebouncingOnClickListener {
  final MyStoreActivity$$ViewBinder binder;
  final MyStoreActivity activity;

  LogoutClickListener(MyStoreActivity$$ViewBinder binder, MyStoreActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.dealOnclick(view);
  }
}
