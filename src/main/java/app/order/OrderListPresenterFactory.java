/*
 * Dagger factory that builds a new OrderListPresenter on every request. It takes an OrderService
 * from the provider at build time, then lets the members injector fill any injected members of the
 * fresh instance.
 */
package app.order;

import com.seltatro.business.protocol.service.OrderService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderListPresenterFactory implements Factory<OrderListPresenter> {
  private final MembersInjector<OrderListPresenter> membersInjector;

  private final Provider<OrderService> orderServiceProvider;

  public OrderListPresenterFactory(
      MembersInjector<OrderListPresenter> membersInjector,
      Provider<OrderService> orderServiceProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails later inside create().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public OrderListPresenter get() {
    return create();
  }

  public OrderListPresenter create() {
    OrderListPresenter instance =
        new OrderListPresenter(orderServiceProvider.get());
    // Members are injected only after construction, so the constructor cannot rely on them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderListPresenter> create(
      MembersInjector<OrderListPresenter> membersInjector,
      Provider<OrderService> orderServiceProvider) {
    return new OrderListPresenterFactory(membersInjector, orderServiceProvider);
  }
}
