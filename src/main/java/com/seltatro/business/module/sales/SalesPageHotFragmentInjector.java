/*
 * Injects a SalesPageHotFragment through Dagger's MembersInjector. injectMembers forwards to
 * injectFragment, which fills the members inherited from TitleBaseBindPresenterFragment and then
 * sets salesListPresenter from the provider. The static create builds the injector from the base
 * injector and the provider.
 */
package com.seltatro.business.module.sales;

import com.seltatro.business.app.TitleBaseBindPresenterFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.sales.presenter.SalesListPresenter;

public final class SalesPageHotFragmentInjector implements MembersInjector<SalesPageHotFragment> {
  private final MembersInjector<TitleBaseBindPresenterFragment<SalesListPresenter>> membersInjector;
  private final Provider<SalesListPresenter> presenterProvider;

  public SalesPageHotFragmentInjector(
      MembersInjector<TitleBaseBindPresenterFragment<SalesListPresenter>> membersInjector,
      Provider<SalesListPresenter> presenterProvider) {
    // Checked only when assertions are enabled at runtime. Without them, a null dependency is
    // stored and fails later, inside injectFragment.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
	public void injectMembers(SalesPageHotFragment instance) {
    injectFragment(instance);
  }

  /**
   * Injects the base members first, then assigns salesListPresenter from the provider. A null instance
   * throws NullPointerException up front.
   */
  public void injectFragment(SalesPageHotFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    // The provider is queried on every injection, so its binding decides whether fragments receive
    // the same SalesListPresenter or separate ones.
    instance.salesListPresenter = presenterProvider.get();
  }

  public static MembersInjector<SalesPageHotFragment> create(
      MembersInjector<TitleBaseBindPresenterFragment<SalesListPresenter>> membersInjector,
      Provider<SalesListPresenter> presenterProvider) {
    return new SalesPageHotFragmentInjector(membersInjector, presenterProvider);
  }
}
