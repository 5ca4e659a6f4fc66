/*
 * Builds a FirstPagePresenter for dagger: a UserService from the provider goes into the
 * constructor, then the members injector fills the new object's injected fields. get and the
 * static create both lead to createPresenter, so each request yields a fresh presenter rather than
 * a shared one.
 */
package app.main;

import com.seltatro.business.protocol.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstPagePresenterFactory implements Factory {

  private final MembersInjector<FirstPagePresenter> membersInjector;

  private final Provider<UserService> userServiceProvider;

  @Override public Object get() {
    return createPresenter();
  }

  public FirstPagePresenterFactory(
      MembersInjector<FirstPagePresenter> membersInjector,
      Provider<UserService> userServiceProvider) { 
    // These asserts run only with assertions enabled; otherwise a null is stored and fails at
    // first use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public FirstPagePresenter createPresenter() {
    FirstPagePresenter instance = new FirstPagePresenter(userServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FirstPagePresenter> create(
      MembersInjector<FirstPagePresenter> membersInjector,
      Provider<UserService> userServiceProvider) {  
    return new FirstPagePresenterFactory(membersInjector, userServiceProvider);
  }
}
