/*
 * Butter Knife binder for ChainStoreActivity: bind looks up the list's RecyclerView and the
 * store-count TextView in the source and assigns them to the activity's fields, and unbind clears
 * both fields.
 */
package com.seltatro.business.module.mine.ui.chainstore;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class ChainStoreActivity$$ViewBinder<T extends ChainStoreActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the layout lacks the id, findRequiredView fails with an exception that names the field,
    // instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_chain_store_count, "field 'tvChainStoreCount'");
    target.tvChainStoreCount = finder.castView(view, R.id.tv_chain_store_count, "field 'tvChainStoreCount'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.tvChainStoreCount = null;
  }
}
