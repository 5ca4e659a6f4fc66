/*
 * Click listener the ViewBinder puts on the submit button; after DebouncingOnClickListener's
 * repeat-click filtering, doClick forwards the view to FinishServicecActivity.processClick.
 */
package com.seltatro.business.module.order.ui.agent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProcessClickListener extends DebouncingOnClickListener {
  final FinishServicecActivity$$ViewBinder binder;
  final FinishServicecActivity activity;

  ProcessClickListener(FinishServicecActivity$$ViewBinder binder, FinishServicecActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.processClick(p0);
  }
}
