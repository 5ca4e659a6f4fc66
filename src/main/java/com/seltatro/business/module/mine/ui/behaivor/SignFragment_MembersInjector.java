/*
 * Fills the injectable fields of a SignFragment in two steps: the parent injector covers whatever
 * the TitleBaseBindPresenterFragment level declares, then mPresenter is set from the presenter
 * provider. create is the static factory that builds the injector from those two collaborators.
 */
package com.seltatro.business.module.mine.ui.behaivor;

import app.mine.activities.SignActivityPresenter;

import com.seltatro.business.app.TitleBaseBindPresenterFragment;

public final class SignFragment_MembersInjector implements dagger.MembersInjector<SignFragment> {
  private final dagger.MembersInjector<TitleBaseBindPresenterFragment<SignActivityPresenter>> parentMembersInjector;
  private final javax.inject.Provider<SignActivityPresenter> presenterProvider;

  public SignFragment_MembersInjector(
      dagger.MembersInjector<TitleBaseBindPresenterFragment<SignActivityPresenter>> parentMembersInjector,
      javax.inject.Provider<SignActivityPresenter> presenterProvider) {
    // These null checks only run when Java assertions are enabled; otherwise the constructor
    // stores whatever it is given.
    assert parentMembersInjector != null;
    this.parentMembersInjector = parentMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SignFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields go first, so the subclass's presenter assignment is the last write to this
    // instance.
    parentMembersInjector.injectMembers(instance);
    instance.mPresenter = presenterProvider.get();
  }

  public static dagger.MembersInjector<SignFragment> create(
      dagger.MembersInjector<TitleBaseBindPresenterFragment<SignActivityPresenter>> parentMembersInjector,
      javax.inject.Provider<SignActivityPresenter> presenterProvider) {
    return new SignFragment_MembersInjector(parentMembersInjector, presenterProvider);
  }
}
