/*
 * Fills FeedBackActivity's injected fields. The base TitleBaseBindPresenterActivity injector runs
 * first, then mPresenter is taken from the provider, which is how getPresenter later returns a
 * presenter that is set.
 */
package com.seltatro.business.module.mine.ui.help;

import com.seltatro.business.app.TitleBaseBindPresenterActivity;

import dagger.MembersInjector;

import mine.presenter.FeedbackPresenter;

import javax.inject.Provider;

public final class FeedBackActivityMembersInjector implements MembersInjector<FeedBackActivity> {
  private final MembersInjector<TitleBaseBindPresenterActivity<FeedbackPresenter>>
      parentMembersInjector;
  private final Provider<FeedbackPresenter> mPresenterProvider;

  public FeedBackActivityMembersInjector(
      MembersInjector<TitleBaseBindPresenterActivity<FeedbackPresenter>>
          parentMembersInjector,
      Provider<FeedbackPresenter> mPresenterProvider) {
    // Asserts check only when assertions are enabled. Otherwise a null argument is kept and fails
    // at injection time.
    assert parentMembersInjector != null;
    this.parentMembersInjector = parentMembersInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    // A null activity is rejected before any field work, so neither the base injector nor the
    // provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentMembersInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<FeedBackActivity> create(
      MembersInjector<TitleBaseBindPresenterActivity<FeedbackPresenter>> parentMembersInjector,
      Provider<FeedbackPresenter> mPresenterProvider) {
    return new FeedBackActivityMembersInjector(parentMembersInjector, mPresenterProvider);}
}
