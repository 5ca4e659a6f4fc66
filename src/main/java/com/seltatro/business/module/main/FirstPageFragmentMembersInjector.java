/*
 * Dagger members injector for FirstPageFragment: create wraps the parent injector and a presenter
 * provider, and injectMembers fills a fragment in a fixed order.
 */
package com.seltatro.business.module.main;

import app.main.FirstPagePresenter;

import com.seltatro.business.app.TitleBaseBindPresenterFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects FirstPageFragment: base class members first, then the presenter field from the provider.
 */
public final class FirstPageFragmentMembersInjector implements MembersInjector<FirstPageFragment> {
  private final MembersInjector<TitleBaseBindPresenterFragment> parentInjector;
  private final Provider<FirstPagePresenter> presenterProvider;

  public FirstPageFragmentMembersInjector(
      MembersInjector<TitleBaseBindPresenterFragment> parentInjector,
      Provider<FirstPagePresenter> presenterProvider) {
    // Java asserts run only with assertions enabled, so a null usually passes here and fails later
    // inside injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FirstPageFragment instance) {
    // Failing here with a clear message is better than a less obvious NullPointerException from
    // inside the parent injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields go first, so they are already set when presenter2 is assigned.
    parentInjector.injectMembers(instance);
    // The provider is asked on every injection; whether that gives a new or a shared presenter
    // depends on its scope.
    instance.presenter2 = presenterProvider.get();
  }

  public static MembersInjector<FirstPageFragment> create(
      MembersInjector<TitleBaseBindPresenterFragment> parentInjector,
      Provider<FirstPagePresenter> presenterProvider) {
    return new FirstPageFragmentMembersInjector(parentInjector, presenterProvider);
  }
}
