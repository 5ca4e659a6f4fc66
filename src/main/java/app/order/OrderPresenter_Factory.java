/*
 * Creates OrderPresenter instances for dependency injection. It passes an OrderService and a
 * QuotationService from their Providers to the constructor, then runs the MembersInjector on the
 * new object. get() and createInstance() take the same path.
 */
package app.order;

import com.seltatro.business.protocol.service.OrderService;
import com.seltatro.business.protocol.service.QuotationService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory {
  private final MembersInjector<OrderPresenter> membersInjector;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<QuotationService> quotationServiceProvider;

  @Override
public Object get(){
    return createInstance();
  }

  public OrderPresenter_Factory(
      MembersInjector<OrderPresenter> membersInjector, 
      Provider<OrderService> orderServiceProvider, 
      Provider<QuotationService> quotationServiceProvider) {
    // Checked only when assertions are enabled at runtime; without them a null is kept and fails
    // when createInstance calls get on it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert quotationServiceProvider != null;
    this.quotationServiceProvider = quotationServiceProvider;
  }

  public OrderPresenter createInstance() {
    OrderPresenter instance =
        new OrderPresenter(orderServiceProvider.get(), quotationServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderPresenter> create(
      MembersInjector<OrderPresenter> membersInjector, 
      Provider<OrderService> orderServiceProvider, 
      Provider<QuotationService> quotationServiceProvider) {
    return new OrderPresenter_Factory(membersInjector, orderServiceProvider, quotationServiceProvider);
  }

}
