/*
 * Adapts the builder's ServiceComponent into a Dagger Factory for OrderService, which
 * FragmentComponentImpl passes to both order list presenter factories. Each get calls the
 * component's getter again and throws NullPointerException on null.
 */
package app.inject;

import com.seltatro.business.protocol.service.OrderService;

import dagger.internal.Factory;

final class OrderServiceProvider implements Factory<OrderService> {
  private final ServiceComponent appComponent;

  final FragmentComponentImpl fragmentComponent;

  final FragmentComponentImpl.FragmentComponentBuilder builder;

  OrderServiceProvider(FragmentComponentImpl fragmentComponent, FragmentComponentImpl.FragmentComponentBuilder builder) {
    this.fragmentComponent = fragmentComponent;
    this.builder = builder;
    // Read once here, so a ServiceComponent set on the builder after this point is never seen by
    // this provider.
    this.appComponent = builder.baseComponent;
  }
  @Override
  public OrderService get() {
    return getOrderService();
  }
  public OrderService getOrderService() {
    OrderService  rlt = appComponent.getOrderService();
    if(null == rlt){
      throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
    }
    return rlt;
  }
}
