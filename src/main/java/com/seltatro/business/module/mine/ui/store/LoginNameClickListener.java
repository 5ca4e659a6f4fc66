/*
 * Relays debounced clicks on the layout_login_name view to MyStoreActivity.dealOnclick. That case
 * starts LoginUsernameActivity without reading the loaded store info.
 */
package com.seltatro.business.module.mine.ui.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginNameClickListener extends DebouncingOnClickListener {
  final MyStoreActivity$$ViewBinder binder;
  final MyStoreActivity activity;

  LoginNameClickListener(MyStoreActivity$$ViewBinder binder, MyStoreActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.dealOnclick(view);
  }
}
