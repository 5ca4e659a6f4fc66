/*
 * Looks up DataReportFragment's empty-state layout and list view in the given source and assigns
 * them to the target's fields. unbind nulls both, so the fragment holds no view references once
 * its views are gone.
 */
package com.seltatro.business.module.mine.ui.report;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class DataReportFragment$$ViewBinder<T extends DataReportFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    target.layoutNoData = finder.castView(view, R.id.layout_no_data, "field 'layoutNoData'");
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
  }

  @Override public void unbind(T target) {
    target.layoutNoData = null;
    target.lvData = null;
  }
}
