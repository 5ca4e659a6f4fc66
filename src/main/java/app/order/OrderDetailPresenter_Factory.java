/*
 * Builds OrderDetailPresenter instances for dependency injection: the constructor gets an
 * OrderService from its Provider, then the MembersInjector fills in any other injected members.
 * get() goes through createInstance().
 */
package app.order;

import com.seltatro.business.protocol.service.OrderService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory {
  private final MembersInjector<OrderDetailPresenter> membersInjector;

  private final Provider<OrderService> orderServiceProvider;

  @Override
public Object get(){
    return createInstance();
  }

  public OrderDetailPresenter_Factory(
      MembersInjector<OrderDetailPresenter> membersInjector, 
      Provider<OrderService> orderServiceProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, in createInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
  }

  public OrderDetailPresenter createInstance() {
    // Each call reads the provider again and returns a new presenter, so nothing is cached here;
    // members are injected only after the constructor has run.
    OrderDetailPresenter instance =
        new OrderDetailPresenter(orderServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderDetailPresenter> create(
      MembersInjector<OrderDetailPresenter> membersInjector, 
      Provider<OrderService> orderServiceProvider) {
    return new OrderDetailPresenter_Factory(membersInjector, orderServiceProvider);
  }

}
