/*
 * Builds a MsgNoticePresenter for dagger: createPresenter takes a UserService from the provider,
 * constructs the presenter with it, then runs the members injector on it. get and the static
 * create both reach createPresenter, so every request produces a new presenter instance.
 */
package app.main;

import com.seltatro.business.protocol.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgNoticePresenterFactory implements Factory {

  private final MembersInjector<MsgNoticePresenter> membersInjector;

  private final Provider<UserService> userServiceProvider;

  @Override public Object get() {
    return createPresenter();
  }

  public MsgNoticePresenterFactory(
      MembersInjector<MsgNoticePresenter> membersInjector,
      Provider<UserService> userServiceProvider) { 
    // Assertions run only when enabled on the JVM; without them a null is stored and fails at
    // first use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public MsgNoticePresenter createPresenter() {
    MsgNoticePresenter instance = new MsgNoticePresenter(userServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MsgNoticePresenter> create(
      MembersInjector<MsgNoticePresenter> membersInjector,
      Provider<UserService> userServiceProvider) {  
    return new MsgNoticePresenterFactory(membersInjector, userServiceProvider);
  }
}
