/*
 * Dagger factory that returns a new TyrePresenter from each get() call. The presenter is built
 * from the provider's QuotationService and then member-injected. create is a static wrapper around
 * the constructor.
 */
package app.quotation.presenter;

import com.seltatro.business.protocol.service.QuotationService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TyrePresenterFactory implements Factory<TyrePresenter> {
  private final MembersInjector<TyrePresenter> membersInjector;

  private final Provider<QuotationService> quotationServiceProvider;

  public TyrePresenterFactory(
      MembersInjector<TyrePresenter> membersInjector,
      Provider<QuotationService> quotationServiceProvider) {
    // Enforced only with assertions enabled. Otherwise a null argument passes silently and fails
    // inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert quotationServiceProvider != null;
    this.quotationServiceProvider = quotationServiceProvider;
  }

  @Override
  public TyrePresenter get() {
    // A fresh provider lookup happens per presenter, so sharing of the service depends on the
    // provider.
    TyrePresenter instance = new TyrePresenter(quotationServiceProvider.get());
    // Member injection follows construction, so it acts on a presenter that already holds its
    // service.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TyrePresenter> create(
      MembersInjector<TyrePresenter> membersInjector,
      Provider<QuotationService> quotationServiceProvider) {
    return new TyrePresenterFactory(membersInjector, quotationServiceProvider);
  }
}
