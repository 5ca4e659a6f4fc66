/*
 * Fills StoreScoreActivity's injected fields. injectMembers rejects a null instance with a
 * NullPointerException, runs the injector for the parent activity type, then assigns mPresenter
 * from the provider, so base-class injection always comes first. create wraps the constructor as a
 * static factory.
 */
package com.seltatro.business.module.mine.ui.score;

import app.presenter.StoreScorePresenter;

import com.seltatro.business.app.TitleBaseBindPresenterActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StoreScoreActivity_MembersInjector implements MembersInjector<StoreScoreActivity> {
  private final MembersInjector<TitleBaseBindPresenterActivity<StoreScorePresenter>> parentInjector;
  private final Provider<StoreScorePresenter> presenterProvider;

  public StoreScoreActivity_MembersInjector(
      MembersInjector<TitleBaseBindPresenterActivity<StoreScorePresenter>> parentInjector,
      Provider<StoreScorePresenter> presenterProvider) {
    // These null checks run only when assertions are enabled at run time. Without them, a null
    // injector or provider shows up on the first injectMembers call.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(StoreScoreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.mPresenter = presenterProvider.get();
  }

  public static MembersInjector<StoreScoreActivity> create(
      MembersInjector<TitleBaseBindPresenterActivity<StoreScorePresenter>> parentInjector,
      Provider<StoreScorePresenter> presenterProvider) {
      return new StoreScoreActivity_MembersInjector(parentInjector, presenterProvider);
  }
}
