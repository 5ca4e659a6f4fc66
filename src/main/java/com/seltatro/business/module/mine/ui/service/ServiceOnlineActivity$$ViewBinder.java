/*
 * Finds the view with id recyclerView in the source, casts it into the target's mRecyclerView
 * field, and sets that field back to null on unbind. findRequiredView fails if the layout lacks
 * that id.
 */
package com.seltatro.business.module.mine.ui.service;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class ServiceOnlineActivity$$ViewBinder<T extends ServiceOnlineActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
		target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
	}

	@Override
	public void unbind(T target) {
		target.mRecyclerView = null;
	}

}
