/*
 * Binds CheaperActivity's views for ButterKnife. bind looks up the recycler view and the
 * layout_over container by id in the source, fails if either is missing, and casts them into the
 * activity's fields. unbind sets both fields back to null.
 */
package com.seltatro.business.module.mine.ui.cheaper;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class CheaperActivity$$ViewBinder<T extends com.seltatro.business.module.mine.ui.cheaper.CheaperActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mRecyclerView = finder.castView(((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'")), R.id.recyclerView, "field 'mRecyclerView'");
        target.layoutOver = finder.castView(((View) finder.findRequiredView(source, R.id.layout_over, "field 'layoutOver'")), R.id.layout_over, "field 'layoutOver'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.layoutOver = null;
    }
}
