/*
 * Dagger factory for SpringModifyPresenter. get() constructs a new presenter with a MyService from
 * the provider, then calls injectMembers so injected members come after construction. create
 * returns a new factory for the given injector and provider.
 */
package app.presenter;

import com.seltatro.business.protocol.service.MyService;
import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpringModifyPresenterFactory implements Factory<SpringModifyPresenter> {
  private final MembersInjector<SpringModifyPresenter> membersInjector;
  private final Provider<MyService> serviceProvider;

  public SpringModifyPresenterFactory(
      MembersInjector<SpringModifyPresenter> membersInjector,
      Provider<MyService> serviceProvider) {
    // Asserts guard against null arguments, but only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SpringModifyPresenter get() {
    SpringModifyPresenter presenter = new SpringModifyPresenter(serviceProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SpringModifyPresenter> create(
      MembersInjector<SpringModifyPresenter> membersInjector,
      Provider<MyService> serviceProvider) {
    return new SpringModifyPresenterFactory(membersInjector, serviceProvider);
  }
}
