/*
 * Dagger factory for SalesListPresenter. Every get() call creates a new presenter from a
 * SalesService supplied by the provider, then injects its members. create builds the factory from
 * the members injector and the provider.
 */
package app.sales.presenter;

import com.seltatro.business.protocol.service.SalesService;
import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesListPresenter_Factory implements Factory<SalesListPresenter> {
  private final MembersInjector<SalesListPresenter> presenterMembersInjector;
  private final Provider<SalesService> salesServiceProvider;

  public SalesListPresenter_Factory(
      MembersInjector<SalesListPresenter> presenterMembersInjector,
      Provider<SalesService> salesServiceProvider) {
    // The null checks hold only when assertions are enabled; otherwise the fields may end up null.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert salesServiceProvider != null;
    this.salesServiceProvider = salesServiceProvider;
  }

  @Override
  public SalesListPresenter get() {
    // Member injection runs after construction, on the instance just built; a new SalesService is
    // requested from the provider each time.
    SalesListPresenter instance = new SalesListPresenter(salesServiceProvider.get());
    presenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SalesListPresenter> create(
      MembersInjector<SalesListPresenter> presenterMembersInjector,
      Provider<SalesService> salesServiceProvider) {
    return new SalesListPresenter_Factory(presenterMembersInjector, salesServiceProvider);
  }
}
