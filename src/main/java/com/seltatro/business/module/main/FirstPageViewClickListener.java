/*
 * Forwards a click on a home-page view to the fragment's dealOnclick, passing that view; the
 * DebouncingOnClickListener base holds back repeat taps in quick succession.
 */
package com.seltatro.business.module.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FirstPageViewClickListener extends DebouncingOnClickListener {
  final FirstPageFragment$$ViewBinder binder;
  final FirstPageFragment fragment;

  FirstPageViewClickListener(FirstPageFragment$$ViewBinder binder, FirstPageFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.dealOnclick(view);
  }
}
