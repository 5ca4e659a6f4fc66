/*
 * Dagger factory that constructs a separate PurchaseOrderListPresenter each time it is asked. The
 * PurchaseService comes from its provider, and the members injector then completes the new object.
 */
package app.purchase;

import com.seltatro.business.protocol.service.PurchaseService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PurchaseOrderListPresenterFactory
    implements Factory<PurchaseOrderListPresenter> {
  private final MembersInjector<PurchaseOrderListPresenter> membersInjector;

  private final Provider<PurchaseService>
      purchaseServiceProvider;

  public PurchaseOrderListPresenterFactory(
      MembersInjector<PurchaseOrderListPresenter> membersInjector,
      Provider<PurchaseService> purchaseServiceProvider) {
    // These checks run only under enabled assertions, so a null provider would otherwise fail only
    // on the first create().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert purchaseServiceProvider != null;
    this.purchaseServiceProvider = purchaseServiceProvider;
  }

  @Override
  public PurchaseOrderListPresenter get() {
    return create();
  }

  public PurchaseOrderListPresenter create() {
    PurchaseOrderListPresenter instance =
        new PurchaseOrderListPresenter(purchaseServiceProvider.get());
    // Members are injected once the constructor has returned, never before.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PurchaseOrderListPresenter> create(
      MembersInjector<PurchaseOrderListPresenter> membersInjector,
      Provider<PurchaseService> purchaseServiceProvider) {
    return new PurchaseOrderListPresenterFactory(membersInjector, purchaseServiceProvider);
  }
}
