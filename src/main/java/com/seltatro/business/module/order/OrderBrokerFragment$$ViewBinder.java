/*
 * Attaches the broker fragment's list view. bind makes a required lookup of the recyclerView id in
 * the source and stores the cast view in mRecyclerView. unbind sets that field back to null, so
 * the fragment no longer holds the view.
 */
package com.seltatro.business.module.order;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class OrderBrokerFragment$$ViewBinder<T extends com.seltatro.business.module.order.OrderBrokerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
