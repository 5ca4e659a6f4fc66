/*
 * Binds the list fragment's one RecyclerView field from the recyclerView id in bind, and sets it
 * back to null in unbind.
 */
package com.seltatro.business.module.purchase;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class PurchaseOrderListFragment$$ViewBinder<T extends com.seltatro.business.module.purchase.PurchaseOrderListFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
