/*
 * Supplies the injected fields of a LoginUsernameEditActivity. create wraps the base screen's
 * injector and a PhonePresenter source, and injectMembers applies them in a fixed order.
 */
package com.seltatro.business.module.mine.ui.phone;

import app.presenter.PhonePresenter;

import com.seltatro.business.app.TitleBaseBindPresenterActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the parent's members, then mPresenter from the provider.
 */
public final class LoginUsernameEditActivityMembersInjector implements MembersInjector<LoginUsernameEditActivity> {
  /**
   * Fills the base screen's fields first, before the subclass presenter is assigned.
   */
  private final MembersInjector<TitleBaseBindPresenterActivity<PhonePresenter>> parentInjector;
  /**
   * Read once on each injectMembers call.
   */
  private final Provider<PhonePresenter> presenterProvider;

  public LoginUsernameEditActivityMembersInjector(
      MembersInjector<TitleBaseBindPresenterActivity<PhonePresenter>> parentInjector,
      Provider<PhonePresenter> presenterProvider) {
    // These asserts are active only with Java assertions enabled; without them a null argument is
    // kept and fails when first used.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LoginUsernameEditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // This is a direct field write, so mPresenter has to remain non-private and visible to this
    // package.
    instance.mPresenter = presenterProvider.get();
  }

  public static MembersInjector<LoginUsernameEditActivity> create(
      MembersInjector<TitleBaseBindPresenterActivity<PhonePresenter>> parentInjector,
      Provider<PhonePresenter> presenterProvider) {
    return new LoginUsernameEditActivityMembersInjector(parentInjector, presenterProvider);
  }
}
