/*
 * Dagger factory for the RetrofitHelper binding, the root that every service factory's helper
 * provider draws from.
 */
package app.di;

import com.seltatro.business.protocol.helper.RetrofitHelper;

import dagger.internal.Factory;

public final class ServiceModule_ProvideRetrofitHelperFactory implements Factory<RetrofitHelper> {
  private final ServiceModule module;

  public ServiceModule_ProvideRetrofitHelperFactory(ServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RetrofitHelper get() {
    // provideRetrofitHelper constructs a new helper on each call, so this factory alone would give
    // a different helper per get().
    RetrofitHelper provided = module.provideRetrofitHelper();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RetrofitHelper> create(ServiceModule module) {
    return new ServiceModule_ProvideRetrofitHelperFactory(module);
  }
}
