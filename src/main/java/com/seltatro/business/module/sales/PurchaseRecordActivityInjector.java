/*
 * Fills a PurchaseRecordActivity's dependencies through Dagger's MembersInjector contract. The
 * injector for TitleBaseBindPresenterActivity handles the inherited members first, and then the
 * activity's mPresenter receives a RecordListPresenter from the provider. create is the static
 * factory, and injectMembers only delegates to injectActivity.
 */
package com.seltatro.business.module.sales;

import com.seltatro.business.app.TitleBaseBindPresenterActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.sales.presenter.RecordListPresenter;

public final class PurchaseRecordActivityInjector implements MembersInjector<PurchaseRecordActivity> {
  private final MembersInjector<TitleBaseBindPresenterActivity<RecordListPresenter>> membersInjector;
  private final Provider<RecordListPresenter> presenterProvider;

  public PurchaseRecordActivityInjector(
      MembersInjector<TitleBaseBindPresenterActivity<RecordListPresenter>> membersInjector,
      Provider<RecordListPresenter> presenterProvider) {
    // These assertions run only when assertions are enabled at runtime. Otherwise a null argument
    // is stored silently and fails later, when injectActivity uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
	public void injectMembers(PurchaseRecordActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(PurchaseRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the presenter is assigned. A null instance is
    // rejected above with NullPointerException, so neither step runs for it.
    membersInjector.injectMembers(instance);
    // get() is called again on every injection, so whether activities share one presenter depends
    // on how the provider is bound.
    instance.mPresenter = presenterProvider.get();
  }

  public static MembersInjector<PurchaseRecordActivity> create(
      MembersInjector<TitleBaseBindPresenterActivity<RecordListPresenter>> membersInjector,
      Provider<RecordListPresenter> presenterProvider) {
    return new PurchaseRecordActivityInjector(membersInjector, presenterProvider);
  }
}
