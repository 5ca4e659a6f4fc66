/*
 * Dagger factory for the PurchaseService binding. It pairs the ServiceModule with a provider of
 * RetrofitHelper and builds the service from them on each get().
 */
package app.di;

import com.seltatro.business.protocol.helper.RetrofitHelper;
import com.seltatro.business.protocol.service.PurchaseService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceModule_ProvidePurchaseServiceFactory implements Factory<PurchaseService> {
  private final ServiceModule module;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ServiceModule_ProvidePurchaseServiceFactory(ServiceModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    assert module != null;
    this.module = module;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public PurchaseService get() {
    // The helper is fetched here rather than in the constructor, so it is resolved only when
    // PurchaseService is first requested; whether the same helper comes back depends on the
    // provider passed in.
    PurchaseService provided = module.providePurchaseService(retrofitHelperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PurchaseService> create(ServiceModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ServiceModule_ProvidePurchaseServiceFactory(module, retrofitHelperProvider);
  }
}
