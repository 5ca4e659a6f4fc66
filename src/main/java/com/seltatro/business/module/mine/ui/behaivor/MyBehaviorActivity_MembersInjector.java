/*
 * Fills the injectable fields of a MyBehaviorActivity in two steps: the parent injector covers
 * whatever the TitleBaseBindPresenterActivity level declares, then mPresenter is set from the
 * presenter provider. create is the static factory that builds the injector from those two
 * collaborators.
 */
package com.seltatro.business.module.mine.ui.behaivor;

import app.mine.activities.MyActivityListPresenter;

import com.seltatro.business.app.TitleBaseBindPresenterActivity;

public final class MyBehaviorActivity_MembersInjector implements dagger.MembersInjector<MyBehaviorActivity> {
  private final dagger.MembersInjector<TitleBaseBindPresenterActivity<MyActivityListPresenter>> parentMembersInjector;
  private final javax.inject.Provider<MyActivityListPresenter> presenterProvider;

  public MyBehaviorActivity_MembersInjector(
      dagger.MembersInjector<TitleBaseBindPresenterActivity<MyActivityListPresenter>> parentMembersInjector,
      javax.inject.Provider<MyActivityListPresenter> presenterProvider) {
    // These null checks only run when Java assertions are enabled; otherwise the constructor
    // stores whatever it is given.
    assert parentMembersInjector != null;
    this.parentMembersInjector = parentMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MyBehaviorActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields go first, so the subclass's presenter assignment is the last write to this
    // instance.
    parentMembersInjector.injectMembers(instance);
    instance.mPresenter = presenterProvider.get();
  }

  public static dagger.MembersInjector<MyBehaviorActivity> create(
      dagger.MembersInjector<TitleBaseBindPresenterActivity<MyActivityListPresenter>> parentMembersInjector,
      javax.inject.Provider<MyActivityListPresenter> presenterProvider) {
    return new MyBehaviorActivity_MembersInjector(parentMembersInjector, presenterProvider);
  }
}
