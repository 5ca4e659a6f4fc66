/*
 * Dagger factory that builds a new GoodsListPresenter per request. It supplies the PurchaseService
 * from its provider to the constructor and then lets the members injector complete the instance.
 */
package app.purchase;

import com.seltatro.business.protocol.service.PurchaseService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GoodsListPresenterFactory implements Factory<GoodsListPresenter> {
  private final MembersInjector<GoodsListPresenter> membersInjector;

  private final Provider<PurchaseService> purchaseServiceProvider;

  public GoodsListPresenterFactory(
      MembersInjector<GoodsListPresenter> membersInjector,
      Provider<PurchaseService> purchaseServiceProvider) {
    // These asserts are skipped unless assertions are enabled, so a null provider would surface
    // only when create() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert purchaseServiceProvider != null;
    this.purchaseServiceProvider = purchaseServiceProvider;
  }

  @Override
  public GoodsListPresenter get() {
    return create();
  }

  public GoodsListPresenter create() {
    GoodsListPresenter instance =
        new GoodsListPresenter(purchaseServiceProvider.get());
    // Injection follows construction, so injected members are not yet set while the constructor
    // runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GoodsListPresenter> create(
      MembersInjector<GoodsListPresenter> membersInjector,
      Provider<PurchaseService> purchaseServiceProvider) {
    return new GoodsListPresenterFactory(membersInjector, purchaseServiceProvider);
  }
}
