/*
 * Dagger factory that builds UploadPresenter through its no-argument @Inject constructor and then
 * runs the members injector on the new object before returning it.
 */
package app.upload;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Every get() returns a new UploadPresenter; it needs no service.
 */
public final class UploadPresenter_Factory implements Factory<UploadPresenter> {
  private final MembersInjector<UploadPresenter> presenterMembersInjector;

  public UploadPresenter_Factory(MembersInjector<UploadPresenter> presenterMembersInjector) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
  }

  @Override
  public UploadPresenter get() {
    UploadPresenter instance = new UploadPresenter();
    // Injection runs after construction, so fields it sets are still unset while the constructor
    // runs; the deadline field is computed there and does not depend on them.
    presenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UploadPresenter> create(MembersInjector<UploadPresenter> presenterMembersInjector) {
    return new UploadPresenter_Factory(presenterMembersInjector);
  }
}
