/*
 * Fills an EvaluationActivity for Dagger: the parent injector first fills the members inherited
 * from the presenter base activity, then mPresenter gets a fresh EvaluationScorePresenter from the
 * provider. Instances come from create or the constructor and keep both dependencies for every
 * later injection.
 */
package com.seltatro.business.module.mine.ui.evaluation;

import com.seltatro.business.app.TitleBaseBindPresenterActivity;

import dagger.MembersInjector;

import app.mine.evaluation.EvaluationScorePresenter;

import javax.inject.Provider;

public final class EvaluationActivityInjector implements MembersInjector<EvaluationActivity> {
  private final MembersInjector<TitleBaseBindPresenterActivity<EvaluationScorePresenter>> parentInjector;
  private final Provider<EvaluationScorePresenter> presenterProvider;

  public EvaluationActivityInjector(
      MembersInjector<TitleBaseBindPresenterActivity<EvaluationScorePresenter>> parentInjector,
      Provider<EvaluationScorePresenter> presenterProvider) {
    // Assertions run only when the JVM enables them, so otherwise a null dependency only shows up
    // on the first injection.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EvaluationActivity instance) {
    // Null is rejected with a message before the parent injector sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.mPresenter = presenterProvider.get();
  }

  public static MembersInjector<EvaluationActivity> create(
      MembersInjector<TitleBaseBindPresenterActivity<EvaluationScorePresenter>> parentInjector,
      Provider<EvaluationScorePresenter> presenterProvider) {
    return new EvaluationActivityInjector(parentInjector, presenterProvider);
  }
}
