/*
 * Adapts the builder's ServiceComponent into a Dagger Factory for PurchaseService, which
 * FragmentComponentImpl gives to the goods list and purchase order list presenter factories. Each
 * get calls the component again and rejects a null result.
 */
package app.inject;

import com.seltatro.business.protocol.service.PurchaseService;

import dagger.internal.Factory;

final class PurchaseServiceProvider implements Factory<PurchaseService> {
  private final ServiceComponent appComponent;

  final FragmentComponentImpl fragmentComponent;

  final FragmentComponentImpl.FragmentComponentBuilder builder;

  PurchaseServiceProvider(FragmentComponentImpl fragmentComponent, FragmentComponentImpl.FragmentComponentBuilder builder) {
    this.fragmentComponent = fragmentComponent;
    this.builder = builder;
    // Taken from the builder at construction, which FragmentComponentImpl's build allows only once
    // baseComponent is non-null.
    this.appComponent = builder.baseComponent;
  }
  @Override
  public PurchaseService get() {
    return getPurchaseService();
  }
  public PurchaseService getPurchaseService() {
    PurchaseService  rlt = appComponent.getPurchaseService();
    if(null == rlt){
      throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
    }
    return rlt;
  }
}
