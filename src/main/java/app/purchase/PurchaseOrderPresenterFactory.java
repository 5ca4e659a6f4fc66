/*
 * Dagger factory that creates a new PurchaseOrderPresenter per get(). It pulls the PurchaseService
 * from its provider and applies member injection after construction.
 */
package app.purchase;

import com.seltatro.business.protocol.service.PurchaseService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PurchaseOrderPresenterFactory implements Factory<PurchaseOrderPresenter> {
  private final MembersInjector<PurchaseOrderPresenter> membersInjector;

  private final Provider<PurchaseService> purchaseServiceProvider;

  public PurchaseOrderPresenterFactory(
      MembersInjector<PurchaseOrderPresenter> membersInjector,
      Provider<PurchaseService> purchaseServiceProvider) {
    // Active only with assertions enabled; without them a null argument is kept and breaks later
    // in create().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert purchaseServiceProvider != null;
    this.purchaseServiceProvider = purchaseServiceProvider;
  }

  @Override
  public PurchaseOrderPresenter get() {
    return create();
  }

  public PurchaseOrderPresenter create() {
    PurchaseOrderPresenter instance =
        new PurchaseOrderPresenter(purchaseServiceProvider.get());
    // Injection follows construction, so the constructor sees only the service.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PurchaseOrderPresenter> create(
      MembersInjector<PurchaseOrderPresenter> membersInjector,
      Provider<PurchaseService> purchaseServiceProvider) {
    return new PurchaseOrderPresenterFactory(membersInjector, purchaseServiceProvider);
  }
}
