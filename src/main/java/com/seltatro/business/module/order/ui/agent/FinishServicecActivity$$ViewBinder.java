/*
 * ButterKnife binder for FinishServicecActivity: bind looks up the required gv_pics grid and
 * submit button in source, failing if either is absent, and routes button clicks through
 * ProcessClickListener to processClick.
 */
package com.seltatro.business.module.order.ui.agent;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class FinishServicecActivity$$ViewBinder<T extends FinishServicecActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_pics, "field 'gv_pics'");
    target.gv_pics = finder.castView(view, R.id.gv_pics, "field 'gv_pics'");
    view = finder.findRequiredView(source, R.id.btn_submit_pic, "method 'processClick'");
    view.setOnClickListener(new ProcessClickListener(this, target));
  }

  @Override public void unbind(T target) {
    // Only the grid field is cleared; the button keeps its listener.
    target.gv_pics = null;
  }
}
