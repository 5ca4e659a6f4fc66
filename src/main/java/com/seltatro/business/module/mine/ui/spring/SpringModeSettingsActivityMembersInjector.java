/*
 * Injects a SpringModeSettingsActivity: injectMembers first passes the activity to the injector
 * for its TitleBaseBindPresenterActivity base, then sets its mPresenter field to a
 * SpringInfoPresenter taken from the provider. Both collaborators are fixed at construction, so
 * one injector can serve many activities.
 */
package com.seltatro.business.module.mine.ui.spring;

import app.presenter.SpringInfoPresenter;

import com.seltatro.business.app.TitleBaseBindPresenterActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpringModeSettingsActivityMembersInjector implements MembersInjector<SpringModeSettingsActivity> {
  private final MembersInjector<TitleBaseBindPresenterActivity<SpringInfoPresenter>> membersInjector;
  private final Provider<SpringInfoPresenter> mPresenterProvider;

  public SpringModeSettingsActivityMembersInjector(
      MembersInjector<TitleBaseBindPresenterActivity<SpringInfoPresenter>> membersInjector,
      Provider<SpringInfoPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SpringModeSettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first; mPresenter is set only after that call returns
    // without throwing.
    membersInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SpringModeSettingsActivity> create(
      MembersInjector<TitleBaseBindPresenterActivity<SpringInfoPresenter>> membersInjector,
      Provider<SpringInfoPresenter> mPresenterProvider) {
    return new SpringModeSettingsActivityMembersInjector(membersInjector, mPresenterProvider);
  }
}
