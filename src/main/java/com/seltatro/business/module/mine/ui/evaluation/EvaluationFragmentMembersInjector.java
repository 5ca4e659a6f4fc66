/*
 * Fills the dependency fields of an EvaluationFragment. It first hands the instance to the
 * injector for its TitleBaseBindPresenterFragment base, then assigns evaluationListPresenter from
 * a provider. Both collaborators are supplied through create or the constructor and kept for the
 * life of the injector.
 */
package com.seltatro.business.module.mine.ui.evaluation;

import com.seltatro.business.app.TitleBaseBindPresenterFragment;

import dagger.MembersInjector;

import app.mine.evaluation.EvaluationListPresenter;

import javax.inject.Provider;

public final class EvaluationFragmentMembersInjector implements MembersInjector<EvaluationFragment> {
  private final MembersInjector<TitleBaseBindPresenterFragment<EvaluationListPresenter>>
      parentMembersInjector;
  private final Provider<EvaluationListPresenter> presenterProvider;

  public EvaluationFragmentMembersInjector(
      MembersInjector<TitleBaseBindPresenterFragment<EvaluationListPresenter>>
          parentMembersInjector,
      Provider<EvaluationListPresenter> presenterProvider) {
    // These asserts check only when Java assertions are enabled. Without them a null argument is
    // stored and surfaces as a NullPointerException on the first injectMembers call.
    assert parentMembersInjector != null;
    this.parentMembersInjector = parentMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EvaluationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before evaluationListPresenter, so the subclass assignment is made last.
    parentMembersInjector.injectMembers(instance);
    // get() is called again on every injection, so whether several fragments share one presenter
    // depends on the provider's scope.
    instance.evaluationListPresenter = presenterProvider.get();
  }

  public static MembersInjector<EvaluationFragment> create(
      MembersInjector<TitleBaseBindPresenterFragment<EvaluationListPresenter>>
          parentMembersInjector,
      Provider<EvaluationListPresenter> presenterProvider) {
    return new EvaluationFragmentMembersInjector(parentMembersInjector, presenterProvider);}
}
