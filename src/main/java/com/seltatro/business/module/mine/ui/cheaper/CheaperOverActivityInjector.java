/*
 * Fills a CheaperOverActivity for Dagger: the parent injector first fills the members inherited
 * from the presenter base activity, then the mPresenter field gets a fresh value from the
 * presenter provider. Instances come from create or the constructor and keep both dependencies for
 * every later injection.
 */
package com.seltatro.business.module.mine.ui.cheaper;

import com.seltatro.business.app.TitleBaseBindPresenterActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.CheaperPresenter;

public final class CheaperOverActivityInjector implements MembersInjector<CheaperOverActivity> {
  private final MembersInjector<TitleBaseBindPresenterActivity<CheaperPresenter>> parentInjector;
  private final Provider<CheaperPresenter> presenterProvider;

  public CheaperOverActivityInjector(
      MembersInjector<TitleBaseBindPresenterActivity<CheaperPresenter>> parentInjector,
      Provider<CheaperPresenter> presenterProvider) {
    // Assertions run only when the JVM enables them, so otherwise a null dependency only shows up
    // on the first injection.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CheaperOverActivity instance) {
    // Null is rejected with a message before the parent injector sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.mPresenter = presenterProvider.get();
  }

  public static MembersInjector<CheaperOverActivity> create(
      MembersInjector<TitleBaseBindPresenterActivity<CheaperPresenter>> parentInjector,
      Provider<CheaperPresenter> presenterProvider) {
    return new CheaperOverActivityInjector(parentInjector, presenterProvider);
  }
}
