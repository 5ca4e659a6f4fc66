/*
 * Binds SalesPageAllFragment's list: bind finds the RecyclerView by id, casts it and stores it in
 * mRecyclerView; unbind nulls the field so the fragment stops holding that view.
 */
package com.seltatro.business.module.sales;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class SalesPageAllFragment$$ViewBinder<T extends SalesPageAllFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
