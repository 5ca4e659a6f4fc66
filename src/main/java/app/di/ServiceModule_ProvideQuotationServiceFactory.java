/*
 * Dagger factory for the QuotationService binding. The constructor stores the module and the
 * helper provider, and get() combines them through provideQuotationService.
 */
package app.di;

import com.seltatro.business.protocol.helper.RetrofitHelper;
import com.seltatro.business.protocol.service.QuotationService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceModule_ProvideQuotationServiceFactory implements Factory<QuotationService> {
  private final ServiceModule module;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ServiceModule_ProvideQuotationServiceFactory(ServiceModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    assert module != null;
    this.module = module;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public QuotationService get() {
    // Both steps run on every call: first the provider supplies a RetrofitHelper, then the module
    // turns it into the service; nothing is cached in between, so a component that needs one
    // instance must keep it itself.
    QuotationService provided = module.provideQuotationService(retrofitHelperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<QuotationService> create(ServiceModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ServiceModule_ProvideQuotationServiceFactory(module, retrofitHelperProvider);
  }
}
