/*
 * Dagger factory for SalesDetailPresenter. A get() call builds a new presenter from the provider's
 * SalesService through the constructor, then has the members injector fill its injected members.
 * The static create method pairs both dependencies in a new factory instance.
 */
package app.sales.presenter;

import com.seltatro.business.protocol.service.SalesService;
import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesDetailPresenter_Factory implements Factory<SalesDetailPresenter> {
  private final MembersInjector<SalesDetailPresenter> presenterMembersInjector;
  private final Provider<SalesService> salesServiceProvider;

  public SalesDetailPresenter_Factory(
      MembersInjector<SalesDetailPresenter> presenterMembersInjector,
      Provider<SalesService> salesServiceProvider) {
    // Checked only when the JVM runs with assertions enabled; with them off, null dependencies
    // slip through unchecked.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert salesServiceProvider != null;
    this.salesServiceProvider = salesServiceProvider;
  }

  @Override
  public SalesDetailPresenter get() {
    // Nothing is cached: each get() yields a separate presenter, and member injection always
    // follows construction.
    SalesDetailPresenter instance = new SalesDetailPresenter(salesServiceProvider.get());
    presenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SalesDetailPresenter> create(
      MembersInjector<SalesDetailPresenter> presenterMembersInjector,
      Provider<SalesService> salesServiceProvider) {
    return new SalesDetailPresenter_Factory(presenterMembersInjector, salesServiceProvider);
  }
}
