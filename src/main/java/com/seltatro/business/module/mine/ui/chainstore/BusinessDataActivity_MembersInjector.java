/*
 * Fills the Dagger-injected fields of a BusinessDataActivity. The create factory pairs an injector
 * for the parent activity type with a provider of BusinessDataPresenter. injectMembers then runs
 * the parent injector first and afterwards assigns a presenter from the provider to mPresenter.
 */
package com.seltatro.business.module.mine.ui.chainstore;

import com.seltatro.business.app.TitleBaseBindPresenterActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.BusinessDataPresenter;

public final class BusinessDataActivity_MembersInjector implements MembersInjector<BusinessDataActivity> {
  private final MembersInjector<TitleBaseBindPresenterActivity<BusinessDataPresenter>> parentMembersInjector;
  private final Provider<BusinessDataPresenter> presenterProvider;

  public BusinessDataActivity_MembersInjector(MembersInjector<TitleBaseBindPresenterActivity<BusinessDataPresenter>> parentMembersInjector, Provider<BusinessDataPresenter> presenterProvider) {
    // Java assertions are off unless enabled at run time, so a null argument is normally stored
    // here without complaint.
    assert parentMembersInjector != null;
    this.parentMembersInjector = parentMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BusinessDataActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentMembersInjector.injectMembers(instance);
    instance.mPresenter = presenterProvider.get();
  }

  public static MembersInjector<BusinessDataActivity> create(MembersInjector<TitleBaseBindPresenterActivity<BusinessDataPresenter>> parentMembersInjector, Provider<BusinessDataPresenter> presenterProvider) {  
      return new BusinessDataActivity_MembersInjector(parentMembersInjector, presenterProvider);
  }
}
