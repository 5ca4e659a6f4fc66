/*
 * Binds the required recyclerView into the fragment's mRecyclerView and clears it on unbind.
 * Binding must happen before initView, which configures that view.
 */
package com.seltatro.business.module.purchase;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class PurchaseGoodsListFragment$$ViewBinder<T extends PurchaseGoodsListFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    }

    @Override public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
