/*
 * Dagger factory for BusinessDataPresenter. Each get() call builds a new presenter from a
 * MyService taken from the provider, then hands it to the members injector so any injected fields
 * or methods are filled after construction. create is a static shortcut for the constructor.
 */
package app.presenter;

import com.seltatro.business.protocol.service.MyService;
import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessDataPresenterFactory implements Factory<BusinessDataPresenter> {
  private final MembersInjector<BusinessDataPresenter> membersInjector;
  private final Provider<MyService> serviceProvider;

  public BusinessDataPresenterFactory(
      MembersInjector<BusinessDataPresenter> membersInjector,
      Provider<MyService> serviceProvider) {
    // These null checks are plain asserts, so they run only when the JVM has assertions enabled;
    // otherwise a null is stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BusinessDataPresenter get() {
    BusinessDataPresenter presenter = new BusinessDataPresenter(serviceProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<BusinessDataPresenter> create(
      MembersInjector<BusinessDataPresenter> membersInjector,
      Provider<MyService> serviceProvider) {
    return new BusinessDataPresenterFactory(membersInjector, serviceProvider);
  }
}
