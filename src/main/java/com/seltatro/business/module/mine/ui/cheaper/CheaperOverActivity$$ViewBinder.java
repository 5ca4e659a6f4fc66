/*
 * Binds CheaperOverActivity's recycler view for ButterKnife. bind finds the required view by id in
 * the source and casts it into the field, failing if it is absent. unbind sets the field back to
 * null.
 */
package com.seltatro.business.module.mine.ui.cheaper;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class CheaperOverActivity$$ViewBinder<T extends com.seltatro.business.module.mine.ui.cheaper.CheaperOverActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mRecyclerView = finder.castView(((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'")), R.id.recyclerView, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
