/*
 * Debounced click listener for the recover page: rapid repeat taps are filtered by the Butter
 * Knife base class, and each accepted click is handed to the fragment's dealOnclick, which
 * dispatches on view id.
 */
package com.seltatro.business.module.mine.ui.spring;

import butterknife.internal.DebouncingOnClickListener;

class RecoverNormalClickListenerThree extends DebouncingOnClickListener {
  final RecoverNormalFragment$$ViewBinder binder;
  final RecoverNormalFragment fragment;

  RecoverNormalClickListenerThree(RecoverNormalFragment$$ViewBinder binder, RecoverNormalFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(android.view.View p0) {
    fragment.dealOnclick(p0);
  }
}
