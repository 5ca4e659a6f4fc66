/*
 * Dagger factory that returns a new OrderPayPresenter from each get(). It passes in the
 * PurchaseService supplied by its provider and then runs member injection on the instance.
 */
package app.purchase;

import com.seltatro.business.protocol.service.PurchaseService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderPayPresenterFactory implements Factory<OrderPayPresenter> {
  private final MembersInjector<OrderPayPresenter> membersInjector;

  private final Provider<PurchaseService> purchaseServiceProvider;

  public OrderPayPresenterFactory(
      MembersInjector<OrderPayPresenter> membersInjector,
      Provider<PurchaseService> purchaseServiceProvider) {
    // Assertions guard the arguments only when enabled at runtime. Otherwise null is stored
    // without complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert purchaseServiceProvider != null;
    this.purchaseServiceProvider = purchaseServiceProvider;
  }

  @Override
  public OrderPayPresenter get() {
    return create();
  }

  public OrderPayPresenter create() {
    OrderPayPresenter instance =
        new OrderPayPresenter(purchaseServiceProvider.get());
    // Injection happens after the constructor, so the presenter's injected members are unset
    // during construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderPayPresenter> create(
      MembersInjector<OrderPayPresenter> membersInjector,
      Provider<PurchaseService> purchaseServiceProvider) {
    return new OrderPayPresenterFactory(membersInjector, purchaseServiceProvider);
  }
}
