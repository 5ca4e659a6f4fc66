/*
 * Builds the service layer: one RetrofitHelper from ServiceModule, then each service made by the
 * module from that helper, every one wrapped in a Dagger ScopedProvider so the component hands out
 * a single instance per service. The getters only delegate to those providers and are what the
 * fragment component's service providers call. The builder fills in default modules but requires a
 * BaseAppComponent, which ApplicationProvider reads from the builder during initialize.
 */
package app.inject;

import android.app.Application;

import app.di.BaseModule;
import app.di.ServiceModule;
import app.di.ServiceModule_ProvideMyServiceFactory;
import app.di.ServiceModule_ProvideOrderServiceFactory;
import app.di.ServiceModule_ProvidePurchaseServiceFactory;
import app.di.ServiceModule_ProvidePushServiceFactory;
import app.di.ServiceModule_ProvideQuotationServiceFactory;
import app.di.ServiceModule_ProvideRetrofitHelperFactory;
import app.di.ServiceModule_ProvideSalesServiceFactory;
import app.di.ServiceModule_ProvideUserServiceFactory;

import com.seltatro.business.protocol.helper.RetrofitHelper;
import com.seltatro.business.protocol.service.MyService;
import com.seltatro.business.protocol.service.OrderService;
import com.seltatro.business.protocol.service.PurchaseService;
import com.seltatro.business.protocol.service.PushService;
import com.seltatro.business.protocol.service.QuotationService;
import com.seltatro.business.protocol.service.SalesService;
import com.seltatro.business.protocol.service.UserService;

public final class ServiceComponentImpl implements ServiceComponent {
  /**
   * Every service provider below is created with this scoped provider, so any RetrofitHelper they
   * obtain from it is the same instance.
   */
  private javax.inject.Provider<RetrofitHelper> retrofitHelperProvider;

  private javax.inject.Provider<UserService> userServiceProvider;

  private javax.inject.Provider<MyService> myServiceProvider;

  private javax.inject.Provider<SalesService> salesServiceProvider;

  private javax.inject.Provider<OrderService> orderServiceProvider;

  private javax.inject.Provider<QuotationService> quotationServiceProvider;

  private javax.inject.Provider<PushService> pushServiceProvider;

  private javax.inject.Provider<PurchaseService> purchaseServiceProvider;

  /**
   * Wraps the application component given to the builder; it is not scoped, so each get asks that
   * component again.
   */
  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Only the builder's build calls this private constructor, after checking applicationComponent.
   */
  private ServiceComponentImpl(ServiceComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static ServiceComponentBuilder builder() {
    return new ServiceComponentBuilder();
  }

  /**
   * retrofitHelperProvider must be assigned first, because each service factory is given its
   * current value and would otherwise receive null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ServiceComponentBuilder builder) {
    // ScopedProvider invokes the module factory on the first get and returns that cached object
    // from then on.
    this.retrofitHelperProvider =
        dagger.internal.ScopedProvider.create(ServiceModule_ProvideRetrofitHelperFactory.create(builder.serviceModule));
    this.userServiceProvider =
        dagger.internal.ScopedProvider.create(
            ServiceModule_ProvideUserServiceFactory.create(
                builder.serviceModule, retrofitHelperProvider));
    this.myServiceProvider =
        dagger.internal.ScopedProvider.create(
            ServiceModule_ProvideMyServiceFactory.create(
                builder.serviceModule, retrofitHelperProvider));
    this.salesServiceProvider =
        dagger.internal.ScopedProvider.create(
            ServiceModule_ProvideSalesServiceFactory.create(
                builder.serviceModule, retrofitHelperProvider));
    this.orderServiceProvider =
        dagger.internal.ScopedProvider.create(
            ServiceModule_ProvideOrderServiceFactory.create(
                builder.serviceModule, retrofitHelperProvider));
    this.quotationServiceProvider =
        dagger.internal.ScopedProvider.create(
            ServiceModule_ProvideQuotationServiceFactory.create(
                builder.serviceModule, retrofitHelperProvider));
    this.pushServiceProvider =
        dagger.internal.ScopedProvider.create(
            ServiceModule_ProvidePushServiceFactory.create(
                builder.serviceModule, retrofitHelperProvider));
    this.purchaseServiceProvider =
        dagger.internal.ScopedProvider.create(
            ServiceModule_ProvidePurchaseServiceFactory.create(
                builder.serviceModule, retrofitHelperProvider));
    // Passing the builder lets ApplicationProvider read applicationComponent, which build has
    // already rejected if null.
    this.applicationProvider = new ApplicationProvider(this, builder);
  }

  /**
   * Each getter returns the scoped instance, so repeated calls on one component give the same
   * service object.
   */
  @Override
  public UserService getUserService(){

    return userServiceProvider.get();
  }

  @Override
  public MyService getMyService(){

    return myServiceProvider.get();
  }

  @Override
  public SalesService getSalesService(){

    return salesServiceProvider.get();
  }

  @Override
  public OrderService getOrderService(){

    return orderServiceProvider.get();
  }

  @Override
  public QuotationService getQuotationService(){

    return quotationServiceProvider.get();
  }

  @Override
  public PurchaseService getPurchaseService(){

    return purchaseServiceProvider.get();
  }


  /**
   * serviceModule is private with no setter, so build supplies a new ServiceModule each time.
   */
  public static final class ServiceComponentBuilder {
    private ServiceModule serviceModule;
    private BaseModule appModule;

     /**
      * Package-private so ApplicationProvider, in this package, can read it during initialize.
      */
     BaseAppComponent applicationComponent;

    private ServiceComponentBuilder() {}

    /**
     * Defaults the missing modules before checking the required input, so a failed build still
     * leaves those defaults assigned on this builder.
     */
    public ServiceComponent build() {
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (appModule == null) {
        this.appModule = new BaseModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new ServiceComponentImpl(this);
    }

    /**
     * Rejects null at once and returns this so the call can chain into build.
     */
    public ServiceComponentBuilder setApplicationComponent(BaseAppComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
