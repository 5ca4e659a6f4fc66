/*
 * Adapts the builder's ServiceComponent into a Dagger Factory for SalesService, the only service
 * behind SalesListPresenter_Factory in FragmentComponentImpl. Each get calls the component's
 * getter again and throws NullPointerException if it returns null.
 */
package app.inject;

import com.seltatro.business.protocol.service.SalesService;

import dagger.internal.Factory;

final class SalesServiceProvider implements Factory<SalesService> {
  private final ServiceComponent appComponent;

  final FragmentComponentImpl fragmentComponent;

  final FragmentComponentImpl.FragmentComponentBuilder builder;

  SalesServiceProvider(FragmentComponentImpl fragmentComponent, FragmentComponentImpl.FragmentComponentBuilder builder) {
    this.fragmentComponent = fragmentComponent;
    this.builder = builder;
    // Copied once here, so this provider keeps whichever ServiceComponent the builder held at
    // construction.
    this.appComponent = builder.baseComponent;
  }
  @Override
  public SalesService get() {
    return getSalesService();
  }
  public SalesService getSalesService() {
    SalesService  rlt = appComponent.getSalesService();
    if(null == rlt){
      throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
    }
    return rlt;
  }
}
