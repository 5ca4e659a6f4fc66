/*
 * Dagger factory for RecordListPresenter. Every get() call constructs a fresh presenter around a
 * SalesService taken from the provider, then passes it to the members injector before returning
 * it. create wraps the two dependencies in a new factory.
 */
package app.sales.presenter;

import com.seltatro.business.protocol.service.SalesService;
import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordListPresenter_Factory implements Factory<RecordListPresenter> {
  private final MembersInjector<RecordListPresenter> presenterMembersInjector;
  private final Provider<SalesService> salesServiceProvider;

  public RecordListPresenter_Factory(
      MembersInjector<RecordListPresenter> presenterMembersInjector,
      Provider<SalesService> salesServiceProvider) {
    // These asserts are active only with assertions enabled; otherwise null dependencies are
    // accepted here and fail later when used.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert salesServiceProvider != null;
    this.salesServiceProvider = salesServiceProvider;
  }

  @Override
  public RecordListPresenter get() {
    // The presenter is built first, then member injection runs on it, so injected members are not
    // yet set inside the constructor.
    RecordListPresenter instance = new RecordListPresenter(salesServiceProvider.get());
    presenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RecordListPresenter> create(
      MembersInjector<RecordListPresenter> presenterMembersInjector,
      Provider<SalesService> salesServiceProvider) {
    return new RecordListPresenter_Factory(presenterMembersInjector, salesServiceProvider);
  }
}
