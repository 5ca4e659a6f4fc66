/*
 * Connects SpringModeSettingsActivity to its layout: bind fills the activity's ten view fields by
 * id, and each of the three mode rows also gets its own click listener. findRequiredView and
 * castView fail with the quoted description on a missing id or a wrong view type, so every id here
 * must exist in the inflated layout with a matching view class. unbind nulls the same ten fields,
 * dropping the view references.
 */
package com.seltatro.business.module.mine.ui.spring;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatro.business.R;
import com.seltatro.business.widget.UnScrollViewPager;

public class SpringModeSettingsActivity$$ViewBinder<T extends SpringModeSettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The pager is cast to UnScrollViewPager, so the layout must declare that class for this id.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.iv_spring_mode, "field 'ivSpringMode'");
    target.ivSpringMode = finder.castView(view, R.id.iv_spring_mode, "field 'ivSpringMode'");
    view = finder.findRequiredView(source, R.id.iv_shut_down_mode, "field 'ivShutDownMode'");
    target.ivShutDownMode = finder.castView(view, R.id.iv_shut_down_mode, "field 'ivShutDownMode'");
    view = finder.findRequiredView(source, R.id.iv_recover_normal_mode, "field 'ivRecoverNormalMode'");
    target.ivRecoverNormalMode = finder.castView(view, R.id.iv_recover_normal_mode, "field 'ivRecoverNormalMode'");
    view = finder.findRequiredView(source, R.id.rl_tips, "field 'rlTips'");
    target.rlTips = finder.castView(view, R.id.rl_tips, "field 'rlTips'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.tv_current_state, "field 'tvCurrentState'");
    target.tvCurrentState = finder.castView(view, R.id.tv_current_state, "field 'tvCurrentState'");
    // Each row is stored in a field and also given its own listener; the description names both
    // uses, so a failure points to either one.
    view = finder.findRequiredView(source, R.id.ll_spring_mode, "field 'llSpring' and method 'dealOnclick'");
    target.llSpring = finder.castView(view, R.id.ll_spring_mode, "field 'llSpring'");
    view.setOnClickListener(new SpringModeSettingsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_shut_down_mode, "field 'llShutDown' and method 'dealOnclick'");
    target.llShutDown = finder.castView(view, R.id.ll_shut_down_mode, "field 'llShutDown'");
    view.setOnClickListener(new SpringModeSettingsSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_recover_normal_mode, "field 'llRecoverNomarl' and method 'dealOnclick'");
    target.llRecoverNomarl = finder.castView(view, R.id.ll_recover_normal_mode, "field 'llRecoverNomarl'");
    view.setOnClickListener(new SpringModeSettingsThirdClickListener(this, target));
  }

  /**
   * Clears exactly the fields bind set; the listeners attached in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.ivSpringMode = null;
    target.ivShutDownMode = null;
    target.ivRecoverNormalMode = null;
    target.rlTips = null;
    target.tvTips = null;
    target.tvCurrentState = null;
    target.llSpring = null;
    target.llShutDown = null;
    target.llRecoverNomarl = null;
  }
}
