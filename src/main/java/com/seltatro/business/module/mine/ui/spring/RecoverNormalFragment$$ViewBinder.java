/*
 * Binds RecoverNormalFragment's views. It stores the begin-time and end-time TextViews in the
 * target's fields. It attaches a separate click listener to each time view and to the confirm
 * button, and each listener is built with this binder and the target. unbind clears only the two
 * stored fields.
 */
package com.seltatro.business.module.mine.ui.spring;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class RecoverNormalFragment$$ViewBinder<T extends RecoverNormalFragment> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_spring_begin_time, "field 'tvSpringBeginTime' and method 'dealOnclick'");
		target.tvSpringBeginTime = finder.castView(view, R.id.tv_spring_begin_time, "field 'tvSpringBeginTime'");
		view.setOnClickListener(new RecoverNormalClickListenerOne(this, target));
		view = finder.findRequiredView(source, R.id.tv_spring_end_time, "field 'tvSpringEndTime' and method 'dealOnclick'");
		target.tvSpringEndTime = finder.castView(view, R.id.tv_spring_end_time, "field 'tvSpringEndTime'");
		view.setOnClickListener(new RecoverNormalClickListenerTwo(this, target));
		// The confirm button is not stored in a field, so unbind has nothing to clear for it.
		view = finder.findRequiredView(source, R.id.btn_confirm, "method 'dealOnclick'");
		view.setOnClickListener(new RecoverNormalClickListenerThree(this, target));
	}

	@Override
	public void unbind(T target) {
		target.tvSpringBeginTime = null;
		target.tvSpringEndTime = null;
	}

}
