/*
 * Dagger factory for StorePropertyPresenter, which takes both a MyService and a UserService. Each
 * get() takes one instance from each provider, constructs the presenter, and runs member injection
 * on it before returning it. create is a static shortcut for the constructor.
 */
package app.presenter;

import com.seltatro.business.protocol.service.MyService;
import com.seltatro.business.protocol.service.UserService;
import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorePropertyPresenterFactory implements Factory<StorePropertyPresenter> {
  private final MembersInjector<StorePropertyPresenter> membersInjector;
  private final Provider<MyService> serviceProvider;
  private final Provider<UserService> userServiceProvider;

  public StorePropertyPresenterFactory(
      MembersInjector<StorePropertyPresenter> membersInjector,
      Provider<MyService> serviceProvider,
      Provider<UserService> userServiceProvider) {
    // The asserts run only when the JVM has assertions enabled, so in other runs a null provider
    // is stored without complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public StorePropertyPresenter get() {
    // The constructor arguments are evaluated left to right, so serviceProvider.get() runs before
    // userServiceProvider.get() on every call.
    StorePropertyPresenter presenter =
        new StorePropertyPresenter(serviceProvider.get(), userServiceProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Parameter order, injector, MyService provider, then UserService provider, mirrors the
   * constructor.
   */
  public static Factory<StorePropertyPresenter> create(
      MembersInjector<StorePropertyPresenter> membersInjector,
      Provider<MyService> serviceProvider,
      Provider<UserService> userServiceProvider) {
    return new StorePropertyPresenterFactory(membersInjector, serviceProvider, userServiceProvider);
  }
}
