/*
 * Wires the business-data screen's seven text views to the activity's fields by resource id, and
 * gives the start and end time views separate click listeners. bind must run on the inflated
 * layout, and unbind clears the same fields afterwards.
 */
package com.seltatro.business.module.mine.ui.chainstore;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class BusinessDataActivity$$ViewBinder<T extends BusinessDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so every id here must exist in the activity's
    // layout. The description string is what the failure message names.
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName'");
    target.tvStoreName = finder.castView(view, R.id.tv_store_name, "field 'tvStoreName'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'dealOnclick'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    // Each time view gets its own listener instance, which holds both this binder and the target.
    view.setOnClickListener(new BusinessDataDebounceClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'dealOnclick'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view.setOnClickListener(new BusinessDataDebounceClickListenerB(this, target));
    view = finder.findRequiredView(source, R.id.tv_wash_count, "field 'tvWashCount'");
    target.tvWashCount = finder.castView(view, R.id.tv_wash_count, "field 'tvWashCount'");
    view = finder.findRequiredView(source, R.id.tv_wash_money, "field 'tvWashMoney'");
    target.tvWashMoney = finder.castView(view, R.id.tv_wash_money, "field 'tvWashMoney'");
    view = finder.findRequiredView(source, R.id.tv_no_wash_count, "field 'tvNoWashCount'");
    target.tvNoWashCount = finder.castView(view, R.id.tv_no_wash_count, "field 'tvNoWashCount'");
    view = finder.findRequiredView(source, R.id.tv_no_wash_money, "field 'tvNoWashMoney'");
    target.tvNoWashMoney = finder.castView(view, R.id.tv_no_wash_money, "field 'tvNoWashMoney'");
  }

  /**
   * Sets every field that bind assigned back to null, so the activity no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.tvStoreName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvWashCount = null;
    target.tvWashMoney = null;
    target.tvNoWashCount = null;
    target.tvNoWashMoney = null;
  }
}
