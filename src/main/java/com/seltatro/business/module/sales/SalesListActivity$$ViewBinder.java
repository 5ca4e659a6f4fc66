/*
 * Binds SalesListActivity's views: bind looks up the tab strip and the view pager by id, casts
 * each and stores it in the matching field; unbind nulls both so the activity stops holding them.
 */
package com.seltatro.business.module.sales;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class SalesListActivity$$ViewBinder<T extends SalesListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw, and the quoted field name goes into that error
    // message.
    view = finder.findRequiredView(source, R.id.viewpagertab, "field 'mViewpagertab'");
    target.mViewpagertab = (SmartTabLayout) finder.castView(view, R.id.viewpagertab, "field 'mViewpagertab'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'");
    target.mViewpager = (ViewPager) finder.castView(view, R.id.viewpager, "field 'mViewpager'");
  }

  @Override
  public void unbind(T target) {
    target.mViewpagertab = null;
    target.mViewpager = null;
  }
}
