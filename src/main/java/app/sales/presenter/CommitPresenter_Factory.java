/*
 * Dagger factory producing CommitPresenter instances. Each get() builds a new presenter from the
 * provider's SalesService through the constructor, then runs the members injector on it. The
 * static create method is the way to obtain one from the two dependencies.
 */
package app.sales.presenter;

import com.seltatro.business.protocol.service.SalesService;
import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommitPresenter_Factory implements Factory<CommitPresenter> {
  private final MembersInjector<CommitPresenter> presenterMembersInjector;
  private final Provider<SalesService> salesServiceProvider;

  public CommitPresenter_Factory(
      MembersInjector<CommitPresenter> presenterMembersInjector,
      Provider<SalesService> salesServiceProvider) {
    // Java asserts run only when assertions are enabled, so without them a null argument is stored
    // without any check.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert salesServiceProvider != null;
    this.salesServiceProvider = salesServiceProvider;
  }

  @Override
  public CommitPresenter get() {
    // Constructor injection comes first and member injection runs on the finished instance; each
    // call asks the provider again for a SalesService.
    CommitPresenter instance = new CommitPresenter(salesServiceProvider.get());
    presenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CommitPresenter> create(
      MembersInjector<CommitPresenter> presenterMembersInjector,
      Provider<SalesService> salesServiceProvider) {
    return new CommitPresenter_Factory(presenterMembersInjector, salesServiceProvider);
  }
}
