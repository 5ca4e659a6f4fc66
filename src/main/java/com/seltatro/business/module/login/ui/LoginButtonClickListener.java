/*
 * Forwards a click on the login button to LoginActivity.processClick, which validates phone and
 * code and then calls the presenter's login; rapid repeat taps are ignored.
 */
package com.seltatro.business.module.login.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginButtonClickListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;

  LoginButtonClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.processClick(view);
  }
}
