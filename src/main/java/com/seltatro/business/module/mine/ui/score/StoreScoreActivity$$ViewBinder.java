/*
 * Finds the store score RecyclerView and the score TextView in the given source and assigns them
 * to StoreScoreActivity's fields. A missing id makes findRequiredView fail, and unbind sets both
 * fields back to null.
 */
package com.seltatro.business.module.mine.ui.score;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class StoreScoreActivity$$ViewBinder<T extends StoreScoreActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.tvScore = null;
  }
}
