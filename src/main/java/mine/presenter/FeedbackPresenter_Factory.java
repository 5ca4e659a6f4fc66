/*
 * Builds FeedbackPresenter instances for dependency injection. It hands a MyService and a
 * UserService from their Providers to the constructor, then lets the MembersInjector finish the
 * object; get() goes through createInstance().
 */
package mine.presenter;

import com.seltatro.business.protocol.service.MyService;
import com.seltatro.business.protocol.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory {
  private final MembersInjector<FeedbackPresenter> membersInjector;

  private final Provider<MyService> myServiceProvider;

  private final Provider<UserService> userServiceProvider;

  @Override
public Object get(){
    return createInstance();
  }

  public FeedbackPresenter_Factory(
      MembersInjector<FeedbackPresenter> membersInjector, 
      Provider<MyService> myServiceProvider, 
      Provider<UserService> userServiceProvider) {
    // These null checks run only with assertions enabled; otherwise a null provider is stored and
    // fails at the first createInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myServiceProvider != null;
    this.myServiceProvider = myServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public FeedbackPresenter createInstance() {
    FeedbackPresenter instance =
        new FeedbackPresenter(myServiceProvider.get(), userServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FeedbackPresenter> create(
      MembersInjector<FeedbackPresenter> membersInjector, 
      Provider<MyService> myServiceProvider, 
      Provider<UserService> userServiceProvider) {
    return new FeedbackPresenter_Factory(membersInjector, myServiceProvider, userServiceProvider);
  }

}
