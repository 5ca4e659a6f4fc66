/*
 * Builds ServiceOnlinePresenter instances for dependency injection: a MyService from the provider
 * goes to the constructor, then the MembersInjector completes the object. get() goes through
 * createInstance().
 */
package mine.serviceonline.presenter;

import com.seltatro.business.protocol.service.MyService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceOnlinePresenter_Factory implements Factory {
  private final MembersInjector<ServiceOnlinePresenter> membersInjector;

  private final Provider<MyService> myServiceProvider;

  @Override
public Object get(){
    return createInstance();
  }

  public ServiceOnlinePresenter_Factory(
      MembersInjector<ServiceOnlinePresenter> membersInjector, 
      Provider<MyService> myServiceProvider) {
    // Checked only when assertions are enabled; otherwise a null is kept and fails on the first
    // createInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myServiceProvider != null;
    this.myServiceProvider = myServiceProvider;
  }

  public ServiceOnlinePresenter createInstance() {
    // Each call creates a new presenter and reads MyService from the provider again; member
    // injection follows the constructor.
    ServiceOnlinePresenter instance =
        new ServiceOnlinePresenter(myServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ServiceOnlinePresenter> create(
      MembersInjector<ServiceOnlinePresenter> membersInjector, 
      Provider<MyService> myServiceProvider) {
    return new ServiceOnlinePresenter_Factory(membersInjector, myServiceProvider);
  }

}
