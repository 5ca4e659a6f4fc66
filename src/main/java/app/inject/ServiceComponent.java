package app.inject;

import app.di.BaseModule;
import app.di.ServiceModule;

import com.seltatro.business.protocol.service.MyService;
import com.seltatro.business.protocol.service.OrderService;
import com.seltatro.business.protocol.service.PurchaseService;
import com.seltatro.business.protocol.service.QuotationService;
import com.seltatro.business.protocol.service.SalesService;
import com.seltatro.business.protocol.service.UserService;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The app-wide services, one of each per process. ServiceComponentImpl implements it; the activity
 * and fragment components read their services from it.
 */
@Singleton
@Component(dependencies = BaseAppComponent.class, modules = {ServiceModule.class, BaseModule.class})
public interface ServiceComponent {

  UserService getUserService();

  MyService getMyService();

  SalesService getSalesService();

  OrderService getOrderService();

  QuotationService getQuotationService();

  PurchaseService getPurchaseService();
}
