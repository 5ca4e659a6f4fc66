/*
 * Injects a SalesDetailActivity through Dagger's MembersInjector. The injector for
 * TitleBaseBindPresenterActivity fills the inherited members, and then mPresenter is set to a
 * SalesDetailPresenter taken from the provider. create builds the injector, and injectMembers
 * forwards to injectActivity.
 */
package com.seltatro.business.module.sales;

import com.seltatro.business.app.TitleBaseBindPresenterActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.sales.presenter.SalesDetailPresenter;

public final class SalesDetailActivityInjector implements MembersInjector<SalesDetailActivity> {
  private final MembersInjector<TitleBaseBindPresenterActivity<SalesDetailPresenter>> membersInjector;
  private final Provider<SalesDetailPresenter> presenterProvider;

  public SalesDetailActivityInjector(
      MembersInjector<TitleBaseBindPresenterActivity<SalesDetailPresenter>> membersInjector,
      Provider<SalesDetailPresenter> presenterProvider) {
    // Enforced only when assertions are enabled. Otherwise a null dependency is kept and fails
    // only when injectActivity calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
	public void injectMembers(SalesDetailActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(SalesDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is base members first, then the presenter. A null instance is stopped by the
    // NullPointerException above before either step.
    membersInjector.injectMembers(instance);
    // Each injection calls get() again, so the provider's binding decides whether the presenter is
    // shared.
    instance.mPresenter = presenterProvider.get();
  }

  public static MembersInjector<SalesDetailActivity> create(
      MembersInjector<TitleBaseBindPresenterActivity<SalesDetailPresenter>> membersInjector,
      Provider<SalesDetailPresenter> presenterProvider) {
    return new SalesDetailActivityInjector(membersInjector, presenterProvider);
  }
}
