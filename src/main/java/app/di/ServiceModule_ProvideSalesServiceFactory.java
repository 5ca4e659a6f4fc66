/*
 * Dagger factory for the SalesService binding: each get() takes a RetrofitHelper from its provider
 * and passes it to provideSalesService.
 */
package app.di;

import com.seltatro.business.protocol.helper.RetrofitHelper;
import com.seltatro.business.protocol.service.SalesService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceModule_ProvideSalesServiceFactory implements Factory<SalesService> {
  private final ServiceModule module;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ServiceModule_ProvideSalesServiceFactory(ServiceModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    assert module != null;
    this.module = module;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public SalesService get() {
    // No instance is kept here, so the @Singleton scope of the binding is applied outside this
    // class. A module returning null is turned into a NullPointerException at this point instead
    // of being handed to the caller.
    SalesService provided = module.provideSalesService(retrofitHelperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SalesService> create(ServiceModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ServiceModule_ProvideSalesServiceFactory(module, retrofitHelperProvider);
  }
}
