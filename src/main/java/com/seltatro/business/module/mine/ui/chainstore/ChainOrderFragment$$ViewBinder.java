/*
 * Binds the fragment's RecyclerView by id on bind, and clears the reference on unbind.
 */
package com.seltatro.business.module.mine.ui.chainstore;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class ChainOrderFragment$$ViewBinder<T extends ChainOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The recyclerView id is required, so bind fails if the inflated layout lacks it.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.<RecyclerView>castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
