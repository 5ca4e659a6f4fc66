/*
 * Fills the injected fields of an OrderFragment. injectMembers rejects a null instance with a
 * NullPointerException and lets the parent injector fill the base fragment's fields first. It then
 * stores an OrderListPresenter from the provider in presenter. create is a static factory taking
 * the same two inputs.
 */
package com.seltatro.business.module.order;

import app.order.OrderListPresenter;

import com.seltatro.business.app.TitleBaseBindPresenterFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragmentMembersInjector implements MembersInjector<OrderFragment> {
  private final MembersInjector<TitleBaseBindPresenterFragment<OrderListPresenter>> parentInjector;
  private final Provider<OrderListPresenter> presenterProvider;

  public OrderFragmentMembersInjector(
      MembersInjector<TitleBaseBindPresenterFragment<OrderListPresenter>> parentInjector,
      Provider<OrderListPresenter> presenterProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null input is stored
    // and fails on first use.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();  
  }

  public static MembersInjector<OrderFragment> create(
      MembersInjector<TitleBaseBindPresenterFragment<OrderListPresenter>> parentInjector,
      Provider<OrderListPresenter> presenterProvider) {  
    return new OrderFragmentMembersInjector(parentInjector, presenterProvider);
  }
}
