/*
 * Binds AddPicActivity's views once its layout is inflated. It assigns the gv_pics grid and wires
 * the submit button to processClick through a debouncing listener; unbind clears only the grid
 * reference.
 */
package com.seltatro.business.utils;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class AddPicActivity$$ViewBinder<T extends AddPicActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_pics, "field 'gv_pics'");
    target.gv_pics = finder.castView(view, R.id.gv_pics, "field 'gv_pics'");
    // findRequiredView makes a layout without this button fail at bind time rather than on the
    // first tap.
    view = finder.findRequiredView(source, R.id.btn_submit_pic, "method 'processClick'");
    view.setOnClickListener(new ProcessClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.gv_pics = null;
  }
}
