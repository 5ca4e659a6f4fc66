/*
 * Dagger factory for the UserService binding. It stores the module and a provider of
 * RetrofitHelper, and get() builds the service from a helper fetched at that moment.
 */
package app.di;

import com.seltatro.business.protocol.helper.RetrofitHelper;
import com.seltatro.business.protocol.service.UserService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final ServiceModule module;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ServiceModule_ProvideUserServiceFactory(ServiceModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    assert module != null;
    this.module = module;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public UserService get() {
    // Every get() goes back to the module; any single-instance reuse for the @Singleton binding
    // must be supplied outside this factory. A null result is refused below with a
    // NullPointerException.
    UserService provided = module.provideUserService(retrofitHelperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserService> create(ServiceModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ServiceModule_ProvideUserServiceFactory(module, retrofitHelperProvider);
  }
}
