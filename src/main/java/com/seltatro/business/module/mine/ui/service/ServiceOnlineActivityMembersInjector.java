/*
 * Injects dependencies into ServiceOnlineActivity in two steps. It first runs the injector for the
 * TitleBaseBindPresenterActivity superclass, then sets mPresenter from the presenter provider.
 * create is a static factory that is the same as the constructor.
 */
package com.seltatro.business.module.mine.ui.service;

import com.seltatro.business.app.TitleBaseBindPresenterActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import mine.serviceonline.presenter.ServiceOnlinePresenter;

public final class ServiceOnlineActivityMembersInjector implements MembersInjector<ServiceOnlineActivity> {
  private final MembersInjector<TitleBaseBindPresenterActivity<ServiceOnlinePresenter>> superMembersInjector;
  private final Provider<ServiceOnlinePresenter> presenterProvider;

  public ServiceOnlineActivityMembersInjector(MembersInjector<TitleBaseBindPresenterActivity<ServiceOnlinePresenter>> superMembersInjector, Provider<ServiceOnlinePresenter> presenterProvider) {  
    // Java asserts run only when assertions are enabled. Otherwise a null argument is accepted
    // here and fails later, in injectMembers.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ServiceOnlineActivity instance) {  
    // A null activity fails at once with a clear message, before either injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass members are injected first, so base-class fields are set before the subclass
    // presenter. Each call asks the provider for a presenter, which may be a new instance.
    superMembersInjector.injectMembers(instance);
    instance.mPresenter = presenterProvider.get();
  }

  public static MembersInjector<ServiceOnlineActivity> create(MembersInjector<TitleBaseBindPresenterActivity<ServiceOnlinePresenter>> superMembersInjector, Provider<ServiceOnlinePresenter> presenterProvider) {  
      return new ServiceOnlineActivityMembersInjector(superMembersInjector, presenterProvider);
  }
}
