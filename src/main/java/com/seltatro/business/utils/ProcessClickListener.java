/*
 * Submit button listener installed by the view binder; the debouncing base class drops rapid
 * repeat taps before doClick forwards to processClick.
 */
package com.seltatro.business.utils;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProcessClickListener extends DebouncingOnClickListener {
  final AddPicActivity$$ViewBinder binder;
  final AddPicActivity activity;

  ProcessClickListener(AddPicActivity$$ViewBinder binder, AddPicActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.processClick(view);
  }
}
