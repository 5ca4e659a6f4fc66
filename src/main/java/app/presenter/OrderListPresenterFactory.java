/*
 * Dagger factory for OrderListPresenter. get() builds a new presenter with an OrderService from
 * the provider, then calls the members injector so field and method injection follow construction.
 * create returns a new factory for the given injector and provider.
 */
package app.presenter;

import com.seltatro.business.protocol.service.OrderService;
import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListPresenterFactory implements Factory<OrderListPresenter> {
  private final MembersInjector<OrderListPresenter> membersInjector;
  private final Provider<OrderService> serviceProvider;

  public OrderListPresenterFactory(
      MembersInjector<OrderListPresenter> membersInjector,
      Provider<OrderService> serviceProvider) {
    // These null checks are asserts and run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OrderListPresenter get() {
    OrderListPresenter presenter = new OrderListPresenter(serviceProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<OrderListPresenter> create(
      MembersInjector<OrderListPresenter> membersInjector,
      Provider<OrderService> serviceProvider) {
    return new OrderListPresenterFactory(membersInjector, serviceProvider);
  }
}
