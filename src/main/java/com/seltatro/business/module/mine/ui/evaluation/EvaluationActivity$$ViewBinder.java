/*
 * Connects the EvaluationActivity fields to views in its inflated layout for ButterKnife. bind
 * looks up each id in the source through the finder, casts the view to the field's type and stores
 * it on the target, and unbind clears the same ten fields. The ids here must match both the layout
 * and the @Bind annotations on the activity.
 */
package com.seltatro.business.module.mine.ui.evaluation;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class EvaluationActivity$$ViewBinder<T extends com.seltatro.business.module.mine.ui.evaluation.EvaluationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The quoted field description only appears in the error raised when an id is missing from the
    // layout or its view has the wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.sliding_tabs, "field 'slidingTabs'");
    target.slidingTabs = finder.castView(view, R.id.sliding_tabs, "field 'slidingTabs'");
    view = finder.findRequiredView(source, R.id.viewpager_content, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager_content, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.tv_total_point, "field 'tvTotalPoint'");
    target.tvTotalPoint = finder.castView(view, R.id.tv_total_point, "field 'tvTotalPoint'");
    view = finder.findRequiredView(source, R.id.tv_tech_point, "field 'tvTechPoint'");
    target.tvTechPoint = finder.castView(view, R.id.tv_tech_point, "field 'tvTechPoint'");
    view = finder.findRequiredView(source, R.id.tv_attitude_point, "field 'tvAttitudePoint'");
    target.tvAttitudePoint = finder.castView(view, R.id.tv_attitude_point, "field 'tvAttitudePoint'");
    view = finder.findRequiredView(source, R.id.tv_punctual_point, "field 'tvPunctualPoint'");
    target.tvPunctualPoint = finder.castView(view, R.id.tv_punctual_point, "field 'tvPunctualPoint'");
    view = finder.findRequiredView(source, R.id.tv_tech_trend, "field 'tvTechTrend'");
    target.tvTechTrend = finder.castView(view, R.id.tv_tech_trend, "field 'tvTechTrend'");
    view = finder.findRequiredView(source, R.id.tv_attitude_trend, "field 'tvAttitudeTrend'");
    target.tvAttitudeTrend = finder.castView(view, R.id.tv_attitude_trend, "field 'tvAttitudeTrend'");
    view = finder.findRequiredView(source, R.id.tv_punctual_trend, "field 'tvPunctualTrend'");
    target.tvPunctualTrend = finder.castView(view, R.id.tv_punctual_trend, "field 'tvPunctualTrend'");
  }

  /**
   * Nulling every bound field drops the activity's references to its views, so those fields no
   * longer hold the view tree after unbinding, and any use of them afterwards meets null.
   */
  @Override
  public void unbind(T target) {
    target.slidingTabs = null;
    target.viewPager = null;
    target.ratingBar = null;
    target.tvTotalPoint = null;
    target.tvTechPoint = null;
    target.tvAttitudePoint = null;
    target.tvPunctualPoint = null;
    target.tvTechTrend = null;
    target.tvAttitudeTrend = null;
    target.tvPunctualTrend = null;
  }
}
