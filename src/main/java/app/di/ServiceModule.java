/*
 * Declares the network services for Dagger. One RetrofitHelper binding feeds seven service
 * bindings, each made by passing the service interface to that helper. Every binding is
 * @Singleton, so a component that installs this module makes one helper and one of each service.
 * Because ServiceComponent and PushComponent both install it, each of those components holds its
 * own set.
 */
package app.di;

import com.seltatro.business.protocol.helper.RetrofitHelper;
import com.seltatro.business.protocol.service.MyService;
import com.seltatro.business.protocol.service.OrderService;
import com.seltatro.business.protocol.service.PurchaseService;
import com.seltatro.business.protocol.service.PushService;
import com.seltatro.business.protocol.service.QuotationService;
import com.seltatro.business.protocol.service.SalesService;
import com.seltatro.business.protocol.service.UserService;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The retrofit services, all made by one RetrofitHelper.
 */
@Module
public class ServiceModule {

  /**
   * Every service method below takes this helper as a parameter, so Dagger resolves it first and
   * all services of a component are made from the same instance.
   */
  @Provides
  @Singleton
  RetrofitHelper provideRetrofitHelper() {
    return new RetrofitHelper();
  }

  @Provides
  @Singleton
  UserService provideUserService(RetrofitHelper retrofitHelper) {
    // create receives the interface class and returns an implementation of it; a null result is
    // rejected by the matching generated factory.
    return retrofitHelper.create(UserService.class);
  }

  @Provides
  @Singleton
  MyService provideMyService(RetrofitHelper retrofitHelper) {
    return retrofitHelper.create(MyService.class);
  }

  @Provides
  @Singleton
  SalesService provideSalesService(RetrofitHelper retrofitHelper) {
    return retrofitHelper.create(SalesService.class);
  }

  @Provides
  @Singleton
  OrderService provideOrderService(RetrofitHelper retrofitHelper) {
    return retrofitHelper.create(OrderService.class);
  }

  @Provides
  @Singleton
  QuotationService provideQuotationService(RetrofitHelper retrofitHelper) {
    return retrofitHelper.create(QuotationService.class);
  }

  @Provides
  @Singleton
  PushService providePushService(RetrofitHelper retrofitHelper) {
    // ServiceComponent has no getter for PushService, so only components that inject it directly
    // can reach this binding.
    return retrofitHelper.create(PushService.class);
  }

  @Provides
  @Singleton
  PurchaseService providePurchaseService(RetrofitHelper retrofitHelper) {
    return retrofitHelper.create(PurchaseService.class);
  }
}
