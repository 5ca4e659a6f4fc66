/*
 * Dagger members injector for OrderSupportDetailActivity: injectMembers first runs the parent
 * injector for the TitleBaseBindPresenterActivity fields, then sets mPresenter from the provider,
 * asking it for an OrderPresenter on each call. create is a static factory wrapping the
 * constructor.
 */
package com.seltatro.business.module.order.ui.agent;

import com.seltatro.business.app.TitleBaseBindPresenterActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.order.OrderPresenter;

public final class OrderSupportDetailActivityMembersInjector implements
    MembersInjector<OrderSupportDetailActivity> {
  private final MembersInjector<TitleBaseBindPresenterActivity<OrderPresenter>> parentInjector;
  private final Provider<OrderPresenter> presenterProvider;

  public OrderSupportDetailActivityMembersInjector(
      MembersInjector<TitleBaseBindPresenterActivity<OrderPresenter>> parentInjector,
      Provider<OrderPresenter> presenterProvider) {
    // These asserts run only when the JVM enables assertions; otherwise a null is stored and fails
    // later during injection.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderSupportDetailActivity instance) {
    // A null instance is rejected with an explicit NullPointerException before either injector
    // runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.mPresenter = presenterProvider.get();
  }

  public static MembersInjector<OrderSupportDetailActivity> create(
      MembersInjector<TitleBaseBindPresenterActivity<OrderPresenter>> parentInjector,
      Provider<OrderPresenter> presenterProvider) {
    return new OrderSupportDetailActivityMembersInjector(parentInjector, presenterProvider);
  }
}
