package app.presenter;

import com.seltatro.business.protocol.service.MyService;
import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new PhonePresenter. UserSession is read later, in savePhone, not here.
 */
public final class PhonePresenterFactory implements Factory<PhonePresenter> {
  private final MembersInjector<PhonePresenter> membersInjector;
  private final Provider<MyService> serviceProvider;

  public PhonePresenterFactory(
      MembersInjector<PhonePresenter> membersInjector,
      Provider<MyService> serviceProvider) {
    // These asserts only act with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PhonePresenter get() {
    // Construct with the service, then injectMembers, then return the presenter.
    PhonePresenter presenter = new PhonePresenter(serviceProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<PhonePresenter> create(
      MembersInjector<PhonePresenter> membersInjector,
      Provider<MyService> serviceProvider) {
    return new PhonePresenterFactory(membersInjector, serviceProvider);
  }
}
