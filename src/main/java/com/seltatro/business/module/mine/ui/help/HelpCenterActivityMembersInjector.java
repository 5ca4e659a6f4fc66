/*
 * Fills HelpCenterActivity's injected fields. It runs the base TitleBaseBindPresenterActivity
 * injector first, then assigns mPresenter from the provider. initVaribles relies on mPresenter
 * being set before it calls loadHelpCenterList.
 */
package com.seltatro.business.module.mine.ui.help;

import com.seltatro.business.app.TitleBaseBindPresenterActivity;

import dagger.MembersInjector;

import mine.presenter.HelpCenterPresenter;

import javax.inject.Provider;

public final class HelpCenterActivityMembersInjector implements MembersInjector<HelpCenterActivity> {
  private final MembersInjector<TitleBaseBindPresenterActivity<HelpCenterPresenter>>
      parentMembersInjector;
  private final Provider<HelpCenterPresenter> mPresenterProvider;

  public HelpCenterActivityMembersInjector(
      MembersInjector<TitleBaseBindPresenterActivity<HelpCenterPresenter>>
          parentMembersInjector,
      Provider<HelpCenterPresenter> mPresenterProvider) {
    // Asserts check only when assertions are enabled. Without them a null provider is stored and
    // fails with a NullPointerException inside injectMembers.
    assert parentMembersInjector != null;
    this.parentMembersInjector = parentMembersInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(HelpCenterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields come first, so the subclass presenter assignment is the last write to the
    // instance.
    parentMembersInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<HelpCenterActivity> create(
      MembersInjector<TitleBaseBindPresenterActivity<HelpCenterPresenter>>
          parentMembersInjector,
      Provider<HelpCenterPresenter> mPresenterProvider) {
    return new HelpCenterActivityMembersInjector(parentMembersInjector, mPresenterProvider);}
}
