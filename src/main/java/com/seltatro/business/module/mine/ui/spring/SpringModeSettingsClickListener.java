/*
 * Relays every click that passes the debouncing base class to
 * SpringModeSettingsActivity.dealOnclick, handing over the view that was clicked so the activity
 * decides the action.
 */
package com.seltatro.business.module.mine.ui.spring;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpringModeSettingsClickListener extends DebouncingOnClickListener {
  final SpringModeSettingsActivity activity;
  final SpringModeSettingsActivity$$ViewBinder binder;

  SpringModeSettingsClickListener(SpringModeSettingsActivity$$ViewBinder binder, SpringModeSettingsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.dealOnclick(view);
  }
}
