/*
 * Fills in a MainActivity's dependencies in two steps. First it passes the activity to the
 * injector for its TitleBaseBindPresenterActivity base type, then it sets the activity's
 * mPresenter field from a PushUpdatePresenter provider. Callers build it through create and then
 * call injectActivity or injectMembers.
 */
package com.seltatro.business.module.main;

import app.main.PushUpdatePresenter;

import com.seltatro.business.app.TitleBaseBindPresenterActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityInjector implements MembersInjector {
  private final MembersInjector<TitleBaseBindPresenterActivity<PushUpdatePresenter>> memberInjector;
  private final Provider<PushUpdatePresenter> presenterProvider;
  
  /**
   * The cast to MainActivity means any other object throws ClassCastException before injection
   * begins.
   */
  @Override
  public void injectMembers(Object instance) {
    injectActivity((MainActivity) instance);
  }

  public MainActivityInjector(MembersInjector<TitleBaseBindPresenterActivity<PushUpdatePresenter>> memberInjector, Provider<PushUpdatePresenter> presenterProvider) {  
    assert memberInjector != null;
    this.memberInjector = memberInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public void injectActivity(MainActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs first and mPresenter is written after it, so the field ends up
    // holding the provider's value even if the base step also touched it.
    memberInjector.injectMembers(instance);
    instance.mPresenter = presenterProvider.get();
  }

  public static MembersInjector<MainActivity> create(MembersInjector<TitleBaseBindPresenterActivity<PushUpdatePresenter>> memberInjector, Provider<PushUpdatePresenter> presenterProvider) {    return new MainActivityInjector(memberInjector, presenterProvider);
  }
}
