/*
 * Dagger factory that creates a fresh QuotationPresenter on each get() call. The presenter is
 * constructed with the service from quotationServiceProvider and then passed to the members
 * injector. create wraps the constructor for generated component code.
 */
package app.quotation.presenter;

import com.seltatro.business.protocol.service.QuotationService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuotationPresenterFactory implements Factory<QuotationPresenter> {
  private final MembersInjector<QuotationPresenter> membersInjector;

  private final Provider<QuotationService> quotationServiceProvider;

  public QuotationPresenterFactory(
      MembersInjector<QuotationPresenter> membersInjector,
      Provider<QuotationService> quotationServiceProvider) {
    // These checks run only with assertions enabled. Without -ea, a null provider or injector is
    // stored and fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert quotationServiceProvider != null;
    this.quotationServiceProvider = quotationServiceProvider;
  }

  @Override
  public QuotationPresenter get() {
    // Each call asks the provider again, so whether presenters share one QuotationService depends
    // on that provider's scope.
    QuotationPresenter instance =
        new QuotationPresenter(quotationServiceProvider.get());
    // Injection runs on the already-constructed instance, after the constructor has stored the
    // service.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<QuotationPresenter> create(
      MembersInjector<QuotationPresenter> membersInjector,
      Provider<QuotationService> quotationServiceProvider) {
    return new QuotationPresenterFactory(membersInjector, quotationServiceProvider);
  }
}
