/*
 * Relays debounced clicks on the layout_bank_account view to MyStoreActivity.dealOnclick. That
 * case opens BankAccountActivity, or shows a toast when the bank entity is missing.
 */
package com.seltatro.business.module.mine.ui.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankAccountClickListener extends DebouncingOnClickListener {
  final MyStoreActivity$$ViewBinder binder;
  final MyStoreActivity activity;

  BankAccountClickListener(MyStoreActivity$$ViewBinder binder, MyStoreActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.dealOnclick(view);
  }
}
