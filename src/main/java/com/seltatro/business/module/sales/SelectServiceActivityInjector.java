/*
 * Injects a SelectServiceActivity through Dagger's MembersInjector. The injector for
 * TitleBaseBindPresenterActivity fills the inherited members, and then mPresenter is set to a
 * SalesServicePresenter from the provider. create builds the injector, and injectMembers forwards
 * to injectActivity.
 */
package com.seltatro.business.module.sales;

import com.seltatro.business.app.TitleBaseBindPresenterActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.sales.presenter.SalesServicePresenter;

public final class SelectServiceActivityInjector implements MembersInjector<SelectServiceActivity> {
  private final MembersInjector<TitleBaseBindPresenterActivity<SalesServicePresenter>> membersInjector;
  private final Provider<SalesServicePresenter> presenterProvider;

  public SelectServiceActivityInjector(
      MembersInjector<TitleBaseBindPresenterActivity<SalesServicePresenter>> membersInjector,
      Provider<SalesServicePresenter> presenterProvider) {
    // These assertions apply only when assertions are enabled. Otherwise a null dependency is
    // stored and fails later, inside injectActivity.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
	public void injectMembers(SelectServiceActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(SelectServiceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members come first, then the presenter. A null instance throws NullPointerException
    // above, before either step.
    membersInjector.injectMembers(instance);
    // Each injection calls get() again, so whether the presenter is shared depends on the
    // provider's binding.
    instance.mPresenter = presenterProvider.get();
  }

  public static MembersInjector<SelectServiceActivity> create(
      MembersInjector<TitleBaseBindPresenterActivity<SalesServicePresenter>> membersInjector,
      Provider<SalesServicePresenter> presenterProvider) {
    return new SelectServiceActivityInjector(membersInjector, presenterProvider);
  }
}
