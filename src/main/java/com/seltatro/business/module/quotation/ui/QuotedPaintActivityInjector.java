/*
 * Injects a QuotedPaintActivity for dagger. The parent injector first fills the inherited
 * TitleBaseBindPresenterActivity members. Then the activity's mPresenter is set by calling get on
 * the provider at each injection.
 */
package com.seltatro.business.module.quotation.ui;

import com.seltatro.business.app.TitleBaseBindPresenterActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.quotation.presenter.PaintPresenter;

public final class QuotedPaintActivityInjector
		implements
			MembersInjector<QuotedPaintActivity> {
	private final MembersInjector<TitleBaseBindPresenterActivity<PaintPresenter>> parentInjector;
	private final Provider<PaintPresenter> presenterProvider;

	public QuotedPaintActivityInjector(
			MembersInjector<TitleBaseBindPresenterActivity<PaintPresenter>> parentInjector,
			Provider<PaintPresenter> presenterProvider) {
		// These null checks run only when Java assertions are enabled.
		assert parentInjector != null;
		this.parentInjector = parentInjector;
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void injectMembers(QuotedPaintActivity instance) {
		// A null activity fails fast with NullPointerException before either injection step runs.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		parentInjector.injectMembers(instance);
		instance.mPresenter = presenterProvider.get();
	}

	public static MembersInjector<QuotedPaintActivity> create(
			MembersInjector<TitleBaseBindPresenterActivity<PaintPresenter>> parentInjector,
			Provider<PaintPresenter> presenterProvider) {
		return new QuotedPaintActivityInjector(parentInjector, presenterProvider);
	}
}
