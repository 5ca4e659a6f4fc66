/*
 * Dagger factory for CheaperPresenter. Each get() creates a new presenter with a MyService from
 * the provider and then runs member injection on it, so injected fields are set after the
 * constructor. create is a static wrapper around the constructor.
 */
package app.presenter;

import com.seltatro.business.protocol.service.MyService;
import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheaperPresenterFactory implements Factory<CheaperPresenter> {
  private final MembersInjector<CheaperPresenter> membersInjector;
  private final Provider<MyService> serviceProvider;

  public CheaperPresenterFactory(
      MembersInjector<CheaperPresenter> membersInjector,
      Provider<MyService> serviceProvider) {
    // The asserts only take effect when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CheaperPresenter get() {
    CheaperPresenter presenter = new CheaperPresenter(serviceProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<CheaperPresenter> create(
      MembersInjector<CheaperPresenter> membersInjector,
      Provider<MyService> serviceProvider) {
    return new CheaperPresenterFactory(membersInjector, serviceProvider);
  }
}
