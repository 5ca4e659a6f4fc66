/*
 * Forwards a click on a home-page link to the fragment's dealOnclick, passing the view; the
 * DebouncingOnClickListener base holds back repeat taps that come in quick succession.
 */
package com.seltatro.business.module.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FirstPageLinkClickListener extends DebouncingOnClickListener {
  final FirstPageFragment$$ViewBinder binder;
  final FirstPageFragment fragment;

  FirstPageLinkClickListener(FirstPageFragment$$ViewBinder binder, FirstPageFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.dealOnclick(view);
  }
}
