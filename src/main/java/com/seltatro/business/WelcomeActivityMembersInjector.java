/*
 * Dagger members injector for WelcomeActivity. Each injectMembers call first runs the injector of
 * TitleBaseBindPresenterActivity, then sets mPresenter from the provider. create is the static
 * factory that builds it.
 */
package com.seltatro.business;

import com.seltatro.business.app.TitleBaseBindPresenterActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.main.AgentInfoPresenter;

public final class WelcomeActivityMembersInjector implements MembersInjector<WelcomeActivity> {
  private final MembersInjector<TitleBaseBindPresenterActivity<AgentInfoPresenter>> supertypeInjector;
  private final Provider<AgentInfoPresenter> presenterProvider;

  public WelcomeActivityMembersInjector(MembersInjector<TitleBaseBindPresenterActivity<AgentInfoPresenter>> supertypeInjector, Provider<AgentInfoPresenter> presenterProvider) {
    // These asserts check only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first so the base class fields are in place before the presenter field is
    // set.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection; whether that yields a new presenter depends on the
    // provider's scope.
    instance.mPresenter = presenterProvider.get();
  }

  public static MembersInjector<WelcomeActivity> create(MembersInjector<TitleBaseBindPresenterActivity<AgentInfoPresenter>> supertypeInjector, Provider<AgentInfoPresenter> presenterProvider) {
      return new WelcomeActivityMembersInjector(supertypeInjector, presenterProvider);
  }
}
