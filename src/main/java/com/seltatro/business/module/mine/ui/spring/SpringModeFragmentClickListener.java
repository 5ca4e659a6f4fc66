/*
 * Passes each click accepted by the debouncing base class to SpringModeFragment.dealOnclick along
 * with the clicked view, leaving it to the fragment to act on that view.
 */
package com.seltatro.business.module.mine.ui.spring;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpringModeFragmentClickListener extends DebouncingOnClickListener {
  final SpringModeFragment fragment;
  final SpringModeFragment$$ViewBinder binder;

  SpringModeFragmentClickListener(SpringModeFragment$$ViewBinder binder, SpringModeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.dealOnclick(view);
  }
}
