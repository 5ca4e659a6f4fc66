/*
 * Connects SpringModeFragment to its inflated layout: bind finds each required view by id and
 * casts it into the fragment's field. The two time labels and the confirm button each get their
 * own click listener instance. findRequiredView and castView fail with the quoted description when
 * an id is missing or a view has the wrong type, so the layout and the field types must stay in
 * step.
 */
package com.seltatro.business.module.mine.ui.spring;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class SpringModeFragment$$ViewBinder<T extends SpringModeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_spring_begin_time, "field 'tvSpringBeginTime' and method 'dealOnclick'");
    target.tvSpringBeginTime = finder.castView(view, R.id.tv_spring_begin_time, "field 'tvSpringBeginTime'");
    view.setOnClickListener(new SpringModeFragmentClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_spring_end_time, "field 'tvSpringEndTime' and method 'dealOnclick'");
    target.tvSpringEndTime = finder.castView(view, R.id.tv_spring_end_time, "field 'tvSpringEndTime'");
    view.setOnClickListener(new SpringModeFragmentSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.et_spring_price, "field 'etSpringPrice'");
    target.etSpringPrice = finder.castView(view, R.id.et_spring_price, "field 'etSpringPrice'");
    view = finder.findRequiredView(source, R.id.tv_warning, "field 'tvWarning'");
    target.tvWarning = finder.castView(view, R.id.tv_warning, "field 'tvWarning'");
    // The confirm button has no field; it is looked up only to attach its listener, which is why
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'dealOnclick'");
    view.setOnClickListener(new SpringModeFragmentThirdClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.tvSpringBeginTime = null;
    target.tvSpringEndTime = null;
    target.etSpringPrice = null;
    target.tvWarning = null;
  }
}
