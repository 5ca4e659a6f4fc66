/*
 * Binds DataReportActivity's tab strip and pager fields to their views in the given source, and
 * unbind clears them again. findRequiredView fails when an id is absent, and the quoted field name
 * goes into its message.
 */
package com.seltatro.business.module.mine.ui.report;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class DataReportActivity$$ViewBinder<T extends DataReportActivity> implements ButterKnife.ViewBinder<T> {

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
