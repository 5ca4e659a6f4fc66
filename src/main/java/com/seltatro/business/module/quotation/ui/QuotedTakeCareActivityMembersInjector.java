/*
 * Dagger members injector for QuotedTakeCareActivity. injectMembers first runs the injector for
 * the TitleBaseBindPresenterActivity superclass, then sets mPresenter from the TakeCarePresenter
 * provider, so the activity's own field is filled after the inherited ones.
 */
package com.seltatro.business.module.quotation.ui;

import com.seltatro.business.app.TitleBaseBindPresenterActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.quotation.presenter.TakeCarePresenter;

public final class QuotedTakeCareActivityMembersInjector implements MembersInjector<QuotedTakeCareActivity> {
  private final MembersInjector<TitleBaseBindPresenterActivity<TakeCarePresenter>> parentInjector;
  private final Provider<TakeCarePresenter> presenterProvider;

  public QuotedTakeCareActivityMembersInjector(
      MembersInjector<TitleBaseBindPresenterActivity<TakeCarePresenter>> parentInjector, Provider<TakeCarePresenter> presenterProvider) {  
    // These asserts only fire when the runtime has assertions enabled. Otherwise a null argument
    // is stored and fails later, inside injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(QuotedTakeCareActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // Each injection calls get() on the provider again; whether that yields a new instance depends
    // on the provider's scope.
    instance.mPresenter = presenterProvider.get();
  }

  public static MembersInjector<QuotedTakeCareActivity> create(
      MembersInjector<TitleBaseBindPresenterActivity<TakeCarePresenter>> parentInjector, Provider<TakeCarePresenter> presenterProvider) {  
      return new QuotedTakeCareActivityMembersInjector(parentInjector, presenterProvider);
  }
}
