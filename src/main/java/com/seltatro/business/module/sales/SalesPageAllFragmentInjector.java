/*
 * Injects a SalesPageAllFragment through Dagger's MembersInjector. injectMembers hands the
 * fragment to injectFragment, which runs the injector for TitleBaseBindPresenterFragment to fill
 * inherited members and then sets salesListPresenter from the provider. create builds the injector
 * from those two dependencies.
 */
package com.seltatro.business.module.sales;

import com.seltatro.business.app.TitleBaseBindPresenterFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.sales.presenter.SalesListPresenter;

public final class SalesPageAllFragmentInjector implements MembersInjector<SalesPageAllFragment> {
  private final MembersInjector<TitleBaseBindPresenterFragment<SalesListPresenter>> membersInjector;
  private final Provider<SalesListPresenter> presenterProvider;

  public SalesPageAllFragmentInjector(
      MembersInjector<TitleBaseBindPresenterFragment<SalesListPresenter>> membersInjector,
      Provider<SalesListPresenter> presenterProvider) {
    // These checks run only with assertions enabled. Otherwise a null injector or provider is
    // stored and fails only when injectFragment calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
	public void injectMembers(SalesPageAllFragment instance) {
    injectFragment(instance);
  }

  /**
   * Base members are injected before salesListPresenter is taken from the provider. A null instance is
   * rejected with NullPointerException.
   */
  public void injectFragment(SalesPageAllFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    // get() is called again on each injection, so whether two fragments share one
    // SalesListPresenter depends on the provider's scope.
    instance.salesListPresenter = presenterProvider.get();
  }

  public static MembersInjector<SalesPageAllFragment> create(
      MembersInjector<TitleBaseBindPresenterFragment<SalesListPresenter>> membersInjector,
      Provider<SalesListPresenter> presenterProvider) {
    return new SalesPageAllFragmentInjector(membersInjector, presenterProvider);
  }
}
