/*
 * Populates a ShutDownModeFragment after construction: injectMembers passes it to the base-type
 * injector for TitleBaseBindPresenterFragment, then assigns a SpringModifyPresenter obtained from
 * the provider to its springModifyPresenter field. The assignment is direct field access, so that
 * field must stay visible to this package.
 */
package com.seltatro.business.module.mine.ui.spring;

import app.presenter.SpringModifyPresenter;

import com.seltatro.business.app.TitleBaseBindPresenterFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a ShutDownModeFragment: the base fragment's members first, then springModifyPresenter.
 */
public final class ShutDownModeFragmentMembersInjector implements MembersInjector<ShutDownModeFragment> {
  private final MembersInjector<TitleBaseBindPresenterFragment<SpringModifyPresenter>> membersInjector;
  private final Provider<SpringModifyPresenter> springModifyPresenterProvider;

  public ShutDownModeFragmentMembersInjector(
      MembersInjector<TitleBaseBindPresenterFragment<SpringModifyPresenter>> membersInjector,
      Provider<SpringModifyPresenter> springModifyPresenterProvider) {
    // These null checks depend on assertions being enabled at run time; with them off, a null
    // delegate or provider is only detected as a NullPointerException inside injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert springModifyPresenterProvider != null;
    this.springModifyPresenterProvider = springModifyPresenterProvider;
  }

  @Override
  public void injectMembers(ShutDownModeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so base-class fields are set before springModifyPresenter.
    membersInjector.injectMembers(instance);
    // The provider is asked again on every injection, so whether two fragments share one presenter
    // depends on how the provider is bound.
    instance.springModifyPresenter = springModifyPresenterProvider.get();
  }

  public static MembersInjector<ShutDownModeFragment> create(
      MembersInjector<TitleBaseBindPresenterFragment<SpringModifyPresenter>> membersInjector,
      Provider<SpringModifyPresenter> springModifyPresenterProvider) {
    return new ShutDownModeFragmentMembersInjector(membersInjector, springModifyPresenterProvider);
  }
}
