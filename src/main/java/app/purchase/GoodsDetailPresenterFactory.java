/*
 * Dagger factory that creates a fresh PurchaseGoodsDetailPresenter on each get(). It takes the
 * PurchaseService from its provider at that moment and then runs member injection on the new
 * instance.
 */
package app.purchase;

import com.seltatro.business.protocol.service.PurchaseService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GoodsDetailPresenterFactory
    implements Factory<PurchaseGoodsDetailPresenter> {
  private final MembersInjector<PurchaseGoodsDetailPresenter> membersInjector;

  private final Provider<PurchaseService>
      purchaseServiceProvider;

  public GoodsDetailPresenterFactory(
      MembersInjector<PurchaseGoodsDetailPresenter> membersInjector,
      Provider<PurchaseService> purchaseServiceProvider) {
    // These null checks act only with assertions enabled. Without them a null provider is kept and
    // fails on the first create().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert purchaseServiceProvider != null;
    this.purchaseServiceProvider = purchaseServiceProvider;
  }

  @Override
  public PurchaseGoodsDetailPresenter get() {
    return create();
  }

  public PurchaseGoodsDetailPresenter create() {
    PurchaseGoodsDetailPresenter instance =
        new PurchaseGoodsDetailPresenter(purchaseServiceProvider.get());
    // Member injection comes after the constructor has stored the service.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PurchaseGoodsDetailPresenter> create(
      MembersInjector<PurchaseGoodsDetailPresenter> membersInjector,
      Provider<PurchaseService> purchaseServiceProvider) {
    return new GoodsDetailPresenterFactory(membersInjector, purchaseServiceProvider);
  }
}
