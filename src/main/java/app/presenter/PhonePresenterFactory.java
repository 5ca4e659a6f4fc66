/*
 * Dagger factory for PhonePresenter, which needs both a MyService and a UserService. Each get()
 * pulls one instance from each provider, constructs the presenter, then runs member injection on
 * it. create is a static wrapper around the constructor.
 */
package app.presenter;

import com.seltatro.business.protocol.service.MyService;
import com.seltatro.business.protocol.service.UserService;
import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhonePresenterFactory implements Factory<PhonePresenter> {
  private final MembersInjector<PhonePresenter> membersInjector;
  private final Provider<MyService> serviceProvider;
  private final Provider<UserService> userServiceProvider;

  public PhonePresenterFactory(
      MembersInjector<PhonePresenter> membersInjector,
      Provider<MyService> serviceProvider,
      Provider<UserService> userServiceProvider) {
    // Each provider is checked with an assert, which runs only when the JVM enables assertions;
    // otherwise nulls pass through to get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public PhonePresenter get() {
    // Construct with the services, then injectMembers, then return the presenter.
    PhonePresenter presenter = new PhonePresenter(serviceProvider.get(), userServiceProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * The argument order here, injector, MyService provider, then UserService provider, must match
   * the constructor.
   */
  public static Factory<PhonePresenter> create(
      MembersInjector<PhonePresenter> membersInjector,
      Provider<MyService> serviceProvider,
      Provider<UserService> userServiceProvider) {
    return new PhonePresenterFactory(membersInjector, serviceProvider, userServiceProvider);
  }
}
