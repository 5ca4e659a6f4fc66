/*
 * Builds an AgentInfoPresenter for dagger by taking a UserService from the provider, passing it to
 * the constructor and then running the members injector on the result. get and the static create
 * both end in createPresenter, so every request yields a new presenter.
 */
package app.main;

import com.seltatro.business.protocol.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentInfoPresenterFactory implements Factory {

  private final MembersInjector<AgentInfoPresenter> membersInjector;

  private final Provider<UserService> userServiceProvider;

  @Override public Object get() {
    return createPresenter();
  }

  public AgentInfoPresenterFactory(
      MembersInjector<AgentInfoPresenter> membersInjector,
      Provider<UserService> userServiceProvider) { 
    // Assertions only run when enabled on the JVM; without them a null is stored and fails at
    // first use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public AgentInfoPresenter createPresenter() {
    AgentInfoPresenter instance = new AgentInfoPresenter(userServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AgentInfoPresenter> create(
      MembersInjector<AgentInfoPresenter> membersInjector,
      Provider<UserService> userServiceProvider) {  
    return new AgentInfoPresenterFactory(membersInjector, userServiceProvider);
  }
}
