package com.seltatro.business.module.mine.ui.spring;

import app.presenter.SpringModifyPresenter;

import com.seltatro.business.app.TitleBaseBindPresenterFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a RecoverNormalFragment: the base fragment's members first, then presenter6.
 */
public final class RecoverNormalFragmentMembersInjector implements MembersInjector<RecoverNormalFragment> {
  private final MembersInjector<TitleBaseBindPresenterFragment<SpringModifyPresenter>> membersInjector;
  private final Provider<SpringModifyPresenter> presenter6Provider;

  public RecoverNormalFragmentMembersInjector(
      MembersInjector<TitleBaseBindPresenterFragment<SpringModifyPresenter>> membersInjector,
      Provider<SpringModifyPresenter> presenter6Provider) {
    // The asserts only run when assertions are enabled; otherwise null arguments are stored as
    // given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenter6Provider != null;
    this.presenter6Provider = presenter6Provider;
  }

  @Override
  public void injectMembers(RecoverNormalFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so base-class fields are set before presenter6.
    membersInjector.injectMembers(instance);
    instance.presenter6 = presenter6Provider.get();
  }

  public static MembersInjector<RecoverNormalFragment> create(
      MembersInjector<TitleBaseBindPresenterFragment<SpringModifyPresenter>> membersInjector,
      Provider<SpringModifyPresenter> presenter6Provider) {
    return new RecoverNormalFragmentMembersInjector(membersInjector, presenter6Provider);
  }
}
