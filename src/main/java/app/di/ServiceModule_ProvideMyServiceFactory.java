/*
 * Dagger factory for the MyService binding. It holds the ServiceModule and a provider of
 * RetrofitHelper; get() takes a helper from that provider, passes it to provideMyService and
 * returns the service, refusing null.
 */
package app.di;

import com.seltatro.business.protocol.helper.RetrofitHelper;
import com.seltatro.business.protocol.service.MyService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceModule_ProvideMyServiceFactory implements Factory<MyService> {
  private final ServiceModule module;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ServiceModule_ProvideMyServiceFactory(ServiceModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    assert module != null;
    this.module = module;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public MyService get() {
    // This class keeps nothing between calls; any @Singleton reuse of the service has to come from
    // outside it.
    MyService provided = module.provideMyService(retrofitHelperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MyService> create(ServiceModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ServiceModule_ProvideMyServiceFactory(module, retrofitHelperProvider);
  }
}
