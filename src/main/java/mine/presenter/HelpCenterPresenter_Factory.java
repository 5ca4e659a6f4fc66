/*
 * Builds HelpCenterPresenter instances for dependency injection: a MyService from the provider
 * goes to the constructor, then the MembersInjector completes the object. get() goes through
 * createInstance().
 */
package mine.presenter;

import com.seltatro.business.protocol.service.MyService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpCenterPresenter_Factory implements Factory {
  private final MembersInjector<HelpCenterPresenter> membersInjector;

  private final Provider<MyService> myServiceProvider;

  @Override
public Object get(){
    return createInstance();
  }

  public HelpCenterPresenter_Factory(
      MembersInjector<HelpCenterPresenter> membersInjector, 
      Provider<MyService> myServiceProvider) {
    // Enforced only when assertions are enabled; without them a null is kept and fails on the
    // first createInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myServiceProvider != null;
    this.myServiceProvider = myServiceProvider;
  }

  public HelpCenterPresenter createInstance() {
    // Each call creates a new presenter and reads MyService from the provider again; member
    // injection follows the constructor.
    HelpCenterPresenter instance =
        new HelpCenterPresenter(myServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HelpCenterPresenter> create(
      MembersInjector<HelpCenterPresenter> membersInjector, 
      Provider<MyService> myServiceProvider) {
    return new HelpCenterPresenter_Factory(membersInjector, myServiceProvider);
  }

}
