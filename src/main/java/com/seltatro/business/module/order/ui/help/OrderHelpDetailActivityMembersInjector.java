/*
 * Fills an OrderHelpDetailActivity's injected members. The superclass injector runs first, then
 * mPresenter is set from the RescuePresenter provider. The static create method just calls the
 * constructor. Null dependencies are caught only by the asserts, which have no effect unless
 * assertions are enabled.
 */
package com.seltatro.business.module.order.ui.help;

import com.seltatro.business.app.TitleBaseBindPresenterActivity;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.order.RescuePresenter;

public final class OrderHelpDetailActivityMembersInjector implements MembersInjector<OrderHelpDetailActivity> {
  private final MembersInjector<TitleBaseBindPresenterActivity<RescuePresenter>> supertypeInjector;
  private final Provider<RescuePresenter> presenterProvider;

  public OrderHelpDetailActivityMembersInjector(
      MembersInjector<TitleBaseBindPresenterActivity<RescuePresenter>> supertypeInjector,
      Provider<RescuePresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderHelpDetailActivity instance) {
    // A null target fails at once with a NullPointerException, before any member is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
      }
    // Base-class members are set before the subclass field, so both levels are filled when this
    // returns.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = presenterProvider.get();
  }

  public static MembersInjector<OrderHelpDetailActivity> create(
      MembersInjector<TitleBaseBindPresenterActivity<RescuePresenter>> supertypeInjector,
      Provider<RescuePresenter> presenterProvider) {    return new OrderHelpDetailActivityMembersInjector(supertypeInjector, presenterProvider);
  }
}
