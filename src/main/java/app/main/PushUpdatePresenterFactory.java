/*
 * Builds a PushUpdatePresenter for dagger: a UserService from the provider is passed to the
 * constructor, then the members injector fills the new object's injected fields. get and the
 * static create both end in createPresenter, so each request gets a fresh presenter.
 */
package app.main;

import com.seltatro.business.protocol.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushUpdatePresenterFactory implements Factory {

  private final MembersInjector<PushUpdatePresenter> membersInjector;

  private final Provider<UserService> userServiceProvider;

  @Override public Object get() {
    return createPresenter();
  }

  public PushUpdatePresenterFactory(
      MembersInjector<PushUpdatePresenter> membersInjector,
      Provider<UserService> userServiceProvider) { 
    // These asserts run only with assertions enabled; otherwise a null is kept and fails at first
    // use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public PushUpdatePresenter createPresenter() {
    PushUpdatePresenter instance = new PushUpdatePresenter(userServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PushUpdatePresenter> create(
      MembersInjector<PushUpdatePresenter> membersInjector,
      Provider<UserService> userServiceProvider) {  
    return new PushUpdatePresenterFactory(membersInjector, userServiceProvider);
  }
}
