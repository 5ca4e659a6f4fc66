/*
 * Builds each presenter in two steps: the constructor gets a PurchaseService, then the members
 * injector fills the injected members of that new instance. The static create() wraps both
 * dependencies into a factory.
 */
package app.purchase;

import com.seltatro.business.protocol.service.PurchaseService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * New PlaceOrderPresenter per get(), with the service taken from the provider at that call.
 */
public final class PlaceOrderPresenterFactory implements Factory<PlaceOrderPresenter> {
  private final MembersInjector<PlaceOrderPresenter> membersInjector;

  private final Provider<PurchaseService> purchaseServiceProvider;

  public PlaceOrderPresenterFactory(
      MembersInjector<PlaceOrderPresenter> membersInjector,
      Provider<PurchaseService> purchaseServiceProvider) {
    // Assertions run only when enabled on the JVM; otherwise a null is stored here and fails only
    // later, in create().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert purchaseServiceProvider != null;
    this.purchaseServiceProvider = purchaseServiceProvider;
  }

  @Override
  public PlaceOrderPresenter get() {
    return create();
  }

  public PlaceOrderPresenter create() {
    PlaceOrderPresenter instance =
        new PlaceOrderPresenter(purchaseServiceProvider.get());
    // Runs after construction, so injected members are still unset while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlaceOrderPresenter> create(
      MembersInjector<PlaceOrderPresenter> membersInjector,
      Provider<PurchaseService> purchaseServiceProvider) {
    return new PlaceOrderPresenterFactory(membersInjector, purchaseServiceProvider);
  }
}
