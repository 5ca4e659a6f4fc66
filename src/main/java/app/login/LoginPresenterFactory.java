/*
 * Builds a LoginPresenter for dagger: createPresenter fetches a UserService from its provider,
 * constructs the presenter with it, then lets the members injector fill its injected fields. get
 * and create both route here, so each call gives a new instance.
 */
package app.login;

import com.seltatro.business.protocol.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory {

  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<UserService> userServiceProvider;

  @Override public Object get() {
    return createPresenter();
  }

  public LoginPresenterFactory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<UserService> userServiceProvider) { 
    // Checked only when the JVM has assertions enabled; otherwise a null is kept and fails on
    // first use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public LoginPresenter createPresenter() {
    LoginPresenter instance = new LoginPresenter(userServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<UserService> userServiceProvider) {  
    return new LoginPresenterFactory(membersInjector, userServiceProvider);
  }
}
