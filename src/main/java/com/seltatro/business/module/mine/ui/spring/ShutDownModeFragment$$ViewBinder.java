/*
 * Binds ShutDownModeFragment's warning TextView into tvWarning and attaches one click listener,
 * built with this binder and the target, to the confirm button. unbind clears tvWarning only.
 */
package com.seltatro.business.module.mine.ui.spring;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class ShutDownModeFragment$$ViewBinder<T extends ShutDownModeFragment> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_warning, "field 'tvWarning'");
		target.tvWarning = finder.castView(view, R.id.tv_warning, "field 'tvWarning'");
		view = finder.findRequiredView(source, R.id.btn_confirm, "method 'dealOnclick'");
		view.setOnClickListener(new ShutDownModeClickListener(this, target));
	}

	@Override
	public void unbind(T target) {
		target.tvWarning = null;
	}

}
