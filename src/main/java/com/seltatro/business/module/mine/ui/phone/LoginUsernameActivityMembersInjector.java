/*
 * Supplies the injected fields of a LoginUsernameActivity. create builds the injector from the
 * base screen's injector and a presenter source, and injectMembers fills an instance in two
 * ordered steps.
 */
package com.seltatro.business.module.mine.ui.phone;

import app.presenter.PhoneStorePresenter;

import com.seltatro.business.app.TitleBaseBindPresenterActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the parent's members, then mPresenter from the provider.
 */
public final class LoginUsernameActivityMembersInjector implements MembersInjector<LoginUsernameActivity> {
  /**
   * Fills the fields declared on the base screen; it runs before the subclass field is set.
   */
  private final MembersInjector<TitleBaseBindPresenterActivity<PhoneStorePresenter>> parentInjector;
  /**
   * Queried once on each injectMembers call.
   */
  private final Provider<PhoneStorePresenter> presenterProvider;

  public LoginUsernameActivityMembersInjector(
      MembersInjector<TitleBaseBindPresenterActivity<PhoneStorePresenter>> parentInjector,
      Provider<PhoneStorePresenter> presenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails at first use.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LoginUsernameActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // This is a plain field write, so mPresenter must stay non-private and reachable from this
    // package.
    instance.mPresenter = presenterProvider.get();
  }

  public static MembersInjector<LoginUsernameActivity> create(
      MembersInjector<TitleBaseBindPresenterActivity<PhoneStorePresenter>> parentInjector,
      Provider<PhoneStorePresenter> presenterProvider) {
    return new LoginUsernameActivityMembersInjector(parentInjector, presenterProvider);
  }
}
