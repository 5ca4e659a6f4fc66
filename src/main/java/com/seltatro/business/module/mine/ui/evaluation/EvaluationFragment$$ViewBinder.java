/*
 * Connects EvaluationFragment's mRecyclerView to the recyclerView id in its layout for
 * ButterKnife; bind raises an error if the id is absent, and unbind sets the field back to null.
 */
package com.seltatro.business.module.mine.ui.evaluation;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class EvaluationFragment$$ViewBinder<T extends com.seltatro.business.module.mine.ui.evaluation.EvaluationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
