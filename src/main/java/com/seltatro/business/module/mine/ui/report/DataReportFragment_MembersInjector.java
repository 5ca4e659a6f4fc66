/*
 * Injects DataReportFragment's fields. injectMembers first runs the injector for the parent
 * presenter-fragment type, then sets presenter from the provider, so base-class fields are filled
 * before the subclass's. create is a static factory over the same constructor.
 */
package com.seltatro.business.module.mine.ui.report;

import com.seltatro.business.app.TitleBaseBindPresenterFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import mine.datareport.presenter.DataReportPresenter;

public final class DataReportFragment_MembersInjector implements MembersInjector<DataReportFragment> {
  private final MembersInjector<TitleBaseBindPresenterFragment<DataReportPresenter>> parentInjector;
  private final Provider<DataReportPresenter> presenterProvider;

  public DataReportFragment_MembersInjector(
      MembersInjector<TitleBaseBindPresenterFragment<DataReportPresenter>> parentInjector,
      Provider<DataReportPresenter> presenterProvider) {
    // These asserts only check for null when the JVM runs with assertions enabled. Otherwise a
    // null argument fails later, on the first injectMembers call.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DataReportFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<DataReportFragment> create(
      MembersInjector<TitleBaseBindPresenterFragment<DataReportPresenter>> parentInjector,
      Provider<DataReportPresenter> presenterProvider) {
      return new DataReportFragment_MembersInjector(parentInjector, presenterProvider);
  }
}
