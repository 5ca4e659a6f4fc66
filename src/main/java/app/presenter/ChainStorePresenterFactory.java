/*
 * Dagger factory for ChainStorePresenter. get() constructs a new presenter with a MyService from
 * the provider, then runs the members injector on it so any injected members are set after the
 * constructor. create wraps the constructor.
 */
package app.presenter;

import com.seltatro.business.protocol.service.MyService;
import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChainStorePresenterFactory implements Factory<ChainStorePresenter> {
  private final MembersInjector<ChainStorePresenter> membersInjector;
  private final Provider<MyService> serviceProvider;

  public ChainStorePresenterFactory(
      MembersInjector<ChainStorePresenter> membersInjector,
      Provider<MyService> serviceProvider) {
    // These are plain asserts and run only with assertions enabled; without them a null provider
    // is accepted here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ChainStorePresenter get() {
    ChainStorePresenter presenter = new ChainStorePresenter(serviceProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ChainStorePresenter> create(
      MembersInjector<ChainStorePresenter> membersInjector,
      Provider<MyService> serviceProvider) {
    return new ChainStorePresenterFactory(membersInjector, serviceProvider);
  }
}
