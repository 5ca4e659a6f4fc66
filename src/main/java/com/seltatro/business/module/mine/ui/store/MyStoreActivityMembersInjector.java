/*
 * Fills a MyStoreActivity in two steps. The parent injector sets the base activity's fields first,
 * and then the presenter provider supplies the instance stored in mPresenter. The constructor
 * checks both collaborators only with assertions, and create is a static factory for the same
 * constructor.
 */
package com.seltatro.business.module.mine.ui.store;

import app.presenter.StorePropertyPresenter;

import com.seltatro.business.app.TitleBaseBindPresenterActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyStoreActivityMembersInjector implements MembersInjector<MyStoreActivity> {
  private final MembersInjector<TitleBaseBindPresenterActivity<StorePropertyPresenter>>
      parentInjector;
  private final Provider<StorePropertyPresenter> presenterProvider;

  public MyStoreActivityMembersInjector(
      MembersInjector<TitleBaseBindPresenterActivity<StorePropertyPresenter>> parentInjector,
      Provider<StorePropertyPresenter> presenterProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MyStoreActivity instance) {
    // A null instance fails with a NullPointerException before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent injector runs first, so the base class fields are set before the subclass field.
    parentInjector.injectMembers(instance);
    instance.mPresenter = presenterProvider.get();
  }

  public static MembersInjector<MyStoreActivity> create(
      MembersInjector<TitleBaseBindPresenterActivity<StorePropertyPresenter>> parentInjector,
      Provider<StorePropertyPresenter> presenterProvider) {
    return new MyStoreActivityMembersInjector(parentInjector, presenterProvider);
  }
}
