/*
 * Binds the sliding tab strip and the view pager of the chain-order screen to the activity's
 * fields, casting each to its widget type.
 */
package com.seltatro.business.module.mine.ui.chainstore;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;
import com.seltatro.business.widget.SlidingTabLayout;

public class ChainOrderActivity$$ViewBinder<T extends ChainOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids are required, so bind fails on a layout that lacks either one.
    view = finder.findRequiredView(source, R.id.sliding_tabs, "field 'slidingTabs'");
    target.slidingTabs = finder.<SlidingTabLayout>castView(view, R.id.sliding_tabs, "field 'slidingTabs'");
    view = finder.findRequiredView(source, R.id.viewpager_content, "field 'viewPager'");
    target.viewPager = finder.<ViewPager>castView(view, R.id.viewpager_content, "field 'viewPager'");
  }

  /**
   * Clears both fields, so the activity drops its references to the views.
   */
  @Override public void unbind(T target) {
    target.slidingTabs = null;
    target.viewPager = null;
  }
}
