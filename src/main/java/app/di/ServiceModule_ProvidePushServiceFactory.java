/*
 * Dagger factory for the PushService binding: get() asks the provider for a RetrofitHelper and
 * calls providePushService with it.
 */
package app.di;

import com.seltatro.business.protocol.helper.RetrofitHelper;
import com.seltatro.business.protocol.service.PushService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceModule_ProvidePushServiceFactory implements Factory<PushService> {
  private final ServiceModule module;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ServiceModule_ProvidePushServiceFactory(ServiceModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    assert module != null;
    this.module = module;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public PushService get() {
    // A fresh call to the module on every get(); the factory stores no service, so reuse depends
    // on the component wrapping it. A null from the module becomes a NullPointerException rather
    // than reaching the caller.
    PushService provided = module.providePushService(retrofitHelperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PushService> create(ServiceModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ServiceModule_ProvidePushServiceFactory(module, retrofitHelperProvider);
  }
}
