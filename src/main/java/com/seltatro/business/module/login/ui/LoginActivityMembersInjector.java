/*
 * Fills in LoginActivity's dependencies. injectMembers first runs the injector for the
 * TitleBaseBindPresenterActivity superclass, then sets mLoginPresenter from the provider, so
 * base-class fields are filled before the subclass field. create is a static factory for the same
 * object.
 */
package com.seltatro.business.module.login.ui;

import com.seltatro.business.app.TitleBaseBindPresenterActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.login.LoginPresenter;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final MembersInjector<TitleBaseBindPresenterActivity<LoginPresenter>> supertypeInjector;
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivityMembersInjector(MembersInjector<TitleBaseBindPresenterActivity<LoginPresenter>> supertypeInjector, Provider<LoginPresenter> presenterProvider) {  
    // These null checks only run when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null instance fails at once with NullPointerException, before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on each call, so whether activities share a presenter depends on its
    // scope.
    instance.mLoginPresenter = presenterProvider.get();
  }

  public static MembersInjector<LoginActivity> create(MembersInjector<TitleBaseBindPresenterActivity<LoginPresenter>> supertypeInjector, Provider<LoginPresenter> presenterProvider) {  
      return new LoginActivityMembersInjector(supertypeInjector, presenterProvider);
  }
}
