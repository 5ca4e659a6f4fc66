/*
 * Looks up the required recycler view by id into mRecyclerView when bound, and sets that field
 * back to null on unbind.
 */
package com.seltatro.business.module.sales;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class PurchaseRecordActivity$$ViewBinder<T extends PurchaseRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
