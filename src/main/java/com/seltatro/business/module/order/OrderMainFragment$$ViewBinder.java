/*
 * Attaches the order host's views. bind makes required lookups of the sliding_tabs and
 * viewpager_content ids in the source and stores the cast views in slidingTabs and viewPager.
 * unbind sets both fields back to null, so the fragment no longer holds either view.
 */
package com.seltatro.business.module.order;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class OrderMainFragment$$ViewBinder<T extends com.seltatro.business.module.order.OrderMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sliding_tabs, "field 'slidingTabs'");
    target.slidingTabs = finder.castView(view, R.id.sliding_tabs, "field 'slidingTabs'");
    view = finder.findRequiredView(source, R.id.viewpager_content, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager_content, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.slidingTabs = null;
    target.viewPager = null;
  }
}
