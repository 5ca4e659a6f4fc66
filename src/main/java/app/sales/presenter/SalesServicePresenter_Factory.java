/*
 * Dagger factory for SalesServicePresenter. On each get() it constructs a new presenter with the
 * SalesService the provider returns, then runs the members injector on that instance. create is
 * the static entry point that builds this factory from both dependencies.
 */
package app.sales.presenter;

import com.seltatro.business.protocol.service.SalesService;
import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesServicePresenter_Factory implements Factory<SalesServicePresenter> {
  private final MembersInjector<SalesServicePresenter> presenterMembersInjector;
  private final Provider<SalesService> salesServiceProvider;

  public SalesServicePresenter_Factory(
      MembersInjector<SalesServicePresenter> presenterMembersInjector,
      Provider<SalesService> salesServiceProvider) {
    // Java asserts are skipped unless assertions are enabled, so null dependencies may be stored
    // without complaint.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert salesServiceProvider != null;
    this.salesServiceProvider = salesServiceProvider;
  }

  @Override
  public SalesServicePresenter get() {
    // Construction must finish before member injection, which sets any injected members on the new
    // presenter.
    SalesServicePresenter instance = new SalesServicePresenter(salesServiceProvider.get());
    presenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SalesServicePresenter> create(
      MembersInjector<SalesServicePresenter> presenterMembersInjector,
      Provider<SalesService> salesServiceProvider) {
    return new SalesServicePresenter_Factory(presenterMembersInjector, salesServiceProvider);
  }
}
