/*
 * Dagger factory for RescuePresenter that draws an OrderService and a QuotationService from their
 * providers and builds a new presenter from them. Nothing is cached, so every get() returns a
 * separate presenter holding whatever service instances the providers hand out at that moment.
 */
package app.order;

import com.seltatro.business.protocol.service.OrderService;
import com.seltatro.business.protocol.service.QuotationService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderQuotationPresenterFactory implements Factory<RescuePresenter> {
  private final MembersInjector<RescuePresenter> membersInjector;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<QuotationService> quotationServiceProvider;

  public OrderQuotationPresenterFactory(
      MembersInjector<RescuePresenter> membersInjector,
      Provider<OrderService> orderServiceProvider,
      Provider<QuotationService> quotationServiceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert quotationServiceProvider != null;
    this.quotationServiceProvider = quotationServiceProvider;
  }

  @Override
  public RescuePresenter get() {
    return create();
  }

  public RescuePresenter create() {
    // Argument order follows the constructor: the order service comes first and the quotation
    // service second.
    RescuePresenter instance = new RescuePresenter(
        orderServiceProvider.get(),
        quotationServiceProvider.get());
    // Member injection runs after both services are in place through the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RescuePresenter> create(
      MembersInjector<RescuePresenter> membersInjector,
      Provider<OrderService> orderServiceProvider,
      Provider<QuotationService> quotationServiceProvider) {
    return new OrderQuotationPresenterFactory(
        membersInjector, orderServiceProvider, quotationServiceProvider);
  }
}
