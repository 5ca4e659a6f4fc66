/*
 * Injects PushMessageReceiver's two service fields. injectMembers first runs the injector supplied
 * for BroadcastReceiver, then takes a value from each Provider on every call. Whether each
 * broadcast gets a shared or a fresh service therefore depends on how the providers are bound.
 */
package com.seltatro.business.push;

import android.content.BroadcastReceiver;

import com.seltatro.business.protocol.service.PushService;
import com.seltatro.business.protocol.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushMessageReceiver_MembersInjector implements MembersInjector<PushMessageReceiver> {
  private final MembersInjector<BroadcastReceiver> androidComponentFactory;
  private final Provider<UserService> userServiceProvider;
  private final Provider<PushService> pushServiceProvider;

  public PushMessageReceiver_MembersInjector(
      MembersInjector<BroadcastReceiver> androidComponentFactory,
      Provider<UserService> userServiceProvider,
      Provider<PushService> pushServiceProvider) {
    // These asserts only run when assertions are enabled; otherwise a null argument is stored and
    // fails later, on first injection.
    assert androidComponentFactory != null;
    this.androidComponentFactory = androidComponentFactory;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert pushServiceProvider != null;
    this.pushServiceProvider = pushServiceProvider;
  }

  @Override
  public void injectMembers(PushMessageReceiver instance) {
    // A null instance is rejected before the BroadcastReceiver injector runs, so no partial
    // injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    androidComponentFactory.injectMembers(instance);
    instance.userService = userServiceProvider.get();
    instance.pushService = pushServiceProvider.get();
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<PushMessageReceiver> create(
      MembersInjector<BroadcastReceiver> androidComponentFactory,
      Provider<UserService> userServiceProvider,
      Provider<PushService> pushServiceProvider) {
    return new PushMessageReceiver_MembersInjector(androidComponentFactory, userServiceProvider, pushServiceProvider);
  }
}
