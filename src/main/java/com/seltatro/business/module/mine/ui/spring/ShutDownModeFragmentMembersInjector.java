package com.seltatro.business.module.mine.ui.spring;

import app.presenter.SpringModifyPresenter;

import com.seltatro.business.app.TitleBaseBindPresenterFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a ShutDownModeFragment: the base fragment's members first, then presenter7.
 */
public final class ShutDownModeFragmentMembersInjector implements MembersInjector<ShutDownModeFragment> {
  private final MembersInjector<TitleBaseBindPresenterFragment<SpringModifyPresenter>> membersInjector;
  private final Provider<SpringModifyPresenter> presenter7Provider;

  public ShutDownModeFragmentMembersInjector(
      MembersInjector<TitleBaseBindPresenterFragment<SpringModifyPresenter>> membersInjector,
      Provider<SpringModifyPresenter> presenter7Provider) {
    // The asserts only run when assertions are enabled; otherwise null arguments are stored as
    // given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenter7Provider != null;
    this.presenter7Provider = presenter7Provider;
  }

  @Override
  public void injectMembers(ShutDownModeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so base-class fields are set before presenter7.
    membersInjector.injectMembers(instance);
    instance.presenter7 = presenter7Provider.get();
  }

  public static MembersInjector<ShutDownModeFragment> create(
      MembersInjector<TitleBaseBindPresenterFragment<SpringModifyPresenter>> membersInjector,
      Provider<SpringModifyPresenter> presenter7Provider) {
    return new ShutDownModeFragmentMembersInjector(membersInjector, presenter7Provider);
  }
}
