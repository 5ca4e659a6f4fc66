package com.seltatro.business.module.mine.ui.spring;

import app.presenter.SpringModifyPresenter;

import com.seltatro.business.app.TitleBaseBindPresenterFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a SpringModeFragment: the base fragment's members first, then presenter8.
 */
public final class SpringModeFragmentMembersInjector implements MembersInjector<SpringModeFragment> {
  private final MembersInjector<TitleBaseBindPresenterFragment<SpringModifyPresenter>> membersInjector;
  private final Provider<SpringModifyPresenter> presenter8Provider;

  public SpringModeFragmentMembersInjector(
      MembersInjector<TitleBaseBindPresenterFragment<SpringModifyPresenter>> membersInjector,
      Provider<SpringModifyPresenter> presenter8Provider) {
    // The asserts only run when assertions are enabled; otherwise null arguments are stored as
    // given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenter8Provider != null;
    this.presenter8Provider = presenter8Provider;
  }

  @Override
  public void injectMembers(SpringModeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so base-class fields are set before presenter8.
    membersInjector.injectMembers(instance);
    instance.presenter8 = presenter8Provider.get();
  }

  public static MembersInjector<SpringModeFragment> create(
      MembersInjector<TitleBaseBindPresenterFragment<SpringModifyPresenter>> membersInjector,
      Provider<SpringModifyPresenter> presenter8Provider) {
    return new SpringModeFragmentMembersInjector(membersInjector, presenter8Provider);
  }
}
