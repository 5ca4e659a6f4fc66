/*
 * Dagger factory for PhoneStorePresenter. get() constructs a new presenter with a MyService from
 * the provider and then applies the members injector, so injected members are set after
 * construction. create wraps the constructor.
 */
package app.presenter;

import com.seltatro.business.protocol.service.MyService;
import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneStorePresenterFactory implements Factory<PhoneStorePresenter> {
  private final MembersInjector<PhoneStorePresenter> membersInjector;
  private final Provider<MyService> serviceProvider;

  public PhoneStorePresenterFactory(
      MembersInjector<PhoneStorePresenter> membersInjector,
      Provider<MyService> serviceProvider) {
    // These asserts are only checked when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PhoneStorePresenter get() {
    PhoneStorePresenter presenter = new PhoneStorePresenter(serviceProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<PhoneStorePresenter> create(
      MembersInjector<PhoneStorePresenter> membersInjector,
      Provider<MyService> serviceProvider) {
    return new PhoneStorePresenterFactory(membersInjector, serviceProvider);
  }
}
