/*
 * Injects a SalesReleaseActivity through Dagger's MembersInjector. The injector for
 * TitleBaseBindPresenterActivity fills the inherited members, and then mPresenter receives a
 * CommitPresenter from the provider. create is the factory, and injectMembers delegates to
 * injectActivity.
 */
package com.seltatro.business.module.sales;

import com.seltatro.business.app.TitleBaseBindPresenterActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.sales.presenter.CommitPresenter;

public final class SalesReleaseActivityInjector implements MembersInjector<SalesReleaseActivity> {
  private final MembersInjector<TitleBaseBindPresenterActivity<CommitPresenter>> membersInjector;
  private final Provider<CommitPresenter> presenterProvider;

  public SalesReleaseActivityInjector(
      MembersInjector<TitleBaseBindPresenterActivity<CommitPresenter>> membersInjector,
      Provider<CommitPresenter> presenterProvider) {
    // Enforced only with assertions enabled. Otherwise a null argument is stored and fails only
    // when injectActivity uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
	public void injectMembers(SalesReleaseActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(SalesReleaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before mPresenter is set. A null instance is rejected above
    // with NullPointerException before either step runs.
    membersInjector.injectMembers(instance);
    // get() runs on each injection, so the provider's binding decides whether the CommitPresenter
    // is shared.
    instance.mPresenter = presenterProvider.get();
  }

  public static MembersInjector<SalesReleaseActivity> create(
      MembersInjector<TitleBaseBindPresenterActivity<CommitPresenter>> membersInjector,
      Provider<CommitPresenter> presenterProvider) {
    return new SalesReleaseActivityInjector(membersInjector, presenterProvider);
  }
}
