/*
 * Dagger factory for StoreScorePresenter. get() builds a new presenter with a MyService from the
 * provider, then applies the members injector so any injected fields are set after construction.
 * create wraps the constructor.
 */
package app.presenter;

import com.seltatro.business.protocol.service.MyService;
import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreScorePresenterFactory implements Factory<StoreScorePresenter> {
  private final MembersInjector<StoreScorePresenter> membersInjector;
  private final Provider<MyService> serviceProvider;

  public StoreScorePresenterFactory(
      MembersInjector<StoreScorePresenter> membersInjector,
      Provider<MyService> serviceProvider) {
    // These asserts only check for null when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StoreScorePresenter get() {
    StoreScorePresenter presenter = new StoreScorePresenter(serviceProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<StoreScorePresenter> create(
      MembersInjector<StoreScorePresenter> membersInjector,
      Provider<MyService> serviceProvider) {
    return new StoreScorePresenterFactory(membersInjector, serviceProvider);
  }
}
