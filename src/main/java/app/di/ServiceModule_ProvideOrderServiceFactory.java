/*
 * Dagger factory for the OrderService binding: each get() fetches a RetrofitHelper from its
 * provider and lets provideOrderService build the service from it.
 */
package app.di;

import com.seltatro.business.protocol.helper.RetrofitHelper;
import com.seltatro.business.protocol.service.OrderService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceModule_ProvideOrderServiceFactory implements Factory<OrderService> {
  private final ServiceModule module;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ServiceModule_ProvideOrderServiceFactory(ServiceModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    // The asserts act only when assertions are enabled; otherwise a null module or provider is
    // stored and fails with a NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public OrderService get() {
    OrderService provided = module.provideOrderService(retrofitHelperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OrderService> create(ServiceModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ServiceModule_ProvideOrderServiceFactory(module, retrofitHelperProvider);
  }
}
