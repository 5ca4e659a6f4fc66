/*
 * Connects the two views that BusinessBehaviorActivity declares with @Bind. bind finds the sliding
 * tab strip and the content pager by id in the given source, failing if either is absent, and
 * casts each one into its field on the target. unbind sets both fields back to null.
 */
package com.seltatro.business.module.mine.ui.behaivor;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;
import com.seltatro.business.widget.SlidingTabLayout;

public class BusinessBehaviorActivity$$ViewBinder<T extends BusinessBehaviorActivity> implements ButterKnife.ViewBinder<T> {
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
