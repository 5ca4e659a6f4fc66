/*
 * Dagger factory for SpringInfoPresenter. Each get() creates a new presenter from a MyService
 * supplied by the provider, then runs member injection on it after the constructor. create is a
 * static wrapper for the constructor.
 */
package app.presenter;

import com.seltatro.business.protocol.service.MyService;
import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpringInfoPresenterFactory implements Factory<SpringInfoPresenter> {
  private final MembersInjector<SpringInfoPresenter> membersInjector;
  private final Provider<MyService> serviceProvider;

  public SpringInfoPresenterFactory(
      MembersInjector<SpringInfoPresenter> membersInjector,
      Provider<MyService> serviceProvider) {
    // The asserts are active only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SpringInfoPresenter get() {
    SpringInfoPresenter presenter = new SpringInfoPresenter(serviceProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SpringInfoPresenter> create(
      MembersInjector<SpringInfoPresenter> membersInjector,
      Provider<MyService> serviceProvider) {
    return new SpringInfoPresenterFactory(membersInjector, serviceProvider);
  }
}
