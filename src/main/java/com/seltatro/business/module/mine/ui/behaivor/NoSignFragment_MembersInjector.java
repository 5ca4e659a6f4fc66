/*
 * Fills the injectable fields of a NoSignFragment in two steps: the parent injector covers
 * whatever the TitleBaseBindPresenterFragment level declares, then mPresenter is set from the
 * presenter provider. create is the static factory that builds the injector from those two
 * collaborators.
 */
package com.seltatro.business.module.mine.ui.behaivor;

import app.mine.activities.NoSignActivityPresenter;

import com.seltatro.business.app.TitleBaseBindPresenterFragment;

public final class NoSignFragment_MembersInjector implements dagger.MembersInjector<NoSignFragment> {
  private final dagger.MembersInjector<TitleBaseBindPresenterFragment<NoSignActivityPresenter>> parentMembersInjector;
  private final javax.inject.Provider<NoSignActivityPresenter> presenterProvider;

  public NoSignFragment_MembersInjector(
      dagger.MembersInjector<TitleBaseBindPresenterFragment<NoSignActivityPresenter>> parentMembersInjector,
      javax.inject.Provider<NoSignActivityPresenter> presenterProvider) {
    // These null checks only run when Java assertions are enabled; otherwise the constructor
    // stores whatever it is given.
    assert parentMembersInjector != null;
    this.parentMembersInjector = parentMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NoSignFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields go first, so the subclass's presenter assignment is the last write to this
    // instance.
    parentMembersInjector.injectMembers(instance);
    instance.mPresenter = presenterProvider.get();
  }

  public static dagger.MembersInjector<NoSignFragment> create(
      dagger.MembersInjector<TitleBaseBindPresenterFragment<NoSignActivityPresenter>> parentMembersInjector,
      javax.inject.Provider<NoSignActivityPresenter> presenterProvider) {
    return new NoSignFragment_MembersInjector(parentMembersInjector, presenterProvider);
  }
}
