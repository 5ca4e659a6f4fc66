/*
 * Debounced click listener that forwards a click on the feedback commit button to
 * FeedBackActivity.dealOnclick, which builds and submits the form.
 */
package com.seltatro.business.module.mine.ui.help;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackClickListener extends DebouncingOnClickListener {
  final FeedBackActivity$$ViewBinder viewBinder;
  final FeedBackActivity activity;

  FeedBackClickListener(FeedBackActivity$$ViewBinder viewBinder, FeedBackActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener calls doClick only for clicks it does not suppress as rapid repeats.
   */
  @Override public void doClick(View view) {
    activity.dealOnclick(view);
  }
}
